/*
 * Shows the seller pay records in a recycler view, with the rows supplied by a presenter. The
 * fragment creates a SellerPayMePresenter bound to itself and binds it and its view model into the
 * layout. In initData it passes the mode and asks for a first, refreshing load. The presenter
 * calls back setData, which creates the adapter on the first call and then either replaces or
 * appends rows. Tapping an item opens a detail screen for that row's id, and the call button
 * starts a chat using the row's phone number.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.SellerPublishPriceDetailActivity;

import app.databinding.SellerPayMeBinding;

import presenters.ChatNavigator;
import presenters.SellerPayMePresenter;

import models.SellerPayMeModel;

import adapters.SellerPayAdapter;

import views.SellerPayMeView;

import utils.ListUtils;
import utils.ToastUtil;

import reny.core.MyBaseFragment;
import reny.entity.response.MyPayForSellList;

public class SellerPayMeFragment extends MyBaseFragment<SellerPayMeBinding> implements SellerPayMeView {

    private SellerPayMePresenter presenter;
    private SellerPayAdapter adapter;
    /**
     * Mode 0 turns on load-more paging when the adapter is created; any other value leaves paging
     * at the adapter's default. Because initData and setData read this field, setMode must be
     * called before the fragment initializes.
     */
    private int mode = 0;

    public SellerPayMeFragment setMode(int mode) {
        this.mode = mode;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_pay_me;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Reuses an existing presenter, so initView and initData work with the same instance and
        // its view model.
        if (presenter == null) {
            presenter = new SellerPayMePresenter(this, new SellerPayMeModel());
        }
        return presenter;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        binding.setPresenter(presenter);
        binding.setViewModel(presenter.getViewModel());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        presenter.setMode(mode);
        presenter.loadData(true);

    }


    @Override
    public void setData(boolean isRefresh, MyPayForSellList data) {

        // The adapter and its listeners are created lazily on the first data delivery and kept
        // after that, so later pages reuse them.
        if (adapter == null) {
            adapter = new SellerPayAdapter(binding.recyclerView);
            if (mode == 0) {
                adapter.setLoadMoreEnabled(true);
            }

            binding.recyclerView.setAdapter(adapter);

            adapter.setOnCallListener(dataListBean -> {
                callSeller(dataListBean);
            });
            adapter.setOnItemClickListener((viewGroup, view, position) -> {
                openDetail(viewGroup, view, position);
            });
        }


        // A refresh clears the old rows even when the new page is empty, which leaves an empty
        // list. A load-more with null or empty data leaves the existing rows as they are.
        if (isRefresh) {
            adapter.clear();
            if (data != null && !ListUtils.isEmpty(data.getDataList())) {
                adapter.addAll(data.getDataList());
            }

        } else {
            if (data != null && !ListUtils.isEmpty(data.getDataList())) {
                adapter.append(data.getDataList());
            }

        }

    }

    private void callSeller(MyPayForSellList.DataListBean dataListBean) {
        if (dataListBean != null) {
            String tel = dataListBean.getCustomerLinkTel();
            // An empty or null phone number shows a toast instead of opening a chat.
            if (TextUtils.isEmpty(tel)) {
                ToastUtil.show("未获取到卖家电话号码");
            } else {
                ChatNavigator.startChat(presenter, 0, dataListBean.getId(), tel);
            }
        } else {
            ToastUtil.show("数据异常，请重试");
        }
    }

    private void openDetail(ViewGroup viewGroup, View view, int position) {
        Intent intent = new Intent(getActivity(), SellerPublishPriceDetailActivity.class);
        // The clicked position is looked up in the adapter, and that row's id goes to the detail
        // screen as the "id" extra.
        MyPayForSellList.DataListBean data = (MyPayForSellList.DataListBean) adapter.getItem(position);
        intent.putExtra("id", data.getId());
        startActivity(intent);
    }

}
