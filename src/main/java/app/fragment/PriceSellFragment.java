/*
 * Shows at most four nearby supply entries for a search key, loaded by SupplyListPresenter. The
 * submit button opens SearchResultActivity with that key. The key reaches the presenter through
 * setSearchKey once the presenter exists, and again in initData before the first load. Later
 * reloads are requested with setPendingRefresh and run by refreshIfReady.
 */
package app.fragment;

import android.content.Intent;
import android.os.Bundle;

import app.adapter.SupplyListAdapter;

import com.ralvavo.tdw.R;

import app.view.SupplyListDataView;

import app.util2.CommonUtils;

import app.net.BasePresenter;

import reny.entity.response.SupplyListData;
import reny.ui.activity.SearchResultActivity;

import app.databinding.PriceDetailSellBinding;

import app.presenter.SupplyListPresenter;

import app.state.SupplyListStateModel;

import app.net.BaseFragment;

public class PriceSellFragment extends BaseFragment<PriceDetailSellBinding> implements SupplyListDataView {

    /**
     * Stored by setTabIndex for chaining. The shown code reads it nowhere else.
     */
    public int tabIndex;
    public String searchKey;
    public SupplyListPresenter presenter;
    public SupplyListAdapter adapter;
    /*是否等待刷新*/
    public boolean pendingRefresh = false;
    /*是否已准备好*/
    public boolean ready = false;

    public PriceSellFragment setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        return this;
    }

    @Override
    public void showSupplyList(SupplyListData model) {
        // Null or empty results leave the current list as it is. Otherwise a new adapter replaces
        // the old one each time. Longer lists are cut to their first four entries, so 7 entries
        // show only indices 0 to 3.
        if (model == null || CommonUtils.isEmpty(model.getNearSupplyList()))
            return;
        adapter = new SupplyListAdapter(binding.priceList, 3);
        if (model.getNearSupplyList().size() > 4)
            adapter.setData(model.getNearSupplyList().subList(0, 4));
        else adapter.setData(model.getNearSupplyList());
        binding.priceList.setAdapter(adapter);
    }

    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public PriceSellFragment setSearchKey(String searchKey) {
        this.searchKey = searchKey;
        // Forwarded only once the presenter exists; initData forwards it again in any case.
        if (presenter != null) presenter.setMaterialsName(searchKey);
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new SupplyListPresenter(this, new SupplyListStateModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Needs the presenter from createPresenter, as both bindings use it and its view model.
        binding.setPriceData(presenter);
        binding.setPriceHandler(presenter.getViewModel());
        binding.priceList.setNestedScrollingEnabled(false);
        binding.submitButton.setOnClickListener(view -> {
            Intent intent = new Intent(getHostContext(), SearchResultActivity.class);
            intent.putExtra("KEY_WORD", searchKey);
            intent.putExtra("KEY_TAG", PriceSellFragment.class.getSimpleName());
            startActivity(intent);
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.setMaterialsName(searchKey);
        presenter.loadData(true);
        ready = true;
    }

    public void refreshIfReady() {
        // With no presenter or view model it returns and leaves the flag set. Otherwise the flag
        // is consumed even when ready is false, so a request made before initData is dropped and
        // the load in initData stands in for it.
        if (presenter == null || presenter.getViewModel() == null || !pendingRefresh) return;
        pendingRefresh = false;
        if (!ready) return;

        // State is reset to 0 before page one is requested again.
        presenter.getViewModel().state.set(0);
        presenter.loadData(true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pricedetail_sell;
    }
}
