/*
 * Presenter base that holds a page view and its view model, collects RxJava disposables and routes
 * permission requests. detachView drops all three, after which getView and getViewModel return
 * null.
 */
package app.base;

import android.Manifest;
import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import permission.PermissionRequester;

/**
 * Description：控制层，持有页面的 View 与 ViewModel
 */
public abstract class BasePresenter<V extends PageView, VM extends BaseViewModel> {
    public V view;
    public VM viewModel;
    //页面回调管理，detachView 时统一释放
    public CompositeDisposable callbackManager;

    public BasePresenter(V view, VM viewModel) {
        this.view = view;
        this.viewModel = viewModel;
    }

    /**
     * 添加一个回调
     */
    public void addCallback(Disposable callback) {
        // The composite is created on first use and again after detachView has dropped it.
        if (callbackManager == null) {
            callbackManager = new CompositeDisposable();
        }
        callbackManager.add(callback);
    }

    public abstract void initialize();


    /**
     * 请求读写存储权限
     *
     * @param tip 提示语，为空时使用默认提示语
     */
    public void requestStoragePermission(String tip) {
        // A null tip falls back to the built-in storage prompt; the callback passed on is null, so
        // no result comes back here.
        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                tip == null ? "为了帮助您保存搜索历史记录，建议授予应用读写存储权限" : tip, null);

    }

    public void requestPermissions(String[] permissions, String tip, OnPermissionCallback callback) {
        PermissionRequester.request(permissions, tip, callback);
    }

    public V getView() {
        return view;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public void openPermissionPage(List<String> denied) {
        Activity current = view.getHostActivity();
        // No permission settings page is opened for a destroyed host activity.
        if (current.isDestroyed()) {
            return;
        }
        XXPermissions.startPermissionActivity(current, denied);
    }

    public void detachView() {
        this.view = null;
        this.viewModel = null;

        if (callbackManager != null) {
            // clear disposes every added callback before the composite is dropped.
            callbackManager.clear();
            callbackManager = null;
        }
    }
}
