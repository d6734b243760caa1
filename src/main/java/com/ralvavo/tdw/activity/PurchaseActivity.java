/*
 * Shows a paged, filterable list of purchase requests and lets the user open details, search,
 * publish or filter. initView binds the views and initPage builds the request, starts the first
 * load and wires every listener. One mutable PurchaseCSData is shared by all loads: refresh,
 * load-more, the filter result and the error rollback each change its page index before or after
 * calling presenter.loadPurchaseList. The presenter must exist before initPage or onResume run,
 * because both call it. showPurchaseList reads the page index back to decide whether a response
 * replaces the list or is appended to it.
 */
package com.ralvavo.tdw.activity;

import android.content.Intent;
import android.os.Build;
import androidx.appcompat.widget.ListPopupWindow;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alsabex.frame.view.PullListView;
import com.ralvavo.tdw.R;
import reny.entity.response.LoginData;
import com.ralvavo.tdw.entity.PurchaseCSData;
import com.ralvavo.tdw.entity.PurchaseData;

import listener.OnListViewListener;

import presenterimpl.PurchasePresenterImpl;

import presenter.PurchasePresenter;

import mvpview.PurchaseView;

import listener.DebouncedClickListener;

import adapter.ListAdapter;
import adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PurchaseActivity extends BaseMVPActivity implements PurchaseView {

    private FrameLayout searchLayout;
    private LinearLayout tipLayout;

    private RelativeLayout sortLayout;
    private TextView sortText;

    private RelativeLayout screenLayout;
    private TextView screenText;

    private PullListView listView;
    private TextView tipOnTimeText;
    private ImageView tipCloseImage;
    private ListPopupWindow sortPopup;

    /**
     * Current filter, reset in initPage before the first request; it is sent to
     * PurchaseScreenActivity under "parcelable" and replaced by the copy that comes back.
     */
    PurchaseScreenActivity.ScreenData screenData = new PurchaseScreenActivity.ScreenData();
    /**
     * Only one option exists, so picking it just sets the same label and never changes the
     * request.
     */
    String[] sortOptions = new String[]{"智能排序"};
    private PurchasePresenter presenter;
    /**
     * Created on the first page-1 response and bound to purchaseItems, so later pages refill or
     * extend that same list and call notifyDataSetChanged instead of creating a new adapter.
     */
    private ListAdapter<PurchaseData.BuyPageDataBean.DatasBean> adapter;
    private List<PurchaseData.BuyPageDataBean.DatasBean> purchaseItems;
    /**
     * Single request object reused for every load; its page index is what showPurchaseList and the
     * last-page check read.
     */
    private PurchaseCSData purchaseRequest;

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageStop() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads only when nothing has been shown yet, for example after a failed first load or
        // an empty first page, so returning to the screen keeps the loaded pages.
        if (purchaseItems == null || purchaseItems.isEmpty()) {
            showLoading("加载中");
            presenter.loadPurchaseList(purchaseRequest);
        }
    }

    @Override
    public void initView() {
        setContentLayout(R.layout.purchase);

        searchLayout = (FrameLayout) findViewById(R.id.purchase_search);
        tipLayout = (LinearLayout) findViewById(R.id.purchase_tip);

        sortLayout = (RelativeLayout) findViewById(R.id.purchase_sort);
        sortText = (TextView) findViewById(R.id.purchase_sort_text);

        screenLayout = (RelativeLayout) findViewById(R.id.purchase_screen);
        screenText = (TextView) findViewById(R.id.purchase_screen_text);

        listView = (PullListView) findViewById(R.id.purchase_list);
        tipOnTimeText = (TextView) findViewById(R.id.purchase_tip_on_time);
        tipCloseImage = (ImageView) findViewById(R.id.purchase_tip_close);

        // The status-bar placeholder view is made visible only on API 19 and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            findViewById(R.id.title_status).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initPage() {

        screenData.reset();
        // Filter fields come from the freshly reset screenData, and loading starts from the first
        // page.
        purchaseRequest = new PurchaseCSData(0
                , screenData.getProductPlaceId()
                , screenData.getInventoryPlaceId()
                , screenData.getBillType()
                , screenData.getQualityType()
                , 1
                , 10);
        showLoading("加载中");
        presenter.loadPurchaseList(purchaseRequest);

        listView.setOnListViewListener(new OnListViewListener() {
            @Override
            public void onRefresh() {
                // Going back to page 1 makes showPurchaseList take the replace branch and scroll
                // to the top.
                purchaseRequest.setPageIndex(1);
                presenter.loadPurchaseList(purchaseRequest);
            }

            @Override
            public void onLoadMore() {
                // Every load-more call advances the shared request by one page before loading; a
                // failed load (see showError) rolls it back.
                int mPageIndex = purchaseRequest.getPageIndex() + 1;
                purchaseRequest.setPageIndex(mPageIndex);
                presenter.loadPurchaseList(purchaseRequest);
            }
        });

        tipOnTimeText.setOnClickListener(new DebouncedClickListener(context, null, "purchaseTipOnTime") {
            @Override
            public void onEventClick(View v) {
                // Publishing needs a login token; without one the user is sent to the login screen
                // after a toast.
                if (LoginData.hasToken()) {
                    openActivity(PublishPurchaseActivity.class);
                } else {
                    showToast("发布货源需要登录");
                    openActivity(LoginActivity.class);
                }
            }
        });

        tipCloseImage.setOnClickListener(new DebouncedClickListener(context, null, "purchaseTipClose") {
            @Override
            public void onEventClick(View v) {
                // The two divider lines are hidden together with the tip so no empty separators
                // remain.
                findViewById(R.id.purchase_line).setVisibility(View.GONE);
                findViewById(R.id.purchase_line2).setVisibility(View.GONE);
                tipLayout.setVisibility(View.GONE);
            }
        });

        searchLayout.setOnClickListener(new DebouncedClickListener(context, null, "purchaseSearch") {
            @Override
            public void onEventClick(View v) {
                openActivity(SearchActivity.class);
            }
        });

        screenLayout.setOnClickListener(new DebouncedClickListener(context, null, "purchaseScreen") {
            @Override
            public void onEventClick(View v) {
                Intent intent = new Intent(context, PurchaseScreenActivity.class);
                intent.putExtra("parcelable", screenData);
                // 1800 is the request code that handleActivityResult matches to apply the returned
                // filter.
                startActivityForResult(intent, 1800);
            }
        });

        sortLayout.setOnClickListener(new DebouncedClickListener(context, null, "purchaseSort") {
            @Override
            public void onEventClick(View v) {
                // The popup is built on the first click and reused afterwards, anchored to the
                // clicked sort layout.
                if (sortPopup == null) {
                    sortPopup = new ListPopupWindow(context);
                    sortPopup.setAdapter(new ArrayAdapter(context, android.R.layout.simple_list_item_1, sortOptions));
                    sortPopup.setAnchorView(v);
                    sortPopup.setWidth(getResources().getDimensionPixelSize(R.dimen.dimen_320_dip));

                    sortPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            sortText.setText("智能排序");
                            sortPopup.dismiss();
                        }
                    });
                }
                sortPopup.show();
            }
        });
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1800) {
            if (resultCode == RESULT_OK) {
                //更新筛选数据
                screenData = data.getParcelableExtra("parcelable");
                // The new filter is applied with the page reset to 1, so the result replaces the
                // list rather than being appended.
                purchaseRequest.set(0
                        , screenData.getProductPlaceId()
                        , screenData.getInventoryPlaceId()
                        , screenData.getBillType()
                        , screenData.getQualityType()
                        , 1
                        , 10);
                showLoading("加载中");
                //请求后台数据
                presenter.loadPurchaseList(purchaseRequest);
            } else if (resultCode == RESULT_CANCELED) {
                showToast("您取消了筛选");
            }
        }
        // The base class is called for every request code, including 1800 after it has been
        // handled here.
        super.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the loading indicator and ends the refresh or load-more, so the user can retry. A
     * failed load-more rolls the page index back (only once, though a network failure reports
     * twice), so the same page is asked for again.
     */
    @Override
    public void showError(final int code, final String message) {
        hideLoading();
        // The list view's loadingMore flag tells whether the failed request was a load-more, which
        // is the only case that advanced the page index.
        if (listView.loadingMore) {
            purchaseRequest.setPageIndex(purchaseRequest.getPageIndex() - 1);
        }
        listView.stopRefresh();
        // State 1 is the same state used when more pages remain, so load-more stays available for
        // a retry.
        listView.stopLoadMore(1);
    }

    @Override
    public void initPresenter() {
        // The presenter is given this activity as its PurchaseView.
        presenter = new PurchasePresenterImpl(this);
    }

    @Override
    public void showPurchaseList(PurchaseData purchaseData) {
        // A null response leaves the list and page index unchanged.
        if (purchaseData != null) {
            if (purchaseRequest.getPageIndex() == 1) {
                // A first page, from the initial load, refresh or a new filter, scrolls back to
                // the top.
                listView.setSelection(0);
                if (purchaseItems == null) {
                    purchaseItems = new ArrayList<>();
                    purchaseItems.addAll(purchaseData.getBuyPageData().getDatas());
                } else {
                    purchaseItems.clear();
                    purchaseItems.addAll(purchaseData.getBuyPageData().getDatas());
                }
                if (adapter == null) {
                    adapter = new ListAdapter<PurchaseData.BuyPageDataBean.DatasBean>(context, purchaseItems, R.layout.item_purchase) {
                        @Override
                        public void convert(ViewHolder holder, final PurchaseData.BuyPageDataBean.DatasBean datasBean, boolean b) {
                            holder.setText(R.id.item_purchase_name, datasBean.getMaterialsName());
                            holder.setText(R.id.item_purchase_standard, datasBean.getStandard());
                            holder.setText(R.id.item_purchase_describe, String.format("求购 %s%s", datasBean.getAmount(), datasBean.getUnit()));
                            // Each row's listener captures the item bound to it and opens its
                            // details with its Id and a From value of "other".
                            holder.getConvertView().setOnClickListener(new DebouncedClickListener(context, null, "purchase_item") {
                                @Override
                                public void onEventClick(View v) {
                                    getBundle().putString("Id", datasBean.getId());
                                    getBundle().putString("From", "other");
                                    openActivity(PurchaseDetailsActivity.class, getBundle());
                                }
                            });
                        }
                    };
                    listView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }

                listView.stopRefresh();
            } else {
                // Later pages are appended; this relies on purchaseItems and the adapter already
                // existing from an earlier page-1 response.
                purchaseItems.addAll(purchaseData.getBuyPageData().getDatas());
                adapter.notifyDataSetChanged();
            }

            // fewer items than the pages requested so far means the last page has been reached
            if (purchaseData.getBuyPageData().getDataCount() < purchaseRequest.getPageIndex() * purchaseRequest.getPageSize()) {
                listView.stopLoadMore(3);
            } else {
                listView.stopLoadMore(1);
            }
        }
    }

}
