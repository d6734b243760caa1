/*
 * Gives typed access to the single frame container of the activity_wrap_fragment layout, and
 * declares no bindable variables, so the binding has no setters or getters. inflate builds the
 * layout and bind wraps an existing root. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call the
 * ViewDataBinding runtime with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class WrapFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * The super call runs first and registers the component, root view and observed local field
   * count.
   */
  public WrapFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * A non-null root with attachToRoot true makes the layout a child of root; with false, root only
   * gives layout parameters.
   */
  @NonNull
  public static WrapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WrapFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static WrapFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WrapFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null bindingComponent is accepted and means no component.
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_wrap_fragment, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static WrapFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_wrap_fragment, null, false, bindingComponent);
  }

  @Deprecated
  public static WrapFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (WrapFragmentBinding)bind(bindingComponent, view, com.ralvavo.tdw.R.layout.activity_wrap_fragment);
  }
}
