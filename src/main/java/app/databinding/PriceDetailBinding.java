/*
 * Gives the price-detail screen typed access to the views of activity_price_detail. Among them are
 * a line chart, radio buttons in a group, a list, tab bars, two tag flow layouts, a toolbar, a
 * scroll container, labels and a same-height pager. It also declares three bindable variables, a
 * PriceDetailModel, a PriceDetailPresenter and a title string, which are set through the abstract
 * setters. The toolbar here is a plain Toolbar view rather than a nested binding, so no contained
 * binding is registered. As in the other bindings, the static inflate and bind overloads fill in
 * the default component and end in one ViewDataBinding call keyed on the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ralvavo.tdw.R;

import app.presenter.PriceDetailPresenter;
import app.state.PriceDetailModel;
import reny.widget.SameHeightViewPager;

public abstract class PriceDetailBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LineChart lineChart;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    /**
     * Typed only as View, so any subclass method needs a cast at the call site.
     */
    @NonNull
    public final View view;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RadioButton radioButton1;

    @NonNull
    public final RadioButton radioButton2;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SlidingTabLayout slidingTabLayout;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TagFlowLayout tagFlowLayout1;

    @NonNull
    public final TagFlowLayout tagFlowLayout2;

    /**
     * A plain Toolbar field, not a ViewToolbarBinding, so its children must be looked up on the
     * toolbar itself.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final RoundTextView roundTextView1;

    @NonNull
    public final RoundTextView roundTextView2;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final RoundTextView roundTextView3;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView textView9;

    @NonNull
    public final SameHeightViewPager sameHeightViewPager;

    /**
     * Despite the name, this holds a PriceDetailModel, and mProduct below holds a
     * PriceDetailPresenter; go by the types.
     */
    @Bindable
    public PriceDetailModel mSeller;

    @Bindable
    public PriceDetailPresenter mProduct;

    /**
     * An immutable String, so a new title must go through setTitle; there is nothing to change in
     * place.
     */
    @Bindable
    public String mTitle;

    /**
     * Stores the twenty-nine views in declaration order. The constructor leaves the three bindable
     * fields at their default of null.
     */
    public PriceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, LineChart lineChart, ImageView imageView1, ImageView imageView2,
            View view, LinearLayout linearLayout, RadioButton radioButton1, RadioButton radioButton2,
            RadioGroup radioGroup, RecyclerView recyclerView, SlidingTabLayout slidingTabLayout,
            NestedScrollView nestedScrollView, TabLayout tabLayout, TagFlowLayout tagFlowLayout1,
            TagFlowLayout tagFlowLayout2, Toolbar toolbar, TextView textView1,
            RoundTextView roundTextView1, RoundTextView roundTextView2, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            TextView textView7, RoundTextView roundTextView3, TextView textView8, TextView textView9,
            SameHeightViewPager sameHeightViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.lineChart = lineChart;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.view = view;
        this.linearLayout = linearLayout;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioGroup = radioGroup;
        this.recyclerView = recyclerView;
        this.slidingTabLayout = slidingTabLayout;
        this.nestedScrollView = nestedScrollView;
        this.tabLayout = tabLayout;
        this.tagFlowLayout1 = tagFlowLayout1;
        this.tagFlowLayout2 = tagFlowLayout2;
        this.toolbar = toolbar;
        this.textView1 = textView1;
        this.roundTextView1 = roundTextView1;
        this.roundTextView2 = roundTextView2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.roundTextView3 = roundTextView3;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.sameHeightViewPager = sameHeightViewPager;
    }

    /**
     * The three setters are abstract; a concrete subclass supplies how each value is stored and
     * propagated, and each setter accepts null.
     */
    public abstract void setSeller(@Nullable PriceDetailModel seller);

    public abstract void setProduct(@Nullable PriceDetailPresenter product);

    public abstract void setTitle(@Nullable String title);

    /**
     * The three getters read their fields directly, returning null for any variable not yet
     * assigned.
     */
    @Nullable
    public PriceDetailModel getSeller() {
        return mSeller;
    }

    @Nullable
    public PriceDetailPresenter getProduct() {
        return mProduct;
    }

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static PriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PriceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_price_detail, attaching the view to root only when attachToRoot is
        // true.
        return ViewDataBinding.<PriceDetailBinding>inflateInternal(inflater, R.layout.activity_price_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PriceDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root view is returned unattached, and its layout_* attributes
        // have no parent to apply to.
        return ViewDataBinding.<PriceDetailBinding>inflateInternal(inflater, R.layout.activity_price_detail, null, false, component);
    }

    public static PriceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for the view by the activity_price_detail layout id and casts it.
        return (PriceDetailBinding)bind(component, view, R.layout.activity_price_detail);
    }
}
