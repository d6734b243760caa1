/*
 * Gives typed access to the views of the fragment_information layout: a draggable floating button,
 * a frame, an image, a sliding tab bar with two rounded tab views, and a pager. It also holds one
 * bindable BindBean. An instance comes from inflate, which builds the layout, or from bind, which
 * wraps a root view that already exists. Each short overload supplies
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload, and those call the
 * ViewDataBinding runtime with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;

import reny.entity.other.BindBean;
import reny.widget.DragFloatActionButton;
import reny.widget.SViewPager;

public abstract class InformationBinding extends ViewDataBinding {
  @NonNull
  public final DragFloatActionButton floatButton;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final RoundTextView firstTab;

  @NonNull
  public final RoundTextView secondTab;

  @NonNull
  public final SViewPager viewPager;

  @Bindable
  public BindBean bean;

  /**
   * Stores views already found in the inflated hierarchy. The super call must come first, as Java
   * requires, and registers the component, the root view and the count of observed local fields.
   */
  public InformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DragFloatActionButton floatButton, FrameLayout container, ImageView image,
      SlidingTabLayout tabLayout, RoundTextView firstTab, RoundTextView secondTab,
      SViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatButton = floatButton;
    this.container = container;
    this.image = image;
    this.tabLayout = tabLayout;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding decides how a bean, null included, is pushed into the
   * layout.
   */
  public abstract void setBean(@Nullable BindBean bean);

  @Nullable
  public BindBean getBean() {
    return bean;
  }

  /**
   * With a non-null root and attachToRoot true, the new view is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static InformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static InformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already the root of this layout rather than inflating a new one.
   */
  public static InformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null bindingComponent is accepted and means no component is used.
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_information, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static InformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_information, null, false, bindingComponent);
  }

  @Deprecated
  public static InformationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (InformationBinding)bind(bindingComponent, view, com.ralvavo.tdw.R.layout.fragment_information);
  }
}
