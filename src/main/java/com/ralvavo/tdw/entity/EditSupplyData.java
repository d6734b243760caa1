/*
 * Carries one int MBID, shared by the public field and accessors.
 */
package com.ralvavo.tdw.entity;

public class EditSupplyData {
    public int MBID;

    public int getMBID() {
        return MBID;
    }

    public void setMBID(int MBID) {
        this.MBID = MBID;
    }
}
