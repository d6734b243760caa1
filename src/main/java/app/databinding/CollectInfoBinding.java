/*
 * Gives typed access to the list, the scroll-back wrapper and the refresh container of the
 * fragment_collect_info layout. It also carries two bindable variables, a CollectInfoPresenter
 * held as mSortOption and a CollectInfoListModel held as mFilterOption. Instances come from
 * inflate, which builds the views from that layout, or from bind, which wraps views already built
 * from it. The plain overloads pass DataBindingUtil's default component to the deprecated ones.
 * The setters are abstract and the getters return the fields as stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.presenter.CollectInfoPresenter;
import app.state.CollectInfoListModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class CollectInfoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Despite the sort-related name, this holds a CollectInfoPresenter, and setSortOption and
   * getSortOption use the same type.
   */
  @Bindable
  public CollectInfoPresenter mSortOption;

  /**
   * Likewise typed as a CollectInfoListModel rather than as a separate filter value.
   */
  @Bindable
  public CollectInfoListModel mFilterOption;

  public CollectInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList, AutoScrollBackLayout scrollBackLayout,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setSortOption(@Nullable CollectInfoPresenter sortOption);

  @Nullable
  public CollectInfoPresenter getSortOption() {
    return mSortOption;
  }

  public abstract void setFilterOption(@Nullable CollectInfoListModel filterOption);

  @Nullable
  public CollectInfoListModel getFilterOption() {
    return mFilterOption;
  }

  @NonNull
  public static CollectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToParent true adds the inflated root to parent. Passing false only borrows
    // parent's layout params, and the caller must add the root itself.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CollectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<CollectInfoBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_collect_info, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static CollectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is fixed to null and attachToParent to false, so the returned root has no layout
    // params from any container.
    return ViewDataBinding.<CollectInfoBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_collect_info, null, false, component);
  }

  public static CollectInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (CollectInfoBinding)bind(component, view, com.ralvavo.tdw.R.layout.fragment_collect_info);
  }
}
