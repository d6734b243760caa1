/*
 * Shows the phone-binding screen: initTitleBar builds a titled bar with back navigation, initView
 * inflates the bindding_phone layout, and the page, presenter and data hooks do nothing.
 */
package com.ralvavo.tdw.activity;

import com.ralvavo.tdw.R;

import widget.TitleBar;

public class BinddingPhoneActivity extends BaseMVPActivity {

    @Override
    public void initPage() {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initTitleBar() {
        TitleBar toolbar = new TitleBar(context);
        toolbar.setTitle("绑定手机号");
        toolbar.setBackEnabled();
        toolbar.showRightView();
        setTitleBar(toolbar);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setContentLayout(R.layout.bindding_phone);
    }
}
