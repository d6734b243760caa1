/*
 * Lists followed information entries and reloads them on the main thread when an UnFollowInfo
 * event arrives. The presenter is created once, bound with its model in initView, and loads the
 * first page in onLazyLoad. Item clicks pass only the entry id to the presenter.
 */
package reny.ui.fragment;

import android.os.Bundle;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import app.databinding.CollectInfoBinding;

import presenters.CollectInfoPresenter;

import models.CollectInfoModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseFragment;
import reny.entity.event.UnFollowInfo;

public class CollectInfoFragment extends MyBaseFragment<CollectInfoBinding> {

    private CollectInfoPresenter presenter;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UnFollowInfo event) {
       // autoRefresh starts the refresh layout's own refresh, so the list is fetched again after
       // an entry is unfollowed.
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
            presenter = new CollectInfoPresenter(this, new CollectInfoModel());
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        // The model is given the list view before its adapter's click listener is attached below.
        presenter.getModel().setRecyclerView(binding.rvList);
        binding.setModel(presenter.getModel());
        presenter.getModel().adapter.setOnItemClickListener((id, position) -> onInfoItemClicked(id, position));
    }


    private void onInfoItemClicked( long id, int position) {
        presenter.onItemClick(id);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect_info;
    }

    @Override
    protected void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.loadData( true);
    }
}
