/*
 * Shows search results for buy requests that match a keyword, and supplies the text used to share
 * them. The keyword can arrive before or after the presenter exists. It is stored here and pushed
 * to the presenter both in setKeyword and again in onFirstShow. An owner can mark the list stale
 * with setPendingReload and later call refreshIfPending, which reloads only after the first show
 * has run.
 */
package app.fragment;

import android.os.Bundle;

import app.adapter.BuyListAdapter;
import app.base.BasePresenter;
import app.databinding.FragmentSearchBuyBinding;
import app.net.BaseFragment;
import app.presenter.SellBuyPresenter;
import app.state.SearchBuyResultModel;
import app.util2.ResourceUtils;
import app.view.SearchSellBuyView;
import app.view.TextProviderView;

import com.ralvavo.tdw.R;

import reny.entity.response.SearchSellBuyResult;

public class SearchBuyFragment extends BaseFragment<FragmentSearchBuyBinding> implements SearchSellBuyView, TextProviderView {
    /**
     * Set by the owner when the keyword changes, and reset to false by refreshIfPending.
     */
    public boolean pendingReload = false;
    /**
     * Becomes true only after the first load in onFirstShow, which already reads the latest
     * keyword.
     */
    public boolean initialized = false;

    @Override
    public String getTitle() {
        return "https://app.example/Lead.html";
    }

    @Override
    public String getSubtitle() {
        return ResourceUtils.getString2(R.string.shareDisc);
    }

    @Override
    public String getButtonText() {
        // Puts the current keyword into the format string; a null keyword is written as the text
        // "null".
        return String.format("中药材供应信息—%s求购—示例平台，立即前往查看", keyword);
    }

    public void setPendingReload(boolean pendingReload) {
        this.pendingReload = pendingReload;
    }

    public BuyListAdapter adapter;
    public SellBuyPresenter presenter;
    public String keyword;

    public SearchBuyFragment setKeyword(String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setKeyword(keyword);
        }
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new SellBuyPresenter(this, new SearchBuyResultModel());
        }
        return presenter;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        binding.setPageData(presenter);
        binding.setPageModel(presenter.getViewModel());
    }

    @Override
    public void onFirstShow(Bundle savedInstanceState) {
        super.onFirstShow(savedInstanceState);
        presenter.setKeyword(keyword);
        presenter.loadData(true);
        initialized = true;
    }

    public void refreshIfPending() {
        if (presenter == null || presenter.getViewModel() == null) {
            return;
        }
        if (!pendingReload) {
            return;
        }
        // The flag is cleared before the initialized check, so a request made before the first
        // show is dropped rather than kept for later.
        pendingReload = false;
        if (!initialized) {
            return;
        }
        // Reset to default state and reset firstLoad to true for refresh
        presenter.getViewModel().state.set(0);
        // Resetting the state and firstLoad makes the presenter treat this reload as a fresh first
        // load.
        presenter.getViewModel().firstLoad = true;
        presenter.loadData(true);
    }

    @Override
    public void showSearchResult(SearchSellBuyResult result, boolean isRefresh) {
        // A null result leaves the adapter and any rows already shown unchanged.
        if (result == null) {
            return;
        }
        if (adapter == null) {
            adapter = new BuyListAdapter(binding.recyclerView, false);
            binding.recyclerView.setAdapter(adapter);
        }
        if (isRefresh) {
            adapter.clear();
            adapter.addAll(result.getBuyList());
        } else {
            adapter.addMore(result.getBuyList());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_buy;
    }
}
