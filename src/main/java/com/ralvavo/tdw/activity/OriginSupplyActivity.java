/*
 * Supply listing screen built on BaseSupplyActivity with supply type 2, titled 产地直供 after the base
 * listeners run.
 */
package com.ralvavo.tdw.activity;

/**
 * 产地直供
 */

public class OriginSupplyActivity extends BaseSupplyActivity {

    @Override
    protected int getSupplyType() {
        return 2;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        setTitle("产地直供");
    }

    @Override
    public void initData() {
    }

}
