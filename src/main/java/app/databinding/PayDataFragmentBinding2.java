/*
 * Binding for the fragment_pay_data_cxq layout. It exposes two cards, a multi-state view, three
 * recycler views, a refresh layout, a nested scroll view and three text views as final fields,
 * plus a TcmOutputPresenter variable and an OutputListModel variable. The constructor only stores
 * the views it is given, so each field is set once at creation and never reassigned. Creation goes
 * through bind for an existing view or through the inflate helpers for a new one, each delegating
 * to ViewDataBinding with the same layout id. The variable setters are left abstract for a
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.TcmOutputPresenter;
import app.state.OutputListModel;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

public abstract class PayDataFragmentBinding2
        extends ViewDataBinding {

    @NonNull
    
    public final CardView cardTop;

    @NonNull
    
    public final CardView cardBottom;

    @NonNull
    
    public final MultiStateView multiStateView;

    @NonNull
    
    public final RecyclerView recyclerTop;

    @NonNull
    
    public final RecyclerView recyclerMiddle;

    @NonNull
    
    public final RecyclerView recyclerBottom;

    @NonNull
    
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    
    public final NestedScrollViewEx scrollView;

    @NonNull
    
    public final TextView titleText;

    @NonNull
    
    public final TextView subtitleText;

    @NonNull
    
    public final TextView footerText;

    /**
     * Bindable variables: calling notifyPropertyChanged for their ids re-evaluates the layout
     * expressions that read them.
     */
    @Bindable
    public TcmOutputPresenter mPayData;

    @Bindable
    public OutputListModel mPriceFilter;

    /**
     * Needs no setContainedBinding call because none of the eleven views is a nested binding. The
     * arguments are positional, so swapping two of the same type, such as two TextViews, would
     * compile and assign the wrong views.
     */
    public PayDataFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount, CardView cardTop, CardView cardBottom, MultiStateView multiStateView, RecyclerView recyclerTop, RecyclerView recyclerMiddle, RecyclerView recyclerBottom, SmartRefreshLayout refreshLayout, NestedScrollViewEx scrollView, TextView titleText, TextView subtitleText, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardTop = cardTop;

        this.cardBottom = cardBottom;

        this.multiStateView = multiStateView;

        this.recyclerTop = recyclerTop;

        this.recyclerMiddle = recyclerMiddle;

        this.recyclerBottom = recyclerBottom;

        this.refreshLayout = refreshLayout;

        this.scrollView = scrollView;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.footerText = footerText;

    }

    public static PayDataFragmentBinding2 bind(@NonNull View view) {
        // Routes through bindView so that the layout id is named in one place.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayDataFragmentBinding2 bindView(@NonNull View view,
                                                   @Nullable Object bindingComponent) {
        // The cast succeeds only when the view was inflated from fragment_pay_data_cxq, so that
        // the library maps it to this binding type.
        return ((PayDataFragmentBinding2) ViewDataBinding.bind(bindingComponent, view,
                R.layout.fragment_pay_data_cxq));
    }

    @NonNull
    public static PayDataFragmentBinding2 inflateLayout(@NonNull LayoutInflater inflate) {
        // Never attaches to a parent. It is equivalent to the three-argument form called with null
        // and false.
        return inflateLayoutWith(inflate, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayDataFragmentBinding2 inflateLayout(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWith(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayDataFragmentBinding2 inflateLayoutWith(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PayDataFragmentBinding2) ViewDataBinding.inflateInternal(inflate, R.layout.fragment_pay_data_cxq, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PayDataFragmentBinding2 inflateLayoutWith(@NonNull LayoutInflater inflate, @Nullable Object bindingComponent) {
        return (PayDataFragmentBinding2) ViewDataBinding.inflateInternal(inflate, R.layout.fragment_pay_data_cxq, null, false, bindingComponent);
    }

    public abstract void setPayData(@Nullable TcmOutputPresenter payData);
    /**
     * Getters read the fields directly, so they return null until the concrete setter has stored a
     * value.
     */
    @Nullable
    public TcmOutputPresenter getPayData() {
        return mPayData;
    }
    public abstract void setPriceFilter(@Nullable OutputListModel priceFilter);
    @Nullable
    public OutputListModel getPriceFilter() {
        return mPriceFilter;
    }

}
