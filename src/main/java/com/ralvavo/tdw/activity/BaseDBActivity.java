package com.ralvavo.tdw.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import base.BasePresenter;

public abstract class BaseDBActivity<DB extends ViewDataBinding> extends BaseMVPActivity {
    public DB binding;

    @Override
    public void initData() {
        // Attaches the inflated layout to contentFrame, so contentFrame must already exist when
        // initData runs.
        binding = DataBindingUtil.inflate((LayoutInflater.from(activity)),getLayoutId(), contentFrame,true);
    }
    @Override
    public void initView() {}

    @Override
    public void initPage() {
        if (getToolbar() != null) {
            getToolbar().setTitle("");
            setSupportActionBar(getToolbar());
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        // init() runs after the toolbar is set up, so subclass setup can rely on the action bar.
        init();
    }

    @Override
    public void initTitleBar() {
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initPresenter() {
        // createPresenter() runs twice here, so each subclass call builds a new presenter and
        // rebinds it; only the second instance survives in a subclass field, while onCreate() goes
        // to the first.
        if(createPresenter()!= null)createPresenter().onCreate();
    }

    public Toolbar getToolbar() {
        return null;
    }

    public abstract BasePresenter createPresenter();
    public abstract void init();
    public abstract int getLayoutId();
}
