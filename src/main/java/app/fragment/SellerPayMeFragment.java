/*
 * Lists quotations for the type given by sellType, one page per presenter callback. The adapter is
 * created on the first result. A refresh clears and replaces the items, while any other result
 * appends. Each entry offers a call action, which goes through a phone-permission request, and a
 * tap that opens its detail screen by ID.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.adapter.SellerPayAdapter;
import app.net.BasePresenter;
import app.databinding.SellerPayMeBinding;
import app.presenter.ProductActions;
import app.presenter.QuotationListPresenter;
import app.net.BaseFragment;
import app.util2.CommonUtils;
import app.util2.ToastUtils;
import app.view.MyPayForSellView;
import app.state.SellerPayMeModel;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.SellerPublishPriceDetailActivity;

import reny.entity.response.MyPayForSellList;

public class SellerPayMeFragment extends BaseFragment<SellerPayMeBinding> implements MyPayForSellView {
    /**
     * Set before initData and passed to the presenter as the back-type index. A value of 0 also
     * turns on the adapter's state display.
     */
    public int sellType = 0;
    public QuotationListPresenter presenter;
    public SellerPayAdapter sellerAdapter;

    public SellerPayMeFragment setSellType(int sellType) {
        this.sellType = sellType;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seller_pay_me;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) presenter = new QuotationListPresenter(this, new SellerPayMeModel());
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setActions(presenter.getViewModel());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The type index must reach the presenter before the first load reads it.
        presenter.setBackTypeIndex(sellType);
        presenter.loadData(true);
    }

    @Override
    public void showMyPayForSell(boolean isRefresh, MyPayForSellList datas) {

        // Built lazily because the adapter needs the bound list view, and built only once so later
        // pages keep the same adapter and listeners.
        if (sellerAdapter == null) {
            sellerAdapter = new SellerPayAdapter(binding.list);
            if (sellType == 0) sellerAdapter.setShowState(true);
            binding.list.setAdapter(sellerAdapter);
            // A null entry or an empty phone number only shows a toast. Otherwise the number and
            // entry ID go to the permission-checked call request.
            sellerAdapter.setListener(bean -> {
                if (bean != null) {
                    String phone = bean.getCustomerLinkTel();
                    if (TextUtils.isEmpty(phone)) {
                        ToastUtils.showLong("未获取到卖家电话号码");
                    } else {
                        ProductActions.requestCallPhonePermissionForLink(presenter, 0, bean.getId(), phone);
                    }
                } else {
                    ToastUtils.showLong("数据异常，请重试");
                }
            });
            sellerAdapter.setOnItemClickListener((parent1, view, position) -> {
                Intent intent = new Intent(getHostActivity(), SellerPublishPriceDetailActivity.class);
                // Looks the entry up in the adapter at click time, so the position matches the
                // items currently shown.
                intent.putExtra("id", sellerAdapter.getItem(position).getId());
                startActivity(intent);
            });
        }
        // A refresh clears the list even when the result is null or empty, leaving it empty. A
        // later page with no data leaves the list unchanged.
        if (isRefresh) {
            sellerAdapter.clear();
            if (datas != null && !CommonUtils.isEmpty(datas.getDataList()))
                sellerAdapter.setItems(datas.getDataList());
        } else {
            if (datas != null && !CommonUtils.isEmpty(datas.getDataList()))
                sellerAdapter.addData(datas.getDataList());
        }
    }
}
