/*
 * Shows the user's own info list for the given position and deletes items after a confirm dialog,
 * with DeleteInfoCallback updating the rows. The presenter is built with position, initView puts
 * an InfoListAdapter into the view model, and initData loads page one. Refreshes requested through
 * setPendingRefresh are carried out by refreshIfNeeded.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import app.adapter.InfoListAdapter;

import com.ralvavo.tdw.R;

import app.net.BasePresenter;

import app.presenter.InfoManagePresenter;

import app.state.InfoManageListModel;

import app.net.BaseFragment;

import app.databinding.FragmentInfoManageBinding;

public class InfoManageFragment extends BaseFragment<FragmentInfoManageBinding> {

    public boolean ready = false;
    public InfoManagePresenter presenter;
    public int position = 0;
    /*是否等待刷新*/
    public boolean pendingRefresh = false;

    /**
     * The pending flag is consumed first. If the view model is not ready, it pulls the refresh
     * layout when that is visible, or else resets state and reloads. Otherwise it reloads only
     * once initData has set ready.
     */
    public void refreshIfNeeded() {
        if (!pendingRefresh) return;
        pendingRefresh = false;
        if (!presenter.getViewModel().ready) {
            if (binding.refreshLayout.getVisibility() == View.VISIBLE) binding.refreshLayout.autoRefresh();
            else {
                presenter.getViewModel().state.set(0);
                presenter.loadData(true);
            }
            return;
        }
        if (!ready) return;

        presenter.getViewModel().state.set(0);
        presenter.loadData(true);
    }


    public void setPendingRefresh(boolean pendingRefresh) {
        this.pendingRefresh = pendingRefresh;
    }

    public InfoManageFragment setPosition(int position) {
        this.position = position;
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        // setPosition must come before this, because position is handed to the presenter only
        // here.
        if (presenter == null) presenter = new InfoManagePresenter(this, new InfoManageListModel(), position);
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setHandler(presenter.getViewModel());
        presenter.getViewModel().adapter = new InfoListAdapter(binding.list, position);
        // The listener gets the item id and row index. Confirming calls deleteInfo2 with a
        // callback that holds this fragment and that index.
        presenter.getViewModel().adapter.setDeleteListener((id, index) -> presenter.showConfirmDialog(
                Boolean.TRUE, "删除提示", "您确定删除这条资讯吗？", null, null, null, (dialog, which) ->
                        presenter.deleteInfo2(id, new DeleteInfoCallback(this, index))
        ));
        binding.list.setAdapter(presenter.getViewModel().adapter);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadData(true);
        ready = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_info_manage;
    }
}
