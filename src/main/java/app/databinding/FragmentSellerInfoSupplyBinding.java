/*
 * Binds the fragment_seller_info_supply layout, whose only exposed view is a RecyclerView list. It
 * also carries a SellerSupplyPresenter2 under viewModel and a SellerInfoSupplyModel under handler.
 * An instance comes from inflating the layout or from binding an existing view of it; every
 * overload resolves the default DataBindingComponent where none is given and ends in
 * ViewDataBinding with this layout id.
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

import app.presenter.SellerSupplyPresenter2;
import app.state.SellerInfoSupplyModel;
import com.ralvavo.tdw.R;

public abstract class FragmentSellerInfoSupplyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  public SellerSupplyPresenter2 viewModel;

  @Bindable
  public SellerInfoSupplyModel handler;

  /**
   * The component and _localFieldCount pass unchanged to ViewDataBinding, and the list reference
   * is stored once.
   */
  public FragmentSellerInfoSupplyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
  }

  /**
   * Abstract, so the concrete subclass stores the value; null is accepted.
   */
  public abstract void setViewModel(@Nullable SellerSupplyPresenter2 viewModel);

  /**
   * Plain field read, so it returns null until a presenter has been stored.
   */
  @Nullable
  public SellerSupplyPresenter2 getViewModel() {
    return viewModel;
  }

  /**
   * Abstract like setViewModel, and null is accepted.
   */
  public abstract void setHandler(@Nullable SellerInfoSupplyModel handler);

  /**
   * Plain field read, so it returns null until a model has been stored.
   */
  @Nullable
  public SellerInfoSupplyModel getHandler() {
    return handler;
  }

  @NonNull
  public static FragmentSellerInfoSupplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to place getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSellerInfoSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellerInfoSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the tree to it.
    return (FragmentSellerInfoSupplyBinding)inflateInternal(inflater, R.layout.fragment_seller_info_supply, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentSellerInfoSupplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (FragmentSellerInfoSupplyBinding)inflateInternal(inflater, R.layout.fragment_seller_info_supply, null, false, bindingComponent);
  }

  public static FragmentSellerInfoSupplyBinding bind(@NonNull View view) {
    // Binds an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerInfoSupplyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires the view to come from fragment_seller_info_supply.
    return (FragmentSellerInfoSupplyBinding)bind(bindingComponent, view, R.layout.fragment_seller_info_supply);
  }
}
