/*
 * Hosts two fixed tabs of followed items, with FollowPzFragment at position 0 and
 * SellerFollowFragment at position 1, matching titles. Swiping is disabled and both pages are
 * retained; this activity uses no presenter.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.adapter.TabPagerAdapter;
import app.databinding.MyFollowedBinding;
import app.fragment.FollowPzFragment;
import app.fragment.SellerFollowFragment;
import app.net.BasePresenter;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import reny.core.MyBaseActivity;

public class MyFollowedActivity extends MyBaseActivity<MyFollowedBinding> {
    public String[] titles = new String[]{"品种", "商家"};

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarBinding.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Fragment order must match titles, because the adapter pairs them by position.
        List list = new ArrayList<>(titles.length);
        list.add(new FollowPzFragment());
        list.add(new SellerFollowFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), list, titles);
        binding.viewPager.setCanScroll(false);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // Retaining both pages keeps each fragment's loaded list while the user switches between
        // the tabs.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_followed;
    }

}
