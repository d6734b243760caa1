/*
 * Declares the abstract binding for the activity_follow_seller layout: it holds the layout's two
 * views and one nested binding, exposes two bindable variables, and routes every inflate and bind
 * factory to ViewDataBinding with that layout id. The concrete setters are left to a subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import app.presenter.FollowSellerListPresenter;
import app.state.SellerListModel;

public abstract class FollowSellerBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewToolbarBinding emptyView;

  @Bindable
  public FollowSellerListPresenter seller;

  @Bindable
  public SellerListModel toolbar;

  /**
   * Views arrive already located by the caller, so this constructor only stores them.
   */
  public FollowSellerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ViewToolbarBinding emptyView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.emptyView = emptyView;
    // Registers emptyView as a nested binding of this one, so it is tied to this binding rather
    // than run on its own.
    setContainedBinding(this.emptyView);
  }

  @NonNull
  public static FollowSellerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowSellerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the binding class; the generic return lets it come back as this type
    // without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow_seller, root, attachToRoot, component);
  }

  @NonNull
  public static FollowSellerBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FollowSellerBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add getRoot() to a view
    // tree itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_follow_seller, null, false, component);
  }

  public static FollowSellerBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowSellerBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the result matches this layout; it is cast to this class.
    return (FollowSellerBinding2) bind(component, view, R.layout.activity_follow_seller);
  }

  @Nullable
  public FollowSellerListPresenter getSeller() {
    return seller;
  }

  /**
   * Subclasses decide how a new presenter is stored and when the views rebind.
   */
  public abstract void setSeller(@Nullable FollowSellerListPresenter seller);

  @Nullable
  public SellerListModel getToolbar() {
    return toolbar;
  }

  public abstract void setToolbar(@Nullable SellerListModel toolbar);
}
