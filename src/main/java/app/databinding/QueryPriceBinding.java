/*
 * Gives typed access to the sliding tab layout, the view pager and the included toolbar of the
 * activity_query_price layout. It also carries one bindable String held as mKeyword. inflate
 * builds the views from that layout and bind wraps views already built from it, with the plain
 * overloads passing DataBindingUtil's default component on. The constructor links the included
 * ToolbarThemeBinding to this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class QueryPriceBinding extends ViewDataBinding {
  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * This is the binding of an included layout rather than a single view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarThemeBinding content;

  @NonNull
  public final ViewPager pager;

  @Bindable
  public String mKeyword;

  public QueryPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SlidingTabLayout tabLayout, ToolbarThemeBinding content, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.content = content;
    // Registers content as a contained binding of this one, so its rebinding is driven through
    // this binding rather than on its own.
    setContainedBinding(this.content);
    this.pager = pager;
  }

  public abstract void setKeyword(@Nullable String keyword);

  @Nullable
  public String getKeyword() {
    // The result is null until a keyword String is assigned, and no default value is applied.
    return mKeyword;
  }

  @NonNull
  public static QueryPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QueryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QueryPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<QueryPriceBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_query_price, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static QueryPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QueryPriceBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_query_price, null, false, component);
  }

  public static QueryPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QueryPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (QueryPriceBinding)bind(component, view, com.ralvavo.tdw.R.layout.activity_query_price);
  }
}
