/*
 * Binds the fragment_info_manage layout, exposing a RecyclerView list, an AutoScrollBackLayout and
 * a SmartRefreshLayout as final fields. It also carries an InfoManagePresenter under viewModel and
 * an InfoManageListModel under handler. The three-argument inflate suits fragment use, where a
 * container is passed for layout parameters and attachToRoot is false. All overloads end in
 * ViewDataBinding's inflateInternal or bind with this layout id.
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

import app.presenter.InfoManagePresenter;
import app.state.InfoManageListModel;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

public abstract class FragmentInfoManageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  public InfoManagePresenter viewModel;

  @Bindable
  public InfoManageListModel handler;

  /**
   * The three views are stored in argument order and never reassigned; the component and
   * _localFieldCount pass unchanged to ViewDataBinding.
   */
  public FragmentInfoManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, AutoScrollBackLayout scrollBackLayout, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Abstract, so a concrete subclass supplies the storing logic; null is accepted and clears the
   * variable.
   */
  public abstract void setViewModel(@Nullable InfoManagePresenter viewModel);

  /**
   * Plain field read, so it returns null until setViewModel has stored something.
   */
  @Nullable
  public InfoManagePresenter getViewModel() {
    return viewModel;
  }

  public abstract void setHandler(@Nullable InfoManageListModel handler);

  /**
   * Plain field read, so it returns null until setHandler has stored something.
   */
  @Nullable
  public InfoManageListModel getHandler() {
    return handler;
  }

  @NonNull
  public static FragmentInfoManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and keeps the caller's root and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // later.
    return (FragmentInfoManageBinding)inflateInternal(inflater, R.layout.fragment_info_manage, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentInfoManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentInfoManageBinding)inflateInternal(inflater, R.layout.fragment_info_manage, null, false, bindingComponent);
  }

  public static FragmentInfoManageBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoManageBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires the view to come from fragment_info_manage.
    return (FragmentInfoManageBinding)bind(bindingComponent, view, R.layout.fragment_info_manage);
  }
}
