/*
 * Abstract data-binding base for the price detail layout. It holds fifteen final view references
 * and two bindable variables. Static inflate and bind entry points return an instance of a
 * concrete subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * activity_my_publish_price_detail, and bind ends in ViewDataBinding.bind. The setters are
 * abstract, while the getters just read the public fields that those setters write.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import model.PriceDetailViewModel;
import quotation.MyPublishPriceDetailPresenter;

/**
 * Base binding for the detail screen; the generated subclass sets the view model and action model.
 */
public abstract class ActivityMyPublishPriceDetailBinding extends ViewDataBinding {
  /**
   * Public and mutable, so getViewModel returns whatever was last stored here, and null until a
   * setter writes it.
   */
  @Bindable
  public MyPublishPriceDetailPresenter mViewModel;

  /**
   * Typed PriceDetailViewModel despite the name; getActionModel reads it back unchanged.
   */
  @Bindable
  public PriceDetailViewModel mActionModel;

  /**
   * Each view field is final and is assigned exactly once in the constructor, from the parameter
   * of the same name.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final RoundTextView primaryButton;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RoundTextView secondaryButton;

  @NonNull
  public final TextView subtitleText;

  /**
   * Parameters come in layout order, not in field declaration order; a swap of two same-typed
   * views compiles but binds the wrong view.
   */
  public ActivityMyPublishPriceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView firstImage, ImageView secondImage, ImageView thirdImage,
      ImageView fourthImage, LinearLayout headerLayout, Toolbar toolbar, TextView titleText,
      TextView subtitleText, RoundTextView primaryButton, TextView labelText1, TextView labelText2,
      TextView labelText3, TextView valueText, RoundTextView secondaryButton, TextView footerText) {
    // The base constructor must run first; _localFieldCount sets how many observed fields the
    // binding can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.headerLayout = headerLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.primaryButton = primaryButton;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.valueText = valueText;
    this.secondaryButton = secondaryButton;
    this.footerText = footerText;
  }

  /**
   * Implemented by the generated subclass, which stores the value and requests a rebind.
   */
  public abstract void setViewModel(@Nullable MyPublishPriceDetailPresenter viewModel);

  /**
   * Reading the field does not trigger a rebind or any notification.
   */
  @Nullable
  public MyPublishPriceDetailPresenter getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract like setViewModel; a null argument is allowed by its annotation.
   */
  public abstract void setActionModel(@Nullable PriceDetailViewModel actionModel);

  @Nullable
  public PriceDetailViewModel getActionModel() {
    return mActionModel;
  }

  @NonNull
  public static ActivityMyPublishPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the app-wide default component; the overload it reaches inflates with a null root and
    // attachToRoot false, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyPublishPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyPublishPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three other inflate overloads funnel here with the default component and
    // activity_my_publish_price_detail.
    return ViewDataBinding.<ActivityMyPublishPriceDetailBinding>inflateInternal(inflater, R.layout.activity_my_publish_price_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyPublishPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means parent layout parameters are not applied to the inflated root view.
    return ViewDataBinding.<ActivityMyPublishPriceDetailBinding>inflateInternal(inflater, R.layout.activity_my_publish_price_detail, null, false, component);
  }

  /**
   * Binds an existing view hierarchy instead of inflating a new one, using the default component.
   */
  public static ActivityMyPublishPriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPublishPriceDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails at the cast if the view was not inflated from activity_my_publish_price_detail.
    return (ActivityMyPublishPriceDetailBinding)bind(component, view, R.layout.activity_my_publish_price_detail);
  }
}
