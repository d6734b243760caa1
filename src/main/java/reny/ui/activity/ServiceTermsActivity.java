/*
 * Shows the service terms by loading an HTML page bundled with the app into a WebView.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import reny.core.MyBaseActivity;

import app.databinding.ServiceTermsBinding;

import app.net.BasePresenter;

public class ServiceTermsActivity extends MyBaseActivity<ServiceTermsBinding> {

    public WebView termsView = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_terms;
    }

    @Override
    public BasePresenter getPresenterForBase() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return viewBinding.contentModel.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The WebView is looked up by id, while the toolbar comes from the binding's contentModel.
        termsView = (WebView) this.findViewById(R.id.terms);
        termsView.loadUrl("file:///android_asset/user.html");
    }
}
