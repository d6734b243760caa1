/*
 * Gives typed access to the activity_recommend layout: a Switch named toggle and a nested
 * ViewToolbarBinding title bar, with no bindable variables. The constructor stores both and
 * registers the toolbar binding as a child of this one. The static inflate and bind overloads all
 * resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout, and
 * DataBindingUtil supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class RecommendBinding extends ViewDataBinding {
  @NonNull
  public final Switch toggle;

  @NonNull
  public final ViewToolbarBinding titleBar;

  public RecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch toggle, ViewToolbarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
    this.titleBar = titleBar;
    // Runs after titleBar is set because it receives that field; the toolbar's pending bindings
    // then run through this binding.
    setContainedBinding(this.titleBar);
  }

  @NonNull
  public static RecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_recommend, null, false, component);
  }

  /**
   * The cast in the two-argument overload holds only for a view inflated from activity_recommend.
   */
  public static RecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecommendBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecommendBinding)bind(component, view, R.layout.activity_recommend);
  }
}
