/*
 * Lists the user's followed purchase requests and reloads them when an UnFollowBuy event arrives.
 * createPresenter builds the presenter once, initView binds it, hands the model the list view and
 * routes item clicks to the presenter, and onLazyLoad performs the first load.
 */
package reny.ui.fragment;

import android.os.Bundle;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.event.UnFollowBuy;

import app.databinding.CollectBuyBinding;

import presenters.CollectBuyPresenter;

import models.CollectBuyModel;

import widgets.DividerItemDecoration;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseFragment;
import reny.entity.response.BuyListBean;

public class CollectBuyFragment extends MyBaseFragment<CollectBuyBinding> {

    private CollectBuyPresenter presenter;

    /**
     * Runs on the main thread because it touches the refresh layout; autoRefresh starts that
     * layout's refresh so the list is fetched again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UnFollowBuy event) {
        binding.refreshLayout.autoRefresh();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new CollectBuyPresenter(this, new CollectBuyModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.rvList.addItemDecoration(new DividerItemDecoration());
        // The click listener below is attached to the model's adapter only after the model has
        // been given the list view.
        presenter.getModel().setRecyclerView(binding.rvList);
        binding.setModel(presenter.getModel());
        presenter.getModel().adapter.setOnItemClickListener((position, model) -> onBuyItemClicked(position, model));
    }

    /**
     * Only the clicked bean reaches the presenter; the position is not used.
     */
    private void onBuyItemClicked(int position, BuyListBean model) {
        presenter.onItemClick(model);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_buy;
    }

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.loadData(true);
    }
}
