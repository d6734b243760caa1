/*
 * Holds a single int count, readable through the field or getCount.
 */
package com.ralvavo.tdw.event;

public class BuyerAgreeCount {
    public int count;

    public BuyerAgreeCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
