/*
 * Exposes the views of the activity_seller_pay_me layout as typed final fields: a sliding tab
 * strip, a toolbar, a title text and a ViewPager. There are no bindable variables and no setters,
 * so the class serves only as a typed holder for these views. An instance comes from one of the
 * inflate overloads or from bind on an already inflated view, and each path ends in
 * ViewDataBinding with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralvavo.tdw.R;

public abstract class ActivitySellerPayMeBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The component and _localFieldCount pass unchanged to ViewDataBinding; the four views are
   * stored once in argument order and never reassigned.
   */
  public ActivitySellerPayMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, Toolbar toolbar, TextView title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.title = title;
    this.viewPager = viewPager;
  }

  public static ActivitySellerPayMeBinding bind(@NonNull View view) {
    // Resolves the default DataBindingComponent, which may be null, then delegates to the
    // two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerPayMeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Cast to this type, so the view has to be the root of an activity_seller_pay_me layout.
    return (ActivitySellerPayMeBinding)bind(bindingComponent, view, R.layout.activity_seller_pay_me);
  }

  @NonNull
  public static ActivitySellerPayMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller has to place getRoot() in a
    // window or container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellerPayMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySellerPayMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the tree to it.
    return (ActivitySellerPayMeBinding)inflateInternal(inflater, R.layout.activity_seller_pay_me, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySellerPayMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySellerPayMeBinding)inflateInternal(inflater, R.layout.activity_seller_pay_me, null, false, bindingComponent);
  }
}
