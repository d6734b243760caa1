/*
 * Binding for the fragment_price_risefall layout. It holds a linear layout, a recycler view, a
 * scroll-back container, a refresh layout and title and subtitle text views, together with a
 * WeekMonthYearPricePresenter variable and a WeekMonthYearPriceModel variable. All view fields are
 * final and filled once by the constructor, after the base class records the root view and field
 * count. bind wraps an already inflated view and the inflate helpers create a new one; the forms
 * without an explicit component use the default one. The variable setters are abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.WeekMonthYearPricePresenter;
import app.state.WeekMonthYearPriceModel;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

public abstract class PriceRiseFallFragmentBinding
        extends ViewDataBinding {

    @NonNull
    
    public final LinearLayout riseFallRoot;

    @NonNull
    
    public final RecyclerView riseFallRecycler;

    @NonNull
    
    public final AutoScrollBackLayout riseFallScroll;

    @NonNull
    
    public final SmartRefreshLayout riseFallRefresh;

    @NonNull
    
    public final TextView riseFallTitle;

    @NonNull
    
    public final TextView riseFallSubtitle;

    @Bindable
    public WeekMonthYearPricePresenter mRiseFallData;

    /**
     * Variable typed WeekMonthYearPriceModel and read by getRiseFallPresenter. Layout expressions
     * bind against this type, not against the presenter class.
     */
    @Bindable
    public WeekMonthYearPriceModel mRiseFallPresenter;

    public PriceRiseFallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout riseFallRoot, RecyclerView riseFallRecycler, AutoScrollBackLayout riseFallScroll, SmartRefreshLayout riseFallRefresh, TextView riseFallTitle, TextView riseFallSubtitle) {
        // The base constructor must run first. It keeps the root view and uses _localFieldCount to
        // size the library's tracking of observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.riseFallRoot = riseFallRoot;

        this.riseFallRecycler = riseFallRecycler;

        this.riseFallScroll = riseFallScroll;

        this.riseFallRefresh = riseFallRefresh;

        this.riseFallTitle = riseFallTitle;

        this.riseFallSubtitle = riseFallSubtitle;

    }

    public static PriceRiseFallFragmentBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceRiseFallFragmentBinding bindView(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        // A view bound here must come from fragment_price_risefall, because the library resolves
        // the binding class from that layout id.
        return ((PriceRiseFallFragmentBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_price_risefall));
    }

    @NonNull
    public static PriceRiseFallFragmentBinding inflateLayout(@NonNull LayoutInflater inflate) {
        return inflateLayoutWith(inflate, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceRiseFallFragmentBinding inflateLayout(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWith(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriceRiseFallFragmentBinding inflateLayoutWith(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // A non-null root with attachToRoot false still gives the inflated view layout params from
        // root, without adding it to root.
        return (PriceRiseFallFragmentBinding) ViewDataBinding.inflateInternal(inflate, R.layout.fragment_price_risefall, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PriceRiseFallFragmentBinding inflateLayoutWith(@NonNull LayoutInflater inflate, @Nullable Object bindingComponent) {
        return (PriceRiseFallFragmentBinding) ViewDataBinding.inflateInternal(inflate, R.layout.fragment_price_risefall, null, false, bindingComponent);
    }

    public abstract void setRiseFallData(@Nullable WeekMonthYearPricePresenter riseFallData);
    /**
     * The concrete subclass supplies the setter; this getter only reads mRiseFallData and is null
     * before the first set.
     */
    @Nullable
    public WeekMonthYearPricePresenter getRiseFallData() {
        return mRiseFallData;
    }
    public abstract void setRiseFallPresenter(@Nullable WeekMonthYearPriceModel riseFallPresenter);
    @Nullable
    public WeekMonthYearPriceModel getRiseFallPresenter() {
        return mRiseFallPresenter;
    }

}
