/*
 * Shows the user's own purchase requests in four tabs, one MyBuyFragment per server state, with a
 * keyword search box, per-tab count badges and batch take-down, refresh and put-up actions.
 * searchBuyList asks the server for per-state counts filtered by the keyword, writes them into
 * tabCounts and rebinds the badge strip. When the search is explicit, it also pushes the keyword
 * into every fragment and reloads the visible one. EventBus handlers rerun the count query after
 * deletes and reloads, and mark fragments for reload. The selection checkboxes are unchecked on
 * state-change events.
 */
package reny.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableInt;
import androidx.viewpager.widget.ViewPager;

import app.adapter.TabPagerAdapter;
import app.databinding.MyBuyBinding2;
import androidx.appcompat.app.AlertDialog;
import app.fragment.MyBuyFragment;
import app.net.BasePresenter;
import app.net.ApiServices;
import app.net.RequestHelper;
import app.net.RequestViewModel;
import app.net.ResultObserver;
import app.util.ResUtils;
import app.util2.AnalyticsUtil;
import app.util2.CommonUtils;
import app.util2.TextFormat;
import app.util2.ToastUtils;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.BuyStateCountData;

import request.RequestParams;

import background.IoScheduler;

import mainthread.MainScheduler;

import callback.BatchDownCallback;
import callback.BatchRefreshCallback;
import callback.BatchUpCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.core.ResultException;
import reny.entity.event.MyBuyDelSucEvent;
import reny.entity.event.MyBuyReLoadEvent;
import reny.entity.event.MyBuySellCheckStateEvent;
import reny.entity.response.LoginData;

public class MyBuyActivity extends MyBaseActivity<MyBuyBinding2> {

    public static final int KEY_STATE_1 = 1;
    public static final int KEY_STATE_3 = 3;
    public static final int KEY_STATE_0 = 0;
    public static final int KEY_STATE_2 = 2;
    /**
     * Maps tab position to server state key: position 0 is key 1, 1 is key 3, 2 is key 0 and 3 is
     * key 2. onSuccess reverses this mapping when placing counts.
     */
    public static final int[] TAB_ORDER = new int[]{KEY_STATE_1, KEY_STATE_3, KEY_STATE_0, KEY_STATE_2};
    public String[] tabNames;
    /**
     * Bound to the layout through setSelectedTab, and kept equal to the pager position by
     * onPageSelected.
     */
    public ObservableInt currentTab = new ObservableInt(0);
    /**
     * Badge text indexed by tab position, not by state key. It starts at "0" so the badge strip
     * can bind before the first count response arrives.
     */
    public String[] tabCounts = new String[]{"0", "0", "0", "0"};

    public List<MyBuyFragment> fragments;
    public BasePresenter presenter;
    public RequestHelper requestHelper;
    public AlertDialog.Builder dialogBuilder;

    /**
     * Set on every keystroke and consumed by onBuyReloaded, which only then marks the other tabs
     * for reload.
     */
    public boolean keywordChanged = false;

