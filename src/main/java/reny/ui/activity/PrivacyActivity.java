/*
 * Shows a bundled HTML page from the app's assets in a WebView under the base activity's toolbar,
 * with no presenter.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import app.net.BasePresenter;

import app.databinding.ActivityPrivacyBinding;

import reny.core.MyBaseActivity;

public class PrivacyActivity extends MyBaseActivity<ActivityPrivacyBinding> {
    public WebView webView = null;

    @Override
    public Toolbar getToolbar() {
        return dataBinding.toolbarLayout.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The WebView is found by id rather than through the binding, and the asset page loads
        // each time initView runs.
        webView = findViewById(R.id.privacy);
        webView.loadUrl("file:///android_asset/user_ys_xy.html");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
