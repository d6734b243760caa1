/*
 * Data-binding base screen that inflates the subclass's layout into the shared content frame and
 * keeps the generated binding. It builds and starts a presenter from the subclass's factory and
 * destroys it with the activity. If the subclass supplies a toolbar, it becomes the action bar
 * with a back arrow that calls onBackPressed. Subclasses provide the layout id, the presenter and
 * an init hook, and init runs after toolbar setup.
 */
package com.ralvavo.tdw.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingUtil;

import base.BasePresenter;

import ui.QuotationView;

public abstract class BaseDBActivity<DB extends ViewDataBinding> extends BaseMVPActivity implements QuotationView {
    public DB binding;
    public BasePresenter basePresenter;

    @Override
    public void initData() {
        // attachToRoot is true, so the inflated view is added straight into contentFrame; binding
        // stays null until this runs.
        binding = DataBindingUtil.inflate((LayoutInflater.from(activity)),getLayoutId(), contentFrame,true);
    }
    @Override
    public void initView() {}

    @Override
    public void initPage() {
        // The default getToolbar returns null, so only subclasses that override it get the action
        // bar and back navigation.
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
        basePresenter = createPresenter();
        // createPresenter may return null; this check and the one in onDestroy skip the presenter
        // lifecycle calls in that case.
        if(basePresenter!= null)basePresenter.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (basePresenter != null) basePresenter.onDestroy();
    }

    public Toolbar getToolbar() {
        return null;
    }

    public abstract BasePresenter createPresenter();
    public abstract void init();
    public abstract int getLayoutId();
}
