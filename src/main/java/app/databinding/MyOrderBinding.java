/*
 * Gives typed access to the views of the activity_my_order layout, including a toolbar that is
 * held as its own ViewToolbarBinding. It also carries two bindable variables, an
 * OrderListPresenter and an OrderListModel. The static factories inflate that layout or bind a
 * view already made from it, each through ViewDataBinding, and then cast the result. The
 * constructor links the toolbar binding to this one. The getters read the bindable fields, and the
 * setters are left abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import app.presenter.OrderListPresenter;
import app.state.OrderListModel;

public abstract class MyOrderBinding extends ViewDataBinding {
  @NonNull
  public final XEditText searchEdit;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollViewEx scrollView;

  /**
   * Holds a binding for the included toolbar layout rather than a plain view, so its inner views
   * are reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding titleBar;

  @Bindable
  public OrderListPresenter mViewModel;

  @Bindable
  public OrderListModel mClickHandler;

  public MyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XEditText searchEdit, ImageView backIcon, MultiStateView stateView,
      RecyclerView orderList, SmartRefreshLayout refreshLayout, NestedScrollViewEx scrollView,
      ViewToolbarBinding titleBar) {
    // Sets up the base binding with the component, root and observed-field count before the
    // subviews are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.backIcon = backIcon;
    this.stateView = stateView;
    this.orderList = orderList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.titleBar = titleBar;
    // Registers the toolbar binding as contained by this one, so rebind requests from the toolbar
    // go through this binding. It must follow the assignment above because it reads this.titleBar.
    setContainedBinding(this.titleBar);
  }

  /**
   * Expects a view inflated from activity_my_order and supplies the default binding component.
   */
  public static MyOrderBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyOrderBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (MyOrderBinding)ViewDataBinding.bind(component, view, R.layout.activity_my_order);
  }

  @NonNull
  public static MyOrderBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a container.
    return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyOrderBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If attachToRoot is true and root is non-null, the new
    // hierarchy is added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyOrderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyOrderBinding inflateUnattached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MyOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  /**
   * Abstract; how the presenter is stored and pushed to the views is up to the subclass.
   */
  public abstract void setViewModel(@Nullable OrderListPresenter viewModel);

  public abstract void setClickHandler(@Nullable OrderListModel clickHandler);

  /**
   * Returns the field directly, which is null until a presenter has been assigned.
   */
  @Nullable
  public OrderListPresenter getViewModel() {
    return mViewModel;
  }

  @Nullable
  public OrderListModel getClickHandler() {
    return mClickHandler;
  }
}
