package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

/**
 * Abstract base binding for the activity_publish_price layout. It exposes every id'd view as a
 * final field, and the subclass implements the view model and listener setters.
 */
public abstract class ActivityPublishPriceBinding extends ViewDataBinding {


    @g.h0_2
    public final com.flyco.roundview.RoundTextView roundTextView;

    @g.h0_2
    public final android.widget.EditText priceEdit;

    @g.h0_2
    public final android.widget.EditText quantityEdit;

    @g.h0_2
    public final android.widget.EditText remarkEdit;

    @g.h0_2
    public final android.widget.ImageView imageOne;

    @g.h0_2
    public final android.widget.ImageView imageTwo;

    @g.h0_2
    public final android.widget.ImageView imageThree;

    @g.h0_2
    public final android.widget.ImageView imageFour;

    @g.h0_2
    public final android.widget.ImageView imageFive;

    @g.h0_2
    public final android.widget.ImageView imageSix;

    @g.h0_2
    public final android.widget.ImageView imageSeven;

    @g.h0_2
    public final android.widget.LinearLayout optionsLayout;

    @g.h0_2
    public final android.widget.RadioButton radioOne;

    @g.h0_2
    public final android.widget.RadioButton radioTwo;

    @g.h0_2
    public final android.widget.RadioButton radioThree;

    @g.h0_2
    public final android.widget.RadioButton radioFour;

    @g.h0_2
    public final android.widget.RadioButton radioFive;

    @g.h0_2
    public final android.widget.RadioButton radioSix;

    @g.h0_2
    public final android.widget.RadioButton radioSeven;

    @g.h0_2
    public final android.widget.RadioButton radioEight;

    @g.h0_2
    public final android.widget.RadioButton radioNine;

    @g.h0_2
    public final android.widget.RadioButton radioTen;

    @g.h0_2
    public final android.widget.RadioButton radioEleven;

    @g.h0_2
    public final android.widget.RadioButton radioTwelve;

    @g.h0_2
    public final android.widget.RadioButton radioThirteen;

    @g.h0_2
    public final android.widget.RadioButton radioFourteen;

    @g.h0_2
    public final android.widget.RadioButton radioFifteen;

    @g.h0_2
    public final android.widget.RadioButton radioSixteen;

    @g.h0_2
    public final com.ralvavo.tdw.view.MultiLineRadioGroup multiLineGroupOne;

    @g.h0_2
    public final android.widget.RadioGroup radioGroupOne;

    @g.h0_2
    public final android.widget.RadioGroup radioGroupTwo;

    @g.h0_2
    public final com.ralvavo.tdw.view.MultiLineRadioGroup multiLineGroupTwo;

    @g.h0_2
    public final android.widget.RadioGroup radioGroupThree;

    @g.h0_2
    public final android.widget.TextView labelOne;

    @g.h0_2
    public final android.widget.TextView labelTwo;

    @g.h0_2
    public final androidx.appcompat.widget.Toolbar toolbar;

    @g.h0_2
    public final android.widget.TextView labelThree;

    @g.h0_2
    public final android.widget.TextView labelFour;

    @g.h0_2
    public final android.widget.TextView labelFive;

    @g.h0_2
    public final android.widget.TextView labelSix;

    @g.h0_2
    public final android.widget.TextView labelSeven;

    @g.h0_2
    public final android.widget.TextView labelEight;

    @g.h0_2
    public final android.widget.TextView labelNine;

    @g.h0_2
    public final android.widget.TextView labelTen;

    @g.h0_2
    public final android.widget.TextView labelEleven;

    @g.h0_2
    public final android.widget.TextView labelTwelve;

    @g.h0_2
    public final android.widget.TextView labelThirteen;

    @g.h0_2
    public final android.widget.TextView labelFourteen;

    @g.h0_2
    public final android.widget.TextView labelFifteen;

    @g.h0_2
    public final android.widget.TextView labelSixteen;

    /**
     * The view model and listener fields are filled by the subclass setters and may be null until
     * they are set.
     */
    @c2.c_2
    public quotation.PublishPricePresenter mViewModel;
    @c2.c_2
    public app.listener.PublishPriceListener mListener;

    /**
     * The parameter order must match the order in which the concrete binding passes the entries of
     * its mapped bindings array. Swapping two views of the same type compiles but wires the wrong
     * widget to the field.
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
        // Unlike the toolbar-including layouts, this one has no included binding, so there is no
        // contained binding to register. The toolbar here is a plain Toolbar view.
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
     * The concrete binding stores the view model in mViewModel and schedules a rebind. The getter
     * below returns that field unchanged.
     */
    public abstract void setViewModel(@g.i0_2 quotation.PublishPricePresenter ViewModel);

    @g.i0_2
    public quotation.PublishPricePresenter getViewModel() {
        return mViewModel;
    }

    public abstract void setListener(@g.i0_2 app.listener.PublishPriceListener Listener);

    @g.i0_2
    public app.listener.PublishPriceListener getListener() {
        return mListener;
    }

    @g.h0_2
    public static ActivityPublishPriceBinding inflate(@g.h0_2 android.view.LayoutInflater inflater) {
        // The no-component overloads delegate with the default component from c2.m_2.i().
        return inflate(inflater, c2.m_2.i());
    }


    @Deprecated
    @g.h0_2
    public static ActivityPublishPriceBinding inflate(@g.h0_2 android.view.LayoutInflater inflater, @g.i0_2 Object bindingComponent) {
        return (ActivityPublishPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_price, null, false, bindingComponent);
    }

    @g.h0_2
    public static ActivityPublishPriceBinding inflate(@g.h0_2 android.view.LayoutInflater inflater, @g.i0_2 android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static ActivityPublishPriceBinding inflate(@g.h0_2 android.view.LayoutInflater inflater, @g.i0_2 android.view.ViewGroup root, boolean attachToRoot, @g.i0_2 Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the view is not added to
        // it.
        return (ActivityPublishPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_publish_price, root, attachToRoot, bindingComponent);
    }

    public static ActivityPublishPriceBinding bind(@g.h0_2 View view) {
        return bind(view, c2.m_2.i());
    }

    @Deprecated
    public static ActivityPublishPriceBinding bind(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
        // Binds to an existing view. The cast only succeeds if the view was inflated from
        // activity_publish_price.
        return (ActivityPublishPriceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_publish_price);
    }
}
