/*
 * Fragment for one tab of the user's sell (supply) list, built like the buy-list fragment: a
 * MySellPresenter with a MySellModel that holds the MySellAdapter. setTabType must come before
 * createPresenter, because tabType goes to both the presenter and the adapter. The host drives
 * search, dismissDialog and the batch actions (export, ship, confirm and delete), and each takes
 * its ids from getCheckedItems. Row callbacks either open a delete confirm dialog, whose success
 * posts MySellDelSucEvent on EventBus, or forward a row action to the presenter.
 */
package reny.ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import app.databinding.MySellBinding;

import java.util.ArrayList;
import java.util.List;

import callback.DataCallback;
import callback.OperationCallback;

import presenter.MySellPresenter;

import model.MySellModel;

import adapter.MySellAdapter;

import util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

import reny.core.MyBaseFragment;
import reny.entity.event.MySellDelSucEvent;

public class MySellFragment extends MyBaseFragment<MySellBinding> {
    /**
     * Defaults to 1 and selects the sourceType posted after a row delete.
     */
    private int tabType = 1;//tab类型
    private boolean pendingLoad = false;//是否等待加载
    private boolean loaded = false;//是否加载过
    private MySellPresenter presenter;
    private List<String> deleteIds;//删除的ids

    public MySellFragment setTabType(int tabType) {
        this.tabType = tabType;
        return this;
    }

    /**
     * This must be set to true before dismissDialog will reload anything.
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
        // The flag is reset before reloading, so each arming gives at most one reload.
        if (!pendingLoad) {
            return;
        }
        pendingLoad = false;//标记为false
        // When idle, an error page is reloaded by the status layout, and a normal page gets
        // loadState 0 and a fresh first page. When busy, a reload happens only if initData has
        // already begun a load; otherwise nothing happens.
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
        // This is a no-op until initView has set the adapter on the model.
        if (presenter != null && presenter.getModel() != null && presenter.getModel().adapter != null) {
            presenter.getModel().adapter.setAllChecked(allChecked);
        }
    }

    //选中的数据
    public List<String> getCheckedItems() {
        // Never null: an empty new list is returned when the presenter, model, adapter or checked
        // ids are missing.
        if (presenter != null && presenter.getModel() != null && presenter.getModel().adapter != null &&
                presenter.getModel().adapter.getCheckedIds() != null) {
            return presenter.getModel().adapter.getCheckedIds();
        }
        return new ArrayList<>();
    }

    public void exportSelected(DataCallback callback) {
        // Export reports back through a DataCallback, while ship, confirm and delete use
        // OperationCallback.
        presenter.export(getCheckedItems(), callback);
    }

    public void shipSelected(OperationCallback callback) {
        presenter.ship(getCheckedItems(), callback);
    }

    public void confirmSelected(OperationCallback callback) {
        presenter.confirm(getCheckedItems(), callback);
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
            presenter = new MySellPresenter(this, new MySellModel(), tabType);
        }
        return presenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // presenter is used without a null check, so createPresenter must already have run.
        binding.setPresenter(presenter);
        binding.setModel(presenter.getModel());

        presenter.getModel().adapter =
                new MySellAdapter(binding.recyclerView
                        , new MySellAdapter.SellItemListener() {
                    // The dialog's click listener is the only path to deleteItem, so cancelling
                    // the dialog deletes nothing.
                    @Override
                    public void onDeleteClick(String id, int position) {
                        //进行删除确认
                        presenter.showConfirmDialog(true,
                                "删除提示",
                                "您确定删除这条供应吗？"
                                , null
                                , null
                                , null,
                                (di, which) -> deleteItem(id, position, di, which));
                    }

                    //删除item，执行删除操作
                    private void deleteItem(String id, int position, DialogInterface di, int which) {
                        // deleteIds is a fragment field reused across deletes: it is cleared and
                        // then refilled with only this id.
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
                                // Tab 3 gives source 1, tab 2 gives source 3, and any other tab
                                // gives 1; tabType here is the fragment field, and position tells
                                // receivers which row went.
                                if (tabType == 3) {
                                    sourceType = 1;
                                } else if (tabType == 2) {
                                    sourceType = 3;
                                } else {
                                    sourceType = 1;
                                }
                                EventBus.getDefault().post(new MySellDelSucEvent(sourceType, position));
                            }

                            @Override
                            public void onFailure(String msg) {
                                ToastUtil.showError("删除失败，" + msg);
                            }
                        });
                    }

                    @Override
                    public void onItemAction(String orderId, int tabType, int position) {
                        // The tabType parameter shadows the field and is forwarded unchanged,
                        // together with the order id and the row position.
                        presenter.handleItemAction(orderId, tabType, position);
                    }
                }, tabType);
        binding.recyclerView.setAdapter(presenter.getModel().adapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        presenter.loadData(true);
        // This is set right after the first load is requested, so dismissDialog may refresh even
        // while that load runs.
        loaded = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_sell;
    }
}
