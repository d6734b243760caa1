/*
 * Declares the abstract binding for the activity_publish_price layout. It holds final references
 * to a round text view, three edit texts, seven image views, an options container, sixteen radio
 * buttons, two MultiLineRadioGroup and three RadioGroup containers, sixteen labels and a toolbar,
 * plus two bindable variables: a presenter and a listener. A concrete subclass passes every view
 * to the constructor and implements both setters, while the getters only return the stored fields.
 * The static inflate and bind overloads build an instance for this layout id or attach one to an
 * existing view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityPublishPriceBinding extends ViewDataBinding {


    @NonNull
    public final com.flyco.roundview.RoundTextView roundTextView;

    /**
     * priceEdit, quantityEdit and remarkEdit are plain EditText references. This class declares no
     * binding that reads their text, so whoever holds the binding has to read the input.
     */
    @NonNull
    public final android.widget.EditText priceEdit;

    @NonNull
    public final android.widget.EditText quantityEdit;

    @NonNull
    public final android.widget.EditText remarkEdit;

    /**
     * The seven image views are separate fields rather than an array, so any code that walks over
     * them must name each one.
     */
    @NonNull
    public final android.widget.ImageView imageOne;

    @NonNull
    public final android.widget.ImageView imageTwo;

    @NonNull
    public final android.widget.ImageView imageThree;

    @NonNull
    public final android.widget.ImageView imageFour;

    @NonNull
    public final android.widget.ImageView imageFive;

    @NonNull
    public final android.widget.ImageView imageSix;

    @NonNull
    public final android.widget.ImageView imageSeven;

    @NonNull
    public final android.widget.LinearLayout optionsLayout;

    /**
     * All sixteen radio buttons share one type, so the compiler cannot detect two of them being
     * passed to the constructor in the wrong order.
     */
    @NonNull
    public final android.widget.RadioButton radioOne;

    @NonNull
    public final android.widget.RadioButton radioTwo;

    @NonNull
    public final android.widget.RadioButton radioThree;

    @NonNull
    public final android.widget.RadioButton radioFour;

    @NonNull
    public final android.widget.RadioButton radioFive;

    @NonNull
    public final android.widget.RadioButton radioSix;

    @NonNull
    public final android.widget.RadioButton radioSeven;

    @NonNull
    public final android.widget.RadioButton radioEight;

    @NonNull
    public final android.widget.RadioButton radioNine;

    @NonNull
    public final android.widget.RadioButton radioTen;

    @NonNull
    public final android.widget.RadioButton radioEleven;

    @NonNull
    public final android.widget.RadioButton radioTwelve;

    @NonNull
    public final android.widget.RadioButton radioThirteen;

    @NonNull
    public final android.widget.RadioButton radioFourteen;

    @NonNull
    public final android.widget.RadioButton radioFifteen;

    @NonNull
    public final android.widget.RadioButton radioSixteen;

    /**
     * Two MultiLineRadioGroup fields and three RadioGroup fields are interleaved. The layout
     * decides which radio buttons belong to which group; this class does not.
     */
    @NonNull
    public final com.ralvavo.tdw.view.MultiLineRadioGroup multiLineGroupOne;

    @NonNull
    public final android.widget.RadioGroup radioGroupOne;

    @NonNull
    public final android.widget.RadioGroup radioGroupTwo;

    @NonNull
    public final com.ralvavo.tdw.view.MultiLineRadioGroup multiLineGroupTwo;

    @NonNull
    public final android.widget.RadioGroup radioGroupThree;

    /**
     * The sixteen labels have the same type as one another, so the same order rule applies to them
     * as to the radio buttons.
     */
    @NonNull
    public final android.widget.TextView labelOne;

    @NonNull
    public final android.widget.TextView labelTwo;

    /**
     * toolbar sits between labelTwo and labelThree in both the field list and the constructor
     * parameters. Keep that position if either list is edited.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.TextView labelThree;

    @NonNull
    public final android.widget.TextView labelFour;

    @NonNull
    public final android.widget.TextView labelFive;

    @NonNull
    public final android.widget.TextView labelSix;

    @NonNull
    public final android.widget.TextView labelSeven;

    @NonNull
    public final android.widget.TextView labelEight;

    @NonNull
    public final android.widget.TextView labelNine;

    @NonNull
    public final android.widget.TextView labelTen;

    @NonNull
    public final android.widget.TextView labelEleven;

    @NonNull
    public final android.widget.TextView labelTwelve;

    @NonNull
    public final android.widget.TextView labelThirteen;

    @NonNull
    public final android.widget.TextView labelFourteen;

    @NonNull
    public final android.widget.TextView labelFifteen;

    @NonNull
    public final android.widget.TextView labelSixteen;

    @Bindable
    public quotation.PublishPricePresenter mViewModel;
    @Bindable
    public model.PublishPriceListener mListener;

    /**
     * Each parameter is stored in the field of the same name. Many neighbouring parameters share a
     * type, so this long positional list must match the subclass call exactly.
     */
    public ActivityPublishPriceBinding(Object bindingComponent, View root, int localFieldCount
            , com.flyco.roundview.RoundTextView roundTextView, android.widget.EditText priceEdit, android.widget.EditText quantityEdit, android.widget.EditText remarkEdit, android.widget.ImageView imageOne
            , android.widget.ImageView imageTwo, android.widget.ImageView imageThree, android.widget.ImageView imageFour, android.widget.ImageView imageFive, android.widget.ImageView imageSix, android.widget.ImageView imageSeven
            , android.widget.LinearLayout optionsLayout, android.widget.RadioButton radioOne, android.widget.RadioButton radioTwo, android.widget.RadioButton radioThree, android.widget.RadioButton radioFour
            , android.widget.RadioButton radioFive, android.widget.RadioButton radioSix, android.widget.RadioButton radioSeven, android.widget.RadioButton radioEight, android.widget.RadioButton radioNine, android.widget.RadioButton radioTen
            , android.widget.RadioButton radioEleven, android.widget.RadioButton radioTwelve, android.widget.RadioButton radioThirteen, android.widget.RadioButton radioFourteen, android.widget.RadioButton radioFifteen, android.widget.RadioButton radioSixteen
            , com.ralvavo.tdw.view.MultiLineRadioGroup multiLineGroupOne, android.widget.RadioGroup radioGroupOne, android.widget.RadioGroup radioGroupTwo, com.ralvavo.tdw.view.MultiLineRadioGroup multiLineGroupTwo, android.widget.RadioGroup radioGroupThree
            , android.widget.TextView labelOne, android.widget.TextView labelTwo, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView labelThree, android.widget.TextView labelFour
            , android.widget.TextView labelFive, android.widget.TextView labelSix, android.widget.TextView labelSeven, android.widget.TextView labelEight, android.widget.TextView labelNine
            , android.widget.TextView labelTen, android.widget.TextView labelEleven, android.widget.TextView labelTwelve, android.widget.TextView labelThirteen, android.widget.TextView labelFourteen
            , android.widget.TextView labelFifteen, android.widget.TextView labelSixteen
            ) {
        // localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.roundTextView = roundTextView;
        this.priceEdit = priceEdit;
        this.quantityEdit = quantityEdit;
        this.remarkEdit = remarkEdit;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.imageFive = imageFive;
        this.imageSix = imageSix;
        this.imageSeven = imageSeven;
        this.optionsLayout = optionsLayout;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.radioThree = radioThree;
        this.radioFour = radioFour;
        this.radioFive = radioFive;
        this.radioSix = radioSix;
        this.radioSeven = radioSeven;
        this.radioEight = radioEight;
        this.radioNine = radioNine;
        this.radioTen = radioTen;
        this.radioEleven = radioEleven;
        this.radioTwelve = radioTwelve;
        this.radioThirteen = radioThirteen;
        this.radioFourteen = radioFourteen;
        this.radioFifteen = radioFifteen;
        this.radioSixteen = radioSixteen;
        this.multiLineGroupOne = multiLineGroupOne;
        this.radioGroupOne = radioGroupOne;
        this.radioGroupTwo = radioGroupTwo;
        this.multiLineGroupTwo = multiLineGroupTwo;
        this.radioGroupThree = radioGroupThree;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.toolbar = toolbar;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
        this.labelSeven = labelSeven;
        this.labelEight = labelEight;
        this.labelNine = labelNine;
        this.labelTen = labelTen;
        this.labelEleven = labelEleven;
        this.labelTwelve = labelTwelve;
        this.labelThirteen = labelThirteen;
        this.labelFourteen = labelFourteen;
        this.labelFifteen = labelFifteen;
        this.labelSixteen = labelSixteen;
    }

    /**
     * Implemented by the subclass. getViewModel returns whatever is in mViewModel, which is null
     * until it is assigned.
     */
    public abstract void setViewModel(@Nullable quotation.PublishPricePresenter ViewModel);

    @Nullable
    public quotation.PublishPricePresenter getViewModel() {
        return mViewModel;
    }

    /**
     * Same contract as setViewModel; getListener reads mListener only.
     */
    public abstract void setListener(@Nullable model.PublishPriceListener Listener);

    @Nullable
    public model.PublishPriceListener getListener() {
        return mListener;
    }

    @NonNull
    public static ActivityPublishPriceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The no-component overloads delegate with the default component from DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityPublishPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false leave the inflated root detached for the caller to
        // place.
        return (ActivityPublishPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_price, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityPublishPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPublishPriceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the view is added to root; with a null root,
        // LayoutInflater ignores attachToRoot.
        return (ActivityPublishPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_price, root, attachToRoot, bindingComponent);
    }

    public static ActivityPublishPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPublishPriceBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of activity_publish_price, because the binding
        // class is resolved from that layout id.
        return (ActivityPublishPriceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_publish_price);
    }
}
