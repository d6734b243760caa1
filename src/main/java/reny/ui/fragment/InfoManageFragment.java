/*
 * Shows a deletable list of info items of one type. The presenter is built with that type and
 * loads into an InfoManageAdapter held on its view model. Each row's delete action opens a
 * confirmation dialog before presenter.delete runs. On success the row is removed locally and an
 * InfoManageReLoadEvent(false) is posted; a parent can flag a pending refresh and call
 * dismissDialog.
 */
package reny.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import ia.FragmentInfoManageBinding;

import kc.OperationCallback;

import kd.InfoManagePresenter;

import ke.InfoManageModel;

import kf.InfoManageAdapter;

import kh.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import reny.core.MyBaseFragment;
import reny.entity.event.InfoManageReLoadEvent;

public class InfoManageFragment extends MyBaseFragment<FragmentInfoManageBinding> {

    private int type = 0;
    private InfoManagePresenter presenter;
    private boolean loaded = false;
    private boolean needReload = false;

    /**
     * Must be set before createPresenter and initView, which read it.
     */
    public InfoManageFragment setType(int type) {
        this.type = type;
        return this;
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }

    /**
     * Needs the presenter to exist already. After the first load, a visible refresh layout handles
     * the refresh; otherwise page 0 is reloaded directly. Before the first load, it reloads only
     * if initData has already run.
     */
    public void dismissDialog() {
        if (needReload) {
            needReload = false;
            if (!presenter.getViewModel().firstLoad) {
                if (binding.refreshLayout.getVisibility() == View.VISIBLE) {
                    binding.refreshLayout.k();
                } else {
                    presenter.getViewModel().pager.setPage(0);
                    presenter.loadData(true);
                }
            } else {
                if (loaded) {
                    presenter.getViewModel().pager.setPage(0);
                    presenter.loadData(true);
                }
            }
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return presenter != null ? presenter : (presenter = new InfoManagePresenter(this, new InfoManageModel(), type));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.setPresenter(presenter);
        binding.setViewModel(presenter.getViewModel());
        presenter.getViewModel().adapter = new InfoManageAdapter(binding.recyclerView, type);
        presenter.getViewModel().adapter.setOnDeleteListener((id, pos) -> {
            confirmDelete(id, pos);
        });
        binding.recyclerView.setAdapter(presenter.getViewModel().adapter);
    }

    private void confirmDelete(long id, int pos) {
        // The last argument is the confirm callback, so the delete only happens after the user
        // accepts the dialog.
        presenter.showDialog(true, "删除提示", "您确定删除这条资讯吗？", null, null, null
                , (dialogInterface, i) -> {
                    deleteInfo(id, pos, dialogInterface, i);
                });
    }

    private void deleteInfo(long id, int pos, DialogInterface dialogInterface, int i) {
        presenter.delete(id, new OperationCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.showSuccess("删除成功");
                presenter.getViewModel().adapter.removeItem(pos);
                try {
                    // Rebinds every row from pos to the end so their stored positions stay
                    // current. Removing pos 2 from 10 rows leaves 9 rows and rebinds 7 of them;
                    // failures here are only logged.
                    presenter.getViewModel().adapter.notifyItemRangeChanged(pos, presenter.getViewModel().adapter.getItemCount() - pos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventBus.getDefault().post(new InfoManageReLoadEvent(false));
            }

            @Override
            public void onFailure(String errorMsg) {
                ToastUtil.showMessage("删除失败，" + errorMsg);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        presenter.loadData(true);
        loaded = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_info_manage;
    }
}
