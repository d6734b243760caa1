/*
 * Inflates the activity_app_start layout, or attaches to a view already inflated from it, and
 * wraps it in a binding with no views or variables of its own. The public overloads end in one of
 * two ViewDataBinding calls, both keyed by the same layout resource. New views go through
 * inflateInternal and existing views through bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and forward.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class AppStartBinding extends ViewDataBinding {
  /**
   * Abstract, so instances come from a concrete subclass; the local field count passes straight to
   * the base class.
   */
  public AppStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AppStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_start, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AppStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree that has no parent to resolve
    // its layout parameters against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_start, null, false, component);
  }

  public static AppStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppStartBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppStartBinding)bind(component, view, R.layout.activity_app_start);
  }
}
