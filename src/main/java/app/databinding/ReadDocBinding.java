/*
 * Gives typed access to a FrameLayout in R.layout.activity_read_doc and to the binding of its
 * included toolbar, with no bindable variables. The constructor stores both and registers the
 * toolbar binding as contained in this one. The bind and inflate overloads resolve to
 * ViewDataBinding's bind or inflateInternal with this layout id, using the default component when
 * none is given.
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

import com.ralvavo.tdw.R;

public abstract class ReadDocBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Toolbar binding received through the constructor rather than built here.
   */
  @NonNull
  public final ViewToolbarBinding includedBinding;

  public ReadDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ViewToolbarBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.includedBinding = includedBinding;
    // Must follow the assignment because it reads the field; it makes this binding the container
    // of the toolbar binding, so the toolbar's rebinds go through it.
    setContainedBinding(this.includedBinding);
  }

  public static ReadDocBinding bind(@NonNull View view) {
    // Delegates with the default component, which may be null.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReadDocBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as R.layout.activity_read_doc and casts the result.
    return (ReadDocBinding)bind(component, view, R.layout.activity_read_doc);
  }

  @NonNull
  public static ReadDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReadDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot controls whether root receives the inflated tree or only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReadDocBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ReadDocBinding)inflateInternal(inflater, R.layout.activity_read_doc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot return an unattached view without parent layout params.
    return (ReadDocBinding)inflateInternal(inflater, R.layout.activity_read_doc, null, false, component);
  }
}
