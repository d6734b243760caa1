/*
 * Price screen that overrides every BaseMVPActivity setup hook with an empty body, adding no
 * views, title bar, presenter or listeners.
 */
package com.ralvavo.tdw.activity;

/**
 * 价格
 */

public class PriceActivity extends BaseMVPActivity {

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initTitleBar() {

    }

}
