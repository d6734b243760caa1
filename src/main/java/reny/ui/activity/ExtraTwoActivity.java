/*
 * Screen that inflates the home layout under a light status bar, with no presenter and no setup in
 * initView, so the layout is shown as is.
 */
package reny.ui.activity;

import android.os.Bundle;

import com.ralvavo.tdw.R;

import app.net.BasePresenter;
import app.databinding.FragmentHomeBinding;

import reny.core.MyBaseActivity;

/**
 * 备用2
 */
public class ExtraTwoActivity extends MyBaseActivity<FragmentHomeBinding> {

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }
}
