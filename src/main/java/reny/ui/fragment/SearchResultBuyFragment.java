/*
 * Shows the purchase-request results for one search keyword as a lazily loaded, paged list. The
 * presenter is created once in createPresenter, and initView registers it and its model as
 * lifecycle observers. onLazyLoad passes the stored keyword and loads the first page. A refresh
 * takes two steps: setPendingRefresh raises a flag, and a later dismissDialog call uses up that
 * flag and reloads from page 0, but only once the page is ready. showResult builds the adapter on
 * the first non-null result, then either replaces or appends the buy list. The share methods build
 * their text from the keyword.
 */
package reny.ui.fragment;

import android.os.Bundle;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.SearchBuyBinding;

import kd.SearchBuyPresenter;

import ke.SearchBuyModel;

import kf.BuyAdapter;

import kg.ChandiPriceView;
import kg.SearchResultView;

import kh.ResourceUtils;

import reny.core.MyBaseFragment;
import reny.entity.response.SearchSellBuyResult;

/**
 * 采购信息
 */
public class SearchResultBuyFragment extends MyBaseFragment<SearchBuyBinding> implements SearchResultView, ChandiPriceView {
    private String keyword;

    private SearchBuyPresenter presenter;
    private BuyAdapter adapter;

    private boolean pendingRefresh = false;//标记是否有刷新请求
    private boolean ready = false;//该页面未被创建时，标记为未就绪

    /**
     * Stores the keyword for the next lazy load and also pushes it to the presenter if one exists.
     * It returns this so calls can be chained after construction.
     */
    public SearchResultBuyFragment setKeyword(String keyword) {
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
     * The pending flag is cleared even when the page is not ready yet. So a refresh requested
     * before the first lazy load is dropped, and that lazy load then uses the current keyword
     * anyway.
     */
    public void dismissDialog() {
        if (presenter==null||presenter.getModel() == null) {
            return;
        }
        //当提示有刷新请求时，
        if (pendingRefresh) {
            pendingRefresh = false;//刷新请求失效
            if (ready) {//页面未就绪时请求刷新，不允许刷新
                // Sets the model to page 0 and sets needRefresh before loadData(true), so the
                // reload starts over from the first page.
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

        // ready is set only after the first load is requested, so dismissDialog calls made earlier
        // do not start a second load.
        ready = true;//该页面已经可被刷新
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_buy;
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new SearchBuyPresenter(this, new SearchBuyModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Relies on presenter having been assigned by createPresenter, the only place it is set.
        getLifecycle().addObserver(presenter);
        getLifecycle().addObserver(presenter.getModel());
    }

    @Override
    public void showResult(SearchSellBuyResult result, boolean refresh) {
        if (result == null) {
            return;
        }
        // The adapter is made lazily on the first non-null result and reused after that; a null
        // result changes nothing.
        if (adapter == null) {
            adapter = new BuyAdapter(binding.recyclerView, false);
            binding.recyclerView.setAdapter(adapter);
        }
        // refresh=true replaces the whole list (clear, then add); otherwise the buy list is
        // appended as the next page.
        if (refresh) {
            adapter.clear();
            adapter.addData(result.getBuyList());
        } else {
            adapter.appendData(result.getBuyList());
        }
    }

    @Override
    public String getShareUrl() {
        return "https://app.example/Lead.html";
    }

    @Override
    public String getShareContent() {
        return String.format("中药材供应信息—%s求购—示例平台，立即前往查看", keyword);
    }

    @Override
    public String getShareDesc() {
        return ResourceUtils.getString(R.string.shareDisc);
    }


}
