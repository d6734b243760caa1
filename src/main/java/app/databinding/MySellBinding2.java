/*
 * Exposes the list, the scroll-back wrapper and the refresh container of the fragment_my_sell
 * layout. It also carries two bindable variables, a SupplyListPresenter3 held as mStatusOption and
 * a UserSupplyListModel held as mSellFilter. inflate builds the views from that layout and bind
 * wraps views already built from it. Each plain overload supplies DataBindingUtil's default
 * component and defers to a deprecated overload that names the layout. The setters are abstract
 * and the getters return the fields unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.presenter.SupplyListPresenter3;
import app.state.UserSupplyListModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MySellBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds a SupplyListPresenter3 under a status-related name, and its setter and getter use that
   * same type.
   */
  @Bindable
  public SupplyListPresenter3 mStatusOption;

  /**
   * Holds a UserSupplyListModel, and getSellFilter returns null until a value has been assigned.
   */
  @Bindable
  public UserSupplyListModel mSellFilter;

  public MySellBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerList, AutoScrollBackLayout scrollBackLayout,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerList = recyclerList;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setStatusOption(@Nullable SupplyListPresenter3 statusOption);

  @Nullable
  public SupplyListPresenter3 getStatusOption() {
    return mStatusOption;
  }

  public abstract void setSellFilter(@Nullable UserSupplyListModel sellFilter);

  @Nullable
  public UserSupplyListModel getSellFilter() {
    return mSellFilter;
  }

  @NonNull
  public static MySellBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MySellBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MySellBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<MySellBinding2>inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_my_sell, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static MySellBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is fixed to null and attach to false, so the root comes back detached and with no
    // container layout params.
    return ViewDataBinding.<MySellBinding2>inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_my_sell, null, false, component);
  }

  public static MySellBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MySellBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree built from fragment_my_sell. bind(view)
    // reaches this overload with the default component.
    return (MySellBinding2)bind(component, view, com.ralvavo.tdw.R.layout.fragment_my_sell);
  }
}
