/*
 * Common screen behaviour layered on BasesActivity. onInitialize drives presenter and page setup,
 * and a shared loading overlay is shown and hidden here; the back key honours its cancelable flag.
 * The class also shows toasts and snackbars, routes storage permission requests, and opens the
 * login screen at most once until the activity restarts. During creation it asks for a light
 * status bar through the platform flag and through two reflection-based vendor window APIs, and
 * attaches the immersive helper when isImmersive is true. On destroy it detaches that helper and
 * releases the subscription holder.
 */
package com.ralvavo.tdw.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.material.snackbar.Snackbar;
import com.hjq.permissions.OnPermissionCallback;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callback.CallbackManager;

import contract.ActivityView;

import frame.BasesActivity;

import helper.ActivityHelper;

import app.request.ImageLoader;

import io.reactivex.Observer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import permission.PermissionRequester;

import reny.ui.activity.LoginActivity;

import app.util2.Permissions;
import app.util2.StatusBarHelper;
import app.util2.ToastUtils;

public abstract class BaseMVPActivity extends BasesActivity implements ActivityView {
    public static final int REQUEST_CODE = 1001;
    public static final String STORAGE_KEY = "j8";

    /**
     * Holds the message last passed to navigateToLogin; the login Intent itself carries no extras.
     */
    public String pendingMessage;
    /**
     * Guards navigateToLogin so repeated calls start the login screen only once; onRestart clears
     * it when the user returns to this screen.
     */
    public boolean loginLaunched = false;
    /**
     * Overwritten on each showLoading call; onKeyDown reads it to decide whether a back press may
     * dismiss the overlay.
     */
    public boolean cancelable = true;
    public boolean enabled = false;

    /**
     * Released and set to null in onDestroy, so a subclass may assign it and leave cleanup to this
     * class.
     */
    public CallbackManager subscription;

    @Override
    public void onInitialize() {
        // initPresenter runs before initPage, so subclass page setup can already use the
        // presenter.
        initPresenter();
        initPage();
    }

    @Override
    public boolean isLoading() {
        // Unlike hideLoading, this does not check loadingView for null, so it needs the overlay
        // view to exist.
        return loadingView.getVisibility() == View.VISIBLE;
    }

    public abstract void initPresenter();

    @Override
    public void showContent() {
        // Each view is null-checked separately; the content is shown and the network error view
        // removed from layout.
        if (contentFrame != null) {
            contentFrame.setVisibility(View.VISIBLE);
        }

        if (networkErrorView != null) {
            networkErrorView.setVisibility(View.GONE);
        }
    }

    public void showSnackbar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        // The action's handler is empty because clicking a snackbar action already dismisses it,
        // so the button only closes the snackbar.
        snackbar.setAction("关闭", new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        snackbar.setActionTextColor(getResColor(R.color.color333));
        View sbView = snackbar.getView();
        if (sbView != null) {
            sbView.setBackgroundColor(getResColor(R.color.text_color64b07d));

        }
        snackbar.show();
    }

    @Override
    public void showToast(int resId) {
        ToastUtils.showLong(resId);
    }

    @Override
    public void showToast(String string) {
        ToastUtils.showLong(string);
    }

    @Override
    public void close() {
        activity.finish();
    }

    public void requestStoragePermission(OnPermissionCallback callback) {
        requestPermissions(Permissions.writeStoragePermission, "选择图片需要获取存储权限", callback);
    }

