/*
 * Holds references to the RecyclerView, AutoScrollBackLayout and SmartRefreshLayout of
 * fragment_search_sell plus two bindable variables. Static inflate and bind overloads build or
 * attach the binding through ViewDataBinding, taking DataBindingUtil's default component when none
 * is given. Setting the variables is abstract and left to a concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import app.presenter.SearchPresenter;
import app.state.SearchSellBuyResultModel;

public abstract class FragmentSearchSellBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerSell;

  @NonNull
  public final AutoScrollBackLayout autoScrollLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * presenter has type SearchSellBuyResultModel and viewModel below has type SearchPresenter;
   * callers must pass values by type, not by name.
   */
  @Bindable
  public SearchSellBuyResultModel presenter;

  @Bindable
  public SearchPresenter viewModel;

  /**
   * Only stores the three views; the local field count is handed unchanged to the ViewDataBinding
   * base.
   */
  public FragmentSearchSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerSell, AutoScrollBackLayout autoScrollLayout,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerSell = recyclerSell;
    this.autoScrollLayout = autoScrollLayout;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract; the concrete subclass decides how a value reaches the views, and null is accepted
   * per the annotation.
   */
  public abstract void setPresenter(@Nullable SearchSellBuyResultModel presenter);

  public abstract void setViewModel(@Nullable SearchPresenter viewModel);

  @Nullable
  public SearchSellBuyResultModel getPresenter() {
    return presenter;
  }

  @Nullable
  public SearchPresenter getViewModel() {
    return viewModel;
  }

  /**
   * Same as the two-argument overload with the default component: no parent and not attached.
   */
  @NonNull
  public static FragmentSearchSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is valid only when fragment_search_sell resolves to this binding type.
    return (FragmentSearchSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_sell, null, false, component);
  }

  @NonNull
  public static FragmentSearchSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSearchSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSearchSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_sell, root, attachToRoot, component);
  }

  /**
   * For a view tree already inflated from fragment_search_sell, using the default component.
   */
  public static FragmentSearchSellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchSellBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchSellBinding) ViewDataBinding.bind(component, view, R.layout.fragment_search_sell);
  }
}
