/*
 * Shows the supply-offer results for one search keyword, with the same lifecycle as the
 * purchase-request result page. The presenter is created once and registered with its model as
 * lifecycle observers in initView. onLazyLoad sends the keyword, loads the first page and marks
 * the page ready. Search changes arrive through setKeyword and setPendingRefresh, and take effect
 * only when dismissDialog finds the flag set and the page ready. Each reload resets paging to page
 * 0. showResult fills a SellAdapter from the supply list, replacing it on refresh and appending it
 * otherwise.
 */
package reny.ui.fragment;

import android.os.Bundle;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.SearchSellBinding;

import kd.SearchSellPresenter;

import ke.SearchSellModel;

import kf.SellAdapter;

import kg.ChandiPriceView;
import kg.SearchResultView;

import kh.ResourceUtils;

import reny.core.MyBaseFragment;
import reny.entity.response.SearchSellBuyResult;

/**
 * 供应信息
 */

public class SearchResultSellFragment extends MyBaseFragment<SearchSellBinding> implements SearchResultView, ChandiPriceView {
    private String keyword;
    private SearchSellPresenter presenter;

    private SellAdapter adapter;

    private boolean pendingRefresh = false;//标记是否有刷新请求
    private boolean ready = false;//该页面未被创建时，标记为未就绪

    /**
     * Keeps the keyword for the lazy load and, when the presenter already exists, forwards it at
     * once; returns this for chaining.
     */
    public SearchResultSellFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setKeyword(keyword);
        }
        return this;
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    /**
     * Does nothing without a presenter and model. A set flag is always cleared here, but the
     * reload runs only if onLazyLoad has already run; otherwise the request is simply lost.
     */
    public void dismissDialog() {
        if (presenter==null||presenter.getModel() == null) {
            return;
        }
        //当提示有刷新请求时，
        if (pendingRefresh) {
            pendingRefresh = false;//刷新请求失效
            if (ready) {//页面未就绪时请求刷新，不允许刷新
                // Page 0 plus needRefresh makes the following loadData(true) restart the list from
                // the first page.
                presenter.getModel().pager.setPage(0);
                presenter.getModel().needRefresh = true;
                presenter.loadData(true);
            }
        }
    }

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.setKeyword(keyword);
        presenter.loadData(true);

        // Set after the initial load request, so that dismissDialog refreshes only pages that have
        // already loaded once.
        ready = true;//该页面已经可被刷新
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_sell;
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new SearchSellPresenter(this, new SearchSellModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // presenter is non-null here only because createPresenter assigned it; it is not set
        // anywhere else.
        getLifecycle().addObserver(presenter);
        getLifecycle().addObserver(presenter.getModel());
    }

    @Override
    public void showResult(SearchSellBuyResult result, boolean refresh) {
        if (result == null) {
            return;
        }
        // The adapter is built once, on the first non-null result, with the fixed second argument
        // 3.
        if (adapter == null) {
            adapter = new SellAdapter(binding.recyclerView, 3);
            binding.recyclerView.setAdapter(adapter);
        }
        // On refresh the list is cleared and refilled; on later pages the supply list is appended.
        if (refresh) {
            adapter.clear();
            adapter.addData(result.getSupplyList());
        } else {
            adapter.appendData(result.getSupplyList());
        }
    }

    @Override
    public String getShareUrl() {
        return "https://app.example/Lead.html";
    }

    @Override
    public String getShareContent() {
        return String.format("中药材供应信息—%s供应—示例平台，立即前往查看", keyword);
    }

    @Override
    public String getShareDesc() {
        return ResourceUtils.getString(R.string.shareDisc);
    }

}