    /** Older screens: asks for the storage permission (to choose images); the observer is told whether it was granted. */
    public void requestPermission(final Observer<Boolean> observer) {
        requestStoragePermission(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Partly granted: onDenied follows and reports it.
                if (all) {
                    observer.onNext(true);
                    observer.onComplete();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // Any denial reports false and completes, including when only some of the
                // requested permissions were granted.
                observer.onNext(false);
                observer.onComplete();
            }
        });
    }

    public void requestPermissions(String[] permissions, String hint, OnPermissionCallback callback) {
        // requestStoragePermission also goes through this method, so overriding it changes how
        // every permission request here is made.
        PermissionRequester.request(permissions, hint, callback);
    }

    @Override
    public void showLoading() {
        // The shorter overloads all funnel into showLoading(boolean, String); the defaults are
        // cancelable true and no message.
        showLoading(true, null);
    }

    @Override
    public void showLoading(String message) {
        showLoading(true, message);
    }

    @Override
    public void showLoading(boolean cancelable) {
        showLoading(cancelable, null);
    }

    @Override
    public void showLoading(boolean cancelable, String message) {
        // The flag is stored before the overlay appears so a back press sees the current setting;
        // a null message leaves loadingMsg showing empty text.
        this.cancelable = cancelable;
        loadingView.setVisibility(View.VISIBLE);
        loadingMsg.setText(message);
    }

    @Override
    public void hideLoading() {
        // Does nothing if the overlay is missing or already hidden, so it can be called
        // repeatedly.
        if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadingMessage(int resId) {
        loadingMsg.setText(resId);
    }

    @Override
    public void navigateToLogin(String message) {
        if (!loginLaunched) {
            loginLaunched = true;
            Intent intent = new Intent(activity, LoginActivity.class);
            pendingMessage = message;
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the handleActivityResult hook, which is empty by default,
        // so subclasses override that hook instead of this method.
        handleActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleActivityResult(int requestCode, int resCode, Intent data) {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Immersive screens attach the helper and set status bar alpha to 0.1 before
        // super.onCreate; attach is called again in onPostCreate.
        if (isImmersive()) {
            ActivityHelper.attach(this);
            StatusBarHelper.applyStatusBarAlpha(this, 0.1F);
        }
        // The platform light-status-bar flag needs API 23. The two vendor calls are tried on every
        // device at that level and fail silently where their classes or fields are absent.
        if (Build.VERSION.SDK_INT >= 23) {
            setMiuiStatusBarDarkMode(this, true);
            setMeizuStatusBarDarkMode(this, true);
            // light status bar: dark icons
            int flag = 8192;
            // setSystemUiVisibility replaces the decor view's whole system UI flag set with this
            // single value.
            getWindow().getDecorView().setSystemUiVisibility(flag);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * Subclasses return false to skip the immersive helper and the status bar alpha in both
     * onCreate and onDestroy.
     */
    public boolean isImmersive() {
        return true;
    }

    public void refreshData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (isImmersive()) {
            ActivityHelper.detach(this);
        }

        if (subscription != null) {
            subscription.release();
            subscription = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the overlay is visible, back is always consumed. It hides the overlay only if
            // cancelable, otherwise it does nothing, so the screen is not closed mid-load.
            if (loadingView != null && loadingView.getVisibility() == View.VISIBLE) {
                if (cancelable) {
                    hideLoading();
                }
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Frees the image loader's memory cache together with the platform callbacks.
        ImageLoader.clearMemory(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        ImageLoader.trimMemory(this, level);
    }

    public static void setMiuiStatusBarDarkMode(@NonNull Activity activity, boolean darkmode) {
        // The flag value is read from a vendor-only class, so on other builds Class.forName throws
        // and the catch ignores it.
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // The mask is always the dark-mode flag and the value is either that flag or 0, so
            // only that one bit is set or cleared.
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception ignore) {
            // ignore
        }
    }

    public static void setMeizuStatusBarDarkMode(@NonNull Activity activity, boolean darkmode) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            // The flag constant is static, so it is read with a null receiver. The bit is then set
            // or cleared in this window's flag word, and the change takes effect only when the
            // params are written back through setAttributes.
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (darkmode) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception ignore) {
            // ignore
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isImmersive()) {
            ActivityHelper.attach(this);
        }
    }

    @Override
    public void onError(int code, String message) {

    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Re-arms navigateToLogin once the user comes back to this screen.
        loginLaunched = false;
    }


}
