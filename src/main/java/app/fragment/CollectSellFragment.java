/*
 * Shows collected supply listings. createPresenter builds one CollectSupplyPresenter with a
 * CollectSellListModel, and onViewCreated binds it and hooks the row callbacks. onLazyLoad fetches
 * the first page, and an UnFollowSupply event on the main thread auto-refreshes the list. Row
 * actions go back through the presenter: an unfollow passes position and item to
 * cancelCollectSupply, and a phone tap is routed through
 * ProductActions.requestCallPhonePermission.
 */
package app.fragment;

import android.os.Bundle;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.event.UnFollowSupply;

import app.base.BasePresenter;
import app.databinding.CollectSellBinding;
import app.net.BaseFragment;
import app.presenter.CollectSupplyPresenter;
import app.presenter.ProductActions;
import app.state.CollectSellListModel;

import decoration.SpaceItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectSellFragment extends BaseFragment<CollectSellBinding> {
    public CollectSupplyPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_sell;
    }


    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        // Spacing between rows is added before the view model attaches its adapter to the recycler
        // view.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        presenter.getViewModel().bindRecyclerView(binding.recyclerView);
        binding.setPresenter(presenter.getViewModel());

        presenter.getViewModel().adapter.setOnUnFollowListener((position, item) -> {
            // The adapter supplies both the row position and its item, so the presenter can act on
            // the exact entry that was tapped.
            presenter.cancelCollectSupply(position, item);
        });

        presenter.getViewModel().adapter.setOnTelClickListener((callType, item, position1) -> {
            ProductActions.requestCallPhonePermission(presenter, 0, callType, item, position1);
        });

    }

    @Override
    public boolean isLazyLoadEnabled() {
        return true;
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.loadData(true);
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new CollectSupplyPresenter(this, new CollectSellListModel());
        }
        return presenter;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnFollowEvent(UnFollowSupply unFollowSupply) {
        binding.refreshLayout.autoRefresh();
    }
}
