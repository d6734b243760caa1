/*
 * Describes the activity_reply_list screen for data binding with final references to a toolbar, a
 * refreshable RecyclerView, two check boxes, an avatar, several text views and a round action
 * button. It also carries two bindable variables: listModel of type ReplyPresenter and
 * listPresenter of type ReplyListStateModel. Static inflate and bind factories create an instance
 * from the layout id, and each short overload adds DataBindingUtil.getDefaultComponent() before
 * delegating. Reading the variables goes through plain getters, while setting them is abstract, so
 * a concrete subclass decides how a new value marks the views for rebinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import app.presenter.ReplyPresenter;
import app.state.ReplyListStateModel;

public abstract class ActivityReplyListBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView actionButton;

  @NonNull
  public final CircleImageView avatarView;

  @NonNull
  public final CheckBox selectAllBox;

  @NonNull
  public final CheckBox selectBox;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RecyclerView replyRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView timeText;

  /**
   * Named listModel although its type is ReplyPresenter; writing this public field directly skips
   * setListModel and any rebinding a subclass attaches to it.
   */
  @Bindable
  public ReplyPresenter listModel;

  /**
   * Named listPresenter but typed ReplyListStateModel; as with listModel, assign through
   * setListPresenter rather than the field.
   */
  @Bindable
  public ReplyListStateModel listPresenter;

  public ActivityReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectAllBox, CheckBox selectBox, CircleImageView avatarView,
      LinearLayout containerLayout, RecyclerView replyRecycler, SmartRefreshLayout refreshLayout,
      Toolbar toolbar, TextView countText, TextView timeText, TextView contentText,
      RoundTextView actionButton, TextView nameText) {
    // No setContainedBinding call is made here because toolbar is a plain Toolbar view, not an
    // included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.selectAllBox = selectAllBox;
    this.selectBox = selectBox;
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
    this.replyRecycler = replyRecycler;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.countText = countText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.actionButton = actionButton;
    this.nameText = nameText;
  }

  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToParent) {
    return inflate(inflater, _root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (ActivityReplyListBinding)ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_reply_list, _root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityReplyListBinding)ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_reply_list, null, false, _bindingComponent);
  }

  public static ActivityReplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReplyListBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityReplyListBinding)bind(_bindingComponent, view, com.ralvavo.tdw.R.layout.activity_reply_list);
  }

  @Nullable
  public ReplyPresenter getListModel() {
    // Returns null until a value has been set, either through the abstract setter or by writing
    // the field.
    return listModel;
  }

  @Nullable
  public ReplyListStateModel getListPresenter() {
    return listPresenter;
  }

  /**
   * Abstract, so each concrete binding decides whether storing a new presenter also flags the
   * views for rebinding.
   */
  public abstract void setListModel(@Nullable ReplyPresenter listModel);

  public abstract void setListPresenter(@Nullable ReplyListStateModel listPresenter);
}
