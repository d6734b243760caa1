package app.net;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.reny.mvpvmlib.base.RBaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's page fragment: its layout bound, its presenter made and its views set up when the view
 * is created, its data loaded the first time it is visible, then told when it is shown again,
 * hidden, paused, stopped and destroyed; registered with EventBus when it asks to be. Subclasses
 * name the hooks as they like; each is listed with the step it stands for.
 */
public abstract class BaseFragment<DB extends ViewDataBinding> extends RBaseFragment<DB> implements BaseView {
    /** The binding, as the subclasses name it. */
    public DB mBinding;
    /** Page name for the analytics events. */
    public String pageName = getClass().getSimpleName();
    /** The data has been loaded (the first show happened). */
    public boolean initialized = false;

    @Override
    public abstract int getLayoutId();

    @Override
    public app.base.BasePresenter createPresenter() {
        // Null unless a subclass overrides getPresenter.
        return getPresenter();
    }

    public app.base.BasePresenter getPresenter() {
        return null;
    }

    public DB getBinding() {
        return binding;
    }

    // ---- setting up the views (initViews)

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Set before the hooks, so they can use either mBinding or binding.
        mBinding = binding;
        initView(savedInstanceState);
        onViewCreated(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void onViewCreated(Bundle savedInstanceState) {
    }

    // ---- loading the data, once (lazyInit)

    @Override
    public void lazyInit(Bundle savedInstanceState) {
        // Set before the hooks, so any of them sees the page as loaded. Every hook below runs on
        // each lazyInit, in this order.
        initialized = true;
        initData(savedInstanceState);
        loadData(savedInstanceState);
        onFirstShow(savedInstanceState);
        onLazyLoad(savedInstanceState);
        onShow(savedInstanceState);
        onStart(savedInstanceState);
        onCreated(savedInstanceState);
        onViewReady(savedInstanceState);
    }

    public void initData(Bundle savedInstanceState) {
    }

    public void loadData(Bundle savedInstanceState) {
    }

    public void onFirstShow(Bundle savedInstanceState) {
    }

    public void onLazyLoad(Bundle savedInstanceState) {
    }

    public void onShow(Bundle savedInstanceState) {
    }

    public void onStart(Bundle savedInstanceState) {
    }

    public void onCreated(Bundle savedInstanceState) {
    }

    public void onViewReady(Bundle savedInstanceState) {
    }

    // ---- EventBus: a fragment with @Subscribe methods turns this on (under any of these names)

    /** Registers with EventBus after the set-up when enabled; unregistered when destroyed. */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The isRegistered check keeps a repeated init from registering twice, which EventBus
        // rejects with an exception.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only what init registered.
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public boolean isEventBusEnabled() {
        // Any one of these returning true enables EventBus.
        return useEventBus() || isLazyLoadEnabled() || shouldLazyLoad() || shouldInitOnCreate() || hasTitleBar();
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean isLazyLoadEnabled() {
        return false;
    }

    public boolean shouldLazyLoad() {
        return false;
    }

    public boolean shouldInitOnCreate() {
        return false;
    }

    public boolean hasTitleBar() {
        return false;
    }

    // ---- after the first show

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Both values are read before super changes them.
        boolean wasVisible = getUserVisibleHint();
        boolean wasInitialized = initialized;
        super.setUserVisibleHint(isVisibleToUser);
        // Only after the first load, while resumed, and on a real change; the first show goes
        // through lazyInit instead.
        if (wasInitialized && isResumed() && wasVisible != isVisibleToUser) {
            visibilityChanged(isVisibleToUser);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Read before super, so a first load that happens inside super is not also reported as
        // shown again.
        boolean wasInitialized = initialized;
        super.onHiddenChanged(hidden);
        if (wasInitialized) {
            visibilityChanged(!hidden);
        }
    }

    private void visibilityChanged(boolean visible) {
        if (visible) {
            onVisibleAgain();
        } else {
            onInvisible();
            // Hiding calls both hooks, onInvisible first.
            onHide();
        }
    }

    /** Shown again after it was hidden. */
    public void onVisibleAgain() {
    }

    /** Hidden (another page or tab is shown). */
    public void onInvisible() {
    }

    public void onHide() {
    }

    @Override
    public void onPause() {
        super.onPause();
        if (initialized) {
            onFragmentPause();
        }
    }

    public void onFragmentPause() {
    }

    @Override
    public void onStop() {
        super.onStop();
        if (initialized) {
            onFragmentStop();
        }
    }

    public void onFragmentStop() {
    }

    @Override
    public void onDestroyView() {
        // Only a page that loaded hears of its destruction. The reset makes the next view start
        // unloaded.
        if (initialized) {
            onFragmentDestroy();
        }
        initialized = false;
        super.onDestroyView();
    }

    public void onFragmentDestroy() {
    }

    // ---- the page (BaseView)

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    public Activity getAttachedActivity() {
        return getActivity();
    }

    public Context getHostContext() {
        return getContext();
    }

    public Context getAttachContext() {
        return getContext();
    }

    @Override
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /** The loading indicator is the host screen's. */
    @Override
    public void showLoading(boolean show) {
        // Does nothing when the host is not a BaseView or the fragment is detached.
        if (getActivity() instanceof BaseView) {
            ((BaseView) getActivity()).showLoading(show);
        }
    }

    public void refresh(boolean show) {
        showLoading(show);
    }

    public void setRefreshing(boolean show) {
        showLoading(show);
    }
}
