/*
 * Holds the views of the fragment_pay_data_tjj layout and two @Bindable variables, a
 * StatisticsPresenter and a StatisticalTypeListModel. The views are two CardViews, a
 * MultiStateView, three RecyclerViews, a SmartRefreshLayout, a NestedScrollViewEx and three
 * TextViews. The static factories either bind an already inflated view or inflate the layout.
 * Every plain factory passes DataBindingUtil.getDefaultComponent() to its @Deprecated With
 * counterpart. The variables are set through abstract setters, so the concrete subclass owns
 * rebinding, and the getters return the fields as stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.presenter.StatisticsPresenter;
import app.state.StatisticalTypeListModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class PayDataBinding2 extends ViewDataBinding {
    @NonNull
    public final CardView cardTop;
    @NonNull
    public final CardView cardBottom;
    @NonNull
    public final MultiStateView stateView;
    @NonNull
    public final RecyclerView listFirst;
    @NonNull
    public final RecyclerView listSecond;
    @NonNull
    public final RecyclerView listThird;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final NestedScrollViewEx scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView actionText;
    @Bindable
    public StatisticsPresenter payData;
    @Bindable
    public StatisticalTypeListModel payHandler;

    /**
     * All eleven views are stored as given; there is no included layout here, so no contained
     * binding is registered.
     */
    public PayDataBinding2(Object bindingComponent, View root,
                              int localFieldCount, CardView cardTop, CardView cardBottom, MultiStateView stateView, RecyclerView listFirst, RecyclerView listSecond, RecyclerView listThird, SmartRefreshLayout refreshLayout, NestedScrollViewEx scrollView, TextView titleText, TextView subtitleText, TextView actionText) {
        super(bindingComponent, root, localFieldCount);
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.stateView = stateView;
        this.listFirst = listFirst;
        this.listSecond = listSecond;
        this.listThird = listThird;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent(); the view must already be the root of
     * fragment_pay_data_tjj or the cast fails.
     */
    public static PayDataBinding2 fromView(@NonNull View view) {
        return fromViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PayDataBinding2 fromViewWith(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id fragment_pay_data_tjj selects which binding class ViewDataBinding.bind
        // builds for the view.
        return (PayDataBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_pay_data_tjj);
    }

    @NonNull
    public static PayDataBinding2 fromInflater(@NonNull LayoutInflater inflater) {
        return fromInflaterWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PayDataBinding2 fromInflaterGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return fromInflaterGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PayDataBinding2 fromInflaterGroupWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the view is added to root; with a non-null root and false, root
        // only provides layout params for the inflated view.
        return (PayDataBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_tjj, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PayDataBinding2 fromInflaterWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null root and attachToRoot false means the returned root view is detached and carries no
        // parent-derived layout params, so the caller has to add it to a container.
        return (PayDataBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_tjj, null, false, bindingComponent);
    }

    /**
     * Abstract, so whether and when the views update after a new presenter is set depends on the
     * concrete subclass; getPayData only reads the field.
     */
    public abstract void setPayData(@Nullable StatisticsPresenter payData);

    @Nullable
    public StatisticsPresenter getPayData() {
        return payData;
    }

    public abstract void setPayHandler(@Nullable StatisticalTypeListModel payHandler);

    @Nullable
    public StatisticalTypeListModel getPayHandler() {
        return payHandler;
    }
}
