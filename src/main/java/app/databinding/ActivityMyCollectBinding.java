/*
 * Gives typed access to the activity_my_collect layout's sliding tab strip, SViewPager and
 * included toolbar binding, and supplies static inflate and bind factories for it. Each overload
 * lacking a component argument passes DataBindingUtil.getDefaultComponent() to the next one. The
 * inflate forms end in ViewDataBinding.inflateInternal with this layout id, the bind forms end in
 * the inherited bind call, and the result is cast to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;

import reny.widget.SViewPager;

public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final SViewPager viewPager;

  public ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewToolbarBinding toolbarLayout, SViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    // Links the toolbar binding to this parent binding so its pending bindings run through this
    // one; it must follow the assignment it reads.
    setContainedBinding(this.toolbarLayout);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToParent) {
    return inflate(inflater, _root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (ActivityMyCollectBinding)ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_my_collect, _root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (ActivityMyCollectBinding)ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_my_collect, null, false, _bindingComponent);
  }

  public static ActivityMyCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyCollectBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view passed in is expected to be the root of an inflated activity_my_collect layout,
    // since the layout id is what selects the binding class.
    return (ActivityMyCollectBinding)bind(_bindingComponent, view, com.ralvavo.tdw.R.layout.activity_my_collect);
  }
}
