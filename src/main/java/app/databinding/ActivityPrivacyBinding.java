/*
 * Exposes the activity_privacy layout's WebView and included toolbar binding as final fields and
 * provides static factories that inflate the layout or wrap an existing view. Short overloads add
 * DataBindingUtil.getDefaultComponent() and delegate; the component-taking overloads call
 * ViewDataBinding.inflateInternal or the inherited bind with this layout id and cast the outcome.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final WebView webView;

  public ActivityPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ViewToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.toolbarLayout = toolbarLayout;
    // Setting the toolbar as a contained binding lets its pending bindings be run from this
    // binding; the field has to be assigned first.
    setContainedBinding(this.toolbarLayout);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToParent) {
    return inflate(inflater, _root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (ActivityPrivacyBinding)ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_privacy, _root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates without a parent and never attaches, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ActivityPrivacyBinding)ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_privacy, null, false, _bindingComponent);
  }

  public static ActivityPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrivacyBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityPrivacyBinding)bind(_bindingComponent, view, com.ralvavo.tdw.R.layout.activity_privacy);
  }
}
