/*
 * Wraps a list of UnitBean; the getter returns the held list itself, not a copy.
 */
package com.ralvavo.tdw.entity;

import java.util.List;

public class UnitData {

    public List<UnitBean> UnitList;

    public List<UnitBean> getUnitList() {
        return UnitList;
    }

    public void setUnitList(List<UnitBean> UnitList) {
        this.UnitList = UnitList;
    }

}
