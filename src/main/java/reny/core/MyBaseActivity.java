/*
 * Base activity for data-bound screens that sets up the status bar and toolbar, manages EventBus
 * registration and shows a loading dialog. onCreate styles the status bar before calling
 * super.onCreate, then registers with EventBus, wires the toolbar's navigation to onBackPressed
 * and notifies PushAgent. onDestroy undoes this by clearing pending handler posts, dismissing the
 * dialog, unregistering and releasing ImmersionHelper. Subclasses change behaviour by overriding
 * the boolean hooks and getToolbar.
 */
package reny.core;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import app.net.BaseView;

import app.request.ImageLoader;

import app.util2.PermissionRequester;
import app.util2.StatusBarHelper;

import com.reny.mvpvmlib.base.RBaseActivity;
import com.umeng.message.PushAgent;

import statusbar.BarHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import dialog.LoadingDialog;

import immersion.ImmersionHelper;

import org.greenrobot.eventbus.EventBus;

public abstract class MyBaseActivity<DB extends ViewDataBinding> extends RBaseActivity<DB> implements BaseView {
    public LoadingDialog loadingDialog;
    public MyBaseActivity baseActivity;
    /**
     * Evaluated per instance at construction, so it holds the concrete subclass's simple name,
     * e.g. FooActivity, not MyBaseActivity.
     */
    public final String className = getClass().getSimpleName();

    //是否透明状态栏
     public boolean isLightStatusBar() {
        // True routes status-bar setup through BarHelper, with a dark font only if
        // isStatusBarFontDark also returns true; the default false instead requests dark
        // status-bar icons on API 23 and later.
        return false;
    }

    /**
     * Reflectively looks up the dark-mode flag and passes it to the window's setExtraFlags as the
     * mask, with the flag or 0 as the value, so only that bit changes; where the class or method
     * is absent, the exception is swallowed.
     */
    public static void setMiuiStatusBarDarkMode(@NonNull Activity activity, boolean darkmode) {
        Class clazz = activity.getWindow().getClass();
        try {
            int darkModeFlag = 0;
            Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            extraFlagField.invoke(activity.getWindow(), darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {

        }
    }

    /**
     * Sets or clears one bit in the window's meizuFlags and writes the params back, e.g. value
     * 0b100 with bit 0b001 becomes 0b101 for dark and stays 0b100 for light; reflection failures
     * are swallowed.
     */
    public static void setMeizuStatusBarDarkMode(@NonNull Activity activity, boolean dark) {
        try {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            darkFlag.setAccessible(true);
            meizuFlags.setAccessible(true);
            int bit = darkFlag.getInt(null);
            int value = meizuFlags.getInt(lp);
            if (dark) {
                value |= bit;
            } else {
                value &= ~bit;
            }
            meizuFlags.setInt(lp, value);
            activity.getWindow().setAttributes(lp);
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        baseActivity = this;

        if (isImmersionEnabled()) {
            ImmersionHelper.init(this);
            StatusBarHelper.applyStatusBarAlpha(this, 0.1f);
        }
        if (isLightStatusBar()) {
            BarHelper.init(this, null);
            if (isStatusBarFontDark()) {
                BarHelper.setDarkFont(this);
            }
        } else {
            // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices skip all
            // three calls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setMiuiStatusBarDarkMode(this, true);
                setMeizuStatusBarDarkMode(this, true);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
        super.onCreate(savedInstanceState);
        // EventBus throws if an object registers twice, hence the check; a subclass that enables
        // EventBus must declare at least one @Subscribe method, or register throws.
        if (isEventBusEnabled() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // getToolbar returns null here, so this block runs only in subclasses that override it;
        // the Up arrow is enabled regardless of showBackButton.
        if (getToolbar() != null) {
            getToolbar().setTitle("");
            setSupportActionBar(getToolbar());
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
            getToolbar().setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        }
        PushAgent.getInstance(this).onAppStart();


    }


    public Toolbar getToolbar() { return null;}

    /** Whether the toolbar shows its back arrow; onCreate always shows it. */
    public boolean showBackButton() {
        return true;
    }

    /** Whether the screen closes by a swipe from its left edge (there is no swipe-back here). */
    public boolean isSwipeBackEnabled() {
        return false;
    }

    /** Whether a touch outside the focused input hides the soft keyboard. */
    public boolean hideSoftInputOnTouch() {
        return false;
    }

    /**
     * On ACTION_DOWN with the hook on, hides the keyboard when a focused EditText does not contain
     * the touch, e.g. a field spanning y 100 to 200 and a touch at y 500; the event still goes to
     * super.
     */
    @Override
    public boolean dispatchTouchEvent(android.view.MotionEvent ev) {
        if (hideSoftInputOnTouch() && ev.getAction() == android.view.MotionEvent.ACTION_DOWN) {
            View focus = getCurrentFocus();
            android.graphics.Rect rect = new android.graphics.Rect();
            if (focus instanceof android.widget.EditText && focus.getGlobalVisibleRect(rect)
                    && !rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                ((android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public boolean isTransparentStatusBar() {
        return false;
    }

    public boolean isStatusBarFontDark() {
        return false;
    }

    public boolean isEventBusEnabled() {
        return false;
    }

    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void onDestroy() {
        // Drops any pending delayed dismiss so it cannot run after the activity is gone; the
        // dialog is dismissed so its window is not leaked.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
        if (isEventBusEnabled() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (isImmersionEnabled()) {
            ImmersionHelper.release(this);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ImageLoader.clearMemory(this);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (isImmersionEnabled()) {
            ImmersionHelper.init(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every result also goes to PermissionRequester, whatever the request code.
        PermissionRequester.onPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
        public void onTrimMemory(int level) {
            super.onTrimMemory(level);
            ImageLoader.trimMemory(this, level);
        }

    @Override
    public void showLoading(final boolean show) {
        // The dialog is created lazily on the first show; a hide request with no dialog yet
        // returns without creating one.
        if (loadingDialog == null && getContext() != null) {
            if (!show) return;
            loadingDialog = new LoadingDialog(getContext());
        }
        if (loadingDialog == null || getContext() == null) return;
        if (show) {
            showStartTime = System.currentTimeMillis();
            loadingDialog.show();
        } else {
            final long currentTimeMillis = System.currentTimeMillis();
            // For example, a dialog shown at 1000 ms and hidden at 1150 ms gives a difference of
            // 150, so the dismissal is posted 250 ms later.
            final long stopTimeDiff = currentTimeMillis - showStartTime;
            // 加载框至少显示400毫秒
            if (stopTimeDiff >= 400) {
                loadingDialog.dismiss();
            } else {
                // new Handler() binds to the calling thread's Looper, so this must run on a thread
                // that has one, normally the main thread.
                if (handler==null){handler = new Handler();}
                handler.postDelayed(() -> loadingDialog.dismiss(), 400 - stopTimeDiff);
            }
        }
    }

    /**
     * Created on the first delayed dismiss and reused by later ones; onDestroy removes its pending
     * callbacks.
     */
    public Handler handler;
    // 记录调用show的时间点
    public long showStartTime;
}
