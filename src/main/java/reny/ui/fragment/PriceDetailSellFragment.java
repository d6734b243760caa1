/*
 * Shows up to four nearby supply listings for a keyword on a price detail page, with a link to the
 * full search. The keyword is pushed into SellPresenter, which loads the data and returns it
 * through showSupplyList. loadData performs the first load and marks the fragment initialized. A
 * reload flagged with setNeedsScrollReset is carried out by dismissDialog only after that first
 * load.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.SellFragmentBinding;

import kd.SellPresenter;

import ke.SellModel;

import kf.SellAdapter;

import kg.SellView;

import kh.ListUtils;

import reny.core.MyBaseFragment;
import reny.entity.response.SupplyListData;
import reny.ui.activity.SearchResultActivity;

/**
 * 价格详情 - 供应信息Fragment
 */
public class PriceDetailSellFragment extends MyBaseFragment<SellFragmentBinding> implements SellView {

    private SellPresenter presenter;
    private int position;
    private String keyword;
    private SellAdapter adapter;
    private boolean needsScrollReset = false;
    private boolean initialized = false;

    /**
     * Stores the keyword and forwards it when the presenter exists; otherwise loadData forwards
     * the stored value before the first request.
     */
    public PriceDetailSellFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setKeyword(keyword);
        }
        return this;
    }

    public PriceDetailSellFragment setPosition(int position) {
        this.position = position;
        return this;
    }

    public void setNeedsScrollReset(boolean needsScrollReset) {
        this.needsScrollReset = needsScrollReset;
    }

    /**
     * The flag is cleared even when not yet initialized, so a flag set before the first load is
     * dropped. Otherwise the view model state is reset to 0 and the first page reloads.
     */
    public void dismissDialog() {
        if (null == presenter || null == presenter.getViewModel()) {
            return;
        }
        if (needsScrollReset) {
            needsScrollReset = false;
            if (initialized) {
                presenter.getViewModel().state.set(0);
                presenter.loadData(true);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new SellPresenter(this, new SellModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(presenter.getViewModel());

        binding.recyclerView.setNestedScrollingEnabled(false);
        binding.tvMore.setOnClickListener(this::openSearch);
    }

    private void openSearch(View view) {
        // Opens the search results for the same keyword, tagged with this class's simple name.
        Intent intent = new Intent(getActivity(), SearchResultActivity.class);
        intent.putExtra("KEY_WORD", keyword);
        intent.putExtra("KEY_TAG", getClass().getSimpleName());
        startActivity(intent);
    }


    @Override
    protected void loadData(Bundle savedInstanceState) {
        super.loadData(savedInstanceState);
        presenter.setKeyword(keyword);
        presenter.loadData(true);
        initialized = true;
    }

    @Override
    public void showSupplyList(SupplyListData supplyListData) {
        // A null response or an empty nearby list leaves the current rows untouched.
        if (null == supplyListData || ListUtils.isEmpty(supplyListData.getNearSupplyList())) {
            return;
        }

        // A new adapter is built on each result and capped at four rows: for example, 6 items show
        // the first 4.
        adapter = new SellAdapter(binding.recyclerView, 3);
        if (supplyListData.getNearSupplyList().size() > 4) {
            adapter.setData(supplyListData.getNearSupplyList().subList(0, 4));
        } else {
            adapter.setData(supplyListData.getNearSupplyList());
        }
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pricedetail_sell;
    }
}
