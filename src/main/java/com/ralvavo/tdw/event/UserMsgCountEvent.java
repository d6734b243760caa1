/*
 * Holds one int count given at construction and returned by getCount.
 */
package com.ralvavo.tdw.event;

public class UserMsgCountEvent {

    public int count;

    public UserMsgCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

}
