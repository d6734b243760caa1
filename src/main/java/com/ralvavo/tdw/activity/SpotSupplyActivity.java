/*
 * Supply list screen for spot goods: it sets the title 现货供应 and reports supply type 1 to the base
 * class.
 */
package com.ralvavo.tdw.activity;

public class SpotSupplyActivity extends BaseSupplyActivity {
    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        super.initData();
        setTitle("现货供应");
    }

    @Override
    protected int getSupplyType() {
        return 1;
    }
}
