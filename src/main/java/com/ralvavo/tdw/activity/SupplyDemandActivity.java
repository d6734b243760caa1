/*
 * Activity that overrides every hook from the base activity with an empty body, so it adds no
 * view, data or presenter setup.
 */
package com.ralvavo.tdw.activity;

public class SupplyDemandActivity extends BaseMVPActivity {
    @Override
    public void initView() {

    }

    @Override
    public void initPage() {

    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }
}
