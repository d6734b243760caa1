/*
 * Hosts a ViewPager of resource pages under a SlidingTabLayout and colors the selected tab's title
 * with main_color and every other tab with color666. initView starts LocationService, inflates
 * follow_resource and finds both views. initPage needs those views to wire the pager adapter into
 * the tab strip and to register this activity as the page-change listener, so initView must run
 * first. Tabs are colored in initPage for page 0 and afterwards in onPageSelected.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.graphics.Color;
import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.service.LocationService;
import com.ralvavo.tdw.view.SlidingTabLayout;

import pager.ResourcePagerAdapter;

import widget.TitleBar;

public class FollowResourceActivity extends BaseMVPActivity implements ViewPager.OnPageChangeListener {

	@Override
	public void initView() {
		// The location service is started on every initView call, and nothing in this class stops
		// it.
		Intent intent = new Intent(context, LocationService.class);
		startService(intent);
		setContentLayout(R.layout.follow_resource);
		tabLayout = (SlidingTabLayout)findViewById(R.id.follow_resource_sliding_tabs);
		viewPager = (ViewPager)findViewById(R.id.follow_resource_viewpager);
	}

	@Override
	public boolean isImmersive() {
		return true;
	}

	/**
	 * Index passed to setCurrentItem in initPage. When it is 0, initPage also colors the first tab
	 * directly.
	 */
	private int currentPage = 0;
	
	private ResourcePagerAdapter pagerAdapter;

	private SlidingTabLayout tabLayout;

	private ViewPager viewPager;


	@Override
	public void initPage() {
		// The adapter is made only once, so a second initPage call reuses the same pages.
		if (pagerAdapter == null) {
			pagerAdapter = new ResourcePagerAdapter(getSupportFragmentManager());
		}
		viewPager.setAdapter(pagerAdapter);
		// A transparent divider color hides the lines between tabs, while the selection indicator
		// uses main_color.
		tabLayout.setDividerColors(Color.TRANSPARENT);
		tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.main_color));
		// 自定义tab界面，指定其中的id
		tabLayout.setCustomTabView(R.layout.follow_resource_sliding_tab, R.id.information_tab);
		tabLayout.setViewPager(viewPager);
		tabLayout.setOnPageChangeListener(this);
		viewPager.setCurrentItem(currentPage);
		if (currentPage == 0) {
			// Assumes the tab strip's first child is the LinearLayout holding the tab views, and
			// casts it without the check that onPageSelected makes. The first tab is colored here
			// because no page change has been reported yet.
			LinearLayout tabButtons = (LinearLayout) tabLayout.getChildAt(0);
			if (tabButtons.getChildAt(0) != null && tabButtons.getChildAt(0) instanceof TextView) {
				((TextView)tabButtons.getChildAt(0)).setTextColor(getResources().getColor(R.color.main_color));
			}
		}
	}

	@Override
	public void initPresenter() {

	}

	@Override
	public void initListeners() {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		if (tabLayout != null && tabLayout.getChildAt(0) != null && tabLayout.getChildAt(0) instanceof LinearLayout) {
			LinearLayout tabButtons = (LinearLayout) tabLayout.getChildAt(0);
			// Recolors every tab view that is a TextView: the one at position gets main_color and
			// the others get color666. For example, with three tabs and position 1, tabs 0 and 2
			// become color666 and tab 1 becomes main_color.
			for (int i = 0; i < tabButtons.getChildCount(); i++) {
				if (tabButtons.getChildAt(i) != null && tabButtons.getChildAt(i) instanceof TextView) {
					((TextView)tabButtons.getChildAt(i)).setTextColor(
							position == i ? getResources().getColor(R.color.main_color) : getResources().getColor(R.color.color666));
				}
			}
		}
		updateTabColors(position);
	}

	private void updateTabColors(int position) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}
	
	@Override
	public void initTitleBar() {
		TitleBar titleBar = new TitleBar(context);
		titleBar.setTitle("关注资源");
		titleBar.setBackEnabled();
		titleBar.showRightView();
		setTitleBar(titleBar);
	}
}
