/*
 * Shows up to four buy entries for a keyword, loaded through BuyListPresenter2 and its
 * BuyListStateModel. Callers chain setKeyword and setCategoryId. setKeyword passes the keyword to
 * the presenter if one exists, and onViewReady sets it again before the first load.
 * refreshIfNeeded reloads from page 0 only after setNeedsRefresh(true), and only once the view is
 * ready. The action text opens SearchResultActivity with the keyword and this class's simple name.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;

import app.adapter.BuyListAdapter;
import app.net.BaseFragment;
import app.databinding.PriceDetailBuyFragmentBinding;
import app.state.BuyListStateModel;
import app.net.BasePresenter;
import app.presenter.BuyListPresenter2;
import app.util2.CommonUtils;
import app.view.BuyListView;

import com.ralvavo.tdw.R;

import reny.entity.response.BuyListData;
import reny.ui.activity.SearchResultActivity;

public class PriceDetailBuyFragment extends BaseFragment<PriceDetailBuyFragmentBinding> implements BuyListView {

    public BuyListAdapter buyAdapter;
    public String keyword;
    public BuyListPresenter2 presenter;
    public boolean needsRefresh = false;
    public boolean isReady = false;

    public void setNeedsRefresh(final boolean needsRefresh) {
        this.needsRefresh = needsRefresh;
    }

    /**
     * Returns this for chaining; when called before the presenter exists, the keyword is applied
     * later in onViewReady.
     */
    public PriceDetailBuyFragment setKeyword(final String keyword) {
        this.keyword = keyword;
        if (presenter != null) {
            presenter.setMaterialsName(keyword);
        }
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null)
            presenter = new BuyListPresenter2(this, new BuyListStateModel());
        return presenter;
    }

    public PriceDetailBuyFragment setCategoryId(int categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public int categoryId;

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setPresenter(presenter.getViewModel());
        // Nested scrolling is turned off on the list.
        binding.recyclerView.setNestedScrollingEnabled(false);

        binding.tvAction.setOnClickListener(v -> {
            final Intent intent = new Intent(getHostActivity(), SearchResultActivity.class);
            intent.putExtra("KEY_WORD", keyword);
            intent.putExtra("KEY_TAG", PriceDetailBuyFragment.class.getSimpleName());
            startActivity(intent);
        });
    }

    @Override
    public void onViewReady(Bundle savedInstanceState) {
        super.onViewReady(savedInstanceState);
            presenter.setMaterialsName(keyword);
            presenter.loadData(true);
            isReady = true;
    }

    public void refreshIfNeeded() {
        // Returns early when there is no presenter or view model, leaving needsRefresh set for a
        // later call.
        if (presenter == null || presenter.getViewModel() == null) return;
        if (needsRefresh) {
            needsRefresh = false;
            // The flag is cleared before the readiness check, so a refresh requested before
            // onViewReady is dropped rather than deferred.
            if (isReady) {
                presenter.getViewModel().pageIndex.set(0);
                presenter.loadData(true);
            }
        }
    }

    @Override
    public void showBuyList(BuyListData buyListData) {
        // A new adapter is built on every non-empty result, while an empty or null result keeps
        // the old one. With ten entries, subList(0, 4) shows only the first four.
        if (buyListData != null && !CommonUtils.isEmpty(buyListData.getBuyPageData()) && !CommonUtils.isEmpty(buyListData.getBuyPageData().getDatas())) {
            buyAdapter = new BuyListAdapter(binding.recyclerView, false);
            if (buyListData.getBuyPageData().getDatas().size() > 4) {
                buyAdapter.setData(buyListData.getBuyPageData().getDatas().subList(0, 4));
            } else
                buyAdapter.setData(buyListData.getBuyPageData().getDatas());

            binding.recyclerView.setAdapter(buyAdapter);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pricedetail_buy;
    }

}
