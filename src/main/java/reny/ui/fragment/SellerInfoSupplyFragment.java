/*
 * Lists one seller's supply items in a list with divider decoration and nested scrolling off.
 * loadData gives a lazily created SellerInfoSupplyPresenter the author id and asks for a
 * refreshing load. The presenter returns pages through showSupplyList, and the loaded flag records
 * that the first load was started.
 */
package reny.ui.fragment;

import android.os.Bundle;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import app.databinding.FragmentSellerInfoSupplyBinding;

import java.util.List;

import presenter.SellerInfoSupplyPresenter;

import model.SellerInfoSupplyModel;

import adapter.SellAdapter;

import mvpview.SellerInfoSupplyView;

import decoration.DividerItemDecoration2;

import reny.core.MyBaseFragment;
import reny.entity.response.SupplyListBean;

/**
 * 商家爆款货源
 */
public class SellerInfoSupplyFragment extends MyBaseFragment<FragmentSellerInfoSupplyBinding> implements SellerInfoSupplyView {
    private SellerInfoSupplyPresenter presenter;

    /**
     * -1 until setAuthorId is called, and only read when loadData passes it on, so it must be set
     * before that.
     */
    private long authorId = -1;
    /**
     * Public so a host can tell whether loadData has run; it is set when the request is made, not
     * when data arrives.
     */
    public boolean loaded = false;

    public SellerInfoSupplyFragment setAuthorId(long authorId) {
        this.authorId = authorId;
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        return getPresenter();
    }

    /**
     * Public and lazy, so the host and the fragment share one presenter whichever asks first.
     */
    public SellerInfoSupplyPresenter getPresenter() {
        if (presenter == null) {
            presenter = new SellerInfoSupplyPresenter(this, new SellerInfoSupplyModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());

        binding.recyclerView.addItemDecoration(new DividerItemDecoration2());
        binding.recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        presenter.setAuthorId(authorId);
        presenter.loadData(true);
        loaded = true;
    }

    private SellAdapter adapter;

    @Override
    public void showSupplyList(List<SupplyListBean> list, boolean refresh) {
        // The first batch creates and attaches the adapter. Later batches reuse it, with refresh
        // choosing between two update paths, then ask the list for a new layout.
        if (adapter == null) {
            adapter = new SellAdapter(binding.recyclerView, 3);
            adapter.c(list);
            binding.recyclerView.setAdapter(adapter);
        } else {
            if (refresh) {
                adapter.d();
                adapter.a(list);
            } else {
                adapter.b(list);
            }
            binding.recyclerView.requestLayout();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_info_supply;
    }
}
