/*
 * Shows a paged list of the user's pay-for-sell entries, filtered by a status set before the
 * fragment is first shown. One presenter is created lazily, and it and its view model are bound
 * into the layout. On first show the fragment passes the status to the presenter and asks it for a
 * refresh load. The presenter then calls showMyPayForSell with each page. The adapter is built on
 * the first callback, and its listener sends phone, republish and item taps to the presenter or to
 * the detail activity.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.adapter.MyPayForSellAdapter;
import app.base.BasePresenter;
import app.databinding.MyPayForSellBinding;
import app.net.BaseFragment;
import app.presenter.MyPayForSellPresenter;
import app.presenter.ProductActions;
import app.state.MyPayForSellModel;
import app.util2.CommonUtils;
import app.util2.ToastUtils;
import app.view.MyPayForSellView2;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.MyPublishPriceDetailActivity;

import reny.entity.response.MyPayForSellList;

public class MyPayForSellFragment extends BaseFragment<MyPayForSellBinding> implements MyPayForSellView2 {
    /**
     * Status index handed to the presenter in onFirstShow, where 0 also turns on the adapter's
     * state display, so setStatus must run before the fragment is first shown.
     */
    public int status = 0;
    public MyPayForSellPresenter presenter;

    @Override
    public BasePresenter createPresenter() {
        // Returns the existing presenter if there is one, so onViewCreated and all later callbacks
        // use the same instance.
        if (presenter == null) {
            presenter = new MyPayForSellPresenter(this, new MyPayForSellModel());
        }
        return presenter;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        binding.setSellItem(presenter);
        binding.setSellState(presenter.getViewModel());
    }

    @Override
    public void onFirstShow(Bundle savedInstanceState) {
        super.onFirstShow(savedInstanceState);
        presenter.setBackTypeIndex(status);
        presenter.loadData(true);
    }

    public MyPayForSellAdapter adapter;

    @Override
    public void showMyPayForSell(boolean isRefresh, MyPayForSellList myPayForSell) {
        if (adapter == null) {
            adapter = new MyPayForSellAdapter(binding.recyclerView);
            // This is checked only when the adapter is first built, so changing status afterwards
            // does not affect an adapter that already exists.
            if (status == 0) {
                adapter.setShowState(true);
            }
            binding.recyclerView.setAdapter(adapter);
            adapter.setListener(new MyPayForSellAdapter.OnPayForSellActionListener() {
                @Override
                public void onTelClick(MyPayForSellList.DataListBean b) {
                    if (b != null) {
                        String tel = b.getCustomerLinkTel();
                        if (TextUtils.isEmpty(tel)) {
                            ToastUtils.showLong("未获取到买家电话号码");
                            return;
                        }
                        // Asks for call permission through the presenter, passing 2, the entry id
                        // and the number; an empty number stops earlier with a toast.
                        ProductActions.requestCallPhonePermissionForLink(presenter, 2, b.getId(), tel);
                    } else {
                        ToastUtils.showLong("数据异常，请重试");
                    }
                }

                @Override
                public void onRepublishClick(MyPayForSellList.DataListBean b) {
                    presenter.publishPriceAgain(b);
                }

                @Override
                public void onItemClick(MyPayForSellList.DataListBean b) {
                    if (b != null) {
                        Intent i = new Intent(getHostActivity(), MyPublishPriceDetailActivity.class);
                        i.putExtra("id", b.getId());
                        startActivity(i);
                    } else {
                        ToastUtils.showLong("数据异常，请重试");
                    }
                }
            });
        }
        // A refresh always clears the list first, so a null or empty page leaves it empty, while a
        // paging load with no data leaves the existing rows as they are.
        if (isRefresh) {
            adapter.clear();
            if (myPayForSell != null && !CommonUtils.isEmpty(myPayForSell.getDataList())) {
                adapter.addAll(myPayForSell.getDataList());
            }
            return;
        }
        if (myPayForSell != null && !CommonUtils.isEmpty(myPayForSell.getDataList())) {
            adapter.addMore(myPayForSell.getDataList());
        }
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public MyPayForSellFragment setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_pay_for_sell;
    }
}
