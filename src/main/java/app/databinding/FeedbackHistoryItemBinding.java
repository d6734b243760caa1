/*
 * Binds one item of the item_feedback_history layout to three bindable variables: a
 * FeedBackListPresenter, a FeedBackList.PageContentBean and a BGABindingViewHolder. Unlike the
 * other bindings in the package, it keeps no view references. Everything the layout shows must
 * therefore come through these variables, each set by its abstract setter and read back by a plain
 * getter. Instances come from inflate, or from bind on an item view that has already been
 * inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import reny.entity.response.FeedBackList;

import app.presenter.FeedBackListPresenter;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FeedbackHistoryItemBinding extends ViewDataBinding {
  @Bindable
  public FeedBackListPresenter mViewState;

  /**
   * Typed as the nested PageContentBean class of FeedBackList. The getter returns it without any
   * check, so it reads null before a value is assigned.
   */
  @Bindable
  public FeedBackList.PageContentBean mPageContent;

  /**
   * Its type is BGABindingViewHolder (the item's view holder); it is null until setModel is called.
   */
  @Bindable
  public BGABindingViewHolder mModel;

  /**
   * No views are captured, so the constructor only hands the binding component, the root and
   * _localFieldCount to the superclass.
   */
  public FeedbackHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewState(@Nullable FeedBackListPresenter viewState);

  @Nullable
  public FeedBackListPresenter getViewState() {
    return mViewState;
  }

  public abstract void setPageContent(@Nullable FeedBackList.PageContentBean pageContent);

  @Nullable
  public FeedBackList.PageContentBean getPageContent() {
    return mPageContent;
  }

  public abstract void setModel(@Nullable BGABindingViewHolder model);

  @Nullable
  public BGABindingViewHolder getModel() {
    return mModel;
  }

  @NonNull
  public static FeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Trace: inflate(inflater, parent, false) forwards with the default component to
    // inflateInternal on item_feedback_history. The item root gets parent's layout params but is
    // not added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FeedbackHistoryItemBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.item_feedback_history, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FeedbackHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FeedbackHistoryItemBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.item_feedback_history, null, false, component);
  }

  public static FeedbackHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackHistoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FeedbackHistoryItemBinding)bind(component, view, com.ralvavo.tdw.R.layout.item_feedback_history);
  }
}
