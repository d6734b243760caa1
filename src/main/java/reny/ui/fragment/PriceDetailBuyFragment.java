/*
 * Shows up to four buy listings for a keyword on a price detail page, with a link to the full
 * search. The keyword is pushed into BuyPresenter, which loads the data and returns it through
 * showBuyList. loadData performs the first load and marks the fragment initialized. A parent can
 * later flag a reload with setNeedsScrollReset, and dismissDialog carries that reload out only
 * after the first load has happened.
 */
package reny.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.BuyFragmentBinding;

import kd.BuyPresenter;

import ke.BuyModel;

import kf.BuyAdapter;

import kg.BuyView;

import kh.ListUtils;

import reny.core.MyBaseFragment;
import reny.entity.response.BuyListData;
import reny.ui.activity.SearchResultActivity;

/**
 * 价格详情 - 求购信息Fragment
 */
public class PriceDetailBuyFragment extends MyBaseFragment<BuyFragmentBinding> implements BuyView {

    private BuyPresenter presenter;
    private int position;
    private String keyword;
    private BuyAdapter adapter;
    private boolean needsScrollReset = false;
    private boolean initialized = false;

    /**
     * Stores the keyword and passes it to the presenter at once when the presenter exists;
     * otherwise loadData hands the stored value over before the first request.
     */
    public PriceDetailBuyFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setKeyword(keyword);
        }
        return this;
    }

    public PriceDetailBuyFragment setPosition(int position) {
        this.position = position;
        return this;
    }

    public void setNeedsScrollReset(boolean needsScrollReset) {
        this.needsScrollReset = needsScrollReset;
    }

    /**
     * Consumes the reload flag even before the fragment is initialized, so a flag set before the
     * first load is dropped and only the first load runs. Returns early while there is no
     * presenter or view model.
     */
    public void dismissDialog() {
        if (null == presenter || null == presenter.getViewModel()) {
            return;
        }
        if (needsScrollReset) {
            needsScrollReset = false;
            if (initialized) {
                // Resets the view model state to 0 before the refresh load of the first page.
                presenter.getViewModel().state.set(0);
                presenter.loadData(true);
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new BuyPresenter(this, new BuyModel());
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
    public void showBuyList(BuyListData buyListData) {
        // A null response, or an empty page or item list, returns and leaves the current list as
        // it is.
        if (null == buyListData ||
                ListUtils.isEmpty(buyListData.getBuyPageData()) ||
                ListUtils.isEmpty(buyListData.getBuyPageData().getDatas())) {
            return;
        }

        // A new adapter is built on each result and capped at four rows: for example, 7 items show
        // the first 4, and 3 items show all 3.
        adapter = new BuyAdapter(binding.recyclerView, false);
        if (buyListData.getBuyPageData().getDatas().size() > 4) {
            adapter.setData(buyListData.getBuyPageData().getDatas().subList(0, 4));
        } else {
            adapter.setData(buyListData.getBuyPageData().getDatas());
        }
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pricedetail_buy;
    }
}