    @Override
    public BasePresenter createPresenter() {
        // Created lazily, so repeated calls return the same instance; searchBuyList depends on
        // this field being non-null.
        if (presenter == null) {
            presenter = new BasePresenter(this, new RequestViewModel()) {
                @Override
                public void initialize() {
                }
            };
        }
        return presenter;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbarBinding.toolbar;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The optional "index" extra picks the starting tab, for example 2 opens the tab for state
        // key 0. Its range is not checked here.
        int targetTab = 0;
        if (getIntent() != null && getIntent().hasExtra("index")) {
            targetTab = getIntent().getIntExtra("index", 0);
        }
        currentTab.set(targetTab);
        binding.setSelectedTab(currentTab);

        tabNames = ResUtils.getStringArray2(R.array.tabNamesMyBuy);
        fragments = new ArrayList<>();
        // TAB_ORDER has four entries, so the string array must not hold more than four names or
        // this loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < tabNames.length; i++) {
            fragments.add(new MyBuyFragment().setStatus(MyBuyActivity.TAB_ORDER[i]));
        }

        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabNames);
        binding.sViewPager.setAdapter(adapter);
        binding.sViewPager.setCurrentItem(targetTab);
        // Keeping every page alive means searchBy and setPendingReload below always reach
        // fragments that still hold their state.
        binding.sViewPager.setOffscreenPageLimit(adapter.getCount());
        binding.sViewPager.setCanScroll(false);
        // Both strips follow the same pager: the first shows the count badges and the second shows
        // the names. Both are told the starting tab explicitly so their highlight matches it.
        binding.slidingTabLayout1.setViewPager(binding.sViewPager, tabCounts);
        binding.slidingTabLayout2.setViewPager(binding.sViewPager, tabNames);
        binding.slidingTabLayout1.onPageSelected(targetTab);
        binding.slidingTabLayout2.onPageSelected(targetTab);

        binding.roundTextView2.setOnClickListener(view -> {
            if (LoginData.isLogin(activity)) {
                Intent intent = new Intent(activity, PublishBuyInfoActivity.class);
                startActivity(intent);
            }
            // Logged on every tap, including when isLogin is false and nothing opens.
            AnalyticsUtil.onEventWithActivity(activity, "tvPublish");
        });
        binding.imageView.setOnClickListener(this::searchBuyList);
        binding.xEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchBuyList(v);
            }
            return false;
        });
        binding.xEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing only filters inside the fragments; counts are not re-queried until a
                // search is submitted or a reload event arrives.
                keywordChanged = true;
                for (MyBuyFragment fragment : fragments) {
                    fragment.searchBy(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.sViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentTab.set(position);
                // Each time a tab is shown, its fragment is refreshed, so a tab that was marked
                // for reload while hidden catches up here.
                fragments.get(position).refreshAfterAction();
                AnalyticsUtil.onEventWithActivity(activity, "tab_" + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.checkBox1.setOnClickListener(view -> {
            // Each checkbox only affects the fragment that is visible when it is tapped.
            fragments.get(binding.sViewPager.getCurrentItem()).setSwipeEnabled(binding.checkBox1.isChecked());
            AnalyticsUtil.onEventWithActivity(activity, "cbAll0");
        });
        binding.checkBox2.setOnClickListener(view -> {
            fragments.get(binding.sViewPager.getCurrentItem()).setSwipeEnabled(binding.checkBox2.isChecked());
            AnalyticsUtil.onEventWithActivity(activity, "cbAll1");
        });
        binding.roundTextView1.setOnClickListener(view -> {
            // An empty selection shows a toast and returns before any dialog opens.
            if (fragments.get(binding.sViewPager.getCurrentItem()).getSelectedIds().size() == 0) {
                ToastUtils.showShort("您未选择任何求购");
                return;
            }

            showConfirmDialog("您确定下架所有选中的求购吗？", (dialogInterface, i) -> {
                // The current item is read again when the dialog is confirmed, so the action
                // targets whichever tab is visible at that moment.
                fragments.get(binding.sViewPager.getCurrentItem()).batchConfirm(new BatchDownCallback(this));
            });

            AnalyticsUtil.onEventWithActivity(activity, "flDownFrame");
        });
        binding.roundTextView3.setOnClickListener(view -> {
            if (fragments.get(binding.sViewPager.getCurrentItem()).getSelectedIds().size() == 0) {
                ToastUtils.showShort("您未选择任何求购");
                return;
            }

            showConfirmDialog("您确定刷新所有选中的求购吗？", (dialogInterface, i) -> {
                // The refresh button calls batchReceive with a BatchRefreshCallback.
                fragments.get(binding.sViewPager.getCurrentItem()).batchReceive(new BatchRefreshCallback(this));
            });

            AnalyticsUtil.onEventWithActivity(activity, "flRefresh");
        });
        binding.roundTextView4.setOnClickListener(view -> {
            if (fragments.get(binding.sViewPager.getCurrentItem()).getSelectedIds().size() == 0) {
                ToastUtils.showShort("您未选择任何求购");
                return;
            }

            // The put-up button calls batchRefund with a BatchUpCallback.
            showConfirmDialog("您确定上架所有选中的求购吗？", (dialogInterface, i) -> fragments.get(binding.sViewPager.getCurrentItem()).batchRefund(new BatchUpCallback(this)));

            AnalyticsUtil.onEventWithActivity(activity, "flUpFrame");
        });
    }

    private void searchBuyList(View v) {
        // A non-null view marks an explicit search: the keyboard is hidden and, on success, every
        // fragment is re-filtered and reloaded. Callers pass null to update the badge counts only.
        boolean click = v != null;
        if (click) {
            CommonUtils.hideKeyboard(v);
        }
        if (requestHelper == null) {
            requestHelper = new RequestHelper();
        }
        // The trimmed box text is captured once, so a successful response applies the keyword that
        // was sent, not any text typed afterwards.
        String materialsName = binding.xEditText.getText().toString().trim();
        RequestParams params = requestHelper.setService("AndroidBuyQueryService/GetBuyStateCountList")
                .addParam("MaterialsName", materialsName)
                .build();
        // The request runs on the IO scheduler and its result arrives on the main thread, so the
        // badge views can be touched in onSuccess. The subscription is registered with
        // presenter.addCallback.
        presenter.addCallback(ApiServices.getApiServiceFallback().getMyBuyStateCountData(params)
                .subscribeOn(IoScheduler.io())
                .observeOn(MainScheduler.mainThread())
                .subscribeWith(new ResultObserver<BuyStateCountData>(presenter) {
                    @Override
                    public void onError(ResultException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BuyStateCountData data) {
                        // A null or empty list leaves the previous badge values, but the strip is
                        // still rebound below.
                        if (data != null && !CommonUtils.isEmpty(data.getStateList())) {
                            // State keys map to tab positions in TAB_ORDER
                            for (BuyStateCountData.StateListBean bean : data.getStateList()) {
                                // Keys outside 0 to 3 are ignored. For example, a bean with key 3
                                // and value 12 writes formatBadge99(12) into tabCounts[1], the
                                // second tab.
                                switch (bean.getKey()) {
                                    case MyBuyActivity.KEY_STATE_0:
                                        tabCounts[2] = TextFormat.formatBadge99(bean.getValue());
                                        break;
                                    case MyBuyActivity.KEY_STATE_1:
                                        tabCounts[0] = TextFormat.formatBadge99(bean.getValue());
                                        break;
                                    case MyBuyActivity.KEY_STATE_2:
                                        tabCounts[3] = TextFormat.formatBadge99(bean.getValue());
                                        break;
                                    case MyBuyActivity.KEY_STATE_3:
                                        tabCounts[1] = TextFormat.formatBadge99(bean.getValue());
                                        break;
                                }
                            }
                        }
                        // Rebinding resets the strip's selection, so the current tab is restored
                        // from currentTab before redrawing.
                        binding.slidingTabLayout1.setViewPager(binding.sViewPager, tabCounts);
                        binding.slidingTabLayout1.setCurrentTab(currentTab.get());
                        binding.slidingTabLayout1.notifyDataSetChanged();
                        if (click) {
                            for (MyBuyFragment fragment : fragments) {
                                fragment.searchBy(materialsName);
                                // Hidden tabs are only flagged here; they reload when they are
                                // next selected, and only the visible tab refreshes right away.
                                fragment.setPendingReload(true);
                            }
                            fragments.get(binding.sViewPager.getCurrentItem()).refreshAfterAction();
                        }
                    }
                }));

        AnalyticsUtil.onEventWithActivity(activity, "ivSearch");
    }

    private void showConfirmDialog(String msg, DialogInterface.OnClickListener listener) {
        // One builder is reused. Each call overwrites the title, message and both buttons, so only
        // the latest listener is attached, and show() builds a new dialog every time.
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(getContext());
        }
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage(msg);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setNegativeButton("取消", null);
        dialogBuilder.setPositiveButton("确定", (dialog, which) -> {
            if (listener != null) {
                listener.onClick(dialog, which);
            }
        });
        dialogBuilder.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyDeleted(MyBuyDelSucEvent event) {
        // Passing null refreshes the counts without re-filtering every fragment.
        searchBuyList(null);
        // The event's delete tab is used as a fragment position, so it must lie in 0 to 3.
        fragments.get(event.getDelTab()).setPendingReload(true);
        int curTab = binding.sViewPager.getCurrentItem();
        if (curTab == event.getDelTab()) {
            fragments.get(curTab).refreshAfterAction();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuyReloaded(MyBuyReLoadEvent event) {
        // A full reload takes the explicit-search path by passing the edit box as the view, which
        // also hides the keyboard. Otherwise only the counts are updated.
        searchBuyList(event.isAllReload() ? binding.xEditText : null);

        if (!event.isAllReload() && keywordChanged) {
            keywordChanged = false;
            for (MyBuyFragment fragment : fragments) {
                fragment.setPendingReload(true);
            }
            // The visible tab is cleared of the flag while all the others stay marked, so the
            // others reload with the typed keyword when selected.
            fragments.get(binding.sViewPager.getCurrentItem()).setPendingReload(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSellCheckChanged(MyBuySellCheckStateEvent event) {
        // State 1 is tab 0 and state 3 is tab 1, the two tabs with a checkbox. Any other state
        // changes nothing.
        switch (event.getState()) {
            case KEY_STATE_1:
                binding.checkBox1.setChecked(false);
                break;
            case KEY_STATE_3:
                binding.checkBox2.setChecked(false);
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_buy;
    }

}
