/*
 * Gives typed access to the views of the fragment_seller_pay_me layout: a recycler list, a
 * scroll-back wrapper and a refresh layout. It also exposes two bindable variables, a
 * QuotationListPresenter named viewModel and a SellerPayMeModel named actions. inflate creates the
 * layout and bind wraps an existing root. The short overloads supply
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call the ViewDataBinding
 * runtime with the layout id.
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

import app.presenter.QuotationListPresenter;
import app.state.SellerPayMeModel;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SellerPayMeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AutoScrollBackLayout scrollBack;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both variables start null, and the getters return the stored values unchanged.
   */
  @Bindable
  public QuotationListPresenter viewModel;

  @Bindable
  public SellerPayMeModel actions;

  /**
   * super must run before the assignments; it registers the component, root view and observed
   * local field count.
   */
  public SellerPayMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AutoScrollBackLayout scrollBack, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.scrollBack = scrollBack;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract; the concrete binding decides how a presenter, or null, reaches the layout.
   */
  public abstract void setViewModel(@Nullable QuotationListPresenter viewModel);

  @Nullable
  public QuotationListPresenter getViewModel() {
    return viewModel;
  }

  public abstract void setActions(@Nullable SellerPayMeModel actions);

  @Nullable
  public SellerPayMeModel getActions() {
    return actions;
  }

  /**
   * A non-null root with attachToRoot false only provides layout parameters; with true the view is
   * also attached.
   */
  @NonNull
  public static SellerPayMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellerPayMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout.
   */
  public static SellerPayMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellerPayMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null bindingComponent is accepted here.
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_seller_pay_me, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SellerPayMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_seller_pay_me, null, false, bindingComponent);
  }

  @Deprecated
  public static SellerPayMeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SellerPayMeBinding)bind(bindingComponent, view, com.ralvavo.tdw.R.layout.fragment_seller_pay_me);
  }
}
