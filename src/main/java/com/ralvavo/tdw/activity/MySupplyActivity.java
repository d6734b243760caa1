/*
 * Lists the user's supply offers in tabs, one per state, with a keyword search and a batch-action
 * bar, using the purchase screen's layout and the same count-then-adapter flow. The presenter
 * fetches per-state counts for the keyword, and onStateCountLoaded creates the
 * SupplyStatePagerAdapter once and later only updates its states. Selecting a page recolors the
 * tab titles, makes that page's fragment current, reloads it from page 1 and shows its action bar,
 * whose buttons act on the current fragment's selection. The title bar's right item opens
 * PromoteActivity, and refreshList needs the presenter from initPresenter.
 */
package com.ralvavo.tdw.activity;

import android.graphics.Color;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.BuyStateCountData;
import reny.entity.response.LoginData;
import com.ralvavo.tdw.view.SlidingTabLayout;

import app.util3.Logger;

import adapter.SupplyStatePagerAdapter;

import fragment.SupplyListFragment;

import presenterimpl.SupplyPresenterImpl;

import presenter.SupplyPresenter;

import mvpview.SupplyView;

import listener.DebouncedClickListener;

import widget.TitleBar;

import reny.ui.activity.PromoteActivity;

import java.util.ArrayList;
import java.util.List;

public class MySupplyActivity extends BaseMVPActivity implements ViewPager.OnPageChangeListener, SupplyView {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Only read in this class, so it stays 0: tab 0 is highlighted at startup and its fragment is
     * bound to the L1 checkbox when the adapter is first built.
     */
    private int currentTabIndex = 0;
    private ImageView searchButton;
    /**
     * Trimmed search filter, where an empty string means no filter. It is passed to the presenter
     * on each refresh and to the adapter at creation.
     */
    private String keyword = "";
    /**
     * Selected tab's fragment. It stays null until the first counts arrive, so every batch button
     * guards against null.
     */
    private SupplyListFragment currentFragment;
    SupplyPresenter presenter;
    private SupplyStatePagerAdapter pagerAdapter;

    //按状态显示的批量操作栏
    private LinearLayout publishL1Layout;
    private FrameLayout publishL1XjLayout;
    private FrameLayout publishL1SxLayout;
    private LinearLayout publishL2Layout;
    private FrameLayout publishL2SjLayout;
    private FrameLayout publishL2ScLayout;
    private LinearLayout publishL3Layout;
    private FrameLayout publishL3ScLayout;
    /**
     * The adapter receives this same list, and onStateCountLoaded clears and refills it instead of
     * replacing it.
     */
    private List<BuyStateCountData.StateListBean> statesList = new ArrayList<>();

    public String getKeyword() {
        return keyword;
    }

    /**
     * Returns the opposite of the base class's answer rather than a fixed value.
     */
    @Override
    public boolean needsLogin() {
        return !super.needsLogin();
    }

