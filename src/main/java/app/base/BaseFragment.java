/*
 * Base fragment that inflates its layout through a data-binding inflater, creates a presenter and
 * holds first-time loading until the page is visible. onCreateView either runs onLazyInit at once
 * or waits, and setUserVisibleHint runs it later once the page is visible and its view exists. All
 * lifecycle overrides share the initialized and started flags, so the lazy and visible hooks fire
 * only after initialization; the overrides are final, which leaves subclasses those hooks.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.BindingInflater;

/**
 * Description：支持懒加载的Fragment基类
 */
public abstract class BaseFragment<DB extends ViewDataBinding> extends Fragment implements PageView {
    /**
     * Boolean argument key; when present in the arguments it overrides lazyLoad, which defaults to
     * true.
     */
    public static final String LAZY_LOAD_KEY = "intent_boolean_lazyLoad";
    /**
     * Codes stored in visibilityHint; UNSET means setUserVisibleHint has not been called yet.
     */
    public static final int UNSET = -1;
    public static final int VISIBLE = 1;
    public static final int HIDDEN = 0;

    public BindingInflater bindingInflater;
    public View rootView;
    public DB binding;
    /**
     * Kept from onCreateView so a later setUserVisibleHint can hand the same state to onLazyInit.
     */
    public Bundle savedState;
    /**
     * 标志位 标志已经初始化完成 保证初始化只执行一次
     */
    public boolean initialized = false;
    /**
     * 标志位 标志已经显示可见
     */
    public boolean started = false;
    /**
     * 本页面是否执行懒加载
     */
    public boolean lazyLoad = true;
    /**
     * setUserVisibleHint 记录的可见状态，UNSET 表示尚未调用过
     */
    public int visibilityHint = UNSET;
    public BasePresenter presenter;

    /**
     * 获取布局。
     *
     * @return layout本页面要显示的布局文件
     */
    public abstract int getLayoutId();

    /**
     * 初始化Presenter
     */
    public abstract BasePresenter createPresenter();

    /**
     * 初始化View。
     *
     * @param savedInstanceState 保存Activity/Fragment状态用于状态改变时还原数据、状态等。
     */
    public abstract void initViews(Bundle savedInstanceState);

    /**
     * 在这里实现Fragment数据的缓加载. 每页只能加载一次
     *
     * @param savedInstanceState 保存Activity/Fragment状态用于状态改变时还原数据、状态等。
     */
    public void onLazyInit(Bundle savedInstanceState) {
    }

    /**
     * 当界面可见时的操作
     */
    public void onLazyResume() {
    }

    /**
     * 当界面不可见时的操作
     */
    public void onLazyPause() {
    }

    /**
     * 当页面销毁时的操作
     */
    public void onLazyDestroy() {
    }


    /**
     * 页面变为可见时的操作
     */
    public void onVisibleStart() {
    }

    /**
     * 页面变为不可见时的操作
     */
    public void onVisibleStop() {
    }

    @Override
    public void finish() {
        // Closes the whole host activity, not just this fragment.
        getHostActivity().finish();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        savedState = savedInstanceState;
        bindingInflater = new BindingInflater().inflate(inflater, container, getLayoutId());
        binding = (DB) bindingInflater.getBinding();
        rootView = binding.getRoot();
        Bundle bundle = this.getArguments();
        if (null != bundle) {
            // A missing key keeps the current value, so the field default of true applies.
            lazyLoad = bundle.getBoolean(LAZY_LOAD_KEY, lazyLoad);
        }
        // A presenter is created on every view creation, but it only reaches the binding once
        // loading starts.
        presenter = this.createPresenter();
        initViews(savedInstanceState);
        // 当懒加载标志位生效时，只有可见时才加载，且只加载一次。如果标志位失效，只要初始化了View就开始加载。
        boolean isVisibleToUser;
        // setUserVisibleHint can arrive before the view exists, and its recorded value wins over
        // the framework hint; for example, with visibilityHint at HIDDEN, isVisibleToUser is false
        // whatever getUserVisibleHint returns.
        if (visibilityHint == UNSET) {
            isVisibleToUser = getUserVisibleHint();
        } else {
            isVisibleToUser = visibilityHint == VISIBLE;
        }
        // With lazyLoad on and the page hidden, nothing loads here; initialization waits for
        // setUserVisibleHint(true).
        if (lazyLoad) {
            if (isVisibleToUser) {
                initialized = true;
                onLazyInit(savedInstanceState);
                bindPresenter();
            }
        } else {
            initialized = true;
            onLazyInit(savedInstanceState);
            bindPresenter();
        }
        if (null == rootView) {
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            return rootView;
        }
    }

    @Override
    @Deprecated
    public final void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        // Releases the binding held by the inflater that onCreateView set up.
        bindingInflater.unbind();
        if (initialized) {
            onLazyDestroy();
        }
        // The view's presenter goes with it; a recreated view gets a new one.
        if (presenter != null) {
            presenter.detachView();
        }
        // Clearing the flag lets the next onCreateView or visible hint run onLazyInit again.
        initialized = false;
    }

    @Override
    @Deprecated
    public final void onPause() {
        super.onPause();
        if (initialized) {
            onLazyPause();
        }
    }

    @Override
    @Deprecated
    public final void onResume() {
        super.onResume();
        if (initialized) {
            onLazyResume();
        }
    }

    @Override
    @Deprecated
    public final void onStart() {
        super.onStart();
        // started blocks a second onVisibleStart after setUserVisibleHint already fired one, and
        // the hint check skips pages currently marked not visible.
        if (initialized && !started && getUserVisibleHint()) {
            started = true;
            onVisibleStart();
        }
    }

    @Override
    @Deprecated
    public final void onStop() {
        super.onStop();
        if (initialized && started && getUserVisibleHint()) {
            started = false;
            onVisibleStop();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibilityHint = isVisibleToUser ? VISIBLE : HIDDEN;
        // Runs the init path that onCreateView skipped, and also calls onLazyResume, which
        // onResume skips while initialized is false.
        if (isVisibleToUser && !initialized && rootView != null) {
            initialized = true;
            onLazyInit(savedState);
            onLazyResume();
            bindPresenter();
        }
        // After initialization each hint change sets started and fires onVisibleStart or
        // onVisibleStop, including right after the init above.
        if (initialized && rootView != null) {
            if (isVisibleToUser) {
                started = true;
                onVisibleStart();
            } else {
                started = false;
                onVisibleStop();
            }
        }
    }

    /**
     * Creates a presenter only if none exists, then hands it to the binding inflater.
     */
    private void bindPresenter() {
        if (presenter == null) {
            presenter = this.createPresenter();
        }
        bindingInflater.setPresenter(presenter);
    }
}
