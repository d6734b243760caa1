/*
 * Gives typed access to the views of the activity_seller_publish_price_detail layout: three
 * images, three linear layouts, a toolbar, eight text labels and two rounded buttons. It also
 * exposes two bindable variables, a QuotationBackPresenter named viewModel and a
 * PriceDetailViewModel named actions. inflate builds the layout and bind wraps an existing root.
 * Every overload without a component passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart, which hands the layout id to the ViewDataBinding runtime.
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

import model.PriceDetailViewModel;
import quotation.QuotationBackPresenter;

import com.flyco.roundview.RoundTextView;

public abstract class SellerPublishPriceDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final RoundTextView button1;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final RoundTextView button2;

  @NonNull
  public final TextView label8;

  /**
   * Both variables start null and are read back unchanged by the getters.
   */
  @Bindable
  public QuotationBackPresenter viewModel;

  @Bindable
  public PriceDetailViewModel actions;

  /**
   * Seventeen views come in by position: label1 to label3, then button1, then label4 to label7,
   * then button2 and label8. The order must match the caller, and swapping two labels compiles but
   * binds the wrong text views.
   */
  public SellerPublishPriceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon1, ImageView icon2, ImageView icon3, LinearLayout layout1,
      LinearLayout layout2, LinearLayout layout3, Toolbar toolbar, TextView label1, TextView label2,
      TextView label3, RoundTextView button1, TextView label4, TextView label5, TextView label6,
      TextView label7, RoundTextView button2, TextView label8) {
    // Runs before any field is set and registers the component, root view and observed local field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.toolbar = toolbar;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.button1 = button1;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.button2 = button2;
    this.label8 = label8;
  }

  /**
   * Abstract; the concrete binding decides how a presenter, null included, reaches the layout.
   */
  public abstract void setViewModel(@Nullable QuotationBackPresenter viewModel);

  @Nullable
  public QuotationBackPresenter getViewModel() {
    return viewModel;
  }

  /**
   * Same contract as setViewModel, for the actions variable.
   */
  public abstract void setActions(@Nullable PriceDetailViewModel actions);

  @Nullable
  public PriceDetailViewModel getActions() {
    return actions;
  }

  /**
   * A non-null root with attachToRoot true adds the layout to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static SellerPublishPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellerPublishPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that is already this layout's root.
   */
  public static SellerPublishPriceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellerPublishPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null bindingComponent is accepted.
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_seller_publish_price_detail, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SellerPublishPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_seller_publish_price_detail, null, false, bindingComponent);
  }

  @Deprecated
  public static SellerPublishPriceDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The runtime's ViewDataBinding is cast to this type for the given layout id.
    return (SellerPublishPriceDetailBinding)bind(bindingComponent, view, com.ralvavo.tdw.R.layout.activity_seller_publish_price_detail);
  }
}
