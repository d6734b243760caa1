/*
 * Lists followed buy entries and lets each be unfollowed. initView binds the view model's adapter
 * to the RecyclerView, and the adapter's listener hands the item to the presenter's unfollowBuy.
 * When an UnFollowBuy event arrives on the main thread, the refresh layout auto-refreshes, so the
 * list is loaded again.
 */
package app.fragment;

import android.os.Bundle;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.event.UnFollowBuy;

import app.net.BasePresenter;
import app.databinding.CollectBuyBinding;
import decoration.SpaceItemDecoration;
import app.presenter.FavoriteBuyPresenter;
import app.net.BaseFragment;
import app.state.CollectBuyListModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectBuyFragment extends BaseFragment<CollectBuyBinding> {
    public FavoriteBuyPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_buy;
    }

    @Override
    public BasePresenter createPresenter() {
        if (null == presenter) presenter = new FavoriteBuyPresenter(this, new CollectBuyListModel());
        return presenter;
    }

    /**
     * Returning true opts this fragment into event delivery, which onUnFollowBuy needs.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setBuyItem(presenter);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration());
        presenter.getViewModel().bindRecyclerView(binding.recyclerView);
        binding.setBuyState(presenter.getViewModel());


        presenter.getViewModel().adapter.setListener((position, item) -> {
            presenter.unfollowBuy(item);
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Runs after initView, so the adapter is already bound when the first results arrive.
        presenter.loadData(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnFollowBuy(UnFollowBuy event) {
        binding.refreshLayout.autoRefresh();
    }
}
