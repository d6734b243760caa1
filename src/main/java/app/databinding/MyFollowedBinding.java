/*
 * Declares the abstract binding for the activity_my_followed layout, exposing its
 * SlidingTabLayout, its SViewPager and the binding of its included toolbar. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the
 * short forms supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralvavo.tdw.R;

import reny.widget.SViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class MyFollowedBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewToolbarBinding toolbarBinding;

  @NonNull
  public final SViewPager viewPager;

  public MyFollowedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewToolbarBinding toolbarBinding, SViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    // Marks the toolbar binding as contained in this one, so a rebind the toolbar requests goes
    // through this parent.
    setContainedBinding(this.toolbarBinding);
    this.viewPager = viewPager;
  }

  @NonNull
  public static MyFollowedBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached to one.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFollowedBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false leaves the root without parent layout params.
    return (MyFollowedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_followed, null, false, bindingComponent);
  }

  @NonNull
  public static MyFollowedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params; the view is added only when attachToRoot is true.
    return inflateWithParentComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyFollowedBinding inflateWithParentComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (MyFollowedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_followed, root, attachToRoot, bindingComponent);
  }

  public static MyFollowedBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFollowedBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of activity_my_followed; the result is cast to this
    // class.
    return (MyFollowedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_followed);
  }
}
