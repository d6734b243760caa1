/*
 * Lists followed supply entries and reloads them on the main thread when an UnFollowSupply event
 * arrives. The presenter is created once, bound in initView and loads the first page in
 * onLazyLoad. Each row can open its item through the presenter or start a contact call, whose
 * name, company id and phone come from the adapter and go to ChatNavigator.callContact with the
 * presenter.
 */
package reny.ui.fragment;

import android.os.Bundle;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.event.UnFollowSupply;

import app.databinding.CollectSellBinding;

import presenters.ChatNavigator;
import presenters.CollectSellPresenter;

import models.CollectSellModel;

import widgets.DividerItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseFragment;
import reny.entity.response.SupplyListBean;

/**
 * 供应
 */
public class CollectSellFragment extends MyBaseFragment<CollectSellBinding> {

    private CollectSellPresenter presenter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UnFollowSupply event) {
       // autoRefresh starts the refresh layout's own refresh so the list is fetched again.
       binding.refreshLayout.autoRefresh();
    }

    @Override
    protected boolean useEventBus() {
        // Returning true opts this fragment into event-bus delivery for the handler above.
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new CollectSellPresenter(this, new CollectSellModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.rvList.addItemDecoration(new DividerItemDecoration());
        // The model gets the list view before the adapter's item and call listeners are attached
        // below.
        presenter.getModel().setRecyclerView(binding.rvList);
        binding.setModel(presenter.getModel());
        presenter.getModel().adapter.setOnItemClickListener((position, model) -> onSupplyItemClicked(position, model));
        presenter.getModel().adapter.setOnCallClickListener((contactName, companyId, contactPhone) -> onSupplyCallClicked(contactName, companyId, contactPhone));
    }


    private void onSupplyItemClicked(int position, SupplyListBean model) {
        presenter.onItemClick(position, model);
    }

    private void onSupplyCallClicked(String contactName, int companyId, String contactPhone) {
        // The presenter is passed along with the fixed 0 and the row's contact details; this
        // fragment does no other handling of the call.
        ChatNavigator.callContact(presenter, 0, contactName, companyId, contactPhone);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_sell;
    }

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.loadData( true);
    }
}
