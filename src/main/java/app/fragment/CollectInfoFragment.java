/*
 * Shows a list of collected info entries backed by a CollectInfoPresenter and a
 * CollectInfoListModel, which createPresenter builds once and onViewCreated then wires into the
 * data binding and the recycler view. The first load waits for onLazyLoad. An UnFollowInfo event,
 * delivered on the main thread, starts a pull-to-refresh so the list drops entries removed
 * elsewhere.
 */
package app.fragment;

import android.os.Bundle;

import com.ralvavo.tdw.R;

import app.base.BasePresenter;
import app.databinding.CollectInfoBinding;
import app.net.BaseFragment;
import app.presenter.CollectInfoPresenter;
import app.state.CollectInfoListModel;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.entity.event.UnFollowInfo;

public class CollectInfoFragment extends BaseFragment<CollectInfoBinding> {
    public CollectInfoPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collect_info;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            // Built only while the field is null, so repeated calls return the same presenter that
            // onViewCreated and onLazyLoad later use.
            presenter = new CollectInfoPresenter(this, new CollectInfoListModel());
        }
        return presenter;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        binding.setSortOption(presenter);
        presenter.getViewModel().bindRecyclerView(binding.recyclerList);
        binding.setFilterOption(presenter.getViewModel());

        presenter.getViewModel().adapter.setDeleteListener((viewBinding, position) -> {
            presenter.cancelCollect(viewBinding);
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


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUnFollowEvent(UnFollowInfo unFollowInfo) {
        binding.refreshLayout.autoRefresh();
    }
}
