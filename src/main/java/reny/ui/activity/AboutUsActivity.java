package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import app.databinding.ActivityAboutUsBinding;
import app.net.BasePresenter;
import app.util3.AppUtils;

import reny.MyApp;
import reny.core.MyBaseActivity;

/**
 * 关于我们: the app's version, the push device token and the bundled about page (opened from
 * the settings list). There is no presenter.
 */
public class AboutUsActivity extends MyBaseActivity<ActivityAboutUsBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // For example, version name 3.2.1 shows as 当前版本：V3.2.1.
        binding.textView3.setText(String.format("当前版本：V%s", AppUtils.getVersionName(this)));
        // The push registration stores the device token in MyApp.versionName (PushConfig).
        binding.textView2.setText(MyApp.versionName);
        // Loads from the app's own assets, so no network is needed.
        binding.webView.loadUrl("file:///android_asset/about_us.html");
    }
}
