/*
 * Searches supplies for a keyword and shows them in a PullListView, one page of pageSize at a
 * time. Every search, whether from the intent at start, the search button, a pull refresh or load
 * more, goes through search(), which sends the last known location or 0,0. The presenter answers
 * through onSearchResult or onSearchError, which end the list's refresh and load-more states and
 * keep pageIndex in step with what is shown. supplyItems collects the pages the adapter draws.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alsabex.frame.view.PullListView;
import com.baidu.mapapi.model.LatLng;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.BuySupplyListData;
import com.ralvavo.tdw.event.LocationInfo;
import com.ralvavo.tdw.service.LocationService;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import adapter.ListAdapter;
import adapter.ViewHolder;
import app.util2.MapHolder;
import contract.SupplySearcher;
import listener.DebouncedClickListener;
import listener.OnListViewListener;
import presenter.SupplySearchPresenter;
import ui.SearchResultView;

/**
 * 搜索供应: the supplies found for the "keyword" extra (SearchResultActivity's "more supplies"),
 * nearest first when the location is known, page by page (the supply side of
 * SearchPurchaseActivity, on the same layout). An item opens the supply's details.
 */
public class SearchSupplyActivity extends BaseMVPActivity implements SearchResultView {
    /** Search type of SupplySearcher for supplies only. */
    public static final int TYPE_SUPPLY = 2;

    private SupplySearcher supplySearcher;
    private TextView keywordInput;
    private PullListView resultList;
    private View noResultView;
    private TextView keywordNoView;
    private String keyword;
    private int pageIndex = 1;
    private int pageSize = 10;
    private ListAdapter<BuySupplyListData.SupplyListBean> adapter;
    /**
     * Sized for one page; it grows as later pages are appended.
     */
    private final List<BuySupplyListData.SupplyListBean> supplyItems = new ArrayList<>(pageSize);
    /**
     * May be null, which search() handles by sending 0,0; each LocationInfo event replaces it.
     */
    private LatLng location = LocationInfo.getInstance().getLatLng();

    @Override
    public void initView() {
        startService(new Intent(context, LocationService.class));
        setContentLayout(R.layout.search_supply);
        keywordInput = (TextView) findViewById(R.id.search_key_content);
        keywordNoView = (TextView) findViewById(R.id.keyword_no);
        noResultView = findViewById(R.id.no);
        resultList = (PullListView) findViewById(R.id.search_supply_list);
    }

    @Override
    public void initPresenter() {
        supplySearcher = new SupplySearchPresenter(this);
    }

    @Override
    public void initPage() {
        findViewById(R.id.search_back).setOnClickListener(new DebouncedClickListener(context, "search_back") {
            @Override
            public void onEventClick(View view) {
                finish();
            }
        });
        findViewById(R.id.search_button).setOnClickListener(new DebouncedClickListener(context, "searchButton") {
            @Override
            public void onEventClick(View view) {
                // The typed text replaces the keyword from the intent, so refreshes and later
                // pages use the new word.
                keyword = keywordInput.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    hideKeyboard(keywordInput);
                    showLoading("正在搜索");
                    // Resetting to page 1 makes the response replace the current rows instead of
                    // adding to them.
                    pageIndex = 1;
                    search();
                } else {
                    showToast("输入不能为空");
                }
            }
        });
        resultList.setOnListViewListener(new OnListViewListener() {
            @Override
            public void onRefresh() {
                pageIndex = 1;
                search();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request; onSearchError lowers it again if
                // that page fails.
                pageIndex++;
                search();
            }
        });
        // A missing extra leaves the keyword null, and the first search still runs with it.
        keyword = getIntentExtras() == null ? null : getIntentExtras().getString("keyword");
        keywordInput.setText(keyword);
        showLoading("加载中");
        search();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationChanged(LocationInfo info) {
        // Only the next search uses the new position; rows already shown keep their distances.
        location = info.getLatLng();
    }

