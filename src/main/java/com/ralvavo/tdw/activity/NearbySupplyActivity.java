/*
 * Supply listing screen built on BaseSupplyActivity with supply type 0, titled 周边货 after the base
 * listeners run.
 */
package com.ralvavo.tdw.activity;

/**
 * 周边货
 */

public class NearbySupplyActivity extends BaseSupplyActivity {

    @Override
    protected int getSupplyType() {
        return 0;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        setTitle("周边货");
    }

    @Override
    public void initData() {
    }

}
