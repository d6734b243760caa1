/*
 * Lists the user's purchase requests in tabs, one per state, with a keyword search and a
 * batch-action bar under the list. The presenter fetches per-state counts for the current keyword,
 * and onStateCountLoaded builds the pager adapter on the first result and only updates its states
 * after that. Selecting a page recolors the tab titles, makes that page's fragment current,
 * reloads it from page 1 and shows the matching action bar, whose buttons act on that fragment's
 * selection. Startup, search, clearing the box and onResume all reload through refreshList, which
 * needs the presenter to exist first.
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

import adapter.StatePagerAdapter;

import fragment.PurchaseListFragment;

import presenter.PurchasePresenter;

import presenterimpl.PurchasePresenterImpl;

import mvpview.PurchaseView;

import listener.DebouncedClickListener;

import widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class MyPurchaseActivity extends BaseMVPActivity implements ViewPager.OnPageChangeListener, PurchaseView {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Only read in this class, so it stays 0: the first tab is the one highlighted in
     * initListeners and bound to the L1 checkbox when the adapter is first built.
     */
    private int currentTabIndex = 0;
    private ImageView searchButton;
    /**
     * Current search filter, trimmed, where an empty string means no filter. It is sent to the
     * presenter on every refresh and handed to the adapter when the adapter is created.
     */
    private String keyword = "";
    /**
     * Fragment of the selected tab. It is null until the first state counts arrive, which is why
     * every batch button checks it before acting.
     */
    private PurchaseListFragment currentFragment;
    private PurchasePresenter presenter;
    private StatePagerAdapter pagerAdapter;
    //按状态显示的批量操作栏
    private LinearLayout publishL1Layout;
    private FrameLayout publishL1XjLayout;
    private LinearLayout publishL2Layout;
    private FrameLayout publishL2SjLayout;
    private FrameLayout publishL2ScLayout;
    private LinearLayout publishL3Layout;
    private FrameLayout publishL3ScLayout;

    /**
     * The same list object is given to the adapter; onStateCountLoaded clears and refills it in
     * place rather than assigning a new list.
     */
    private List<BuyStateCountData.StateListBean> stateList = new ArrayList<>();

    public String getKeyword() {
        return keyword;
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void initTitleBar() {
        //标题栏处理
        TitleBar titleBar = new TitleBar(context);
        titleBar.setTitle("我的采购");
        titleBar.setBackEnabled();
        titleBar.hideRightView();
        setTitleBar(titleBar);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The tab strip, pager, bars and checkboxes looked up below all come from this layout, so
        // it must be set before any findViewById.
        setContentLayout(R.layout.my_purchase);
        tabLayout = (SlidingTabLayout) findViewById(R.id.my_purchase_sliding_tabs);
        viewPager = (ViewPager) findViewById(R.id.my_purchase_viewpager);
        searchButton = (ImageView) findViewById(R.id.my_purchase_search);
        TextView sendPurchase = (TextView) findViewById(R.id.publish_supply);

        sendPurchase.setText("发布求购");
        sendPurchase.setOnClickListener(new DebouncedClickListener(context, "publish") {
            @Override
            public void onEventClick(View v) {
                openActivity(PublishPurchaseActivity.class);
            }
        });

        publishL1Layout = (LinearLayout) findViewById(R.id.my_purchase_publish_l_1);
        publishL1XjLayout = (FrameLayout) findViewById(R.id.my_purchase_publish_l_1_xj);

        publishL2Layout = (LinearLayout) findViewById(R.id.my_purchase_publish_l_2);
        publishL2SjLayout = (FrameLayout) findViewById(R.id.my_purchase_publish_l_2_sj);
        publishL2ScLayout = (FrameLayout) findViewById(R.id.my_purchase_publish_l_2_sc);
        publishL3Layout = (LinearLayout) findViewById(R.id.my_purchase_publish_l_3);
        publishL3ScLayout = (FrameLayout) findViewById(R.id.my_purchase_publish_l_3_sc);

        // Tab 0's bar calls takeDownSelected on the current fragment. Before the first counts
        // arrive, currentFragment is null and the tap does nothing.
        publishL1XjLayout.setOnClickListener(new DebouncedClickListener(context, null, "myPurchasePublishL1Xj") {
            @Override
            public void onEventClick(View v) {
                if (currentFragment != null) {
                    currentFragment.takeDownSelected();
                }
            }
        });
        // Tab 1's bar offers put-up here and delete below; tab 3's bar further down offers only
        // delete.
        publishL2SjLayout.setOnClickListener(new DebouncedClickListener(context, "myPurchasePublishL2Sj") {
            @Override
            public void onEventClick(View v) {
                if (currentFragment != null) {
                    currentFragment.putUpSelected();
                }
            }
        });
        publishL2ScLayout.setOnClickListener(new DebouncedClickListener(context, "myPurchasePublishL2Sc") {
            @Override
            public void onEventClick(View v) {
                if (currentFragment != null) {
                    currentFragment.deleteSelected();
                }
            }
        });
        publishL3ScLayout.setOnClickListener(new DebouncedClickListener(context, "myPurchasePublishL3Sc") {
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
        // refreshList dereferences this presenter, so it has to be created before initListeners
        // triggers the first refresh.
        presenter=new PurchasePresenterImpl(this);
    }

    @Override
    public void initListeners() {
        tabLayout.setDividerColors(Color.TRANSPARENT);
        tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.main_color));

        tabLayout.setCustomTabView(R.layout.my_purchase_sliding_tab, R.id.information_tab);
        tabLayout.setOnPageChangeListener(this);
        // With index 0 the first tab title is colored as selected by hand; onPageSelected recolors
        // the titles on later page changes.
        viewPager.setCurrentItem(currentTabIndex);
        if (currentTabIndex == 0) {
            LinearLayout linearLayout = (LinearLayout) tabLayout.getChildAt(0);
            if (linearLayout.getChildAt(0) != null && linearLayout.getChildAt(0) instanceof TextView) {
                TextView textView = (TextView) linearLayout.getChildAt(0);
                textView.setTextColor(getResources().getColor(R.color.main_color));
            }
        }
        // The search button and the keyboard's search action both take the trimmed input as the
        // keyword and reload the counts and every tab.
        searchButton.setOnClickListener(new DebouncedClickListener(context, "myPurchaseSearch") {
            @Override
            public void onEventClick(View v) {
                hideKeyboard(findKeyInput());
                keyword = findKeyInput().getText().toString().trim();
                showLoading("正在搜索，请稍等");
                refreshList();
            }
        });
        // When the box becomes empty, the filter is dropped and the lists reload at once, without
        // waiting for a search action.
        findKeyInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // still runs.
                return false;
            }
        });
        showLoading("加载中，请稍等");
        refreshList();
        // Tab 0 is the starting tab, so its bar is shown at once; later tabs switch bars through
        // showPublishLayout.
        publishL1Layout.setVisibility(View.VISIBLE);
    }

    /**
     * Requests fresh counts, then resets every existing tab fragment to page 1 and reloads it. On
     * the first call pagerAdapter is still null, so only the counts are requested, and the adapter
     * is built when they arrive.
     */
    public void refreshList() {
        showLoading("加载中");
        presenter.loadStateCounts(keyword);
        if(pagerAdapter!=null){
            for(int i=0;i<pagerAdapter.getCount();i++){
                PurchaseListFragment fragment = (PurchaseListFragment) pagerAdapter.getItem(i);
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
        // Reloads each time the screen comes back to the foreground, but only while a login token
        // exists.
        if (LoginData.hasToken()) {
            showLoading("加载中");
            refreshList();
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Walks the tab strip's first child, the row of tab views. The title at the selected
        // position gets main_color and every other TextView gets color333. For example, selecting
        // position 1 colors the second title and greys the rest.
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

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * showPublishLayout calls this first, so at most one bar is visible at a time.
     */
    void hidePublishLayouts() {
        publishL1Layout.setVisibility(View.GONE);
        publishL2Layout.setVisibility(View.GONE);
        publishL3Layout.setVisibility(View.GONE);
    }

    /**
     * Tab positions map to bars as 0→L1, 1→L2 and 3→L3; any other position, such as 2, leaves
     * every bar hidden. The shown bar's checkbox becomes the select-all toggle of currentFragment,
     * which selectTab sets just before calling this.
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

    /**
     * For position 2 the text view reads 暂无操作 (no actions) and no bar appears; other positions
     * clear that text. The page's fragment then becomes current and reloads from page 1. This
     * relies on pagerAdapter being set, which is true once pages can be selected.
     */
    private void selectTab(int position) {
        if (position == 2) {
            TextView textView = (TextView) findViewById(R.id.text);
            textView.setText("暂无操作");
        } else {
            TextView textView = (TextView) findViewById(R.id.text);
            textView.setText("");
        }
        currentFragment = (PurchaseListFragment) pagerAdapter.getItem(position);
        currentFragment.setPage(1);
        currentFragment.reload();
        showPublishLayout(position);
    }

    /**
     * Each bar's select-all checkbox is looked up on demand rather than cached in a field.
     */
    private CheckBox findL1Check(){
        return (CheckBox)findViewById(R.id.my_purchase_publish_l_1_check);
    }

    private CheckBox findL2Check(){
        return (CheckBox)findViewById(R.id.my_purchase_publish_l_2_check);
    }

    private CheckBox findL3Check(){
        return (CheckBox)findViewById(R.id.my_purchase_publish_l_3_check);
    }
    private EditText findKeyInput() {
        return (EditText) findViewById(R.id.my_purchase_key);
    }

    /**
     * Null data is ignored. On the first result this builds the adapter with the current keyword
     * and the state list, attaches it to the pager and the tab strip, and binds tab 0's fragment
     * to the L1 checkbox. Later results push the refilled list to the adapter and attach the tab
     * strip to the pager again.
     */
    @Override
    public void onStateCountLoaded(final BuyStateCountData stateCountData) {
        if (stateCountData != null) {
            stateList.clear();
            stateList.addAll(stateCountData.getStateList());
            if (pagerAdapter == null) {
                pagerAdapter = new StatePagerAdapter(getSupportFragmentManager(), keyword, stateList);
                viewPager.setAdapter(pagerAdapter);
                tabLayout.setViewPager(viewPager);
                if (currentTabIndex == 0) {
                    currentFragment = (PurchaseListFragment) pagerAdapter.getItem(0);
                    currentFragment.bindSelectAll(findL1Check());
                }
            } else {
                pagerAdapter.setStates(stateList);
                tabLayout.setViewPager(viewPager);
            }
        }

    }

    @Override
    public void onStateCountFailed(int failType, String msg) {
        // failType 5 is silently ignored; every other failure shows the presenter's message as a
        // toast.
        if(failType==5){

        }else {
            showToast(msg);
        }
    }
}