    private void search() {
        // Longitude goes before latitude in this call; with no location both are 0.
        if (location == null) {
            supplySearcher.search(0, 0, TYPE_SUPPLY, keyword, pageIndex, pageSize);
        } else {
            supplySearcher.search(location.longitude, location.latitude, TYPE_SUPPLY, keyword, pageIndex, pageSize);
        }
    }

    @Override
    public void onSearchResult(BuySupplyListData data) {
        // The header is collapsed on every response, including the no-result path below.
        resultList.stopRefresh();
        // An empty later page does not count as no result, so the rows already loaded stay
        // visible.
        if (data == null || data.getSupplyList() == null || (pageIndex == 1 && data.getSupplyList().isEmpty())) {
            noResultView.setVisibility(View.VISIBLE);
            keywordNoView.setText(keyword);
            resultList.setVisibility(View.GONE);
            return;
        }
        noResultView.setVisibility(View.GONE);
        resultList.setVisibility(View.VISIBLE);
        if (pageIndex == 1) {
            supplyItems.clear();
        }
        supplyItems.addAll(data.getSupplyList());
        // The adapter is built once around supplyItems and afterwards only told to redraw, so the
        // rows must always come from that same list object.
        if (adapter == null) {
            adapter = new ListAdapter<BuySupplyListData.SupplyListBean>(context, supplyItems, R.layout.item_search_supply) {
                @Override
                public void convert(ViewHolder holder, final BuySupplyListData.SupplyListBean item, boolean isScrolling) {
                    // DataType other than 0 marks a promoted supply.
                    holder.getView(R.id.item_home_tuiguang).setVisibility(item.getDataType() == 0 ? View.INVISIBLE : View.VISIBLE);
                    holder.setText(R.id.item_home_mane, item.getMaterialsName());
                    holder.setText(R.id.item_home_guige, item.getStandard());
                    // A price of 0 is negotiable (电议), without a unit.
                    holder.setText(R.id.item_home_price, item.getPrice() != 0 ? new DecimalFormat("0.00").format(item.getPrice()) : "电议");
                    holder.setText(R.id.item_home_danwei, item.getPrice() != 0 ? item.getPriceUnit() : "");
                    // Builds place/quality with an optional /distance: place A, quality B and
                    // distance 3km give A/B/3km, and a missing place gives /B/3km.
                    holder.setText(R.id.item_home_content, String.format("%s/%s%s",
                            TextUtils.isEmpty(item.getProductPlaceName()) ? "" : item.getProductPlaceName(),
                            MapHolder.getQualityStandardMap().getValue(item.getQualityType()),
                            TextUtils.isEmpty(item.getDistance()) ? "" : "/" + item.getDistance()));
                    // The listener is replaced on each bind, so a recycled row opens the item it
                    // now shows.
                    holder.getConvertView().setOnClickListener(new DebouncedClickListener(SearchSupplyActivity.this.context, "item_supply") {
                        @Override
                        public void onEventClick(View view) {
                            getBundle().putString("supplyId", item.getId());
                            getBundle().putString("From", "other");
                            openActivity(SupplyDetailsActivity.class, getBundle());
                        }
                    });
                }
            };
            resultList.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        // Example with pageSize 10 and 25 supplies in total: page 2 gives 20 < 25, state 1, and
        // the footer is removed until the next load; page 3 gives 30, state 3, and loading stops.
        resultList.stopLoadMore(pageIndex * pageSize < data.getSupplyDataCount() ? 1 : 3);
    }

    @Override
    public void onSearchError(int code, String message) {
        // Undoing the increment from onLoadMore makes the next load-more ask for the same page
        // again.
        if (pageIndex > 1) {
            pageIndex--;
        }
        // State 1 ends the load-more and removes the footer, so another attempt can start.
        resultList.stopLoadMore(1);
        resultList.stopRefresh();
        showToast(message);
    }
}
