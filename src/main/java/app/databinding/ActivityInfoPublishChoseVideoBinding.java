/*
 * Holds typed references to the views of the activity_info_publish_chose_video layout (a title, a
 * description, submit and cancel round buttons and an included toolbar binding) and offers static
 * factories that either inflate that layout or attach to an already inflated view. Each factory
 * without a component argument forwards to its sibling with DataBindingUtil.getDefaultComponent().
 * The component-taking forms do the actual work through ViewDataBinding.inflateInternal or bind
 * with the layout id, then cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;

public abstract class ActivityInfoPublishChoseVideoBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final RoundTextView submitButton;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final TextView titleView;

  public ActivityInfoPublishChoseVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewToolbarBinding toolbarLayout, TextView titleView,
      RoundTextView submitButton, TextView descriptionView, RoundTextView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    // Registers the included toolbar binding as contained by this one; it reads the field, so it
    // has to come after the assignment above.
    setContainedBinding(this.toolbarLayout);
    this.titleView = titleView;
    this.submitButton = submitButton;
    this.descriptionView = descriptionView;
    this.cancelButton = cancelButton;
  }

  @NonNull
  public static ActivityInfoPublishChoseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInfoPublishChoseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToParent) {
    return inflate(inflater, _root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInfoPublishChoseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToParent, @Nullable Object _bindingComponent) {
    // Passing attachToParent true with a non-null _root adds the inflated tree to that parent;
    // with a null _root the top view's layout params are not resolved against any parent.
    return (ActivityInfoPublishChoseVideoBinding)ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_info_publish_chose_video, _root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityInfoPublishChoseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityInfoPublishChoseVideoBinding)ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_info_publish_chose_video, null, false, _bindingComponent);
  }

  public static ActivityInfoPublishChoseVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInfoPublishChoseVideoBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityInfoPublishChoseVideoBinding)bind(_bindingComponent, view, com.ralvavo.tdw.R.layout.activity_info_publish_chose_video);
  }
}
