/*
 * Shows a tabbed ViewPager whose pages are MyPayForSellFragment instances, one per tab name. init
 * attaches a TabAdapter built on the activity's fragment manager, starts on the first tab and
 * links the tab layout to the pager.
 */
package com.ralvavo.tdw.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.appcompat.widget.Toolbar;

import com.ralvavo.tdw.R;

import base.BasePresenter;

import app.databinding.ActivityMyPayForSellBinding;

import app.fragment.MyPayForSellFragment;

import app.util2.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Feedback screen with one MyPayForSellFragment tab per entry in the tabNamesBuyerFeedBack string
 * array.
 */
public class BuyerFeedBackActivity extends BaseDBActivity<ActivityMyPayForSellBinding> {

    @Override
    public Toolbar getToolbar() {
        return binding.appBar.toolbar;
    }

    @Override
    public void init() {
        TabAdapter tabAdapter = new TabAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(tabAdapter);
        binding.viewPager.setCurrentItem(0);
        // An offscreen limit equal to the tab count keeps every page's fragment alive while
        // switching tabs.
        binding.viewPager.setOffscreenPageLimit(tabAdapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pay_for_sell;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }


    private class TabAdapter extends FragmentPagerAdapter {
        /**
         * Field initialisers run after super(fm) but before the loop in the constructor body, so
         * tabNames is already filled when getCount is called there.
         */
        private String[] tabNames = ResourceUtils.getStringArray(R.array.tabNamesBuyerFeedBack);
        private List<Fragment> fragments = new ArrayList<>();

        public TabAdapter(FragmentManager fm) {
            super(fm);
            for (int i = 0; i < getCount(); i++) {
                // Fragments are built eagerly in tab order, so tab 0 gets status 0 and tab 1 gets
                // status 1, and getItem returns the stored instance rather than creating a new
                // one.
                fragments.add(new MyPayForSellFragment().setStatus(i));
            }
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabNames[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
