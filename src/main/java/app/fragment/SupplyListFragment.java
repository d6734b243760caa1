/*
 * Shows a seller's supply listings for the id set by setSellerId. loadData passes that id to
 * SellerSupplyListPresenter and starts a load. Each result arrives in showSupplyBeans, either as a
 * refresh or as a further page.
 */
package app.fragment;

import android.os.Bundle;

import app.adapter.SupplyListAdapter;

import app.net.BaseFragment;

import app.state.SellerHomeSellModel;

import app.presenter.SellerSupplyListPresenter;

import app.databinding.FragmentSellerHomeSellBinding;

import com.ralvavo.tdw.R;

import app.view.SupplyBeanView;

import java.util.List;

import reny.entity.response.SupplyListBean;

public class SupplyListFragment extends BaseFragment<FragmentSellerHomeSellBinding> implements SupplyBeanView {
    /**
     * This is -1 until setSellerId is called before the first load.
     */
    public Long sellerId = -1L;
    public SellerSupplyListPresenter presenter;
    public SupplyListAdapter adapter;
    public boolean attached = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seller_home_sell;
    }

    @Override
    public SellerSupplyListPresenter createPresenter() {
        if (presenter == null)
            presenter = new SellerSupplyListPresenter(this, new SellerHomeSellModel());
        return presenter;
    }

    @Override
    public void initView(Bundle state) {
        mBinding.setViewModel(presenter);
        mBinding.setPresenter(presenter.getViewModel());
    }

    @Override
    public void loadData(Bundle arguments) {
        super.loadData(arguments);
        presenter.setUserId(sellerId);
        presenter.loadData(true);
        attached = true;
    }

    public SupplyListFragment setSellerId(long authorId) {
        this.sellerId = authorId;
        return this;
    }

    @Override
    public void showSupplyBeans(List<SupplyListBean> result, boolean isRefresh) {
        // The first result creates the adapter and gives it the data directly, whatever isRefresh
        // says. Later results clear and refill the list on a refresh, or append to it.
        if (adapter == null) {
            adapter = new SupplyListAdapter(mBinding.recyclerView, 3);
            adapter.setData(result);
            mBinding.recyclerView.setAdapter(adapter);
        } else {
            if (isRefresh) {
                adapter.clear();
                adapter.addAll(result);
            } else
                adapter.appendAll(result);
            // A new layout pass is asked for after the data changes on an existing adapter.
            mBinding.recyclerView.requestLayout();
        }
    }
}
