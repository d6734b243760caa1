package com.reny.mvpvmlib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BasePresenter;

/**
 * Stand-in for the maker's MVP/MVVM base library (com.reny.mvpvmlib), written from its callers:
 * an activity that binds its layout with data binding, creates its presenter, then lets the
 * screen set up its views and data, and releases the presenter when it is destroyed.
 */
public abstract class RBaseActivity<DB extends ViewDataBinding> extends AppCompatActivity {
    /** The layout's binding; {@code dataBinding} and {@code viewBinding} are the same object. */
    public DB binding;
    public DB dataBinding;
    public DB viewBinding;
    /** This screen. */
    public AppCompatActivity activity;
    /** The presenter that createPresenter returned. */
    public BasePresenter mPresenter;

    /**
     * Order: the layout is bound, the presenter is created (and initialized), then initView and
     * initData run, so both can use the binding and the presenter.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        dataBinding = binding;
        viewBinding = binding;
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.initialize();
        }
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    /** The presenter's callbacks are released with the screen. */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    public abstract int getLayoutId();

    /** Screens name this hook createPresenter, getPresenter or getPresenterForBase. */
    public BasePresenter createPresenter() {
        return getPresenter();
    }

    public BasePresenter getPresenter() {
        return getPresenterForBase();
    }

    public BasePresenter getPresenterForBase() {
        return null;
    }

    /** Screens name this hook initView or initViews. */
    public void initView(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    public void initViews(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    /** Shows or hides the screen's loading indicator (the app's screens draw it). */
    public void showLoading(boolean show) {
    }

    public void setLoadingVisible(boolean visible) {
        showLoading(visible);
    }

    public Activity getContext() {
        return this;
    }

    public Activity getActivity() {
        return this;
    }

    public Activity getHostActivity() {
        return this;
    }

    public Activity getCurrentActivity() {
        return this;
    }

    public Activity getActivityContext() {
        return this;
    }

    public Activity getBaseContext2() {
        return this;
    }
}
