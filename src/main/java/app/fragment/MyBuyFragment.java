/*
 * Lists the user's buy entries for one status and sends single and batch actions to
 * MyBuyPresenter, using the ids the adapter reports as selected. createPresenter builds the
 * presenter once with the current status, so setStatus only affects it if called first.
 * onViewCreated wires the binding and adapter, and onFirstShow runs the first load. Callers set
 * pendingReload and later call refreshAfterAction.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import app.adapter.MyPurchaseAdapter;
import app.base.BasePresenter;
import callback.ActionCallback;
import app.databinding.MyBuyBinding;
import app.net.BaseFragment;
import app.presenter.MyBuyPresenter;
import app.state.UserBuyListModel;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

public class MyBuyFragment extends BaseFragment<MyBuyBinding> {
    /**
     * Starts at 1; goes to the presenter and adapter and is read by DeleteBuyCallback.
     */
    public int status = 1;
    public boolean pendingReload = false;
    public boolean initialized = false;

    public void setPendingReload(boolean pendingReload) {
        this.pendingReload = pendingReload;
    }

    /**
     * Clears the flag, so each setPendingReload(true) yields at most one reload. In first-load
     * mode it reloads only after onFirstShow; otherwise it animates pull-to-refresh if
     * refreshLayout is visible, or resets state to 0 and loads directly.
     */
    public void refreshAfterAction() {
        if (!pendingReload) {
            return;
        }
        pendingReload = false;
        // If it's first load, only refresh if initialized
        if (presenter.getViewModel().firstLoad) {
            if (initialized) {
                presenter.getViewModel().state.set(0);
                presenter.loadData(true);
            }
            return;
        }
        // Otherwise, do normal refresh
        if (binding.refreshLayout.getVisibility() == View.VISIBLE) {
            binding.refreshLayout.autoRefresh();
        } else {
            presenter.getViewModel().state.set(0);
            presenter.loadData(true);
        }
    }

    /**
     * Reused by single-item deletes and cleared each time, so only the confirmed id is sent.
     */
    public List<String> selectedIds;

    public MyBuyPresenter presenter;

    public MyBuyFragment setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new MyBuyPresenter(this, new UserBuyListModel(), status);
        }
        return presenter;
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        binding.setViewModel(presenter);
        binding.setListener(presenter.getViewModel());
        // Deletion needs confirmation; only the dialog's click listener sends the request, and
        // DeleteBuyCallback gets the adapter position as its buyId.
        presenter.getViewModel().adapter = new MyPurchaseAdapter(binding.recyclerView, (buyId, position) -> {
            presenter.showConfirmDialog(Boolean.TRUE, "删除提示", "您确定删除这条求购吗？", null, null,
                    null, (dialog, which) -> {
                        if (selectedIds == null) {
                            selectedIds = new ArrayList<>(1);
                        }
                        selectedIds.clear();
                        selectedIds.add(buyId);
                        presenter.deleteBuys(selectedIds, new DeleteBuyCallback(this, position));
                    });
        }, status);
        binding.recyclerView.setAdapter(presenter.getViewModel().adapter);
    }

    @Override
    public void onFirstShow(Bundle savedInstanceState) {
        super.onFirstShow(savedInstanceState);
        presenter.loadData(true);
        // Set after the load so refreshAfterAction knows the first load was started.
        initialized = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_buy;
    }

    public void setSwipeEnabled(boolean enabled) {
        // Passes the flag to the adapter's setAllSelected and does nothing before the adapter
        // exists.
        if (presenter != null && presenter.getViewModel() != null && presenter.getViewModel().adapter != null) {
            presenter.getViewModel().adapter.setAllSelected(enabled);
        }
    }

    public void searchBy(String keyword) {
        presenter.setMaterialsName(keyword);
    }

    public void batchConfirm(ActionCallback requestCallback) {
        presenter.takeOffShelf(getSelectedIds(), requestCallback);
    }

    public void batchReceive(ActionCallback requestCallback) {
        presenter.refreshBuys(getSelectedIds(), requestCallback);
    }

    public void batchRefund(ActionCallback requestCallback) {
        presenter.putOnShelf(getSelectedIds(), requestCallback);
    }

    public void batchDelete(ActionCallback requestCallback) {
        presenter.deleteBuys(getSelectedIds(), requestCallback);
    }

    public List<String> getSelectedIds() {
        // Never returns null: a missing presenter, view model or adapter, or a null selection,
        // gives a new empty list.
        if (presenter == null || presenter.getViewModel() == null ||
                presenter.getViewModel().adapter == null) {
            return new ArrayList<>();
        }
        List<String> idList = presenter.getViewModel().adapter.getSelectedIds();
        if (idList == null) {
            return new ArrayList<>();
        }
        return idList;
    }
}
