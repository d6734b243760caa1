/*
 * Wraps one int count, set in the constructor and returned by getCount.
 */
package com.ralvavo.tdw.event;

public class SellerPublishPriceWaitReply {
    public int count;

    public SellerPublishPriceWaitReply(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