    @Override
    public void initTitleBar() {
        //标题栏处理
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("供应信息");
        titleBar.setBackEnabled();
        // Adds a 推广 text item at slot 1; the right-side click listener below opens the promote
        // screen.
        titleBar.addItemView(1, titleBar.createTextItem("推广", R.color.main_color));
        titleBar.setRightClickListener(new DebouncedClickListener(context, null, "mySupplyTopTg,") {
            @Override
            public void onEventClick(View v) {
                openActivity(PromoteActivity.class);
            }
        });

        setTitleBar(titleBar);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Reuses the purchase layout, but the bars are looked up by the l1/l2/l3 ids rather than
        // the l_1 style ids used on the purchase screen.
        setContentLayout(R.layout.my_purchase);
        tabLayout = (SlidingTabLayout) findViewById(R.id.my_purchase_sliding_tabs);
        viewPager = (ViewPager) findViewById(R.id.my_purchase_viewpager);
        searchButton = (ImageView) findViewById(R.id.my_purchase_search);
        View supplyView = findViewById(R.id.publish_supply);

        // The publish entry is forced visible here and opens the supply publishing form.
        supplyView.setVisibility(View.VISIBLE);
        supplyView.setOnClickListener(new DebouncedClickListener(context, null, "mySupplyPublish") {
            @Override
            public void onEventClick(View v) {
                openActivity(PublishSupplyActivity.class);
            }
        });

        publishL1Layout = (LinearLayout) findViewById(R.id.my_purchase_publish_l1);
        publishL1XjLayout = (FrameLayout) findViewById(R.id.my_purchase_publish_l1_xj);
        publishL1SxLayout = (FrameLayout) findViewById(R.id.my_purchase_publish_l1_sx);
        publishL2Layout = (LinearLayout) findViewById(R.id.my_purchase_publish_l2);
        publishL2SjLayout = (FrameLayout) findViewById(R.id.my_purchase_publish_l2_sj);
        publishL2ScLayout = (FrameLayout) findViewById(R.id.my_purchase_publish_l2_sc);
        publishL3Layout = (LinearLayout) findViewById(R.id.my_purchase_publish_l3);
        publishL3ScLayout = (FrameLayout) findViewById(R.id.my_purchase_publish_l3_sc);
        // Tab 0's bar has two actions: take down the selection here, and refreshSelected on the
        // next button. Both do nothing while currentFragment is null.
        publishL1XjLayout.setOnClickListener(new DebouncedClickListener(context, null, "mySupplyPublishL1Xj") {
            @Override
            public void onEventClick(View v) {
                if (currentFragment != null) {
                    currentFragment.takeDownSelected();
                }
            }
        });
        publishL1SxLayout.setOnClickListener(new DebouncedClickListener(context, null, "mySupplyPublishL1Sx") {
            @Override
            public void onEventClick(View v) {
                if (currentFragment != null) {
                    currentFragment.refreshSelected();
                }

            }
        });
        // Tab 1's bar puts the selection back up or deletes it; tab 3's bar below only deletes.
        publishL2SjLayout.setOnClickListener(new DebouncedClickListener(context, null, "mySupplyPublishL2Sj") {
            @Override
            public void onEventClick(View v) {
                if (currentFragment != null) {
                    currentFragment.putUpSelected();
                }

            }
        });
        publishL2ScLayout.setOnClickListener(new DebouncedClickListener(context, null, "mySupplyPublishL2Sc") {
            @Override
            public void onEventClick(View v) {
                if (currentFragment != null) {
                    currentFragment.deleteSelected();
                }
            }
        });
        publishL3ScLayout.setOnClickListener(new DebouncedClickListener(context, null, "mySupplyPublishL3Sc") {
            @Override
            public void onEventClick(View v) {
                if (currentFragment != null) {
                    currentFragment.deleteSelected();
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        // refreshList calls into this presenter, so it must exist before initListeners runs its
        // first refresh.
        presenter=new SupplyPresenterImpl(this);
    }

    @Override
    public void initListeners() {

        tabLayout.setDividerColors(Color.TRANSPARENT);
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.main_color));
        tabLayout.setCustomTabView(R.layout.my_purchase_sliding_tab, R.id.information_tab);
        tabLayout.setOnPageChangeListener(this);
        viewPager.setCurrentItem(currentTabIndex);
        // Colors the first tab title as selected at startup; onPageSelected handles later changes.
        if (currentTabIndex == 0) {
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            if (linearLayout.getChildAt(0) != null && linearLayout.getChildAt(0) instanceof TextView) {
                TextView textView = (TextView) linearLayout.getChildAt(0);
                textView.setTextColor(getResources().getColor(R.color.main_color));
            }
        }
        // The button and the keyboard's search action share the same steps: hide the keyboard,
        // store the trimmed input and reload the counts and tabs.
        searchButton.setOnClickListener(new DebouncedClickListener(context, null, "mySupplySearch") {
            @Override
            public void onEventClick(View v) {
                hideKeyboard(findKeyInput());
                keyword = findKeyInput().getText().toString().trim();
                showLoading("正在搜索，请稍等");
                refreshList();
            }
        });

        findKeyInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied box clears the filter and reloads at once, with no search action
                // needed.
                if (TextUtils.isEmpty(s)) {
                    hideKeyboard(findKeyInput());
                    keyword = "";
                    showLoading("加载中，请稍等");
                    refreshList();
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        findKeyInput().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    hideKeyboard(findKeyInput());
                    keyword = findKeyInput().getText().toString().trim();
                    showLoading("正在搜索，请稍等");
                    refreshList();
                }
                // Returning false does not consume the action, so the keyboard's default handling
                // continues.
                return false;
            }
        });
        showLoading("加载中，请稍等");
        refreshList();
        // Starts on tab 0, so the L1 bar is shown before any page change.
        publishL1Layout.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for new counts, then sets every existing tab fragment back to page 1 and reloads it.
     * Before the first counts arrive there is no adapter, so only the request is sent.
     */
    public void refreshList() {
        showLoading("加载中");
        presenter.loadStateCounts(keyword);
        if(pagerAdapter!=null){
            for(int i=0;i<pagerAdapter.getCount();i++){
                SupplyListFragment fragment = (SupplyListFragment) pagerAdapter.getItem(i);
                if(fragment!=null){
                    fragment.setPage(1);
                    fragment.reload();
                }
            }
        }
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on each return to the foreground, but only when a login token is present.
        if (LoginData.hasToken()) {
            showLoading("加载中");
            refreshList();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Colors the title at the selected index with main_color and every other tab TextView with
        // color333, then switches the current tab.
        if (tabLayout != null) {
            if (tabLayout.getChildAt(0) != null && tabLayout.getChildAt(0) instanceof LinearLayout) {
                LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
                for (int i = 0; i < linearLayout.getChildCount(); i++) {
                    if (linearLayout.getChildAt(i) != null && linearLayout.getChildAt(i) instanceof TextView) {
                        TextView textView = (TextView) linearLayout.getChildAt(i);
                        if (position == i) {
                            textView.setTextColor(getResources().getColor(R.color.main_color));
                        } else {
                            textView.setTextColor(getResources().getColor(R.color.color333));
                        }
                    }
                }
            }
        }
        selectTab(position);
    }

    /**
     * Called first by showPublishLayout so that only one bar can be visible.
     */
    void hidePublishLayouts() {
        publishL1Layout.setVisibility(View.GONE);
        publishL2Layout.setVisibility(View.GONE);
        publishL3Layout.setVisibility(View.GONE);
    }

    /**
     * Position 0 shows L1, 1 shows L2 and 3 shows L3, each binding its checkbox as the current
     * fragment's select-all. Position 2 or any other leaves all bars hidden.
     */
    private void showPublishLayout(int position) {
        hidePublishLayouts();
        switch (position) {
            case 0:
                publishL1Layout.setVisibility(View.VISIBLE);
                currentFragment.bindSelectAll(findL1Check());
                break;
            case 1:
                publishL2Layout.setVisibility(View.VISIBLE);
                currentFragment.bindSelectAll(findL2Check());
                break;
            case 3:
                publishL3Layout.setVisibility(View.VISIBLE);
                currentFragment.bindSelectAll(findL3Check());
                break;
        }
    }

    private CheckBox findL1Check(){
        return (CheckBox)findViewById(R.id.my_purchase_publish_l1_check);
    }
    private CheckBox findL2Check(){
        return (CheckBox)findViewById(R.id.my_purchase_publish_l2_check);
    }
    private CheckBox findL3Check(){
        return (CheckBox)findViewById(R.id.my_purchase_publish_l3_check);
    }
    private EditText findKeyInput() {
        return (EditText) findViewById(R.id.my_purchase_key);
    }

    /**
     * Position 2 gets the text 暂无操作 (no actions) and no bar; other positions clear that text. The
     * page's fragment becomes current, restarts at page 1 and reloads, and its position and state
     * are logged before the bar switches. pagerAdapter is already set once a page can be selected.
     */
    private void selectTab(int position) {
        if (position == 2) {
            TextView textView = (TextView) findViewById(R.id.text);
            textView.setText("暂无操作");
        } else {
            TextView textView = (TextView) findViewById(R.id.text);
            textView.setText("");
        }
        currentFragment = (SupplyListFragment) pagerAdapter.getItem(position);
        currentFragment.setPage(1);
        currentFragment.reload();
        Logger.log(tag, "position==" + position + " State1======" + currentFragment.getState());

        showPublishLayout(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Null results are skipped. The first result creates the adapter with the keyword and state
     * list, attaches it and the tab strip, and binds tab 0's fragment to the L1 checkbox. Later
     * results hand the refilled list to the adapter and attach the tab strip to the pager again.
     */
    @Override
    public void onStateCountLoaded(final BuyStateCountData stateListResult) {
        if (stateListResult != null) {
            statesList.clear();
            statesList.addAll(stateListResult.getStateList());

            if (pagerAdapter == null) {
                pagerAdapter = new SupplyStatePagerAdapter(getSupportFragmentManager(), keyword, statesList);
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager);
                if (currentTabIndex == 0) {
                    currentFragment = (SupplyListFragment) pagerAdapter.getItem(0);
                    currentFragment.bindSelectAll(findL1Check());
                }
            } else {
                pagerAdapter.setStates(statesList);
                tabLayout.setViewPager(viewPager);
            }
        }
    }

    /**
     * Ignores failType and msg and always shows the fixed text 数目加载失败 (failed to load counts).
     */
    @Override
    public void onStateCountFailed(int failType, String msg) {
        showToast("数目加载失败");
    }
}
