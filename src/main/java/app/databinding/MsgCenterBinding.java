/*
 * Gives typed access to the views of the activity_msg_center layout and to three bindable
 * variables: a title string, a MessageListPresenter handler and a MessageListModel state. The
 * titleBar field is itself a ViewToolbarBinding, so this binding holds a child binding, which the
 * constructor registers with the base class. All static factories end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout, and they fill in the
 * default binding component where none is passed. The variables change only through abstract
 * setters that a subclass implements. The getters return the fields unchanged.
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
import app.presenter.MessageListPresenter;
import app.state.MessageListModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class MsgCenterBinding extends ViewDataBinding {
  /**
   * Read back by getTitle; nothing in this class assigns it, so it stays null until the subclass's
   * setTitle stores a value.
   */
  @Bindable
  public String mTitle;

  @Bindable
  public MessageListPresenter mHandler;

  @Bindable
  public MessageListModel mState;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ViewToolbarBinding titleBar;

  public MsgCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AutoScrollBackLayout scrollBackLayout,
      SmartRefreshLayout refreshLayout, ViewToolbarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    // Makes this binding the container of the toolbar binding, so the toolbar's pending bindings
    // run through this one. It must come after titleBar is assigned, because it is handed that
    // field.
    setContainedBinding(this.titleBar);
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setHandler(@Nullable MessageListPresenter handler);

  @Nullable
  public MessageListPresenter getHandler() {
    return mHandler;
  }

  public abstract void setState(@Nullable MessageListModel state);

  @Nullable
  public MessageListModel getState() {
    return mState;
  }

  @NonNull
  public static MsgCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated layout is also added to root; otherwise root only
   * supplies layout params.
   */
  @NonNull
  public static MsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_center, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MsgCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_center, null, false, component);
  }

  /**
   * The cast in the two-argument overload holds only for a view inflated from activity_msg_center.
   */
  public static MsgCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MsgCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (MsgCenterBinding)bind(component, view, R.layout.activity_msg_center);
  }
}
