/*
 * Abstract binding for the activity_contact_business layout, holding the tab strip, the included
 * toolbar binding and the view pager. Each inflate overload ends in inflateInternal with that
 * layout id, and bind attaches to a view that is already inflated. The overloads without a
 * component argument substitute DataBindingUtil's default component. Because the class is
 * abstract, the binding logic comes from a concrete subclass.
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
import com.ralvavo.tdw.R;

import reny.widget.SViewPager;

public abstract class ActivityContactBusinessBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewToolbarBinding toolbarLayout;

  @NonNull
  public final SViewPager viewPager;

  public ActivityContactBusinessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SlidingTabLayout tabLayout, ViewToolbarBinding toolbarLayout,
      SViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    // Links the included toolbar binding to this parent binding, as included layouts need, before
    // the remaining fields are assigned.
    setContainedBinding(this.toolbarLayout);
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityContactBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The result matches the two-argument component form, which
    // inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityContactBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContactBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params and the
    // view is not added to it. With a null root, attachToRoot has no effect.
    return ViewDataBinding.<ActivityContactBusinessBinding>inflateInternal(inflater, R.layout.activity_contact_business, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityContactBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContactBusinessBinding>inflateInternal(inflater, R.layout.activity_contact_business, null, false, component);
  }

  public static ActivityContactBusinessBinding bind(@NonNull View view) {
    // For a view that is already inflated; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactBusinessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under this layout id and casts it to this type.
    return (ActivityContactBusinessBinding)bind(component, view, R.layout.activity_contact_business);
  }
}
