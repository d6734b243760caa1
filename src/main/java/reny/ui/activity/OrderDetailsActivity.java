/*
 * Shows the line items of one order. It needs a BuyPayDataCreateOrder parcelable stored under that
 * class's simple name, and shows a toast and finishes without it. Otherwise it hands the order to
 * OrderDetailsPresenter and starts a load, and the presenter reports back through
 * showOrderDetails.
 */
package reny.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.adapter.OrderDetailsAdapter;
import app.net.BasePresenter;
import app.view.OrderDetailsView;
import app.databinding.OrderDetailsBinding;
import app.state.FlagPairResultD;
import app.presenter.OrderDetailsPresenter;
import app.util2.ToastUtils;

import com.ralvavo.tdw.R;

import reny.core.MyBaseActivity;
import reny.entity.response.BuyPayDataCreateOrder;
import reny.entity.response.OrderDetails;

/**
 * 订单详情
 */
public class OrderDetailsActivity extends MyBaseActivity<OrderDetailsBinding> implements OrderDetailsView {

    public OrderDetailsPresenter presenter;
    public BuyPayDataCreateOrder createOrder;
    public OrderDetailsAdapter adapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        if(presenter ==null){
            presenter = new OrderDetailsPresenter(this,new FlagPairResultD());
        }
        return presenter;
    }

    @Override
    public Toolbar getToolbar() {
        return dataBinding.toolbar.toolbar;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Binding runs before the extra is checked, so the presenter from createPresenter must
        // already exist here.
        dataBinding.setViewModel(presenter);
        dataBinding.setPresenter(presenter.getViewModel());
        if(getIntent()!=null && getIntent().hasExtra(BuyPayDataCreateOrder.class.getSimpleName())){
            createOrder = getIntent().getParcelableExtra(BuyPayDataCreateOrder.class.getSimpleName());
        }
        if(createOrder ==null){
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        presenter.setCreateOrder(createOrder);
        presenter.load(true);
    }

    @Override
    public void showOrderDetails(boolean isEmpty, OrderDetails data) {
        // An empty result hides the list and keeps whatever the adapter already held.
        if(isEmpty){
            ToastUtils.showLong("未查询到订单详情，请重试");
            dataBinding.recyclerView.setVisibility(View.GONE);
            return;
        }
        dataBinding.recyclerView.setVisibility(View.VISIBLE);
        // The adapter is created once and reused; each result clears it and adds the full list
        // with no header, so repeated loads replace the rows rather than append.
        if(adapter ==null){
            adapter= new OrderDetailsAdapter(dataBinding.recyclerView);
            dataBinding.recyclerView.setAdapter(adapter);
        }
        adapter.clear();
        adapter.setHeader(null);
        adapter.addData(data.getListData());
    }
}
