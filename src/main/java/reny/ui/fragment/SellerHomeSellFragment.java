/*
 * Lists one seller's supply items. loadData gives a lazily created SellerHomeSellPresenter the
 * author id and asks for a refreshing load, and the presenter sends pages back through
 * showSupplyList. The public loaded flag records that the first load was started, and one adapter
 * is built on the first batch and reused after that.
 */
package reny.ui.fragment;

import android.os.Bundle;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import app.databinding.FragmentSellerHomeSellBinding;

import java.util.List;

import presenter.SellerHomeSellPresenter;

import model.SellerHomeSellModel;

import adapter.SellAdapter;

import mvpview.SellerHomeSellView;

import reny.core.MyBaseFragment;
import reny.entity.response.SupplyListBean;

/**
 * 商家爆款货源
 */
public class SellerHomeSellFragment extends MyBaseFragment<FragmentSellerHomeSellBinding> implements SellerHomeSellView {
    private SellerHomeSellPresenter presenter;

    private Long authorId = -1L;
    /**
     * Public so a host can see whether loadData has run; it is set right after the request, not
     * when data arrives.
     */
    public boolean loaded = false;

    public SellerHomeSellFragment setAuthorId(long authorId) {
        this.authorId = authorId;
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        return getPresenter();
    }

    /**
     * Public and lazy, so a caller that fetches the presenter before the fragment does gets the
     * same instance the fragment uses.
     */
    public SellerHomeSellPresenter getPresenter() {
        if (presenter == null) {
            presenter = new SellerHomeSellPresenter(this, new SellerHomeSellModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());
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
        // The first batch creates the adapter and attaches it. Later batches reuse it, with
        // refresh choosing between two update paths, and then request a new layout pass.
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
        return R.layout.fragment_seller_home_sell;
    }
}
