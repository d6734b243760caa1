/*
 * Binds the activity_seller_home layout: a back image, a title, a plain Toolbar, a sliding tab
 * strip and a standard ViewPager, all as final fields with no bindable variables. Static factories
 * inflate the layout or attach to an existing root. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to ViewDataBinding.inflateInternal or the
 * inherited bind with this layout id, casting the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ActivitySellerHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ViewPager viewPager;

  public ActivitySellerHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, SlidingTabLayout tabLayout, Toolbar toolbar, TextView titleView,
      ViewPager viewPager) {
    // The toolbar here is a Toolbar view rather than an included binding, so fields are only
    // assigned and nothing is registered as contained.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivitySellerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToParent) {
    return inflate(inflater, _root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean attachToParent, @Nullable Object _bindingComponent) {
    return (ActivitySellerHomeBinding)ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_seller_home, _root, attachToParent, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySellerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // With a null root and attachToParent false the returned root is detached, so the caller has
    // to place getRoot() into a hierarchy, for example with setContentView.
    return (ActivitySellerHomeBinding)ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_seller_home, null, false, _bindingComponent);
  }

  public static ActivitySellerHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerHomeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivitySellerHomeBinding)bind(_bindingComponent, view, com.ralvavo.tdw.R.layout.activity_seller_home);
  }
}
