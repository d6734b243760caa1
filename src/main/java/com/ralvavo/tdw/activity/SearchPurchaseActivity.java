/*
 * Shows a paged list of purchase requests that match a keyword, and sends the device location with
 * each search when one is known. initView binds the views and the Enter key, and initPage wires
 * the search button, runs the first search with the keyword from the Intent extras, and hooks up
 * pull-to-refresh and load-more. Every request goes through searchNearby, which reads the shared
 * pageIndex and location fields. onSearchResult and onSearchError then read pageIndex to decide
 * whether to replace or append rows, or to step a failed page back. Both presenters must exist
 * before any of these handlers fire, because each handler calls them.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.alsabex.frame.view.PullListView;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.BuySupplyListData;
import com.ralvavo.tdw.entity.HistoryData;
import com.ralvavo.tdw.entity.HotKeyData;
import com.ralvavo.tdw.event.LocationInfo;
import com.ralvavo.tdw.service.LocationService;

import adapter.ListAdapter;
import adapter.ViewHolder;

import listener.DebouncedClickListener;

import listener.OnListViewListener;

import presenter.PurchaseSearchPresenter;
import presenter.SupplySearchPresenter;

import contract.PurchaseSearcher;
import contract.SupplySearcher;

import ui.SearchResultView;
import ui.SearchErrorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Title: SearchPurchaseActivity
 * @Package com.ralvavo.tdw.activity
 * @Description: 搜索求购
 */
public class SearchPurchaseActivity extends com.ralvavo.tdw.activity.BaseMVPActivity implements SearchResultView, SearchErrorView {
    /**
     * Every search request on this screen goes through supplySearcher; purchaseSearcher is used
     * only to record the keyword in history.
     */
    private SupplySearcher supplySearcher;
    private PurchaseSearcher purchaseSearcher;
    private TextView keywordInput;
    private TextView searchButton;
    private PullListView resultList;
    /**
     * Last submitted keyword. Refresh and load-more reuse it instead of rereading the input box,
     * so text typed but not submitted does not change paging.
     */
    private String keyword;
    View noResultView;//未搜索到结果

    TextView keywordNoView;//未搜索到结果显示关键字

    /**
     * 1-based page number. It is reset to 1 by a new search or a refresh, raised by load-more, and
     * lowered again by onSearchError when it is above 1.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    ListAdapter<BuySupplyListData.BuyListBean> adapter;//求购adapter
    /**
     * Backing list handed to the adapter. Page 1 clears and refills this same instance and later
     * pages append to it, so the adapter never needs a new list.
     */
    List<BuySupplyListData.BuyListBean> buyItems = new ArrayList<>(pageSize);//采购商搜索结果
    /**
     * May be null until a fix arrives; searchNearby then sends 0,0 as coordinates.
     */
    private LatLng location = LocationInfo.getInstance().getLatLng();

