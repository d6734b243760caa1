/*
 * Gives typed access to a data screen built from layout fragment_pay_data_clsj. It holds two
 * BarCharts, several RecyclerViews including a ScrollRecyclerView, a MultiStateView, a
 * NiceSpinner, a refresh layout around a NestedScrollViewEx, four CardViews and a set of summary
 * TextViews. Two bindable variables, a TcmYieldPresenter in viewModel and a YieldListModel in
 * presenter, are set after creation through the abstract setters. Inflate and bind overloads
 * without a component argument add DataBindingUtil's default component and forward to deprecated
 * versions, which pass the layout id to ViewDataBinding and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.renygit.multistateview.MultiStateView;
import com.renygit.nicespinner.NiceSpinner;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import reny.widget.ScrollRecyclerView;
import app.presenter.TcmYieldPresenter;
import app.state.YieldListModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentPayDataClsjBinding extends ViewDataBinding {
    @NonNull
    public final BarChart salesChart;
    @NonNull
    public final CardView salesCard;
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final BarChart orderChart;
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final CardView orderCard;
    @NonNull
    public final NiceSpinner periodSpinner;
    @NonNull
    public final ImageView iconOrder;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView iconRefund;
    @NonNull
    public final RecyclerView refundList;
    @NonNull
    public final CardView refundCard;
    @NonNull
    public final ImageView iconSales;
    @NonNull
    public final RecyclerView rankList;
    /**
     * NestedScrollViewEx comes from a library package, and ScrollRecyclerView below from a project
     * widget package. This class only keeps references to them and adds no scrolling behaviour of
     * its own.
     */
    @NonNull
    public final NestedScrollViewEx scrollView;
    @NonNull
    public final ScrollRecyclerView scrollList;
    /**
     * The MultiStateView is exposed as-is. Switching between its states is left to the code using
     * the binding.
     */
    @NonNull
    public final MultiStateView stateView;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final FrameLayout chartContainer;
    @NonNull
    public final CardView userCard;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final TextView refundText;
    @NonNull
    public final TextView avgText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView summaryText;
    /**
     * Bindable so layout expressions can observe it. It is written by setViewModel and returned
     * unchanged by getViewModel.
     */
    @Bindable
    public TcmYieldPresenter viewModel;
    /**
     * Holds a YieldListModel despite the field name. It is written only by setPresenter.
     */
    @Bindable
    public YieldListModel presenter;

    /**
     * Every argument is matched by position, and the list repeats types heavily. There are four
     * CardViews, two BarCharts, two FrameLayouts that are not adjacent, three ImageViews, several
     * RecyclerViews and eight TextViews. A swap between two arguments of the same type compiles
     * and silently binds the wrong view. The order here also differs from the field declarations.
     */
    public FragmentPayDataClsjBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView salesCard,
            CardView orderCard, CardView refundCard, CardView userCard, BarChart salesChart, BarChart orderChart,
            FrameLayout chartContainer, ImageView iconSales, ImageView iconOrder, ImageView iconRefund,
            FrameLayout emptyContainer, MultiStateView stateView, RecyclerView rankList, RecyclerView orderList,
            RecyclerView refundList, ScrollRecyclerView scrollList, RecyclerView tagList, NiceSpinner periodSpinner,
            SmartRefreshLayout refreshLayout, NestedScrollViewEx scrollView, TextView totalText, TextView orderCountText,
            TextView refundText, TextView avgText, TextView rateText, TextView dateText, TextView hintText,
            TextView summaryText) {
        // The bindable variables are left null by the constructor until the setters run.
        super(_bindingComponent, _root, _localFieldCount);
        this.salesCard = salesCard;
        this.orderCard = orderCard;
        this.refundCard = refundCard;
        this.userCard = userCard;
        this.salesChart = salesChart;
        this.orderChart = orderChart;
        this.chartContainer = chartContainer;
        this.iconSales = iconSales;
        this.iconOrder = iconOrder;
        this.iconRefund = iconRefund;
        this.emptyContainer = emptyContainer;
        this.stateView = stateView;
        this.rankList = rankList;
        this.orderList = orderList;
        this.refundList = refundList;
        this.scrollList = scrollList;
        this.tagList = tagList;
        this.periodSpinner = periodSpinner;
        this.refreshLayout = refreshLayout;
        this.scrollView = scrollView;
        this.totalText = totalText;
        this.orderCountText = orderCountText;
        this.refundText = refundText;
        this.avgText = avgText;
        this.rateText = rateText;
        this.dateText = dateText;
        this.hintText = hintText;
        this.summaryText = summaryText;
    }

    /**
     * Implemented by the subclass behind every instance. Null is accepted, and until a value is
     * set getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable TcmYieldPresenter viewModel);

    @Nullable
    public TcmYieldPresenter getViewModel() {
        return viewModel;
    }

    /**
     * Same contract as setViewModel, for the YieldListModel variable.
     */
    public abstract void setPresenter(@Nullable YieldListModel presenter);

    @Nullable
    public YieldListModel getPresenter() {
        return presenter;
    }

    @NonNull
    public static FragmentPayDataClsjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPayDataClsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component. For a fragment, passing the container with
        // attachToRoot false leaves attachment to the fragment manager.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPayDataClsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast relies on fragment_pay_data_clsj mapping to this binding type. A null root
        // requires attachToRoot false.
        return (FragmentPayDataClsjBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_clsj, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentPayDataClsjBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent, so the root view is returned detached and its parent-derived
        // layout parameters are not applied.
        return (FragmentPayDataClsjBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_clsj, null, false, _bindingComponent);
    }

    public static FragmentPayDataClsjBinding bind(@NonNull View view) {
        // Uses the default component. The view passed in must already have been inflated from
        // fragment_pay_data_clsj.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayDataClsjBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps an existing fragment_pay_data_clsj view tree. No new views are inflated, so the
        // fields point at the views already on screen.
        return (FragmentPayDataClsjBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_pay_data_clsj);
    }
}
