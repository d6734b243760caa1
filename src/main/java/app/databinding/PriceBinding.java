/*
 * Gives typed access to four views of R.layout.fragment_price (an ImageView, a TabLayout, a
 * RoundTextView and an SViewPager) and declares no bindable variables, so there are no getters or
 * setters. The static bind and inflate overloads resolve to ViewDataBinding's bind or
 * inflateInternal with this layout id. Overloads that take no component pass the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.google.android.material.tabs.TabLayout;
import com.ralvavo.tdw.R;

import reny.widget.SViewPager;

public abstract class PriceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * RoundTextView from the FlycoRoundView library, typed as such so its rounded-background API is
   * reachable directly.
   */
  @NonNull
  public final RoundTextView actionButton;

  /**
   * SViewPager from reny.widget; its adapter and any tabLayout linkage are set up outside this
   * class.
   */
  @NonNull
  public final SViewPager viewPager;

  /**
   * Positional arguments are stored in final fields after the base constructor receives the
   * component, root and _localFieldCount.
   */
  public PriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TabLayout tabLayout, RoundTextView actionButton, SViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tabLayout = tabLayout;
    this.actionButton = actionButton;
    this.viewPager = viewPager;
  }

  public static PriceBinding bind(@NonNull View view) {
    // Uses the default component, null when none was configured.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic binding produced for R.layout.fragment_price down to this class.
    return (PriceBinding)bind(component, view, R.layout.fragment_price);
  }

  @NonNull
  public static PriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true attaches the inflated tree to root; false uses root only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PriceBinding)inflateInternal(inflater, R.layout.fragment_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false for attachToRoot yields a detached view without parent layout params.
    return (PriceBinding)inflateInternal(inflater, R.layout.fragment_price, null, false, component);
  }
}
