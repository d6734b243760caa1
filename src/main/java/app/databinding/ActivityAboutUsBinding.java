/*
 * Gives typed access to the views of the activity_about_us layout: a nested toolbar binding, three
 * text views and a web view. Callers get an instance either by inflating the layout through one of
 * the static inflate methods or by wrapping an already inflated view tree with bind. Both routes
 * end in the ViewDataBinding base class, which resolves R.layout.activity_about_us.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final WebView webView;

  public ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding toolbar, TextView textView1, TextView textView2, TextView textView3,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Records this binding as the container of the toolbar binding, so rebind requests raised by
    // the toolbar are routed through this binding.
    setContainedBinding(this.toolbar);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.webView = webView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and then the two-argument form below, which
    // inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns its binding; a null root leaves the view
    // detached and makes attachToRoot have no effect.
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityAboutUsBinding>inflateInternal(inflater, R.layout.activity_about_us, null, false, bindingComponent);
  }

  public static ActivityAboutUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAboutUsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view is the root of an inflated activity_about_us tree.
    return (ActivityAboutUsBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_about_us);
  }
}
