/*
 * Declares the abstract binding for the activity_info_publish_suc layout, holding its included
 * toolbar binding and three RoundTextView references as final fields. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and casts the
 * result to this class. The short overloads supply DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take a component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class InfoPublishSucBinding extends ViewDataBinding {
  /**
   * Binding of the included toolbar layout, linked to this binding in the constructor.
   */
  @NonNull
  public final ViewToolbarBinding toolbarBinding;

  @NonNull
  public final RoundTextView roundTextOne;

  @NonNull
  public final RoundTextView roundTextTwo;

  @NonNull
  public final RoundTextView roundTextThree;

  public InfoPublishSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding toolbarBinding, RoundTextView roundTextOne, RoundTextView roundTextTwo,
      RoundTextView roundTextThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    // Registers the toolbar binding as contained in this one, so a rebind the toolbar requests is
    // routed through this parent binding.
    setContainedBinding(this.toolbarBinding);
    this.roundTextOne = roundTextOne;
    this.roundTextTwo = roundTextTwo;
    this.roundTextThree = roundTextThree;
  }

  @NonNull
  public static InfoPublishSucBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component from DataBindingUtil.getDefaultComponent(); the result is not attached to a parent.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoPublishSucBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false means the inflated root gets no layout params from a
    // parent.
    return (InfoPublishSucBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_publish_suc, null, false, bindingComponent);
  }

  @NonNull
  public static InfoPublishSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and the view is added to it only when attachToRoot
    // is true.
    return inflateWithParentComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoPublishSucBinding inflateWithParentComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (InfoPublishSucBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_publish_suc, root, attachToRoot, bindingComponent);
  }

  public static InfoPublishSucBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoPublishSucBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of activity_info_publish_suc.
    return (InfoPublishSucBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_info_publish_suc);
  }
}
