package frame;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.util2.ToastUtils;

/**
 * Base of the old-version screens: a title bar slot above a content frame, with a loading overlay
 * (its message in loadingMsg) and a network error view on top of the content. On create it runs
 * the screen's steps in order: initTitleBar, initData, initView, onInitialize, initListeners.
 */
public abstract class BasesActivity extends AppCompatActivity {
    /** Extra holding the object a screen was opened with. */
    public static final String INTENT_OBJECT = "intent_object";

    public BasesActivity activity;
    public FrameLayout titleFrame;
    public FrameLayout contentFrame;
    public View loadingView;
    public TextView loadingMsg;
    public View networkErrorView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(buildFrame());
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
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        contentFrame = new FrameLayout(this);
        body.addView(contentFrame, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView networkError = new TextView(this);
        networkError.setText("网络连接失败，请稍后重试");
        networkError.setGravity(Gravity.CENTER);
        networkError.setVisibility(View.GONE);
        networkErrorView = networkError;
        body.addView(networkErrorView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout loading = new LinearLayout(this);
        loading.setOrientation(LinearLayout.VERTICAL);
        loading.setGravity(Gravity.CENTER);
        loading.setClickable(true);
        loading.addView(new ProgressBar(this));
        loadingMsg = new TextView(this);
        loading.addView(loadingMsg);
        loading.setVisibility(View.GONE);
        loadingView = loading;
        body.addView(loadingView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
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
        ToastUtils.showLong(message);
    }

    public void startActivityWithoutBundle(Class<?> target) {
        startActivity(new Intent(this, target));
    }

    public void launchActivityClassForResult(Class<?> target, int requestCode) {
        startActivityForResult(new Intent(this, target), requestCode);
    }
}
