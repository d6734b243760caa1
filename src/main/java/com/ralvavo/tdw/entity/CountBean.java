/*
 * Wraps one int Count, shared by the field and accessors.
 */
package com.ralvavo.tdw.entity;

public class CountBean {
    public  int Count;

    public int getCount() {
        return Count;
    }

    public void setCount(int count) {
        Count = count;
    }
}
