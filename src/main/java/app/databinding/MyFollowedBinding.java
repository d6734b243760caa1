package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralvavo.tdw.R;

import reny.widget.SViewPager;

/**
 * Base binding for the followed-items layout: tabs, pager and an included toolbar.
 */
public abstract class MyFollowedBinding extends ViewDataBinding {
  @g.h0_2
  public final SlidingTabLayout tabLayout;

  @g.h0_2
  public final ViewToolbarBinding toolbarBinding;

  @g.h0_2
  public final SViewPager viewPager;

  public MyFollowedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ViewToolbarBinding toolbarBinding, SViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarBinding = toolbarBinding;
    // The toolbar is a contained binding, so its bindings run in the same pass as this one.
    setContainedBinding(this.toolbarBinding);
    this.viewPager = viewPager;
  }

  @g.h0_2
  public static MyFollowedBinding inflate(@g.h0_2 LayoutInflater inflater) {
    return inflateWithComponent(inflater, c2.m_2.i());
  }

  @Deprecated
  @g.h0_2
  public static MyFollowedBinding inflateWithComponent(@g.h0_2 LayoutInflater inflater,
      @g.i0_2 Object bindingComponent) {
    return (MyFollowedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_followed, null, false, bindingComponent);
  }

  @g.h0_2
  public static MyFollowedBinding inflate(@g.h0_2 LayoutInflater inflater,
      @g.i0_2 ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the root must not be null.
    return inflateWithParentComponent(inflater, root, attachToRoot, c2.m_2.i());
  }

  @Deprecated
  @g.h0_2
  public static MyFollowedBinding inflateWithParentComponent(@g.h0_2 LayoutInflater inflater,
      @g.i0_2 ViewGroup root, boolean attachToRoot, @g.i0_2 Object bindingComponent) {
    return (MyFollowedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_followed, root, attachToRoot, bindingComponent);
  }

  public static MyFollowedBinding bind(@g.h0_2 View view) {
    return bindWithComponent(view, c2.m_2.i());
  }

  @Deprecated
  public static MyFollowedBinding bindWithComponent(@g.h0_2 View view,
      @g.i0_2 Object bindingComponent) {
    // The view must come from activity_my_followed, or the cast fails.
    return (MyFollowedBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_followed);
  }
}
