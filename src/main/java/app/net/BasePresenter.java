package app.net;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.hjq.permissions.OnPermissionCallback;

import app.base.BaseViewModel;

import io.reactivex.disposables.Disposable;

/**
 * The app's presenter: a page presenter (view + model, callbacks released on detach) that builds
 * the requests of both APIs, shows the screen's loading indicator and dialogs, and reaches the
 * screen's context. Its subclasses call the same members under several names; each is listed
 * with the name it stands for.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseViewModel> extends app.base.BasePresenter<V, M> {
    /** The screen's activity when the presenter was made. */
    public Activity activity;

    public BasePresenter(V view, M model) {
        super(view, model);
        // Captured once, and null for a null view; getActivity reads the view's current activity
        // instead.
        activity = view != null ? view.getHostActivity() : null;
    }

    /** Runs when the screen has created the presenter; subclasses name the hook as they like. */
    @Override
    public void initialize() {
        // All five hooks run once per initialize, in this order.
        init();
        onInit();
        onCreate();
        onStart();
        initListeners();
    }

    public void init() {
    }

    public void onInit() {
    }

    public void onCreate() {
    }

    public void onStart() {
    }

    public void initListeners() {
    }

    /** Loads the page (refresh: from the first page); the retry and pull-to-refresh views call it. */
    public void loadData(boolean refresh) {
        // By default this goes to loadTcmEffect, which does nothing; a subclass overrides one of
        // the two.
        loadTcmEffect(refresh);
    }

    public void loadTcmEffect(boolean refresh) {
    }

    public void load(boolean refresh) {
        loadData(refresh);
    }

    /** Released with the screen: the subclass's hook runs, then the callbacks are disposed. */
    @Override
    public void detachView() {
        // The hooks run before super, so their requests are still live and get disposed along with
        // the rest.
        onDestroy();
        onDetach();
        onRelease();
        release();
        super.detachView();
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onRelease() {
    }

    public void release() {
    }

    // ---- the model (getViewModel)

    public M getModel() {
        // Three names for getViewModel.
        return getViewModel();
    }

    public M getState() {
        return getViewModel();
    }

    public M getRequestViewModel() {
        return getViewModel();
    }

    // ---- callbacks released on detach (addCallback)

    public void addDisposable(Disposable disposable) {
        // All four names add to the callbacks disposed on detach.
        addCallback(disposable);
    }

    public void addSubscription(Disposable disposable) {
        addCallback(disposable);
    }

    public void subscribe(Disposable disposable) {
        addCallback(disposable);
    }

    public void request(Disposable disposable) {
        addCallback(disposable);
    }

    // ---- the screen

    /** Asks for runtime permissions with a tip (requestPermissions). */
    public void requestPermission(String[] permissions, String tip, OnPermissionCallback callback) {
        requestPermissions(permissions, tip, callback);
    }

    public Context getContext() {
        // Null without a view; callers must check.
        return view != null ? view.getContext() : null;
    }

    public Activity getActivity() {
        return view != null ? view.getHostActivity() : null;
    }

    public void startActivity(Intent intent) {
        // Needs a view: unlike getContext, this and finish do not check for null.
        view.startActivity(intent);
    }

    public void finish() {
        view.finish();
    }

    /** Shows or hides the screen's loading indicator; the observers hide it when a call ends. */
    public void showLoading(boolean show) {
        // Does nothing without a view.
        if (view != null) {
            view.showLoading(show);
        }
    }

    public void showProgress(boolean show) {
        showLoading(show);
    }

    public void setLoading(boolean show) {
        showLoading(show);
    }

    /** Refreshing true reloads the page from the first page (loadData). */
    public void setRefreshing(boolean refreshing) {
        // False does nothing here.
        if (refreshing) {
            loadData(true);
        }
    }

    public void setShowLoading(boolean show) {
        showLoading(show);
    }

    /**
     * A two-button dialog: null texts give "取消"/"确定", a null cancelable gives true.
     */
    public void showConfirmDialog(Boolean cancelable, String title, String message, String negativeText,
                                  String positiveText, DialogInterface.OnClickListener negativeListener,
                                  DialogInterface.OnClickListener positiveListener) {
        Activity host = getActivity();
        // No dialog for a gone or finishing activity, since a dialog needs a live window.
        if (host == null || host.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(host)
                .setCancelable(cancelable == null || cancelable)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(negativeText == null ? "取消" : negativeText, negativeListener)
                .setPositiveButton(positiveText == null ? "确定" : positiveText, positiveListener)
                .show();
    }

    /**
     * With seven arguments showDialog is the confirm dialog; with five it is the retry dialog;
     * with three it is a one-button notice.
     */
    public void showDialog(Boolean cancelable, String title, String message, String negativeText,
                           String positiveText, DialogInterface.OnClickListener negativeListener,
                           DialogInterface.OnClickListener positiveListener) {
        showConfirmDialog(cancelable, title, message, negativeText, positiveText, negativeListener, positiveListener);
    }

    /**
     * The dialog after a failed image compression: send the originals (first choice) or try
     * again (second); texts left null take those meanings.
     */
    public void showRetryDialog(String message, String negativeText, String positiveText,
                                DialogInterface.OnClickListener negativeListener,
                                DialogInterface.OnClickListener positiveListener) {
        // Not cancelable, so the user has to pick one of the two buttons.
        showConfirmDialog(false, null, message == null ? "图片压缩失败" : message,
                negativeText == null ? "上传原图" : negativeText, positiveText == null ? "重试" : positiveText,
                negativeListener, positiveListener);
    }

    public void showDialog(String message, String negativeText, String positiveText,
                           DialogInterface.OnClickListener negativeListener,
                           DialogInterface.OnClickListener positiveListener) {
        showRetryDialog(message, negativeText, positiveText, negativeListener, positiveListener);
    }

    /** A notice with one button that only closes it. */
    public void showDialog(String title, String message, String positiveText) {
        Activity host = getActivity();
        if (host == null || host.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(host)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, null)
                .show();
    }

    /** A short message to the user (a toast). */
    public void showMessage(String message) {
        // showMessage shows a long toast, showToast a short one.
        app.util2.ToastUtils.showLong(message);
    }

    /** A short toast; presenters whose showMessage opens a dialog use this for a passing hint. */
    public void showToast(String message) {
        app.util2.ToastUtils.showShort(message);
    }

    /**
     * The five-argument showConfirmDialog is the retry dialog, not the seven-argument confirm
     * dialog.
     */
    public void showConfirmDialog(String message, String negativeText, String positiveText,
                                  DialogInterface.OnClickListener negativeListener,
                                  DialogInterface.OnClickListener positiveListener) {
        showRetryDialog(message, negativeText, positiveText, negativeListener, positiveListener);
    }

    // ---- requests: each name gives a RequestHelper (a JSON body for the new API; with a
    // ---- command set by method/service/url/path, the command API's envelope)

    public RequestHelper newRequest(String name) {
        // Every name below builds the same RequestHelper from the name; none of them sets the
        // command or picks the API.
        return new RequestHelper(name);
    }

    public RequestHelper createRequest(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper createNewRequest(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper createLegacyRequest(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper createServiceRequest(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper newParams(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper newGetParams(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper newPostParams(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper newUrlParams(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper newParamsBuilder(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper newApiRequest(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper newServiceRequest(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper apiRequest(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper oldRequest(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper urlParamsBuilder(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper paramsBuilder(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper buildRequest(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper buildNewRequest(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper buildServiceRequest(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper ReqParamsBuilder(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper OldReqParamsBuilder(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper jsonParams(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper params(String name) {
        return new RequestHelper(name);
    }

    public RequestHelper formParams(String name) {
        return new RequestHelper(name);
    }
}
