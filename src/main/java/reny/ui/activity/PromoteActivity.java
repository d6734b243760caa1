package reny.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.util.ResUtils;
import app.util.InputUtils;

import com.ralvavo.tdw.R;

import app.util2.AnalyticsUtil;
import app.util2.AppHelper;

import app.net.BasePresenter;

import reny.core.MyBaseActivity;

import app.databinding.ActivityPromoteBinding;

import webview.JsWebViewClient;
import web.WebHeaders;

public class PromoteActivity extends MyBaseActivity<ActivityPromoteBinding> {

    @Override
    public Toolbar getToolbar() {
        return dataBinding.includedBinding.toolbar;
    }

    @Override
    public void onBackPressed() {
        // The press is used only when the WebView has history to go back to; on its first page it
        // falls through to the normal finish.
        if (dataBinding.webView.canGoBack()) {
            dataBinding.webView.goBack();
        } else{
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (dataBinding.webView != null){
            dataBinding.webView.setVisibility(View.GONE);
            dataBinding.webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The app's suffix is appended to the platform's default user agent, so pages still
        // receive the default string followed by the suffix.
        dataBinding.webView.getSettings().setUserAgentString(dataBinding.webView.getSettings().getUserAgentString()+ AppHelper.getUserAgent());
        dataBinding.webView.setWebViewClient(new JsWebViewClient(dataBinding.webView));
        dataBinding.webView.loadUrl("https://topics.example/ZT201901B/m/", WebHeaders.getHeaders());//加载服务器页面
        dataBinding.roundFrame.setOnClickListener(v-> {
            InputUtils.dialPhone(baseActivity, ResUtils.getString(R.string.tel));
            AnalyticsUtil.onEventWithActivity(baseActivity,"flPromote");
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_promote;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }
}
