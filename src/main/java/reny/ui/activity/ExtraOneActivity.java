/*
 * Displays the activity_extra_one layout with no presenter and an empty initView, so the screen
 * shows only what that layout declares.
 */
package reny.ui.activity;

import android.os.Bundle;

import com.ralvavo.tdw.R;

import reny.core.MyBaseActivity;

import app.databinding.ExtraOneActivityBinding;

import app.net.BasePresenter;

public class ExtraOneActivity extends MyBaseActivity<ExtraOneActivityBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_extra_one;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
