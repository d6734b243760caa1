/*
 * Lists one seller's supply offers, loading them through a presenter that is created once and
 * bound to the layout. setSellerId must be called before onCreated, which passes the id to the
 * presenter and starts the first load; otherwise the default -1 is sent. Results come back through
 * showSupplyBeans, which builds the adapter on its first call and afterwards either replaces or
 * appends the data.
 */
package app.fragment;

import android.os.Bundle;

import app.adapter.SupplyListAdapter;

import com.ralvavo.tdw.R;

import app.view.SupplyBeanView3;

import java.util.List;

import decoration.SpaceItemDecoration;

import reny.entity.response.SupplyListBean;

import app.databinding.FragmentSellerInfoSupplyBinding;

import app.presenter.SellerSupplyPresenter2;

import app.state.SellerInfoSupplyModel;

import app.net.BaseFragment;

public class SellerSupplyFragment extends BaseFragment<FragmentSellerInfoSupplyBinding> implements SupplyBeanView3 {

    public SupplyListAdapter adapter;
    public SellerSupplyPresenter2 presenter;
    public long sellerId = -1;
    public boolean started = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seller_info_supply;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setHandler(presenter.getViewModel());
        // setup recycler view
        binding.list.addItemDecoration(new SpaceItemDecoration());
        binding.list.setNestedScrollingEnabled(false);
    }

    public SellerSupplyFragment setSellerId(long sellerId) {
        this.sellerId = sellerId;
        return this;
    }

    @Override
    public void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        presenter.setUserId(sellerId);
        presenter.loadData(true);
        started = true;
    }

    @Override
    public SellerSupplyPresenter2 createPresenter() {
        // Created lazily and kept, so initView and onCreated use the same presenter.
        if (presenter == null) {
            presenter = new SellerSupplyPresenter2(this, new SellerInfoSupplyModel());
        }
        return presenter;
    }


    @Override
    public void showSupplyBeans(List<SupplyListBean> bean, boolean isRefreshing) {
        // The first call creates the adapter and sets the data whatever isRefreshing says. Later
        // calls clear and refill on a refresh, or append otherwise. Example: a refresh with 10
        // items followed by a load of 10 more gives 20 rows.
        if (adapter == null) {
            adapter = new SupplyListAdapter(binding.list, 3);
            adapter.setData(bean);
            binding.list.setAdapter(adapter);
        } else {
            if (isRefreshing) {
                adapter.clear();
                adapter.addNewData(bean);
            } else {
                adapter.addMoreData(bean);
            }
            // Asks the list to lay out again after its data changes.
            binding.list.requestLayout();
        }
    }
}
