package com.ralvavo.tdw.activity;

import com.ralvavo.tdw.R;

import widget.TitleBar;

/**
 * Screen for binding a phone number; only the title bar and a static layout are set up here, with
 * no data bound.
 */
public class BinddingPhoneActivity extends BaseMVPActivity {

    @Override
    public void bindData() {

    }

    @Override
    public void releaseResources() {

    }

    @Override
    public void setupToolbar() {
        TitleBar toolbar = new TitleBar(context);
        toolbar.setTitleText("绑定手机号");
        toolbar.initLeftView();
        toolbar.initRightView();
        setTitleBar(toolbar);
    }

    @Override
    public void prepare() {

    }

    @Override
    public void createContent() {
        setContentLayout(R.layout.bindding_phone);
    }
}
