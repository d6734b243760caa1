/*
 * Hosts three fixed tabs of saved items, with fragments added in the same order as the titles
 * array, so position i shows titles[i]. No presenter is created, swiping between pages is turned
 * off, so the tab strip is the way to switch, and all pages are kept alive.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import app.adapter.TabPagerAdapter;
import app.databinding.ActivityMyCollectBinding;
import app.fragment.CollectBuyFragment;
import app.fragment.CollectInfoFragment;
import app.fragment.CollectSellFragment;
import app.net.BasePresenter;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import reny.core.MyBaseActivity;

public class MyCollectActivity extends MyBaseActivity<ActivityMyCollectBinding> {

    public String[] titles = new String[]{"资讯文章", "供应货源", "求购信息"};

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarLayout.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The list is untyped so the mixed fragment classes can go into one adapter; its order
        // must match titles.
        List list = new ArrayList<>(titles.length);
        list.add(new CollectInfoFragment());
        list.add(new CollectSellFragment());
        list.add(new CollectBuyFragment());
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), list, titles);
        binding.viewPager.setCanScroll(false);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(0);
        // The limit equals the page count, so no tab is destroyed and rebuilt when the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collect;
    }

}
