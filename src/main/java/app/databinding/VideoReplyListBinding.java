/*
 * Provides typed access to the activity_video_reply_list layout: an ImageView, a container
 * LinearLayout, the replies RecyclerView, a SmartRefreshLayout, a RoundTextView button, a title
 * TextView and a divider. It also carries a ReplyListPresenter in viewModel and a ReplyListModel
 * in presenter as bindable variables. The static factories inflate that layout or attach to a view
 * already built from it, and every route reaches ViewDataBinding with the
 * activity_video_reply_list id. The two variables are assigned through abstract setters and read
 * back through plain getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.ReplyListPresenter;
import app.state.ReplyListModel;

import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

public abstract class VideoReplyListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RecyclerView recyclerReplies;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RoundTextView tvButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * The field named viewModel holds a ReplyListPresenter. It stays null until assigned.
   */
  @Bindable
  public ReplyListPresenter viewModel;

  @Bindable
  public ReplyListModel presenter;

  /**
   * The seven views arrive positionally. Passing out of order would swap views of one type, while
   * mismatched types would not compile.
   */
  public VideoReplyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, LinearLayout layoutContainer, RecyclerView recyclerReplies,
      SmartRefreshLayout refreshLayout, RoundTextView tvButton, TextView tvTitle, View viewDivider) {
    // Called first so the superclass owns the root and the observed-field table before any view
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.layoutContainer = layoutContainer;
    this.recyclerReplies = recyclerReplies;
    this.refreshLayout = refreshLayout;
    this.tvButton = tvButton;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  /**
   * Abstract. Storing the value and triggering a rebind are left to the concrete binding, and null
   * is accepted.
   */
  public abstract void setViewModel(@Nullable ReplyListPresenter viewModel);

  public abstract void setPresenter(@Nullable ReplyListModel presenter);

  @Nullable
  public ReplyListPresenter getViewModel() {
    return viewModel;
  }

  /**
   * Returns the field directly, so callers see null before any presenter is set.
   */
  @Nullable
  public ReplyListModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static VideoReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // Uses DataBindingUtil's default component. attachToParent chooses between adding the root to
    // root and only borrowing its layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and no attach, so the root is returned unattached.
    return ViewDataBinding.<VideoReplyListBinding>inflateInternal(inflater, R.layout.activity_video_reply_list, null, false, bindingComponent);
  }

  public static VideoReplyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoReplyListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<VideoReplyListBinding>inflateInternal(inflater, R.layout.activity_video_reply_list, root, attachToParent, bindingComponent);
  }

  @Deprecated
  public static VideoReplyListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding found for a view inflated from activity_video_reply_list.
    return (VideoReplyListBinding)bind(bindingComponent, view, R.layout.activity_video_reply_list);
  }
}
