/*
 * Gives typed access to the views of the fragment_pay_data_ydbz layout: two cards, a multi-state
 * view, two recycler lists, a pull-to-refresh layout, a nested scroll view and five text views. It
 * also exposes two bindable variables, a PharmacopeiaPresenter named viewModel and a
 * PharmacopeiaModel named actions. inflate builds the layout and bind wraps an existing root. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which hand the layout id to the ViewDataBinding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.PharmacopeiaPresenter;
import app.state.PharmacopeiaModel;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PayDataYdbzBinding extends ViewDataBinding {
  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final RecyclerView list1;

  @NonNull
  public final RecyclerView list2;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollViewEx scrollView;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @Bindable
  public PharmacopeiaPresenter viewModel;

  @Bindable
  public PharmacopeiaModel actions;

  /**
   * Views arrive by position, so list1/list2 and text1 to text5 must stay in this order. Swapping
   * two arguments of the same type still compiles but binds the wrong view.
   */
  public PayDataYdbzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1, CardView card2, MultiStateView stateView, RecyclerView list1,
      RecyclerView list2, SmartRefreshLayout refreshLayout, NestedScrollViewEx scrollView,
      TextView text1, TextView text2, TextView text3, TextView text4, TextView text5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card1 = card1;
    this.card2 = card2;
    this.stateView = stateView;
    this.list1 = list1;
    this.list2 = list2;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  /**
   * Abstract; the concrete binding supplies how a new presenter, or null, reaches the layout
   * expressions.
   */
  public abstract void setViewModel(@Nullable PharmacopeiaPresenter viewModel);

  @Nullable
  public PharmacopeiaPresenter getViewModel() {
    return viewModel;
  }

  /**
   * Same contract as setViewModel, applied to the actions variable.
   */
  public abstract void setActions(@Nullable PharmacopeiaModel actions);

  @Nullable
  public PharmacopeiaModel getActions() {
    return actions;
  }

  /**
   * A non-null root with attachToRoot true makes the layout a child of root; with false, root only
   * provides layout parameters.
   */
  @NonNull
  public static PayDataYdbzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayDataYdbzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PayDataYdbzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayDataYdbzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // bindingComponent may be null, which is also what getDefaultComponent() returns when no
    // default was installed.
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_pay_data_ydbz, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static PayDataYdbzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_pay_data_ydbz, null, false, bindingComponent);
  }

  @Deprecated
  public static PayDataYdbzBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The runtime returns a ViewDataBinding, which is cast here to this type for the layout id
    // given.
    return (PayDataYdbzBinding)bind(bindingComponent, view, com.ralvavo.tdw.R.layout.fragment_pay_data_ydbz);
  }
}
