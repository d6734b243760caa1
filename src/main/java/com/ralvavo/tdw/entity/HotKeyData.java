/*
 * Holds a list of strings in DataList. Nothing initializes it, so it is null until it is set.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class HotKeyData {

    public List<String> DataList;

    public List<String> getDataList() {
        return DataList;
    }

    public void setDataList(List<String> DataList) {
        this.DataList = DataList;
    }

}
