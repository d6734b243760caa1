/*
 * Lists the user's paid data orders through OrderListPresenter, with a keyword search that reloads
 * from the first page. The presenter calls back showPayDataOrder to fill or extend the list, and
 * showOrderItem after an item's detail has loaded. A successful PayResultEvent triggers a fresh
 * reload.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;

import app.adapter.PayOrderAdapter;
import app.databinding.MyOrderBinding;
import app.presenter.OrderListPresenter;
import app.state.OrderListModel;
import app.net.BasePresenter;
import app.util2.CommonUtils;
import app.util2.ToastUtils;
import app.view.PayDataOrderView;

import com.ralvavo.tdw.R;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.entity.event.PayResultEvent;
import reny.entity.response.BuyPayDataCreateOrder;
import reny.entity.response.OrderDetails;
import reny.entity.response.PayDataOrder;
import reny.widget.SyLinearLayoutManager;

public class MyOrderActivity extends MyBaseActivity<MyOrderBinding> implements PayDataOrderView {

    public OrderListPresenter presenter;
    public PayOrderAdapter adapter;

    /**
     * initView reads presenter directly, so this must have been called before it.
     */
    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new OrderListPresenter(this, new OrderListModel());
        }
        return presenter;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.titleBar.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        // The layout receives the presenter as its view model and the presenter's own view model
        // as its click handler.
        binding.setClickHandler(presenter.getViewModel());
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submitSearch();
            }
            return false;
        });
        // The back icon also submits the search.
        binding.backIcon.setOnClickListener(v -> submitSearch());
        presenter.loadData(true);
    }

    private void submitSearch() {
        // requireNonNull turns a null Editable into a NullPointerException here instead of failing
        // later.
        String keyword = Objects.requireNonNull(binding.searchEdit.getText()).toString().trim();
        CommonUtils.hideKeyboard(binding.searchEdit);
        presenter.setShowLoading(true);
        presenter.setTcmName(keyword);
        // Loading with true replaces the list with the first page for the new keyword; an empty
        // keyword is still sent.
        presenter.loadData(true);
    }

    @Override
    public void showPayDataOrder(PayDataOrder payDataOrder, boolean isRefresh) {
        // The adapter and its click listener are created on the first result only, so later calls
        // reuse them.
        if (adapter == null) {
            adapter = new PayOrderAdapter(binding.orderList);
            binding.orderList.setNestedScrollingEnabled(false);
            binding.orderList.setLayoutManager(new SyLinearLayoutManager(getContext()));
            binding.orderList.setAdapter(adapter);

            adapter.setOnItemClickListener((group, view, position) -> {
                // Status 2 means the order has expired and the item is not opened; items with
                // empty tcm ids are also ignored on click.
                if (adapter.getItem(position).getStatusId() == 2) {
                    ToastUtils.showLong("订单已过期");
                    return;
                }

                if (!TextUtils.isEmpty(adapter.getItem(position).getTcmIds())) {
                    presenter.loadOrderDetail(adapter.getItem(position));
                }
            });
        }
        // On refresh the list is cleared first, so a null or empty page leaves it empty. On a
        // load-more call, an empty page leaves the list unchanged.
        if (isRefresh) {
            adapter.clear();
            if (payDataOrder != null && !CommonUtils.isEmpty(payDataOrder.getPageContent())) {
                adapter.setData(payDataOrder.getPageContent());
            }
        } else {
            if (payDataOrder != null && !CommonUtils.isEmpty(payDataOrder.getPageContent())) {
                adapter.addData(payDataOrder.getPageContent());
            }
        }
    }

    @Override
    public void showOrderItem(PayDataOrder.PageContentBean orderDetails, OrderDetails.ListDataBean itemDetails) {

        if (itemDetails == null || TextUtils.isEmpty(itemDetails.getTcmName())) {
            ToastUtils.showLong("无效的订单");
            return;
        }

        Intent searchIntent = new Intent(getContext(), SearchPayDataActivity.class);
        searchIntent.putExtra("KEY_WORD", itemDetails.getTcmName());
        // KEY_INDEX is zero-based: product id 1 gives index 0.
        searchIntent.putExtra("KEY_INDEX", itemDetails.getProductId() - 1);
        startActivity(searchIntent);

        // For any status other than 1, the pay screen is started right after the search screen, so
        // both open and the pay screen sits on top.
        if (orderDetails.getStatusId() != 1) {
            Intent intent = new Intent(getContext(), PayActivity.class);
            intent.putExtra(BuyPayDataCreateOrder.class.getSimpleName(), new BuyPayDataCreateOrder(orderDetails.getId(), orderDetails.getOrderType(), orderDetails.getCode(), itemDetails.getTcmName(), orderDetails.getActualPayment()));
            intent.putExtra("isOrder", true);
            startActivity(intent);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(PayResultEvent event) {
        // A failed payment leaves the list as it is.
        if (event.isPaySuc()) {
            presenter.loadData(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

}
