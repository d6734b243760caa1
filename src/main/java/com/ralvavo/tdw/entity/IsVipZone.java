/*
 * Wraps one integer flag, IsEnterpriseFirst, with a getter and setter. It reads 0 until set.
 */
package com.ralvavo.tdw.entity;

public class IsVipZone {

    /**
     * IsEnterpriseFirst : 1
     */

    private int IsEnterpriseFirst;


    public int getIsEnterpriseFirst() {
        return IsEnterpriseFirst;
    }

    public void setIsEnterpriseFirst(int IsEnterpriseFirst) {
        this.IsEnterpriseFirst = IsEnterpriseFirst;
    }
}
