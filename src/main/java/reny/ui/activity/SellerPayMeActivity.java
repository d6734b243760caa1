/*
 * Shows one SellerPayMeFragment for each tab name in a string array resource, with each fragment's
 * sell type set to its tab index. An optional "index" extra chooses the starting tab. A tips popup
 * appears automatically the first time the window gains focus, as tracked by a stored boolean, and
 * appears again whenever the title is tapped.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.fragment.SellerPayMeFragment;

import com.ralvavo.tdw.R;

import app.util2.AnalyticsUtil;
import app.util2.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.util3.SpUtils;

import app.popup2.PopupTips;

import reny.core.MyBaseActivity;

import app.databinding.ActivitySellerPayMeBinding;

import app.net.BasePresenter;

import app.adapter.TabPagerAdapter;

public class SellerPayMeActivity extends MyBaseActivity<ActivitySellerPayMeBinding> {
    /**
     * Key of the stored first-run flag, saved with "First" as the other argument.
     */
    public static final String PREF_FLAG_KEY = "SellerPublishPriceActivityFlag";

    public PopupTips tipsPopup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_pay_me;
    }

    @Override
    public BasePresenter getPresenterForBase() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return viewBinding.toolbar;
    }

    /**
     * The popup is built once. Showing it stores false under the flag, so later focus changes no
     * longer open it automatically.
     */
    public void showTipsPopup() {
        if (tipsPopup == null) {
            tipsPopup = new PopupTips(getActivity(), Arrays.asList(ResourceUtils.getStringArray3(R.array.sellerPublishPricePopTips)));
        }
        tipsPopup.showPopupWindow();
        SpUtils.putBoolean(getActivity(), "First", PREF_FLAG_KEY, false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The flag defaults to true, so the popup opens on the first focus gain. Focus changes
            // happen repeatedly, and the flag stops the popup from repeating.
            boolean firstRun = SpUtils.getBoolean2(getActivity(), "First", PREF_FLAG_KEY, true);
            if (firstRun) {
                showTipsPopup();
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        int index = 0;
        // Without the extra, the first tab is selected.
        if (getIntent() != null && getIntent().hasExtra("index")) {
            index = getIntent().getIntExtra("index", 0);
        }
        String[] tabNames = ResourceUtils.getStringArray3(R.array.tabNamesSellerPublishPrice);
        List<Fragment> fragments = new ArrayList<>(tabNames.length);
        for (int i = 0; i < tabNames.length; i++) {
            // The sell type equals the tab position, from 0 to the count minus one.
            fragments.add(new SellerPayMeFragment().setSellType(i));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabNames);
        viewBinding.viewPager.setAdapter(adapter);
        viewBinding.viewPager.setOffscreenPageLimit(adapter.getCount());
        viewBinding.tabLayout.setViewPager(viewBinding.viewPager);
        viewBinding.tabLayout.setCurrentTab(index);
        viewBinding.title.setOnClickListener((v) -> {
            showTipsPopup();
            AnalyticsUtil.onEventWithActivity(getActivity(), "tvRules");
        });
    }
}
