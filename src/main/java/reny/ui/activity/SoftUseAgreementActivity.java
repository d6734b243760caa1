/*
 * Displays a user agreement page bundled with the app in a WebView beneath the toolbar. It has no
 * presenter.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import reny.core.MyBaseActivity;

import app.databinding.SoftUseAgreementBinding;

import app.net.BasePresenter;

public class SoftUseAgreementActivity extends MyBaseActivity<SoftUseAgreementBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_soft_use_agreement;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.includedToolbar.toolbar;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.webView.loadUrl("file:///android_asset/user.html");
    }
}
