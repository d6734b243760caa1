/*
 * Fragment for one tab of the user's buy-request list, driven by a MyBuyPresenter whose MyBuyModel
 * also holds the list adapter. setTabType must be called before the presenter is created, because
 * createPresenter and initView hand tabType to the presenter and the adapter. The host drives
 * search, dismissDialog and the batch actions, and each batch action forwards the adapter's
 * checked ids from getCheckedItems to the presenter. A per-row delete goes through a confirm
 * dialog and, on success, posts a MyBuyDelSucEvent on EventBus.
 */
package reny.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import app.databinding.MyBuyBinding;

import java.util.ArrayList;
import java.util.List;

import callback.OperationCallback;

import presenter.MyBuyPresenter;

import model.MyBuyModel;

import adapter.MyBuyAdapter;

import util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import reny.core.MyBaseFragment;
import reny.entity.event.MyBuyDelSucEvent;

public class MyBuyFragment extends MyBaseFragment<MyBuyBinding> {
    /**
     * Defaults to 1 and also selects the sourceType sent in the delete event.
     */
    private int tabType = 1;//tab类型
    private boolean pendingLoad = false;//是否等待加载
    private boolean loaded = false;//是否加载过
    private MyBuyPresenter presenter;
    private List<String> deleteIds;//删除的ids

    public MyBuyFragment setTabType(int tabType) {
        this.tabType = tabType;
        return this;
    }

    /**
     * Arms the next dismissDialog call; without it dismissDialog returns at once.
     */
    public void setPendingLoad(boolean pendingLoad) {
        this.pendingLoad = pendingLoad;
    }

    //关键字变化
    public void search(String keyword) {
        presenter.setKeyword(keyword);
    }

    //dismiss dialog
    public void dismissDialog() {
        // The flag is cleared before any reload, so each arming yields at most one refresh.
        if (!pendingLoad) {
            return;
        }
        pendingLoad = false;//标记为false
        // When idle, a visible status layout means an error page, which retries itself; otherwise
        // loadState is reset to 0 and the first page is reloaded. When busy, a reload happens only
        // if initData has already started a load; otherwise the pending request is simply dropped.
        if (!presenter.getModel().loading) {
            //不在加载中，可以刷新数据
            if (binding.statusLayout.getVisibility() == View.VISIBLE) {
                //显示的错误页
                binding.statusLayout.reload();
            } else {
                //显示的正常页
                presenter.getModel().loadState.set(0);
                presenter.loadData(true);
            }
        } else if (loaded) {
            //正在加载中，但是之前加载过，刷新数据有效
            presenter.getModel().loadState.set(0);
            presenter.loadData(true);
        }
    }

    //选中或不选中全部
    public void setAllChecked(boolean allChecked) {
        // The null checks make this a no-op until initView has installed the adapter.
        if (presenter != null && presenter.getModel() != null && presenter.getModel().adapter != null) {
            presenter.getModel().adapter.setAllChecked(allChecked);
        }
    }

    //选中的数据
    public List<String> getCheckedItems() {
        // Never returns null: an empty new list is returned when the presenter, model, adapter or
        // its checked ids are missing.
        if (presenter != null && presenter.getModel() != null && presenter.getModel().adapter != null &&
                presenter.getModel().adapter.getCheckedIds() != null) {
            return presenter.getModel().adapter.getCheckedIds();
        }
        return new ArrayList<>();
    }

    public void receiveSelected(OperationCallback callback) {
        // An empty selection is still forwarded to the presenter as an empty list.
        presenter.receive(getCheckedItems(), callback);
    }

    public void paySelected(OperationCallback callback) {
        presenter.pay(getCheckedItems(), callback);
    }

    public void cancelSelected(OperationCallback callback) {
        presenter.cancel(getCheckedItems(), callback);
    }

    //删除选中的数据
    public void deleteSelected(OperationCallback callback) {
        presenter.delete(getCheckedItems(), callback);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Only the first call builds the presenter, so tabType changes after this point never
        // reach it.
        if (presenter == null) {
            presenter = new MyBuyPresenter(this, new MyBuyModel(), tabType);
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // presenter is read without a null check, so createPresenter must have run before this.
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());

        // Row delete clicks reach showDeleteConfirm with the row's id and list position.
        presenter.getModel().adapter =
                new MyBuyAdapter(binding.recyclerView,
                        (id, position) -> showDeleteConfirm(id, position),
                        tabType);
        binding.recyclerView.setAdapter(presenter.getModel().adapter);
    }

    //弹出删除求购的提示，确认删除才会有删除的操作
    private void showDeleteConfirm(String id, int position) {
        // The last argument is the only path to deleteItem, so dismissing the dialog any other way
        // deletes nothing.
        presenter.showConfirmDialog(true,
                "删除提示",
                "您确定删除这条求购吗？"
                , null
                , null
                , null,
                (di, which) -> deleteItem(id, position, di, which));
    }

    //删除求购
    private void deleteItem(String id, int position, DialogInterface di, int which) {
        // One list is kept and reused: it is cleared and refilled with just this id, so each row
        // delete sends exactly one id.
        if (deleteIds == null) {
            deleteIds = new ArrayList<>(1);
        }
        deleteIds.clear();
        deleteIds.add(id);
        presenter.delete(deleteIds, new OperationCallback() {
            @Override
            public void onSuccess() {
                ToastUtil.showSuccess("删除成功");
                //发送删除成功通知
                int sourceType;
                // Maps tab to event source: tab 3 gives 1, tab 2 gives 3, and any other tab (such
                // as the default 1) gives 1; position tells receivers which row was removed.
                if (tabType == 3) {
                    sourceType = 1;
                } else if (tabType == 2) {
                    sourceType = 3;
                } else {
                    sourceType = 1;
                }
                EventBus.getDefault().post(new MyBuyDelSucEvent(sourceType, position));
            }

            @Override
            public void onFailure(String msg) {
                ToastUtil.showError("删除失败，" + msg);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // loaded is set as soon as the first load is requested, which lets dismissDialog refresh
        // even while that load is still running.
        presenter.loadData(true);
        loaded = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_buy;
    }
}
