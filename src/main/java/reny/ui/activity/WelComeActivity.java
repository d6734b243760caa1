/*
 * Splash screen driven by a WelcomeViewModel built with a WelcomeTimeModel, which reaches it
 * through the SplashView callback. showSplash swaps in a remote image and, when that image has a
 * link, makes it open the link on top of the main screen. initView binds the presenter and its
 * view model to the layout, so createPresenter must have run first.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.SplashData;

import app.view.SplashView;

import app.util2.AnalyticsUtil;

import app.request.ImageLoader;

import reny.core.MyBaseActivity;

import app.databinding.ActivityWelcomeBinding;

import app.presenter.WelcomeViewModel;

import app.state.WelcomeTimeModel;

import app.net.BasePresenter;

public class WelComeActivity extends MyBaseActivity<ActivityWelcomeBinding> implements SplashView {
    public WelcomeViewModel presenter;

    @Override
    public void showSplash(SplashData content) {
        // With no content or no image source, the layout's own image stays and the logo gets no
        // click handler.
        if (content == null || TextUtils.isEmpty(content.getImgSrc())) return;
        ImageLoader.load(binding.logo, content.getImgSrc(), R.mipmap.bg_welcome, R.mipmap.bg_welcome, R.mipmap.bg_welcome);
        binding.logo.setOnClickListener(v -> {
            // A click does nothing when the link is empty; otherwise the countdown is cancelled
            // before leaving.
            if (TextUtils.isEmpty(content.getUrl())) return;
            presenter.cancelCountdown();
            Intent mainIntent = new Intent(activity, WebActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("url", content.getUrl());
            bundle.putString("title", content.getTitle());
            mainIntent.putExtras(bundle);
            // Both activities start as one stack with WebActivity on top, so backing out of the
            // web page lands in MainActivity, and finish then drops the splash.
            startActivities(new Intent[]{new Intent(activity, MainActivity.class), mainIntent});
            AnalyticsUtil.onEventWithActivity(activity, "clickSplashImg");
            finish();
        });
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is created once and reused, so repeat calls return the same instance that
        // initView binds.
        if (presenter == null) presenter = new WelcomeViewModel(this, new WelcomeTimeModel());
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setHandler(presenter.getViewModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }
}
