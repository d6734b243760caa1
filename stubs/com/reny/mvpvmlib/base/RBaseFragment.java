package com.reny.mvpvmlib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.base.BasePresenter;

/**
 * Stand-in for the maker's MVP/MVVM base library (com.reny.mvpvmlib), written from its callers:
 * a fragment that binds its layout with data binding, creates its presenter and sets up its
 * views when the view is created, and loads its data once, the first time it is visible.
 */
public abstract class RBaseFragment<DB extends ViewDataBinding> extends Fragment {
    public DB binding;
    public View rootView;
    /** The presenter that createPresenter returned. */
    public BasePresenter mPresenter;
    public Bundle savedState;
    /** The view is set up and the data not loaded yet, or loaded (lazyLoaded). */
    public boolean viewReady = false;
    public boolean lazyLoaded = false;

    protected abstract int getLayoutId();

    protected abstract BasePresenter createPresenter();

    protected void initViews(Bundle savedInstanceState) {
    }

    /** Loads the page's data; runs once per view. */
    protected void lazyInit(Bundle savedInstanceState) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        rootView = binding.getRoot();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        savedState = savedInstanceState;
        init(savedInstanceState);
    }

    /** Creates (and initializes) the presenter, sets up the views, then loads unless lazy. */
    protected void init(Bundle savedInstanceState) {
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.initialize();
        }
        initViews(savedInstanceState);
        viewReady = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && !isHidden()) {
            loadOnce();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            loadOnce();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) {
            loadOnce();
        }
    }

    private void loadOnce() {
        if (viewReady && !lazyLoaded) {
            lazyLoaded = true;
            lazyInit(savedState);
        }
    }

    /** A view made again sets up and loads again. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        lazyLoaded = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
