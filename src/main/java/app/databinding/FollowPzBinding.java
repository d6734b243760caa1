/*
 * Gives typed access to the views of the fragment_follow_pz layout and to two bindable variables,
 * a FollowPzsPresenter handler and a FollowPzsModel state. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout, and
 * DataBindingUtil.getDefaultComponent() supplies the binding component when the caller gives none.
 * The view fields are fixed once in the constructor, while the variables change only through the
 * abstract setters, which a concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zhy.view.flowlayout.TagFlowLayout;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.presenter.FollowPzsPresenter;
import app.state.FollowPzsModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FollowPzBinding extends ViewDataBinding {
  /**
   * Returned unchanged by getHandler; no code in this class assigns it, so it stays null until a
   * subclass's setHandler writes it.
   */
  @Bindable
  public FollowPzsPresenter mHandler;

  /**
   * Works the same way as mHandler, but for the FollowPzsModel that getState reads back.
   */
  @Bindable
  public FollowPzsModel mState;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TagFlowLayout tagFlowLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A subclass calls this with views already found in the inflated layout; _localFieldCount goes
   * to the base class unchanged, and each view is stored in its final field.
   */
  public FollowPzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TagFlowLayout tagFlowLayout, ImageView imageView,
      LinearLayout linearLayout1, LinearLayout linearLayout2, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.tagFlowLayout = tagFlowLayout;
    this.imageView = imageView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.recyclerView = recyclerView;
  }

  public abstract void setHandler(@Nullable FollowPzsPresenter handler);

  @Nullable
  public FollowPzsPresenter getHandler() {
    return mHandler;
  }

  public abstract void setState(@Nullable FollowPzsModel state);

  @Nullable
  public FollowPzsModel getState() {
    return mState;
  }

  @NonNull
  public static FollowPzBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with a null parent and attachToRoot false, so the
    // caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FollowPzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FollowPzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow_pz, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FollowPzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_follow_pz, null, false, component);
  }

  /**
   * Wraps a view that already exists; the cast in the two-argument overload holds only for a view
   * inflated from fragment_follow_pz.
   */
  public static FollowPzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FollowPzBinding bind(@NonNull View view, @Nullable Object component) {
    return (FollowPzBinding)bind(component, view, R.layout.fragment_follow_pz);
  }
}
