/*
 * Shows supply-search results for a keyword and provides share texts through TextProviderView.
 * SearchPresenter is built once; setKeyword forwards the keyword if it exists, and onFirstShow
 * forwards it again before loading. Results reach showSearchResult, which fills a
 * SupplyListAdapter created on first use. refreshIfPending reloads once after
 * setPendingReload(true).
 */
package app.fragment;

import android.os.Bundle;

import app.adapter.SupplyListAdapter;
import app.base.BasePresenter;
import app.databinding.FragmentSearchSellBinding;
import app.net.BaseFragment;
import app.presenter.SearchPresenter;
import app.state.SearchSellBuyResultModel;
import app.util2.ResourceUtils;
import app.view.SearchSellBuyView;
import app.view.TextProviderView;

import com.ralvavo.tdw.R;

import reny.entity.response.SearchSellBuyResult;

public class SearchSellFragment extends BaseFragment<FragmentSearchSellBinding> implements SearchSellBuyView, TextProviderView {
    public boolean pendingReload = false;
    public boolean initialized = false;

    @Override
    public String getTitle() {
        // Returns a fixed URL string rather than a title.
        return "https://app.example/Lead.html";
    }

    @Override
    public String getSubtitle() {
        return ResourceUtils.getString2(R.string.shareDisc);
    }

    @Override
    public String getButtonText() {
        // String.format renders a null keyword as "null".
        return String.format("中药材供应信息—%s供应—示例平台，立即前往查看", keyword);
    }

    public void setPendingReload(boolean pendingReload) {
        this.pendingReload = pendingReload;
    }

    public SupplyListAdapter adapter;
    public SearchPresenter presenter;
    public String keyword;

    /**
     * Safe to call before the presenter exists, because onFirstShow later passes the stored
     * keyword.
     */
    public SearchSellFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setMaterialsName(keyword);
        }
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new SearchPresenter(this, new SearchSellBuyResultModel());
        }
        return presenter;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());
    }

    @Override
    public void onFirstShow(Bundle savedInstanceState) {
        super.onFirstShow(savedInstanceState);
        presenter.setMaterialsName(keyword);
        presenter.loadData(true);
        initialized = true;
    }

    /**
     * Clears the flag even before first show, when it returns without loading; once shown it
     * resets state to 0 and firstLoad to true so the reload starts like an initial load.
     */
    public void refreshIfPending() {
        if (presenter == null || presenter.getViewModel() == null) {
            return;
        }
        if (!pendingReload) {
            return;
        }
        pendingReload = false;
        if (!initialized) {
            return;
        }
        // Reset to default state and reset firstLoad to true for refresh
        presenter.getViewModel().state.set(0);
        presenter.getViewModel().firstLoad = true;
        presenter.loadData(true);
    }

    @Override
    public void showSearchResult(SearchSellBuyResult result, boolean isRefresh) {
        // A null result leaves the list unchanged.
        if (result == null) {
            return;
        }
        if (adapter == null) {
            // The adapter is built on the first non-null result with argument 3 and reused
            // afterwards.
            adapter = new SupplyListAdapter(binding.recyclerSell, 3);
            binding.recyclerSell.setAdapter(adapter);
        }
        // A refresh replaces the list; otherwise the new supplies are appended as the next page.
        if (isRefresh) {
            adapter.clear();
            adapter.addAll(result.getSupplyList());
        } else {
            adapter.addMore(result.getSupplyList());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_sell;
    }
}
