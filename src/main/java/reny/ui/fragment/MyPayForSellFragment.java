/*
 * Fragment showing one tab of the user's pay-for-sell list; it implements MyPayForSellView so that
 * MyPayForSellPresenter can push pages into it through showData. initData gives the presenter the
 * tab type and requests the first page. Each result lands in showData, which builds the adapter
 * and its row listener on the first call and then replaces or appends rows. Row taps open a detail
 * screen, action taps go back to the presenter, and call taps start a phone call through
 * ChatNavigator.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.MyPublishPriceDetailActivity;

import app.databinding.MyPayForSellBinding;

import presenter.ChatNavigator;
import presenter.MyPayForSellPresenter;

import model.MyPayForSellModel;

import adapter.MyPayForSellAdapter;

import view.MyPayForSellView;

import util.ListUtils;
import util.ToastUtil;

import reny.core.MyBaseFragment;
import reny.entity.response.MyPayForSellList;

public class MyPayForSellFragment extends MyBaseFragment<MyPayForSellBinding> implements MyPayForSellView {
    /**
     * Defaults to 0; tab 0 also turns on the row tags in showData.
     */
    private int tabType = 0;//tab类型
    private MyPayForSellPresenter presenter;
    private MyPayForSellAdapter adapter;

    public MyPayForSellFragment setTabType(int tabType) {
        this.tabType = tabType;
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Built once; tabType is not passed here but set later in initData.
        if (presenter == null) {
            presenter = new MyPayForSellPresenter(this, new MyPayForSellModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // The type must be set before loadData so that the first request is made for this tab.
        presenter.setType(tabType);
        presenter.loadData(true);
    }

    @Override
    public void showData(boolean refresh, MyPayForSellList data) {
        // The adapter is built lazily on the first result and kept for every later page.
        if (adapter == null) {
            adapter = new MyPayForSellAdapter(binding.recyclerView);
            if (tabType == 0) {
                adapter.setShowTag(true);
            }
            binding.recyclerView.setAdapter(adapter);

            adapter.setItemListener(new MyPayForSellAdapter.PayForSellItemListener() {
                @Override
                public void onItemClick(MyPayForSellList.DataListBean item) {
                    if (item != null) {
                        Intent intent = new Intent(getActivity(), MyPublishPriceDetailActivity.class);
                        // Only the item's id is handed to the detail screen, under the key "id".
                        intent.putExtra("id", item.getId());
                        startActivity(intent);
                    } else {
                        ToastUtil.showError("数据异常，请重试");
                    }
                }

                @Override
                public void onActionClick(MyPayForSellList.DataListBean item) {
                    presenter.handleAction(item);
                }

                @Override
                public void onCallClick(MyPayForSellList.DataListBean item) {
                    if (item != null) {
                        // A null or empty number shows an error instead of dialing.
                        String phoneNumber = item.getCustomerLinkTel();
                        if (TextUtils.isEmpty(phoneNumber)) {
                            ToastUtil.showError("未获取到买家电话号码");
                            return;
                        }
                        //发起拨打电话的操作
                        ChatNavigator.callPhone(presenter, 2, item.getId(), phoneNumber);
                    } else {
                        ToastUtil.showError("数据异常，请重试");
                    }
                }
            });
        }
        // A refresh clears first, so a null or empty result leaves the list empty; a load-more
        // with no rows leaves the existing rows untouched.
        if (refresh) {
            adapter.clear();
            if (data != null && !ListUtils.isEmpty(data.getDataList())) {
                adapter.setData(data.getDataList());
            }
        } else {
            if (data != null && !ListUtils.isEmpty(data.getDataList())) {
                adapter.addData(data.getDataList());
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_pay_for_sell;
    }
}
