/*
 * Manages the user's articles in three tabs by review state (waiting, passed, failed), one
 * InfoManageFragment per tab in a ViewPager. tabLayout shows per-state counts from tabCounts,
 * while subTabLayout shows the tab names; both are bound to the same pager. loadTabCounts fetches
 * the counts on the IO scheduler and applies them on the main thread. EventBus reload events run
 * it again, and on a full reload they mark every fragment for refresh. Fragments that are marked
 * refresh lazily when their page is selected.
 */
package reny.ui.activity;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.databinding.InfoManageBinding;
import app.fragment.InfoManageFragment;
import mainthread.MainScheduler;
import app.net.BasePresenter;
import app.net.ApiServices;
import app.net.BaseObserver;
import app.net.RequestViewModel;
import app.util.ResUtils;
import background.IoScheduler;
import app.util2.AnalyticsUtil;
import app.util2.TextFormat;
import app.util2.ToastUtils;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.core.ResultNewException;
import reny.entity.event.InfoManageReLoadEvent;
import reny.entity.response.InfoManageNum;

/**
 * 功能描述:资讯管理的界面显示
 * 按审核状态分Tab显示资讯，每个Tab对应一个Fragment，并加载各状态的数量显示在Tab上。
 */
public class InfoManageActivity extends MyBaseActivity<InfoManageBinding> {

    /**
     * 待审核
     */
    public static final int TAB_WAIT = 0;

    /**
     * 审核通过
     */
    public static final int TAB_PASS = 1;

    /**
     * 审核失败
     */
    public static final int TAB_FAILURE = 2;

    /**
     * Maps pager position i to a tab id; initView indexes it by the length of the tab name array,
     * so that array must have at most three entries.
     */
    public static final int[] TAB_IDS = {TAB_WAIT, TAB_PASS, TAB_FAILURE};


    /**
     * Indexed by the TAB_ constants and shared with tabLayout as its labels; each slot starts at
     * "0" until counts arrive.
     */
    public String[] tabCounts = {"0", "0", "0"};

    public List<InfoManageFragment> fragments;
    /**
     * An anonymous BasePresenter with an empty initialize, used only to build requests and hold
     * disposables.
     */
    public BasePresenter presenter;

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar;
    }

    /**
     * Delivered on the main thread, so loadTabCounts can touch views; events arrive only because
     * isEventBusEnabled returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onInfoManageReload(InfoManageReLoadEvent event) {
        loadTabCounts(event.isAllReload());
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new BasePresenter(this, new RequestViewModel()) {
                @Override
                public void initialize() {

                }
            };
        }
        return presenter;
    }

    //加载数据
    private void loadTabCounts(boolean isAllReload) {
        // The subscription is registered through presenter.addDisposable; the request is tagged
        // "loadNums".
        presenter.addDisposable(ApiServices.getNewApiServiceV2()
                .getInfoManageNums(presenter.createRequest("loadNums").build())
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribeWith(new BaseObserver<InfoManageNum>(presenter) {
                    @Override
                    public void onFailure(ResultNewException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(InfoManageNum value) {
                        if (value != null) {
                            // Each count is formatted by the helper into the slot for its tab; a
                            // null response keeps the previous values.
                            tabCounts[TAB_WAIT] = TextFormat.formatBadge999(value.getWait());
                            tabCounts[TAB_PASS] = TextFormat.formatBadge999(value.getPass());
                            tabCounts[TAB_FAILURE] = TextFormat.formatBadge999(value.getFailure());
                        }
                        // The current page is read before rebinding and reapplied afterwards, so
                        // the count tab stays on the page the pager shows.
                        int currentItem = binding.viewPager.getCurrentItem();

                        binding.tabLayout.setViewPager(binding.viewPager, tabCounts);
                        binding.tabLayout.setCurrentTab(currentItem);

                        binding.tabLayout.notifyDataSetChanged();
                        // On a full reload every fragment is marked pending, but only the visible
                        // one refreshes now; the others refresh when selected.
                        if (isAllReload) {
                            for (InfoManageFragment fragment : fragments) {
                                fragment.setPendingRefresh(true);
                            }
                            fragments.get(binding.viewPager.getCurrentItem()).refreshIfNeeded();
                        }
                    }
                }));
    }

    @Override
    public void initView(Bundle state) {
        int index = 0;

        if (getIntent() != null && getIntent().hasExtra("index")) {
            // The optional "index" extra picks the starting tab and defaults to 0.
            index = getIntent().getIntExtra("index", 0);
        }


        //加载的资讯的Tab界面显示的Name
        String[] tabName = ResUtils.getStringArray(R.array.tabNamesInfoManage);

        fragments = new ArrayList<>(tabName.length);
        for (int i = 0; i < tabName.length; i++) {
            // Fragments follow the tab name order, so position i gets tab id TAB_IDS[i].
            fragments.add(new InfoManageFragment().setPosition(TAB_IDS[i]));
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments,tabName);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(index);
        // Keeping every page offscreen-retained means fragments are not recreated when switching
        // tabs, so their pending-refresh flags persist.
        binding.viewPager.setOffscreenPageLimit(adapter.getCount());
        binding.viewPager.setCanScroll(false);

        binding.tabLayout.setViewPager(binding.viewPager, tabCounts);
        binding.subTabLayout.setViewPager(binding.viewPager, tabName);


       //同步两个Tab的选中状态
        binding.tabLayout.onPageSelected(index);
        // Both tab layouts are told about the start page by hand because setCurrentItem ran before
        // this wiring.
        binding.subTabLayout.onPageSelected(index);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting a page refreshes its fragment only if it was marked pending, and logs
                // an analytics event such as "tab_2".
                fragments.get(position).refreshIfNeeded();
                //tab统计页面次数
                AnalyticsUtil.onEventWithActivity(baseActivity, "tab_" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The first count load passes false, so no fragment is forced to refresh.
        loadTabCounts(false);
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_manage;
    }
}
