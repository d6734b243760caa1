/*
 * Wraps the activity_guide layout and keeps its single ViewPager as a final field. The static
 * inflate and bind overloads all end in ViewDataBinding, using the default binding component
 * unless one is passed. No bindable variables are declared, so once created the binding only gives
 * typed access to the pager.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ralvavo.tdw.R;

public abstract class GuideBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * Passes _localFieldCount up to ViewDataBinding unchanged and stores the pager exactly as given.
   */
  public GuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<GuideBinding>inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static GuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<GuideBinding>inflateInternal(inflater, R.layout.activity_guide, null, false, bindingComponent);
  }

  /**
   * Resolves the default component first and then casts the binding built for view, so view should
   * come from activity_guide.
   */
  public static GuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuideBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (GuideBinding)bind(bindingComponent, view, R.layout.activity_guide);
  }
}
