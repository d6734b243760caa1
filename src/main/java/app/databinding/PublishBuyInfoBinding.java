/*
 * Exposes typed references to the views of the activity_publish_buyinfo layout. These are a submit
 * button, title and price inputs, a photo view, six section containers, sixteen radio buttons,
 * five radio groups, a toolbar and a run of text labels. The class declares no bindable variables,
 * so it offers view lookup only, and whatever the form holds lives in the views themselves. The
 * static factories inflate the layout or bind an existing view, each through ViewDataBinding.bind
 * or inflateInternal, and then cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.view.MultiLineRadioGroup;

public abstract class PublishBuyInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final ImageView photoView;

  /**
   * The six sections are plain LinearLayouts. Showing or hiding them is left to the code that
   * holds this binding.
   */
  @NonNull
  public final LinearLayout sectionOne;

  @NonNull
  public final LinearLayout sectionTwo;

  @NonNull
  public final LinearLayout sectionThree;

  @NonNull
  public final LinearLayout sectionFour;

  @NonNull
  public final LinearLayout sectionFive;

  @NonNull
  public final LinearLayout sectionSix;

  /**
   * State container from the MultiStateView library. Nothing in this class changes its state.
   */
  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * The sixteen option buttons are stored flat. Which group each one belongs to is fixed by the
   * layout, not by this class.
   */
  @NonNull
  public final RadioButton option1;

  @NonNull
  public final RadioButton option2;

  @NonNull
  public final RadioButton option3;

  @NonNull
  public final RadioButton option4;

  @NonNull
  public final RadioButton option5;

  @NonNull
  public final RadioButton option6;

  @NonNull
  public final RadioButton option7;

  @NonNull
  public final RadioButton option8;

  @NonNull
  public final RadioButton option9;

  @NonNull
  public final RadioButton option10;

  @NonNull
  public final RadioButton option11;

  @NonNull
  public final RadioButton option12;

  @NonNull
  public final RadioButton option13;

  @NonNull
  public final RadioButton option14;

  @NonNull
  public final RadioButton option15;

  @NonNull
  public final RadioButton option16;

  /**
   * Declared as the app's MultiLineRadioGroup rather than the platform RadioGroup, as tagGroup is
   * too. Callers must use that type's API for these two, while the other three groups are plain
   * RadioGroups.
   */
  @NonNull
  public final MultiLineRadioGroup typeGroup;

  @NonNull
  public final RadioGroup paymentGroup;

  @NonNull
  public final RadioGroup deliveryGroup;

  @NonNull
  public final MultiLineRadioGroup tagGroup;

  @NonNull
  public final RadioGroup sortGroup;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView priceLabel;

  /**
   * This is the AppCompat Toolbar, so it suits setSupportActionBar in an AppCompat activity rather
   * than the platform setActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView qtyLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final TextView noteLabel;

  @NonNull
  public final TextView tipLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView discountLabel;

  @NonNull
  public final TextView taxLabel;

  @NonNull
  public final TextView shippingLabel;

  /**
   * Many parameters share a type: sixteen RadioButtons, six LinearLayouts and a run of TextViews.
   * An argument given in the wrong position still compiles but binds the wrong view, so the order
   * must match the field assignments below.
   */
  public PublishBuyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText titleEdit, EditText priceEdit, ImageView photoView,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix,
      MultiStateView stateView, ImageView arrowIcon, RadioButton option1, RadioButton option2,
      RadioButton option3, RadioButton option4, RadioButton option5, RadioButton option6,
      RadioButton option7, RadioButton option8, RadioButton option9, RadioButton option10,
      RadioButton option11, RadioButton option12, RadioButton option13, RadioButton option14,
      RadioButton option15, RadioButton option16, MultiLineRadioGroup typeGroup,
      RadioGroup paymentGroup, RadioGroup deliveryGroup, MultiLineRadioGroup tagGroup,
      RadioGroup sortGroup, TextView titleLabel, TextView priceLabel, Toolbar toolbar,
      TextView qtyLabel, TextView dateLabel, TextView addressLabel, TextView phoneLabel,
      TextView noteLabel, TextView tipLabel, TextView totalLabel, TextView discountLabel,
      TextView taxLabel, TextView shippingLabel) {
    // Passes the component, root and observed-field count to ViewDataBinding before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleEdit = titleEdit;
    this.priceEdit = priceEdit;
    this.photoView = photoView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.stateView = stateView;
    this.arrowIcon = arrowIcon;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.option5 = option5;
    this.option6 = option6;
    this.option7 = option7;
    this.option8 = option8;
    this.option9 = option9;
    this.option10 = option10;
    this.option11 = option11;
    this.option12 = option12;
    this.option13 = option13;
    this.option14 = option14;
    this.option15 = option15;
    this.option16 = option16;
    this.typeGroup = typeGroup;
    this.paymentGroup = paymentGroup;
    this.deliveryGroup = deliveryGroup;
    this.tagGroup = tagGroup;
    this.sortGroup = sortGroup;
    this.titleLabel = titleLabel;
    this.priceLabel = priceLabel;
    this.toolbar = toolbar;
    this.qtyLabel = qtyLabel;
    this.dateLabel = dateLabel;
    this.addressLabel = addressLabel;
    this.phoneLabel = phoneLabel;
    this.noteLabel = noteLabel;
    this.tipLabel = tipLabel;
    this.totalLabel = totalLabel;
    this.discountLabel = discountLabel;
    this.taxLabel = taxLabel;
    this.shippingLabel = shippingLabel;
  }

  /**
   * Wraps a view already inflated from activity_publish_buyinfo and supplies the default
   * component.
   */
  public static PublishBuyInfoBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishBuyInfoBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here lets ViewDataBinding pick the matching binding class, which the
    // cast depends on.
    return (PublishBuyInfoBinding)ViewDataBinding.bind(component, view, R.layout.activity_publish_buyinfo);
  }

  @NonNull
  public static PublishBuyInfoBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the root's layout_ attributes are not resolved
    // and the caller must add getRoot() to a container.
    return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PublishBuyInfoBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true and a non-null root, the inflated views
    // are added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublishBuyInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_publish_buyinfo, optionally into root, and casts the binding
    // ViewDataBinding returns for it.
    return (PublishBuyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_buyinfo, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PublishBuyInfoBinding inflateUnattached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with the parent fixed to null and attachToRoot fixed to false.
    return (PublishBuyInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_buyinfo, null, false, component);
  }
}
