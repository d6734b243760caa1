/*
 * Holds references to the named views of activity_publish_sellinfo. These include text inputs,
 * seven photo slots, row containers, radio buttons with their groups, a toolbar and numbered
 * labels. No bindable variables are declared, so the binding's only job after creation is typed
 * view access. The static inflate overloads build the layout, and bind wraps a view already
 * inflated from it. Short overloads add the default binding component and forward to
 * ViewDataBinding.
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

public abstract class PublishSellInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  /**
   * The four EditText fields share one type, so only their names separate them; the constructor's
   * argument order decides which view each one receives.
   */
  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final EditText priceEdit;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final EditText descEdit;

  /**
   * photo1 through photo7 are separate fields with no array or list behind them. Code that handles
   * every photo slot must name each field, and adding an eighth slot needs a new field,
   * constructor parameter and assignment.
   */
  @NonNull
  public final ImageView photo1;

  @NonNull
  public final ImageView photo2;

  @NonNull
  public final ImageView photo3;

  @NonNull
  public final ImageView photo4;

  @NonNull
  public final ImageView photo5;

  @NonNull
  public final ImageView photo6;

  @NonNull
  public final ImageView photo7;

  /**
   * typeLayout through locationLayout are seven LinearLayout fields, and contentLayout is an
   * eighth of the same type. A shifted constructor argument among them would go unnoticed by the
   * compiler.
   */
  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final LinearLayout brandLayout;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final LinearLayout conditionLayout;

  @NonNull
  public final LinearLayout locationLayout;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * The eighteen radio buttons are stored one by one, and nothing here groups them. Which group
   * holds each button is set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton radioOption1;

  @NonNull
  public final RadioButton radioOption2;

  @NonNull
  public final RadioButton radioOption3;

  @NonNull
  public final RadioButton radioOption4;

  @NonNull
  public final RadioButton radioOption5;

  @NonNull
  public final RadioButton radioOption6;

  @NonNull
  public final RadioButton radioOption7;

  @NonNull
  public final RadioButton radioOption8;

  @NonNull
  public final RadioButton radioOption9;

  @NonNull
  public final RadioButton radioOption10;

  @NonNull
  public final RadioButton radioOption11;

  @NonNull
  public final RadioButton radioOption12;

  @NonNull
  public final RadioButton radioOption13;

  @NonNull
  public final RadioButton radioOption14;

  @NonNull
  public final RadioButton radioOption15;

  @NonNull
  public final RadioButton radioOption16;

  @NonNull
  public final RadioButton radioOption17;

  @NonNull
  public final RadioButton radioOption18;

  /**
   * styleGroup and colorGroup are declared as MultiLineRadioGroup, while gradeGroup, sourceGroup,
   * sizeGroup and warrantyGroup are plain RadioGroup. A helper written for one declared type may
   * not accept the other, so each set is handled through its own type.
   */
  @NonNull
  public final MultiLineRadioGroup styleGroup;

  @NonNull
  public final RadioGroup gradeGroup;

  @NonNull
  public final RadioGroup sourceGroup;

  @NonNull
  public final MultiLineRadioGroup colorGroup;

  @NonNull
  public final RadioGroup sizeGroup;

  @NonNull
  public final RadioGroup warrantyGroup;

  @NonNull
  public final Toolbar toolbar;

  /**
   * labelText1 to labelText13 are numbered rather than named for their content, so the index is
   * all that identifies each label here.
   */
  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  @NonNull
  public final TextView labelText6;

  @NonNull
  public final TextView labelText7;

  @NonNull
  public final TextView labelText8;

  @NonNull
  public final TextView labelText9;

  @NonNull
  public final TextView labelText10;

  @NonNull
  public final TextView labelText11;

  @NonNull
  public final TextView labelText12;

  @NonNull
  public final TextView labelText13;

  /**
   * Fifty-nine view arguments follow _localFieldCount, and each is stored in the field of the same
   * name. Long runs share a type (eighteen RadioButton, thirteen TextView, seven ImageView), so a
   * call with a shifted order compiles but wires views to the wrong fields.
   */
  public PublishSellInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText titleEdit, EditText priceEdit, EditText contactEdit,
      EditText descEdit, ImageView photo1, ImageView photo2, ImageView photo3, ImageView photo4,
      ImageView photo5, ImageView photo6, ImageView photo7, LinearLayout typeLayout,
      LinearLayout priceLayout, LinearLayout areaLayout, LinearLayout brandLayout,
      LinearLayout modelLayout, LinearLayout conditionLayout, LinearLayout locationLayout,
      MultiStateView stateView, LinearLayout contentLayout, RadioButton radioOption1,
      RadioButton radioOption2, RadioButton radioOption3, RadioButton radioOption4,
      RadioButton radioOption5, RadioButton radioOption6, RadioButton radioOption7,
      RadioButton radioOption8, RadioButton radioOption9, RadioButton radioOption10,
      RadioButton radioOption11, RadioButton radioOption12, RadioButton radioOption13,
      RadioButton radioOption14, RadioButton radioOption15, RadioButton radioOption16,
      RadioButton radioOption17, RadioButton radioOption18, MultiLineRadioGroup styleGroup,
      RadioGroup gradeGroup, RadioGroup sourceGroup, MultiLineRadioGroup colorGroup,
      RadioGroup sizeGroup, RadioGroup warrantyGroup, Toolbar toolbar, TextView labelText1,
      TextView labelText2, TextView labelText3, TextView labelText4, TextView labelText5,
      TextView labelText6, TextView labelText7, TextView labelText8, TextView labelText9,
      TextView labelText10, TextView labelText11, TextView labelText12, TextView labelText13) {
    // _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.titleEdit = titleEdit;
    this.priceEdit = priceEdit;
    this.contactEdit = contactEdit;
    this.descEdit = descEdit;
    this.photo1 = photo1;
    this.photo2 = photo2;
    this.photo3 = photo3;
    this.photo4 = photo4;
    this.photo5 = photo5;
    this.photo6 = photo6;
    this.photo7 = photo7;
    this.typeLayout = typeLayout;
    this.priceLayout = priceLayout;
    this.areaLayout = areaLayout;
    this.brandLayout = brandLayout;
    this.modelLayout = modelLayout;
    this.conditionLayout = conditionLayout;
    this.locationLayout = locationLayout;
    this.stateView = stateView;
    this.contentLayout = contentLayout;
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.radioOption5 = radioOption5;
    this.radioOption6 = radioOption6;
    this.radioOption7 = radioOption7;
    this.radioOption8 = radioOption8;
    this.radioOption9 = radioOption9;
    this.radioOption10 = radioOption10;
    this.radioOption11 = radioOption11;
    this.radioOption12 = radioOption12;
    this.radioOption13 = radioOption13;
    this.radioOption14 = radioOption14;
    this.radioOption15 = radioOption15;
    this.radioOption16 = radioOption16;
    this.radioOption17 = radioOption17;
    this.radioOption18 = radioOption18;
    this.styleGroup = styleGroup;
    this.gradeGroup = gradeGroup;
    this.sourceGroup = sourceGroup;
    this.colorGroup = colorGroup;
    this.sizeGroup = sizeGroup;
    this.warrantyGroup = warrantyGroup;
    this.toolbar = toolbar;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
    this.labelText6 = labelText6;
    this.labelText7 = labelText7;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.labelText10 = labelText10;
    this.labelText11 = labelText11;
    this.labelText12 = labelText12;
    this.labelText13 = labelText13;
  }

  /**
   * Goes through the two-argument overload: no parent, not attached, default component.
   */
  @NonNull
  public static PublishSellInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equals the four-argument form with the default component filled in; attachToRoot only has an
   * effect when root is not null.
   */
  @NonNull
  public static PublishSellInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_publish_sellinfo and builds the binding in one step; an explicit
   * bindingComponent takes the place of the default.
   */
  @Deprecated
  @NonNull
  public static PublishSellInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PublishSellInfoBinding>inflateInternal(inflater, R.layout.activity_publish_sellinfo, root, attachToRoot, bindingComponent);
  }

  /**
   * Passes a null parent and false for attaching, so the returned root view still needs to be
   * added to a container by the caller.
   */
  @Deprecated
  @NonNull
  public static PublishSellInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PublishSellInfoBinding>inflateInternal(inflater, R.layout.activity_publish_sellinfo, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view; the cast expects the binding for activity_publish_sellinfo.
   */
  public static PublishSellInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublishSellInfoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PublishSellInfoBinding)bind(bindingComponent, view, R.layout.activity_publish_sellinfo);
  }
}
