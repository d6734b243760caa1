/*
 * Gives typed access to seven views of R.layout.fragment_sell_buy, and declares no bindable
 * variables. The views are two FrameLayouts, a SegmentControlView, a TabLayout, an ImageView, a
 * RoundTextView and an SViewPager. The constructor stores each argument in a final field. Every
 * bind and inflate overload resolves to ViewDataBinding's bind or inflateInternal with this layout
 * id. Overloads that take no component pass the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbs.android.segmentcontrolview.library.SegmentControlView;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.ralvavo.tdw.R;

import reny.widget.SViewPager;

public abstract class SellBuyBinding extends ViewDataBinding {
  /**
   * frameLayout1 and frameLayout2 share a type, so their constructor arguments can be swapped
   * without a compile error.
   */
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * SegmentControlView from the carbs library; its segments and change listener are configured
   * outside this class.
   */
  @NonNull
  public final SegmentControlView segmentControl;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RoundTextView actionButton;

  /**
   * SViewPager from reny.widget; whether it syncs with tabLayout or segmentControl is decided by
   * the caller.
   */
  @NonNull
  public final SViewPager viewPager;

  /**
   * The base constructor gets the component, root and _localFieldCount before the views are
   * assigned.
   */
  public SellBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout1, FrameLayout frameLayout2, SegmentControlView segmentControl,
      TabLayout tabLayout, ImageView imageView, RoundTextView actionButton, SViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.segmentControl = segmentControl;
    this.tabLayout = tabLayout;
    this.imageView = imageView;
    this.actionButton = actionButton;
    this.viewPager = viewPager;
  }

  public static SellBuyBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree as R.layout.fragment_sell_buy and casts the generic result.
    return (SellBuyBinding)bind(component, view, R.layout.fragment_sell_buy);
  }

  @NonNull
  public static SellBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false borrows only root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (SellBuyBinding)inflateInternal(inflater, R.layout.fragment_sell_buy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SellBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null root and false attachToRoot give a detached view with no parent layout params.
    return (SellBuyBinding)inflateInternal(inflater, R.layout.fragment_sell_buy, null, false, component);
  }
}
