/*
 * Builds one MyPayForSellFragment per entry in the buyer feedback tab names, giving each fragment
 * its tab position as its status. The optional "index" extra selects the first tab shown. Unlike
 * the other tab screens here, swiping is left enabled.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.adapter.TabPagerAdapter;
import app.databinding.ActivityMyPayForSellBinding;
import app.fragment.MyPayForSellFragment;
import app.net.BasePresenter;
import app.util.ResUtils;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import reny.core.MyBaseActivity;

public class MyPayForSellActivity extends MyBaseActivity<ActivityMyPayForSellBinding> {

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.appBar.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        int targetTab = 0;
        if (getIntent() != null && getIntent().hasExtra("index")) {
            targetTab = getIntent().getIntExtra("index", 0);
        }

        // The tab count comes from the resource array, so adding a name there adds a tab with the
        // next status number.
        String[] tabNames = ResUtils.getStringArray2(R.array.tabNamesBuyerFeedBack);
        List list = new ArrayList<>(tabNames.length);
        for (int i = 0; i < tabNames.length; i++) {
            // Status equals position, for example the third tab gets status 2.
            list.add(new MyPayForSellFragment().setStatus(i));
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), list, tabNames);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
        // The starting tab is selected through the tab strip after binding, not on the pager
        // itself; the index value is not range-checked.
        binding.tabLayout.setCurrentTab(targetTab);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_pay_for_sell;
    }

}
