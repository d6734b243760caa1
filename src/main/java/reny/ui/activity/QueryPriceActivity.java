/*
 * Price lookup screen with three fragments in a ViewPager joined to a tab strip, titled from a
 * string array. The binding's keyword follows the title of the selected page and starts with the
 * first one.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;

import app.fragment.ChandiPriceFragment;
import app.fragment.MarketPriceFragment;
import app.fragment.RiseFallPriceFragment;

import com.ralvavo.tdw.R;

import app.util2.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import reny.core.MyBaseActivity;

import app.databinding.QueryPriceBinding;

import app.net.BasePresenter;

public class QueryPriceActivity extends MyBaseActivity<QueryPriceBinding> {

    public String[] tabTitles;
    public List<Fragment> fragments;

    @Override
    public Toolbar getToolbar() {
        return binding.content.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //获取名称列表
        tabTitles = ResourceUtils.getStringArray3(R.array.tabNamesQueryPrice);
        //初始化碎片
        fragments = new ArrayList<>(3);
        fragments.add(new MarketPriceFragment());
        fragments.add(new ChandiPriceFragment());
        fragments.add(new RiseFallPriceFragment());
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        binding.pager.setAdapter(pagerAdapter);
        // 设置当前选中项
        binding.pager.setCurrentItem(0);
        // 设置ViewPager预加载所有页面
        binding.pager.setOffscreenPageLimit(pagerAdapter.getCount());
        // 关联ViewPager和TabLayout
        binding.tabLayout.setViewPager(binding.pager);
        // Set here because onPageSelected is not called for the page shown at start.
        binding.setKeyword((String) pagerAdapter.getPageTitle(0));
        binding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.setKeyword((String) pagerAdapter.getPageTitle(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean showBackButton() {
        return true;
    }

    public boolean isFitsSystemWindows() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen runs without a presenter.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_query_price;
    }
}
