/*
 * A subclass supplies the listing type, row layout, id and binding, and this class owns the
 * PullListView, the ShelfPresenterImpl, the loaded items and the set of checked ids. onCreateView
 * builds the list and asks for the first page; pulls and load-more only change page and call
 * reload, and the presenter answers through showPage or onListFailed. Batch actions send the
 * checked ids to the presenter, and any success clears the selection and asks the host screen to
 * reload through refreshScreen.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alsabex.frame.view.PullListView;
import com.ralvavo.tdw.activity.BaseMVPActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import adapter.ListAdapter;
import adapter.ViewHolder;
import app.util2.ToastUtils;
import listener.OnListViewListener;
import mvpview.ShelfView;
import presenter.ShelfPresenter;
import presenterimpl.ShelfPresenterImpl;

/**
 * One tab of the old "my listings" screens (MyPurchaseActivity, MySupplyActivity): the user's buy
 * requests or supplies in one state, page by page, each with a check box; the tab's batch actions
 * (off shelf, on shelf, refresh, delete) work on the checked ones and then refresh the screen.
 */
public abstract class ListingListFragment<T> extends Fragment implements ShelfView {
    /**
     * The listing state sent with every loadList call; setState does not reload by itself.
     */
    public int state;
    public int page = 1;
    public int pageSize = 10;
    public final List<T> items = new ArrayList<>();
    /**
     * Checked ids from getListingId, kept apart from the rows so a check survives its row being
     * recycled or scrolled away; cleared whenever page 1 loads.
     */
    public final Set<String> selectedIds = new HashSet<>();
    public PullListView listView;
    public ListAdapter<T> adapter;
    public ShelfPresenter presenter;
    public CheckBox selectAll;

    /** 0: supplies, 1: buy requests (as ShelfPresenterImpl). */
    public abstract int getType();

    public abstract int getItemLayout();

    public abstract String getListingId(T item);

    public abstract void bindItem(ViewHolder holder, T item);

    /** The screen's current search keyword. */
    public abstract String getKeyword();

