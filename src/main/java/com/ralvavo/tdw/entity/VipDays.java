/*
 * Holds a single day count, which is 0 until set and has no range check.
 */
package com.ralvavo.tdw.entity;

public class VipDays {
    private int Days;

    public int getDays() {
        return Days;
    }

    public void setDays(int days) {
        Days = days;
    }
}
