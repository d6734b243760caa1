/*
 * Manages the current user's own supply listings for one sell status. It builds a
 * SupplyListPresenter3 and a SupplyAdapter with that status. Row actions either delete a supply
 * after a confirm dialog or toggle its pinning. Bulk actions pass the adapter's selected ids to
 * the presenter. Call setSellStatus before createPresenter runs, because the status is fixed into
 * the presenter and adapter at that point; later changes only reach SellDeleteCallback. onStart
 * loads data and sets resumed, which refreshIfNeeded checks before it reloads.
 */
package app.fragment;

import android.os.Bundle;
import android.view.View;

import app.adapter.SupplyAdapter;
import callback.ActionCallback;
import app.base.BasePresenter;
import app.databinding.MySellBinding2;
import app.net.BaseFragment;
import app.state.UserSupplyListModel;
import app.presenter.SupplyListPresenter3;

import com.ralvavo.tdw.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应信息管理页面
 * 用户：卖
 */
public class MySellFragment extends BaseFragment<MySellBinding2> {
   public SupplyListPresenter3 presenter;
   public int sellStatus = 1;

   /**
    * A reused single-element id list for per-row deletes; it is cleared and refilled on each
    * confirmation.
    */
   public List<String> selectedIds;

   public boolean pendingRefresh = false;
   public boolean resumed = false;

   /**
    * Passes the flag to the adapter's setAllSelected, so true selects every row and false clears
    * every row. Does nothing until the presenter, its view model and the adapter all exist.
    */
   public void setRefreshing(boolean refreshing) {
      if (presenter == null) {
         return;
      }
      if (presenter.getViewModel() == null || presenter.getViewModel().adapter == null) {
         return;
      }
      presenter.getViewModel().adapter.setAllSelected(refreshing);
   }

   @Override
   public BasePresenter createPresenter() {
      if (presenter == null) {
         presenter = new SupplyListPresenter3(this, new UserSupplyListModel(), sellStatus);
      }
      return presenter;
   }

   @Override
   public void initViews(Bundle savedInstanceState) {
      binding.setStatusOption(presenter);
      binding.setSellFilter(presenter.getViewModel());
      presenter.getViewModel().adapter = new SupplyAdapter(binding.recyclerList, new SupplyAdapter.OnSupplyActionListener() {
         @Override
         public void onDelete(String id, int position) {
            presenter.showConfirmDialog(true, "删除提示"
                    , "您确定删除这条供应吗？"
                    , null, null, null
                    , (dialog, which) -> {
                       if (selectedIds == null) {
                          selectedIds = new ArrayList<>(1);
                       }
                       selectedIds.clear();
                       selectedIds.add(id);
                       // The row position travels in the callback, so the success event can tell
                       // listeners which row was removed.
                       presenter.deleteSupplies(selectedIds, new SellDeleteCallback(MySellFragment.this, position));
                    });
         }

         @Override
         public void onToggleTop(String id, int position, int isTopBit) {
            presenter.setTop(id, position, isTopBit);
         }
      }, sellStatus);
      binding.recyclerList.setAdapter(presenter.getViewModel().adapter);
   }

   //----------- API ---------//

   /**
    * 发布选中项
    */
   public void publishSelected(ActionCallback callback) {
      presenter.putOnShelf(getSelectedIdList(), callback);
   }

   /**
    * 删除选中项
    */
   public void deleteSelected(ActionCallback callback) {
      presenter.deleteSupplies(getSelectedIdList(), callback);
   }

   /**
    * 下架选中项
    */
   public void takeDown(ActionCallback callback) {
      presenter.refreshSupplies(getSelectedIdList(), callback);
   }

   /**
    * 更改状态
    *
    * @param callback 回调
    */
   public void changeStatus(ActionCallback callback) {
      presenter.pullDownSupplies(getSelectedIdList(), callback);
   }

   public MySellFragment setSellStatus(int sellStatus) {
      this.sellStatus = sellStatus;
      return this;
   }

   /**
    * 搜索物资名称
    */
   public void search(String name) {
      presenter.setMaterialsName(name);
   }

   /**
    * Any missing link, from the presenter down to the adapter's id list, yields a new empty list
    * instead of null, so the bulk actions always pass a list.
    */
   public List<String> getSelectedIdList() {
      return presenter == null || presenter.getViewModel() == null || presenter.getViewModel().adapter == null || presenter.getViewModel().adapter.getSelectedIds() == null
              ? new ArrayList<>()
              : presenter.getViewModel().adapter.getSelectedIds();
   }

   @Override
   public void onStart(Bundle savedInstanceState) {
      super.onStart(savedInstanceState);
      presenter.loadData(true);
      resumed = true;
   }

   @Override
   public int getLayoutId() {
      return R.layout.fragment_my_sell;
   }

   /**
    * Consumes a pending refresh once. Without needsReload, it starts the pull-to-refresh animation
    * when that layout is visible, or else loads page 1 directly. With needsReload set, it reloads
    * page 1 only after onStart has run.
    */
   public void refreshIfNeeded() {
      if (!pendingRefresh) {
         return;
      }
      pendingRefresh = false;
      if (!presenter.getViewModel().needsReload) {
         if (binding.refreshLayout.getVisibility() == View.VISIBLE) {
            binding.refreshLayout.autoRefresh();
         } else {
            presenter.page = 1;
            presenter.loadData(true);
         }
         return;
      }
      if (resumed) {
         presenter.page = 1;
         presenter.loadData(true);
      }
   }

   public void setPendingRefresh(boolean pendingRefresh) {
      this.pendingRefresh = pendingRefresh;
   }
}
