/*
 * Gives typed access to the views of R.layout.fragment_collect_sell (a RecyclerView, an
 * AutoScrollBackLayout and a SmartRefreshLayout) and holds two bindable variables for that layout.
 * The static bind and inflate overloads all end in ViewDataBinding's bind or inflateInternal with
 * that layout id, then cast the result to this class. Overloads without a component argument pass
 * DataBindingUtil's default component. The two variables are read through plain getters, while
 * their setters are abstract, so the concrete subclass decides how a new value reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.presenter.CollectSupplyPresenter;
import app.state.CollectSellListModel;

public abstract class CollectSellBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Typed CollectSupplyPresenter even though it is named viewModel; it stays null until something
   * assigns it.
   */
  @Bindable
  public CollectSupplyPresenter viewModel;

  /**
   * Holds a CollectSellListModel despite the name presenter, so the two variable names are swapped
   * relative to their types.
   */
  @Bindable
  public CollectSellListModel presenter;

  /**
   * _localFieldCount is handed unchanged to the base constructor, which uses it as the number of
   * observable fields it tracks; the three views are stored once in final fields.
   */
  public CollectSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AutoScrollBackLayout scrollBackLayout,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
  }

  public static CollectSellBinding bind(@NonNull View view) {
    // Falls back to the process-wide default component, which is null when none has been set, and
    // delegates to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CollectSellBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree against R.layout.fragment_collect_sell and narrows the
    // base-class result to this type.
    return (CollectSellBinding)bind(component, view, R.layout.fragment_collect_sell);
  }

  @NonNull
  public static CollectSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CollectSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CollectSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CollectSellBinding)inflateInternal(inflater, R.layout.fragment_collect_sell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CollectSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the returned root view has no parent layout params and
    // is not attached to anything; the caller must add it to a container.
    return (CollectSellBinding)inflateInternal(inflater, R.layout.fragment_collect_sell, null, false, component);
  }

  @Nullable
  public CollectSupplyPresenter getViewModel() {
    return viewModel;
  }

  @Nullable
  public CollectSellListModel getPresenter() {
    return presenter;
  }

  public abstract void setViewModel(@Nullable CollectSupplyPresenter viewModel);

  public abstract void setPresenter(@Nullable CollectSellListModel presenter);
}
