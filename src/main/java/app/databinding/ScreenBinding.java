/*
 * Gives typed access to the views of the activity_screen layout and holds one bindable
 * FilterViewModel. The layout offers nineteen radio buttons spread across five radio groups, plus
 * a toolbar and five labels. Two of the groups are the app's MultiLineRadioGroup and three are
 * platform RadioGroups. The static factories inflate that layout or bind a view already made from
 * it, all through ViewDataBinding and a cast. Storing the view model is left to the abstract
 * setter, and getViewModel returns the field unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.view.MultiLineRadioGroup;

import app.vm.FilterViewModel;

/**
 * Many fields share names with PublishBuyInfoBinding, such as option1 or typeGroup. They belong to
 * a different layout, so code written for one binding does not carry over to the other.
 */
public abstract class ScreenBinding extends ViewDataBinding {
  /**
   * The nineteen buttons are stored flat. Their grouping comes from the layout, not from this
   * class.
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

  @NonNull
  public final RadioButton option17;

  @NonNull
  public final RadioButton option18;

  @NonNull
  public final RadioButton option19;

  /**
   * typeGroup and sortGroup are MultiLineRadioGroups, while paymentGroup, deliveryGroup and
   * regionGroup are plain RadioGroups. Callers must use the API that matches each declared type.
   */
  @NonNull
  public final MultiLineRadioGroup typeGroup;

  @NonNull
  public final RadioGroup paymentGroup;

  @NonNull
  public final RadioGroup deliveryGroup;

  @NonNull
  public final MultiLineRadioGroup sortGroup;

  @NonNull
  public final RadioGroup regionGroup;

  /**
   * This is the AppCompat Toolbar, so it suits setSupportActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView qtyLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView noteLabel;

  /**
   * The only bindable variable. It stays null until something assigns it, and getViewModel returns
   * it as is.
   */
  @Bindable
  public FilterViewModel mViewModel;

  /**
   * With nineteen RadioButton parameters in a row, a misplaced argument still compiles but
   * attaches the wrong button to a field. The order must match the assignments below.
   */
  public ScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton option1, RadioButton option2, RadioButton option3, RadioButton option4,
      RadioButton option5, RadioButton option6, RadioButton option7, RadioButton option8,
      RadioButton option9, RadioButton option10, RadioButton option11, RadioButton option12,
      RadioButton option13, RadioButton option14, RadioButton option15, RadioButton option16,
      RadioButton option17, RadioButton option18, RadioButton option19, MultiLineRadioGroup typeGroup,
      RadioGroup paymentGroup, RadioGroup deliveryGroup, MultiLineRadioGroup sortGroup,
      RadioGroup regionGroup, Toolbar toolbar, TextView titleLabel, TextView priceLabel,
      TextView qtyLabel, TextView dateLabel, TextView noteLabel) {
    // Initialises the base binding with the component, root and observed-field count before the
    // view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.option17 = option17;
    this.option18 = option18;
    this.option19 = option19;
    this.typeGroup = typeGroup;
    this.paymentGroup = paymentGroup;
    this.deliveryGroup = deliveryGroup;
    this.sortGroup = sortGroup;
    this.regionGroup = regionGroup;
    this.toolbar = toolbar;
    this.titleLabel = titleLabel;
    this.priceLabel = priceLabel;
    this.qtyLabel = qtyLabel;
    this.dateLabel = dateLabel;
    this.noteLabel = noteLabel;
  }

  /**
   * Expects a view inflated from activity_screen and supplies the default binding component.
   */
  public static ScreenBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding return the matching binding, and the cast relies on it.
    return (ScreenBinding)ViewDataBinding.bind(component, view, R.layout.activity_screen);
  }

  @NonNull
  public static ScreenBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must attach getRoot() itself.
    return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ScreenBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true and a non-null root, the new views are
    // added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ScreenBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ScreenBinding inflateUnattached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateWithComponent but with a null parent and attachToRoot false.
    return (ScreenBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_screen, null, false, component);
  }

  /**
   * Abstract; how the value is stored and pushed to the views is up to the subclass.
   */
  public abstract void setViewModel(@Nullable FilterViewModel viewModel);

  @Nullable
  public FilterViewModel getViewModel() {
    return mViewModel;
  }
}