    /** The screen reloads its state counts and every tab. */
    public abstract void refreshScreen();

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        listView = new PullListView(getContext());
        // getType is called here while the view is being created, so it must not depend on the
        // view.
        presenter = new ShelfPresenterImpl(this, getType());
        adapter = new ListAdapter<T>(getContext(), items, getItemLayout()) {
            @Override
            public void convert(ViewHolder holder, final T item, boolean isScrolling) {
                bindItem(holder, item);
                CheckBox check = holder.getView(com.ralvavo.tdw.R.id.checkbox);
                // The old listener is removed first, because setChecked on a recycled row would
                // otherwise fire the previous item's listener and add or drop the wrong id.
                check.setOnCheckedChangeListener(null);
                check.setChecked(selectedIds.contains(getListingId(item)));
                check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            selectedIds.add(getListingId(item));
                        } else {
                            selectedIds.remove(getListingId(item));
                        }
                    }
                });
            }
        };
        listView.setAdapter(adapter);
        listView.setOnListViewListener(new OnListViewListener() {
            @Override
            public void onRefresh() {
                page = 1;
                reload();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request; onListFailed lowers it again if that page
                // fails.
                page++;
                reload();
            }
        });
        // The first page loads as soon as the view is created, with the state and keyword of that
        // moment.
        reload();
        return listView;
    }

    /** Loads the current page (page 1 replaces the list); nothing before the list exists. */
    public void reload() {
        if (presenter != null) {
            presenter.loadList(state, getKeyword(), page, pageSize);
        }
    }

    /** The screen's select-all box checks or clears every item of this tab. */
    public void bindSelectAll(CheckBox box) {
        selectAll = box;
        // The listener is cleared while the box is reset to unchecked, so the reset does not wipe
        // the selection.
        box.setOnCheckedChangeListener(null);
        box.setChecked(false);
        box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking selects only the items loaded so far, so pages loaded later come in
                // unchecked; unchecking clears every id.
                selectedIds.clear();
                if (isChecked) {
                    for (T item : items) {
                        selectedIds.add(getListingId(item));
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /** The ids of the checked items; none checked: a hint, and null. */
    public List<String> getSelectedIds() {
        if (selectedIds.isEmpty()) {
            ToastUtils.showShort("请选择要操作的信息");
            return null;
        }
        // A copy is returned, so later checks do not change the list the presenter holds; its
        // order follows the HashSet and is not fixed.
        return new ArrayList<>(selectedIds);
    }

    public void takeDownSelected() {
        List<String> ids = getSelectedIds();
        if (ids != null) {
            presenter.offShelf(ids);
        }
    }

    public void putUpSelected() {
        List<String> ids = getSelectedIds();
        if (ids != null) {
            presenter.onShelf(ids);
        }
    }

    public void deleteSelected() {
        List<String> ids = getSelectedIds();
        if (ids != null) {
            presenter.delete(ids);
        }
    }

    /** A loaded page: page 1 replaces the list, later pages add to it. */
    public void showPage(List<T> pageItems, int dataCount) {
        listView.stopRefresh();
        if (page == 1) {
            items.clear();
            // Page 1 also drops the selection, since the checked ids may no longer be in the list.
            selectedIds.clear();
        }
        // A null page adds nothing but still ends the refresh and load-more.
        if (pageItems != null) {
            items.addAll(pageItems);
        }
        adapter.notifyDataSetChanged();
        // Example with pageSize 10: page 1 with dataCount 10 gives 10 < 10 false, state 3, and no
        // more loads; with dataCount 11 it is state 1 and the next page can load.
        listView.stopLoadMore(page * pageSize < dataCount ? 1 : 3);
    }

    @Override
    public void onListFailed(int code, String msg) {
        // Undoing the load-more increment makes the next attempt ask for the same page.
        if (page > 1) {
            page--;
        }
        listView.stopRefresh();
        listView.stopLoadMore(1);
        showToast(msg);
    }

    public void onActionDone(String message) {
        showToast(message);
        selectedIds.clear();
        if (selectAll != null) {
            // If the box was checked, unchecking runs its listener, which clears selectedIds again
            // and redraws the rows.
            selectAll.setChecked(false);
        }
        refreshScreen();
    }

    @Override
    public void onOffShelfSuccess() {
        onActionDone("下架成功");
    }

    @Override
    public void onOffShelfFailed() {
        // A failure keeps the checked ids, so the same action can be tried again.
        showToast("下架失败");
    }

    @Override
    public void onOnShelfSuccess() {
        onActionDone("上架成功");
    }

    @Override
    public void onOnShelfFailed() {
        showToast("上架失败");
    }

    @Override
    public void onRefreshSuccess() {
        onActionDone("刷新成功");
    }

    @Override
    public void onRefreshFailed() {
        showToast("刷新失败");
    }

    @Override
    public void onDeleteSuccess() {
        onActionDone("删除成功");
    }

    @Override
    public void onDeleteFailed() {
        showToast("删除失败");
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void hideLoading() {
        // Outside a BaseMVPActivity host this does nothing.
        if (getActivity() instanceof BaseMVPActivity) {
            ((BaseMVPActivity) getActivity()).hideLoading();
        }
    }

    @Override
    public void dismissLoading() {
        // Both loading callbacks end in the host activity's hideLoading.
        hideLoading();
    }

    @Override
    public void showError(int code, String msg) {
        showToast(msg);
    }

    @Override
    public void showTokenInvalid(String msg) {
        // Token loss goes to the host activity's login navigation; in any other host nothing
        // happens.
        if (getActivity() instanceof BaseMVPActivity) {
            ((BaseMVPActivity) getActivity()).navigateToLogin(msg);
        }
    }
}
