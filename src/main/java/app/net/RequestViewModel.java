/*
 * Tracks page state for bound views. Request errors are routed by exception type and shown as a
 * page state while the first load is pending, or as a short toast afterwards. Every outcome ends
 * by updating the loading and refreshing observables, and firstLoad decides which of the two error
 * paths is taken.
 */
package app.net;

import android.app.Activity;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.util2.NetworkUtil;
import app.util2.ToastUtils;

import app.base.BaseViewModel;

import reny.core.ResultException;
import reny.core.ResultNewException;

import app.util3.Logger;

public class RequestViewModel extends BaseViewModel {
    //是否是首次加载
    public boolean firstLoad = true;
    public Activity activity;
    //正在加载
    public ObservableBoolean loading = new ObservableBoolean(false);

    //页面状态
    public ObservableInt state = new ObservableInt(0);

    //刷新中
    public ObservableBoolean refreshing = new ObservableBoolean(false);

    // toggle the values so observers are notified even when the final value is unchanged
    private void updateLoading(boolean refresh) {
        loading.set(true);
        loading.set(false);
        // loading ends false and refreshing ends at refresh, so the error handlers always leave
        // refreshing false.
        refreshing.set(!refresh);
        refreshing.set(refresh);
    }

    public void handleError(Throwable throwable, boolean refresh) {
        // Throwables of any other type are ignored, with no state change and no loading update.
        if (throwable instanceof ResultException) {
            handleResultError((ResultException) throwable, refresh);
        } else if (throwable instanceof ResultNewException) {
            handleResultNewError((ResultNewException) throwable, refresh);
        }
    }

    public void handleResultError(ResultException codeException, boolean refresh) {
        Logger.log("网络请求错误 code:" + codeException.getCode() + "--msg:" + codeException.getMessage());
        if (firstLoad) {
            if (NetworkUtil.isNetworkAvailable()) {
                // The state chosen depends only on whether the network is up, not on the error
                // code.
                state.set(1);
            } else {
                state.set(2);
            }
        } else {
            // Code 5 picks the messages asking the user to log in again.
            if (codeException.getCode() == 5) {
                ToastUtils.showShort(refresh ? "刷新失败,请重新登录" : "加载失败,请重新登录");
            } else {
                ToastUtils.showShort(refresh ? "刷新失败,请重试" : "加载失败,请重试");
            }
        }
        updateLoading(false);
    }

    public void handleResultNewError(ResultNewException codeException, boolean refresh) {
        Logger.log("网络请求错误 code:" + codeException.getCode() + "--msg:" + codeException.getMessage());
        if (firstLoad) {
            if (NetworkUtil.isNetworkAvailable()) {
                state.set(1);
            } else {
                state.set(2);
            }
        } else {
            ToastUtils.showShort(refresh ? "刷新失败,请重试" : "加载失败,请重试");
        }
        updateLoading(false);
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void onPageLoaded(boolean success) {
        // Passing firstLoad as refresh means the page state changes only until firstLoad is
        // cleared.
        updatePageState(success, firstLoad);
    }

    public void updatePageState(boolean success, boolean refresh) {
        if (refresh) {
            if (success) {
                state.set(3);
            } else {
                state.set(4);
                // The only place firstLoad becomes false, so a successful page load leaves it
                // true.
                firstLoad = false;
            }
        }
        updateLoading(success);
    }
}
