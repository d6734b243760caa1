/*
 * Exposes the RecyclerView and the RoundTextView tvAction of the fragment_pricedetail_buy layout.
 * It also carries two bindable variables: viewModel of type BuyListPresenter2 and presenter of
 * type BuyListStateModel. Static factories either inflate the layout or attach to a view already
 * inflated from it. Each route ends in ViewDataBinding with that layout id and, when none is
 * supplied, DataBindingUtil's default component.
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

import app.presenter.BuyListPresenter2;
import app.state.BuyListStateModel;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

public abstract class PriceDetailBuyFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvAction;

  @Bindable
  public BuyListPresenter2 viewModel;

  @Bindable
  public BuyListStateModel presenter;

  /**
   * _localFieldCount comes from the concrete subclass and sizes the superclass's table of observed
   * fields. The two views are kept in final fields.
   */
  public PriceDetailBuyFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, RoundTextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvAction = tvAction;
  }

  /**
   * Both setters are abstract, leaving storage of the value and scheduling of a rebind to the
   * concrete binding.
   */
  public abstract void setViewModel(@Nullable BuyListPresenter2 viewModel);

  public abstract void setPresenter(@Nullable BuyListStateModel presenter);

  @Nullable
  public BuyListPresenter2 getViewModel() {
    return viewModel;
  }

  /**
   * A plain read of the public field, taken without any lock.
   */
  @Nullable
  public BuyListStateModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static PriceDetailBuyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceDetailBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceDetailBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The parent is null and attach is false, so the caller must add the returned root to a view
    // tree itself.
    return ViewDataBinding.<PriceDetailBuyFragmentBinding>inflateInternal(inflater, R.layout.fragment_pricedetail_buy, null, false, bindingComponent);
  }

  public static PriceDetailBuyFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceDetailBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PriceDetailBuyFragmentBinding>inflateInternal(inflater, R.layout.fragment_pricedetail_buy, root, attachToParent, bindingComponent);
  }

  @Deprecated
  public static PriceDetailBuyFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to an existing view inflated from fragment_pricedetail_buy and casts the result to
    // this type.
    return (PriceDetailBuyFragmentBinding)bind(bindingComponent, view, R.layout.fragment_pricedetail_buy);
  }
}
