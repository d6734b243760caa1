/*
 * Shows a swipeable set of pages in a ViewPager fed by InformationPagerAdapter, with a
 * SlidingTabLayout strip above it and a title bar carrying message and search icons. initView
 * looks up the pager and the tab strip, and initListeners then attaches the adapter, binds the
 * strip to the pager and registers this activity as the page listener. Each time a page is
 * selected, the tab labels are recolored so that only the selected one uses the main color.
 */
package com.ralvavo.tdw.activity;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.view.SlidingTabLayout;

import pager.InformationPagerAdapter;

import widget.TitleBar;

/**
 * 资讯页面
 */
public class InformationActivity extends BaseMVPActivity implements ViewPager.OnPageChangeListener {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private InformationPagerAdapter pagerAdapter;

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setContentLayout(R.layout.information);

        tabLayout = (SlidingTabLayout) findViewById(R.id.information_sliding_tabs);
        viewPager = (ViewPager) findViewById(R.id.information_viewpager);
    }

    @Override
    public void initTitleBar() {
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("百草市场");
        titleBar.setTitleColor(ContextCompat.getColor(context, R.color.white));
        titleBar.setBackgroundResource(R.color.main_color);

        //消息
        ImageView msgIv = new ImageView(context);
        msgIv.setImageResource(R.mipmap.information_msg);
        msgIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        // The same centered, wrap-content params are passed to both icons, so the message and
        // search images are laid out alike.
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        // Slots 0 and 1 set the order of the message and search icons, and build() is called only
        // after both items have been added.
        titleBar.addItemView(0, msgIv, params);

        //搜索
        ImageView searchIv = new ImageView(context);
        searchIv.setImageResource(R.mipmap.information_search);
        searchIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        titleBar.addItemView(1,searchIv, params);

        titleBar.build();

        setTitleBar(titleBar);
    }

    @Override
    public void onPageSelected(int i) {
        // The strip's first child is expected to hold the tab views. The null and instanceof
        // checks make this recoloring do nothing if the strip has no children yet or is laid out
        // differently.
        if(null != tabLayout && null != tabLayout.getChildAt(0) && tabLayout.getChildAt(0) instanceof LinearLayout) {
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            // Each TextView child is colored by comparing its position with the selected page. For
            // i = 1 with three tabs, tab 1 gets main_color and tabs 0 and 2 get main_text_color,
            // while children that are not TextViews are left unchanged.
            for (int index = 0; index < linearLayout.getChildCount(); index++) {
                if(null != linearLayout.getChildAt(index) && linearLayout.getChildAt(index) instanceof TextView) {
                    TextView textView = (TextView) linearLayout.getChildAt(index);
                    textView.setTextColor(
                            i == index ? getResources().getColor(R.color.main_color): getResources().getColor(R.color.main_text_color));
                }
            }
        }

        updateTabColors(i);
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {}

    @Override
    public void onPageScrollStateChanged(int i) {}

    @Override
    public void initPresenter() {

    }

    /**
     * Runs after initView(), because viewPager and tabLayout must already be looked up here.
     */
    @Override
    public void initListeners() {
        // The adapter is created once and reused if initListeners runs again, so the pager keeps
        // the same fragment source.
        if(null == pagerAdapter) {
            pagerAdapter = new InformationPagerAdapter(getSupportFragmentManager());
        }

        // The adapter is attached before the strip is bound to the pager below.
        viewPager.setAdapter(pagerAdapter);

        //设置指示条颜色
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.main_color));
        //标签栏布局
        tabLayout.setCustomTabView(R.layout.information_sliding_tab,R.id.information_tab);
        //设置viewpager
        tabLayout.setViewPager(viewPager);
        //设置滚动事件监听器
        tabLayout.setOnPageChangeListener(this);
    }

    private void updateTabColors(int index) {
    }
}
