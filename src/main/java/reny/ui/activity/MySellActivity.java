/*
 * Shows the user's own supply listings in tabs, one MySellFragment per sell state, with a second
 * tab strip that carries a count badge for each tab. Tab position and sell state differ:
 * TAB_SELL_STATES maps each position to a state, and stateCounts is indexed by position, so the
 * count response is remapped from state keys to positions. loadStateCount fetches counts for the
 * current search text; when it is given a view, it also pushes that text into every fragment and
 * refreshes the visible one. Bulk actions always act on the fragment at the pager's current item,
 * and event-bus handlers reload counts and mark fragments for refresh.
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
import app.net.BasePresenter;
import callback.ChangeStatusCallback;
import callback.PublishCallback;
import callback.TakeDownCallback;
import app.databinding.MySellBinding;
import androidx.appcompat.app.AlertDialog;
import app.fragment.MySellFragment;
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

import java.util.ArrayList;
import java.util.List;

import background.IoScheduler;

import mainthread.MainScheduler;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.core.ResultException;
import reny.entity.event.MyBuySellCheckStateEvent;
import reny.entity.event.MySellDelSucEvent;
import reny.entity.event.MySellReLoadEvent;
import reny.entity.response.LoginData;

public class MySellActivity extends MyBaseActivity<MySellBinding> {

    /**
     * Sell-state codes. TAB_SELL_STATES orders them by tab position, so tab 0 shows state 1, tab 1
     * state 3, tab 2 state 0 and tab 3 state 2.
     */
    public static final int STATE_1 = 1;
    public static final int STATE_3 = 3;
    public static final int STATE_0 = 0;
    public static final int STATE_2 = 2;
    public static final int[] TAB_SELL_STATES = new int[]{
            STATE_1, STATE_3, STATE_0, STATE_2
    };
    /**
     * Current tab position, bound to the layout through setCheckedIndex and updated on every page
     * change; after counts reload it also restores the badge strip's highlighted tab.
     */
    public ObservableInt tabIndex = new ObservableInt(0);
    /**
     * Badge text per tab position, not per state code; it starts at "0", and a slot keeps its last
     * value when the count response omits its state.
     */
    public String[] stateCounts = new String[]{"0","0","0","0"};
    public RequestHelper requestHelper;
    public BasePresenter presenter;
    public AlertDialog.Builder dialogBuilder;
    /**
     * Set on every keystroke in the search box and cleared only by a MySellReLoadEvent that is not
     * a full reload, which then marks the other tabs for refresh.
     */
    public boolean searchChanged;
    public String[] tabNames;
    public List<MySellFragment> fragments;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_sell;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        // Created once and reused; loadStateCount uses this field directly, so it must be set
        // before any count request.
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
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        return dataBinding.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Starting tab comes from the "index" extra and defaults to 0; it is not range-checked, so
        // callers must pass a valid tab position.
        int index = 0;
        if(getIntent()!=null && getIntent().hasExtra("index")){
            index = getIntent().getIntExtra("index",0);
        }
        tabIndex.set(index);
        dataBinding.setCheckedIndex(tabIndex);
        dataBinding.emptyLayout.setOnClickListener(v -> {
            startActivity(new Intent(baseActivity, PromoteActivity.class));
            AnalyticsUtil.onEventWithActivity(baseActivity, "tvRightTitle");
        });
        tabNames = ResUtils.getStringArray2(R.array.tabNamesMySell);
        fragments = new ArrayList<>(tabNames.length);
        // tabNames must have no more entries than TAB_SELL_STATES has (four), or the lookup by i
        // throws.
        for (int i = 0; i < tabNames.length; i++) {
            fragments.add(new MySellFragment().setSellStatus(TAB_SELL_STATES[i]));
        }
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabNames);
        dataBinding.pager.setAdapter(adapter);
        dataBinding.pager.setCurrentItem(index);
        // Keeps every page alive, so each fragment exists to receive search text and refresh flags
        // even while it is off screen.
        dataBinding.pager.setOffscreenPageLimit(adapter.getCount());
        dataBinding.pager.setCanScroll(false);
        dataBinding.tabLayout.setViewPager(dataBinding.pager,stateCounts);
        dataBinding.sellTabLayout.setViewPager(dataBinding.pager,tabNames);
        // Both strips share the pager and are told the starting page explicitly, so the badges and
        // the names highlight the same tab from the start.
        dataBinding.tabLayout.onPageSelected(index);
        dataBinding.sellTabLayout.onPageSelected(index);
        dataBinding.cancelButton.setOnClickListener(v -> {
            if (LoginData.isLogin(baseActivity)) {
                startActivity(new Intent(baseActivity, PublishSellInfoActivity.class));
            }
            AnalyticsUtil.onEventWithActivity(baseActivity, "tvPublish");
        });
        // The back image and the keyboard search action both run loadStateCount with a view, which
        // hides the keyboard and applies the search to all tabs.
        dataBinding.backImage.setOnClickListener(this::loadStateCount);
        dataBinding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                loadStateCount(v);
            }
            // Returning false leaves the action to default handling as well.
            return false;
        });
        dataBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change goes straight to all fragments and is flagged in searchChanged;
                // counts reload only on an explicit search.
                MySellActivity.this.searchChanged = true;
                for (MySellFragment fragment : fragments) {
                    fragment.search(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        dataBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                tabIndex.set(i);
                // Lets the newly shown tab reload if it was flagged with setPendingRefresh while
                // off screen.
                fragments.get(i).refreshIfNeeded();
                AnalyticsUtil.onEventWithActivity(baseActivity, "tab_"+i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
        dataBinding.agreeCheck.setOnClickListener(v -> {
            // The check state is passed to the visible tab only; onBuySellCheckStateEvent unchecks
            // these boxes when a tab reports a change in its selection.
            fragments.get(dataBinding.pager.getCurrentItem())
                    .setRefreshing(dataBinding.agreeCheck.isChecked());
            AnalyticsUtil.onEventWithActivity(baseActivity, "cbAll0");
        });
        dataBinding.saveCheck.setOnClickListener(v -> {
            fragments.get(dataBinding.pager.getCurrentItem())
                    .setRefreshing(dataBinding.saveCheck.isChecked());
            AnalyticsUtil.onEventWithActivity(baseActivity, "cbAll1");
        });
        dataBinding.submitButton.setOnClickListener(v -> {
            // Each bulk action first needs a non-empty selection on the visible tab and shows a
            // toast otherwise.
            if (fragments.get(dataBinding.pager.getCurrentItem()).getSelectedIdList().size() == 0) {
                ToastUtils.showShort("您未选择任何供应");
                return;
            }
            fragments.get(dataBinding.pager.getCurrentItem())
                    .changeStatus(new ChangeStatusCallback(this));
            AnalyticsUtil.onEventWithActivity(baseActivity, "flDownFrame");
        });
        dataBinding.editButton.setOnClickListener(v -> {
            if (fragments.get(dataBinding.pager.getCurrentItem()).getSelectedIdList().size() == 0) {
                ToastUtils.showShort("您未选择任何供应");
                return;
            }
            // The action runs only from the dialog's positive button; the negative button just
            // dismisses.
            showConfirmDialog("您确定刷新所有选中的供应吗？", (dialog, which) -> {
                fragments.get(dataBinding.pager.getCurrentItem())
                        .takeDown(new TakeDownCallback(this));
            });
            AnalyticsUtil.onEventWithActivity(baseActivity, "flRefresh");
        });
        dataBinding.deleteButton.setOnClickListener(v -> {
            if (fragments.get(dataBinding.pager.getCurrentItem()).getSelectedIdList().size() == 0) {
                ToastUtils.showShort("您未选择任何供应");
                return;
            }
            showConfirmDialog("您确定上架所有选中的供应吗？", (dialog, which) -> {
                fragments.get(dataBinding.pager.getCurrentItem())
                        .publishSelected(new PublishCallback(this));
            });
            AnalyticsUtil.onEventWithActivity(baseActivity, "flUpFrame");
        });
    }

    private void showConfirmDialog(String msg, DialogInterface.OnClickListener listener) {
        // One builder is reused; title, message and both buttons are set again on each call, so an
        // earlier message or listener does not carry over.
        if (dialogBuilder == null) {
            dialogBuilder = new AlertDialog.Builder(getActivityContext());
        }
        dialogBuilder.setTitle("提示");
        dialogBuilder.setMessage(msg);
        dialogBuilder.setCancelable(true);
        dialogBuilder.setNegativeButton("取消", null);
        dialogBuilder.setPositiveButton("确定", (dialog, which) -> {
            // With a null listener, the positive button only closes the dialog.
            if (listener != null) {
                listener.onClick(dialog, which);
            }
        });
        dialogBuilder.show();
    }

    /**
     * 顶部菜单 角标
     */
    private void loadStateCount(View v) {
        // A null view marks a count-only reload from an event handler; a non-null view marks a
        // user search.
        if (v != null) {
            CommonUtils.hideKeyboard(v);
        }
        if (requestHelper == null) {
            requestHelper = new RequestHelper();
        }
        // The trimmed key is captured here, so the later search step uses the same text that was
        // sent to the server even if the box changes meanwhile.
        String key = dataBinding.searchEdit.getText().toString().trim();
        RequestParams params = requestHelper.newParams("AndroidSupplyQueryService/GetSupplyStateCountList")
                .add("MaterialsName",key)
                .build();
        presenter.addCallback(ApiServices.getApiServiceFallback().getMyBuyStateCountData(params)
                .subscribeOn(IoScheduler.getScheduler())
                .observeOn(MainScheduler.getScheduler())
                .subscribeWith(new ResultObserver<BuyStateCountData>(presenter) {
                    @Override
                    public void onError(ResultException e) {
                        ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(BuyStateCountData data) {
                        // Each state key fills the badge of its tab position. For example, a bean
                        // with key 3 fills stateCounts[1] because TAB_SELL_STATES[1] is 3. Other
                        // keys are ignored, and a null or empty list leaves every badge as it was.
                        if(data!=null && !CommonUtils.isEmpty(data.getStateList())){
                            for (BuyStateCountData.StateListBean bean : data.getStateList()) {
                                int state = bean.getKey();
                                switch (state){
                                    case 0:
                                        stateCounts[2] = TextFormat.formatBadge99(bean.getValue());
                                        break;
                                    case 1:
                                        stateCounts[0] = TextFormat.formatBadge99(bean.getValue());
                                        break;
                                    case 2:
                                        stateCounts[3] = TextFormat.formatBadge99(bean.getValue());
                                        break;
                                    case 3:
                                        stateCounts[1] = TextFormat.formatBadge99(bean.getValue());
                                        break;
                                }
                            }
                        }
                        // Rebinding the array and notifying redraws the badge text; setCurrentTab
                        // restores the highlight from tabIndex.
                        dataBinding.tabLayout.setViewPager(dataBinding.pager,stateCounts);
                        dataBinding.tabLayout.setCurrentTab(tabIndex.get());
                        dataBinding.tabLayout.notifyDataSetChanged();
                        //更新搜索状态
                        if(v!=null){
                            // Every fragment gets the key and a pending refresh; only the visible
                            // one refreshes now, and the others refresh when selected through
                            // onPageSelected.
                            for (MySellFragment fragment : fragments) {
                                fragment.search(key);
                                fragment.setPendingRefresh(true);
                            }
                            fragments.get(dataBinding.pager.getCurrentItem()).refreshIfNeeded();
                        }
                    }
                }));
        // Logged on every call, including count-only reloads from events.
        AnalyticsUtil.onEventWithActivity(baseActivity, "ivSearch");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBuySellCheckStateEvent(MyBuySellCheckStateEvent event) {
        // State 1 clears agreeCheck and state 3 clears saveCheck; any other state is ignored.
        switch (event.getState()) {
            case 1:
                dataBinding.agreeCheck.setChecked(false);
                break;

            case 3:
                dataBinding.saveCheck.setChecked(false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMySellDelSucEvent(MySellDelSucEvent event) {
        // Counts reload without touching the search. getDelTab is used as a tab position: that tab
        // is flagged, and it refreshes at once only if it is visible, otherwise when next
        // selected.
        loadStateCount(null);
        fragments.get(event.getDelTab()).setPendingRefresh(true);
        final int tab = dataBinding.pager.getCurrentItem();
        if (tab == event.getDelTab()) {
            fragments.get(tab).refreshIfNeeded();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMySellReLoadEvent(MySellReLoadEvent event) {
        // A full reload passes the search box, so the current text is reapplied to every tab and
        // the visible tab refreshes.
        loadStateCount(event.isAllReload()?dataBinding.searchEdit:null);
        // After a partial reload with a changed search, the other tabs are flagged to refresh when
        // shown and the visible tab's flag is cleared; resetting searchChanged makes this happen
        // once per change.
        if (!event.isAllReload() && searchChanged) {
            searchChanged = false;
            for (MySellFragment fragment : fragments) {
                fragment.setPendingRefresh(true);
            }
            fragments.get(dataBinding.pager.getCurrentItem()).setPendingRefresh(false);
        }
    }
}
