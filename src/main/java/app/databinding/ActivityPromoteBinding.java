/*
 * Gives typed access to the views of the activity_promote layout: a RoundFrameLayout, an X5WebView
 * and the binding of an included toolbar. The static factories form two chains. bind goes through
 * bindWithComponent to ViewDataBinding.bind on an existing root, and the inflate methods go
 * through the component-taking variants to inflateInternal; each passes R.layout.activity_promote.
 * The non-deprecated entry points only add DataBindingUtil.getDefaultComponent(), so any change in
 * behavior belongs in the deprecated methods they call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.renygit.x5webviewlib.X5WebView;
import com.ralvavo.tdw.R;

public abstract class ActivityPromoteBinding extends ViewDataBinding {

  @NonNull
  public final RoundFrameLayout roundFrame;

  /**
   * A child binding for the included toolbar layout rather than a view; its views are reached
   * through its own fields.
   */
  @NonNull
  public final ViewToolbarBinding includedBinding;

  @NonNull
  public final X5WebView webView;

  public ActivityPromoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout roundFrame, ViewToolbarBinding includedBinding, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundFrame = roundFrame;
    this.includedBinding = includedBinding;
    // Marks the toolbar binding as contained in this one so the data binding runtime handles it
    // together with this binding. It reads the field, so it must come after the assignment above.
    setContainedBinding(this.includedBinding);
    this.webView = webView;
  }

  public static ActivityPromoteBinding bind(@NonNull View root) {
    return (ActivityPromoteBinding) bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPromoteBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ActivityPromoteBinding)bind(bindingComponent, root, R.layout.activity_promote);
  }

  @NonNull
  public static ActivityPromoteBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityPromoteBinding) inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPromoteBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (ActivityPromoteBinding) inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPromoteBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityPromoteBinding)inflateInternal(inflater, R.layout.activity_promote, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPromoteBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false means the root gets no layout params from a
    // container and is not added anywhere, so the caller has to attach it.
    return (ActivityPromoteBinding)inflateInternal(inflater, R.layout.activity_promote, null, false, bindingComponent);
  }
}