    @Override
    public void initView() {
        //启动服务获取定位
        startService(new Intent(context, LocationService.class));
        //关联布局，获取控件
        setContentLayout(R.layout.search_supply);
        //获取控件
        keywordInput = (TextView) findViewById(R.id.search_key_content);
        searchButton = (TextView) findViewById(R.id.search_button);
        keywordNoView = (TextView) findViewById(R.id.keyword_no);
        noResultView = findViewById(R.id.no);
        resultList = (PullListView) findViewById(R.id.search_supply_list);
        findViewById(R.id.search_back).setOnClickListener(new DebouncedClickListener(context, "search_back") {
            @Override
            public void onEventClick(View view) {
                finish();
            }
        });
        //监听回车
        keywordInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // 如果是回车键
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    //隐藏输入法
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //获取关键字输入框内容
                    keyword = keywordInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(keyword)) {
                        showLoading("正在搜索");
                        //保存此搜索记录
                        purchaseSearcher.addHistory(keyword);
                        //将分页请求的页码设为1
                        pageIndex = 1;
                        //发送搜索请求
                        searchNearby(keyword);
                    } else {
                        showToast("输入不能为空");
                    }

                }
                // Returning false leaves the key event unconsumed, so the view's default handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void initPage() {
        // Same flow as the Enter key: validate, save history, restart from page 1 and search.
        searchButton.setOnClickListener(new DebouncedClickListener(context, "searchButton") {
            @Override
            public void onEventClick(View view) {
                keyword = keywordInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    hideKeyboard(keywordInput);
                    showLoading("正在搜索");
                    purchaseSearcher.addHistory(keyword);
                    pageIndex = 1;
                    searchNearby(keyword);
                } else {
                    showToast("输入不能为空");
                }
            }
        });
        //从Intent获取参数
        keyword = getIntentExtras().getString("keyword");
        //显示出来
        keywordInput.setText(keyword);
        showLoading("加载中");
        // The initial search skips the empty-input check and the history save that the button and
        // Enter paths do.
        searchNearby(keywordInput.getText().toString().trim());
        resultList.setOnListViewListener(new OnListViewListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                searchNearby(keyword);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request; if that request fails onSearchError rolls it
                // back, so the next load-more asks for the same page again.
                pageIndex++;
                searchNearby(keyword);
            }
        });
    }

    @Override
    public void initPresenter() {
        supplySearcher = new SupplySearchPresenter(this);
        purchaseSearcher = new PurchaseSearchPresenter(this);
    }

    @Override
    public void onSearchResult(BuySupplyListData data) {
        // Only the buy list is shown, but a positive supply count alone still enters this branch
        // and hides the no-result view.
        if (data != null && (data.getBuyDataCount() > 0 || data.getSupplyDataCount() > 0)) {
            noResultView.setVisibility(View.GONE);
            if (pageIndex == 1) {
                buyItems.clear();
                buyItems.addAll(data.getBuyList());
                // The adapter is created on the first page-1 result and reused afterwards, since
                // it wraps buyItems.
                if (adapter == null) {
                    adapter = new ListAdapter<BuySupplyListData.BuyListBean>(context, buyItems, R.layout.item_search_purchase) {
                        @Override
                        public void convert(ViewHolder holder, final BuySupplyListData.BuyListBean item, boolean kindItem) {
                            holder.setText(R.id.item_purchase_mane, item.getMaterialsName());
                            holder.setText(R.id.item_purchase_guige, item.getStandard());
                            holder.setText(R.id.purchase_content, String.format("%s%s%s", "求购 ", item.getAmount(), item.getUnit()));
                            holder.getConvertView().setOnClickListener(new DebouncedClickListener(SearchPurchaseActivity.this.context, "item_purchase") {
                                @Override
                                public void onEventClick(View view) {
                                    getBundle().putString("Id", item.getId());
                                    getBundle().putString("From", "other");
                                    openActivity(PurchaseDetailsActivity.class, getBundle());
                                }
                            });
                        }
                    };
                    resultList.setAdapter(adapter);
                }
                // Scrolls back to the top so a new search or a refresh does not keep the old
                // scroll position.
                resultList.setSelection(0);
                adapter.notifyDataSetInvalidated();
            } else {
                buyItems.addAll(data.getBuyList());
                adapter.notifyDataSetChanged();
            }
            if (pageIndex == 1) {
                resultList.stopRefresh();
            }
            // Decides whether more pages remain. With pageSize 10 and 25 buy results, page 2 gives
            // 20 < 25, so stopLoadMore(1); page 3 gives 30 >= 25, so stopLoadMore(3).
            if (pageIndex * pageSize < data.getBuyDataCount()) {
                resultList.stopLoadMore(1);
            } else {
                resultList.stopLoadMore(3);
            }
            // A page-1 result with a supply count but no buy rows leaves buyItems empty, so the
            // list is hidden.
            if (null != buyItems && buyItems.size() > 0) {
                resultList.setVisibility(View.VISIBLE);
            } else {
                resultList.setVisibility(View.GONE);
            }
        } else {
            // Shows the no-result view labelled with the submitted keyword and hides the list.
            noResultView.setVisibility(View.VISIBLE);
            // 输入的文字
            keywordNoView.setText(keyword);
            // 结果列表
            resultList.setVisibility(View.GONE);
        }
    }

    /**
     * Hot-key and history callbacks from the presenters are not used on this screen.
     */
    @Override
    public void onHotKeyLoaded(HotKeyData data) {

    }

    @Override
    public void onHotKeyFailed(int code, String message) {

    }

    @Override
    public void onHistoryLoaded(List<HistoryData> data) {

    }

    @Override
    public void onHistoryFailed(int code, String message) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChanged(LocationInfo o) {
        // The new position applies from the next searchNearby call; results already shown are not
        // reloaded.
        location = o.getLatLng();
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void initData() {
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this screen into event bus delivery, which onLocationChanged relies
        // on.
        return true;
    }

    @Override
    public void onSearchError(int code, String message) {
        // Undoes the load-more increment so that a retry asks for the same page; page 1 is never
        // lowered.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // Both indicators are stopped because the failed request could have been either a refresh
        // or a load-more.
        resultList.stopLoadMore(1);
        resultList.stopRefresh();
        showToast(message);
    }

    /**
     * Request lifecycle callbacks are left empty here.
     */
    public void onRequestStart() {

    }

    public void onRequestEnd() {

    }

    public void onRequestCancel() {

    }

    /**
     * 附近搜索
     *
     * @param keyword
     */
    private void searchNearby(String keyword) {
        // Longitude is passed before latitude. Without a location both are sent as 0.
        if (location == null) {
            supplySearcher.search(0, 0, 1, keyword, pageIndex, pageSize);
        } else {
            supplySearcher.search(location.longitude, location.latitude, 1, keyword, pageIndex, pageSize);
        }
    }

}
