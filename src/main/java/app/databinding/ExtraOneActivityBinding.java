/*
 * Gives typed access to the views of the activity_extra_one layout, here a single SurfaceView.
 * Each inflate overload without a component argument supplies DataBindingUtil's default component
 * and forwards to a deprecated overload. That overload hands the layout id to
 * ViewDataBinding.inflateInternal. bind does the same through the superclass bind. The class is
 * abstract, so the instance returned is a concrete subclass whose constructor passes in the view
 * it found.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

public abstract class ExtraOneActivityBinding extends ViewDataBinding {
  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Stores the view found in the layout. _localFieldCount tells the superclass how many observable
   * local fields it must track.
   */
  public ExtraOneActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SurfaceView surfaceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.surfaceView = surfaceView;
  }

  @NonNull
  public static ExtraOneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExtraOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExtraOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false for attach mean the returned root has no parent and no parent layout
    // parameters applied.
    return ViewDataBinding.<ExtraOneActivityBinding>inflateInternal(inflater, R.layout.activity_extra_one, null, false, bindingComponent);
  }

  public static ExtraOneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExtraOneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ExtraOneActivityBinding>inflateInternal(inflater, R.layout.activity_extra_one, root, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ExtraOneActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for a view already inflated from activity_extra_one and casts it to
    // this type.
    return (ExtraOneActivityBinding)bind(bindingComponent, view, R.layout.activity_extra_one);
  }
}
