package frame;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

import reny.entity.response.LoginData;
import reny.ui.activity.LoginActivity;

import app.util2.ToastUtils;

/**
 * Base of the old-version screens: a title bar slot above a content frame, with a loading overlay
 * (its message in loadingMsg) and a network error view on top of the content. On create it runs
 * the screen's steps in order: initTitleBar, initData, initView, onInitialize, initListeners.
 */
public abstract class BasesActivity extends AppCompatActivity {
    /** Extra holding the object a screen was opened with. */
    public static final String INTENT_OBJECT = "intent_object";
    /** Request code of requestPermissions. */
    public static final int PERMISSIONS_REQUEST = 0x7f01;

    public BasesActivity activity;
    public FrameLayout titleFrame;
    public FrameLayout contentFrame;
    public View loadingView;
    public TextView loadingMsg;
    public View networkErrorView;
    /** The screen as a Context (the old screens' click listeners, adapters and dialogs take it). */
    public Context context;
    /** Log tag of the screen: its class name. */
    public String tag = getClass().getSimpleName();
    /** Root view of the screen's own layout (set by setContentLayout / setContent). */
    public View rootView;
    /** Extras for the next screen opened with openActivity(target, getBundle()). */
    public Bundle bundle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        // The frame is set before anything else, so titleFrame and contentFrame exist for every
        // later step, even on a screen that finishes at once.
        setContentView(buildFrame());
        // A screen that needs a session opens login instead when there is none.
        if (needsLogin() && !LoginData.hasToken()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            // The return skips EventBus registration and every init step; onDestroy still runs.
            return;
        }
        if (useEventBus()) {
            // EventBus throws on register if the screen has no @Subscribe method, so useEventBus
            // must stay false then.
            EventBus.getDefault().register(this);
        }
        // The steps run once per creation, in this order; initPage is not called here.
        initTitleBar();
        initData();
        initView();
        onInitialize();
        initListeners();
    }

    private View buildFrame() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        titleFrame = new FrameLayout(this);
        root.addView(titleFrame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        FrameLayout body = new FrameLayout(this);
        // Height 0 with weight 1 gives the body all the space below the title bar.
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        contentFrame = new FrameLayout(this);
        body.addView(contentFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView networkError = new TextView(this);
        networkError.setText("网络连接失败，请稍后重试");
        networkError.setGravity(Gravity.CENTER);
        networkError.setVisibility(View.GONE);
        networkErrorView = networkError;
        // Children added later draw on top, so the error view covers the content and the loading
        // overlay covers both.
        body.addView(networkErrorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout loading = new LinearLayout(this);
        loading.setOrientation(LinearLayout.VERTICAL);
        loading.setGravity(Gravity.CENTER);
        // Clickable, so taps on the overlay do not reach the content under it.
        loading.setClickable(true);
        loading.addView(new ProgressBar(this));
        loadingMsg = new TextView(this);
        loading.addView(loadingMsg);
        loading.setVisibility(View.GONE);
        loadingView = loading;
        body.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    /** True: the screen's @Subscribe methods get EventBus events while it exists. */
    protected boolean useEventBus() {
        return false;
    }

    /** True: the screen opens only with a session (else login opens instead). */
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onDestroy() {
        // Checked because the screen is registered only when useEventBus is true and the login
        // redirect did not return early.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        onPageStart();
    }

    @Override
    public void onPause() {
        // Mirrors onResume: the page stop is reported before the super call.
        onPageStop();
        super.onPause();
    }

    /** The screen became visible (page statistics). */
    public void onPageStart() {
    }

    /** The screen left the foreground (page statistics). */
    public void onPageStop() {
    }

    public void initTitleBar() {
    }

    public void initData() {
    }

    public void initView() {
    }

    /** The screen's own set-up (presenter and page). */
    public void onInitialize() {
    }

    public void initPage() {
    }

    public void initListeners() {
    }

    /** The title bar (a view) goes into the title slot. */
    public void setTitleBar(View titleBar) {
        titleFrame.removeAllViews();
        titleFrame.addView(titleBar);
    }

    /** The screen's layout goes into the content frame. */
    public void setContentLayout(int layoutId) {
        contentFrame.removeAllViews();
        LayoutInflater.from(this).inflate(layoutId, contentFrame, true);
        // inflate with attachToRoot returns contentFrame itself, so the inflated root is read back
        // as the first child.
        rootView = contentFrame.getChildAt(0);
    }

    /** The layout goes into the content frame; with adjustResize the window shrinks above the keyboard. */
    public void setContentLayout(int layoutId, boolean adjustResize) {
        if (adjustResize) {
            // Only set, never cleared: false keeps whatever input mode the window already has.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        setContentLayout(layoutId);
    }

    /** A view built in code is the screen's content. */
    public void setContent(View view) {
        contentFrame.removeAllViews();
        contentFrame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootView = view;
    }

    /** The extras of the intent that opened this screen (null if none). */
    public Bundle getIntentExtras() {
        return getIntent() == null ? null : getIntent().getExtras();
    }

    /** The bundle to fill before openActivity(target, getBundle()); made once and reused. */
    public Bundle getBundle() {
        // The same Bundle is reused, so extras put for one open stay for the next unless removed.
        if (bundle == null) {
            bundle = new Bundle();
        }
        return bundle;
    }

    public void openActivity(Class<?> target) {
        openActivity(target, null);
    }

    /** Opens the screen with the given extras (none when null). */
    public void openActivity(Class<?> target, Bundle extras) {
        Intent intent = new Intent(this, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /** Asks for the permissions; when all are granted, onPermissionsGranted runs. */
    public void requestPermissions(String[] permissions) {
        ActivityCompat.requestPermissions(this, permissions, PERMISSIONS_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are ignored here.
        if (requestCode != PERMISSIONS_REQUEST) {
            return;
        }
        // Any denial skips onPermissionsGranted, and nothing else is called. An empty grantResults
        // passes the loop, so onPermissionsGranted runs then too.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        onPermissionsGranted();
    }

    /** All permissions asked for with requestPermissions were granted. */
    protected void onPermissionsGranted() {
    }

    /** Opens the screen with the extras of getBundle() and the object it reads with getIntentObject. */
    public void openActivityWithData(Class<?> target, Serializable object) {
        Intent intent = new Intent(this, target);
        // The bundle is added only if getBundle was called before.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Read back with getIntentObject under the same key.
        intent.putExtra(INTENT_OBJECT, object);
        startActivity(intent);
    }

    /** Translucent status bar on or off (the content may then draw under it). */
    public void setTranslucentStatus(boolean on) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (on) {
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        } else {
            params.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        getWindow().setAttributes(params);
    }

    /** Shows the whole text in a small popup under the anchor (a tap outside closes it). */
    public void showTextPopup(View anchor, String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        // Padding is in pixels, not dp.
        textView.setPadding(24, 16, 24, 16);
        textView.setTextColor(0xffffffff);
        // ARGB: alpha 0xcc (204 of 255) is about 80% opaque.
        textView.setBackgroundColor(0xcc333333);
        // Focusable, so a tap outside or back closes the popup.
        PopupWindow popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(anchor);
    }

    /** The status bar takes the colour of the title bar set with setTitleBar (if it has one). */
    public void updateStatusBar() {
        // The first child of titleFrame is the bar set by setTitleBar; only a plain ColorDrawable
        // background is copied.
        View titleBar = titleFrame.getChildAt(0);
        if (titleBar != null && titleBar.getBackground() instanceof ColorDrawable) {
            // setStatusBarColor needs API 21 or higher.
            getWindow().setStatusBarColor(((ColorDrawable) titleBar.getBackground()).getColor());
        }
    }

    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null view or no input manager does nothing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Focuses the input and shows the soft keyboard for it. */
    public void showSoftInput(View view) {
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public int getResColor(int colorId) {
        return ContextCompat.getColor(this, colorId);
    }

    public BasesActivity getActivity() {
        return this;
    }

    public Object getIntentObject() {
        return getIntent() == null ? null : getIntent().getSerializableExtra(INTENT_OBJECT);
    }

    public void showMessage(String message) {
        // A long toast, unlike the fragments' short ones.
        ToastUtils.showLong(message);
    }

    public void startActivityWithoutBundle(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    public void launchActivityClassForResult(Class<?> target, int requestCode) {
        startActivityForResult(new Intent(this, target), requestCode);
    }
}
