/*
 * Holds a list of integer key/value pairs, one per purchasing stage state with its item count,
 * reachable through the public field or the accessors.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

/**
 * 采购-各阶段状态数量
 */

public class BuyStateCountData {

    public List<StateListBean> StateList;

    public List<StateListBean> getStateList() {
        return StateList;
    }

    public void setStateList(List<StateListBean> StateList) {
        this.StateList = StateList;
    }

    /**
     * Key and Value are primitive ints, so an absent value reads as 0, never null.
     */
    public static class StateListBean {
        public int Key;
        public int Value;

        public int getKey() {
            return Key;
        }

        public void setKey(int Key) {
            this.Key = Key;
        }

        public int getValue() {
            return Value;
        }

        public void setValue(int Value) {
            this.Value = Value;
        }
    }
}
