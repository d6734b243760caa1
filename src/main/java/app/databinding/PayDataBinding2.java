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
import app.state.FlagResultH;

/**
 * Base binding for the layout fragment_pay_data_tjj; each view field is looked up once at
 * construction and never reassigned.
 */
public abstract class PayDataBinding2 extends ViewDataBinding {
    @g.h0_2
    public final CardView cardTop;
    @g.h0_2
    public final CardView cardBottom;
    @g.h0_2
    public final MultiStateView stateView;
    @g.h0_2
    public final RecyclerView listFirst;
    @g.h0_2
    public final RecyclerView listSecond;
    @g.h0_2
    public final RecyclerView listThird;
    @g.h0_2
    public final SmartRefreshLayout refreshLayout;
    @g.h0_2
    public final NestedScrollViewEx scrollView;
    @g.h0_2
    public final TextView titleText;
    @g.h0_2
    public final TextView subtitleText;
    @g.h0_2
    public final TextView actionText;
    @c2.c_2
    public StatisticsPresenter payData;
    @c2.c_2
    public FlagResultH payHandler;

    public PayDataBinding2(Object bindingComponent, View root,
                              int localFieldCount, CardView cardTop, CardView cardBottom, MultiStateView stateView, RecyclerView listFirst, RecyclerView listSecond, RecyclerView listThird, SmartRefreshLayout refreshLayout, NestedScrollViewEx scrollView, TextView titleText, TextView subtitleText, TextView actionText) {
        // localFieldCount is how many observable slots the concrete subclass tracks; the view
        // fields are set only after the base is built.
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
     * Uses the default component from c2.m_2.i(); the view must already be the root of
     * fragment_pay_data_tjj or the cast fails.
     */
    public static PayDataBinding2 fromView(@g.h0_2 View view) {
        return fromViewWith(view, c2.m_2.i());
    }

    @Deprecated
    public static PayDataBinding2 fromViewWith(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this view is of another
        // type.
        return (PayDataBinding2) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_pay_data_tjj);
    }

    @g.h0_2
    public static PayDataBinding2 fromInflater(@g.h0_2 LayoutInflater inflater) {
        return fromInflaterWith(inflater, c2.m_2.i());
    }

    @g.h0_2
    public static PayDataBinding2 fromInflaterGroup(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot) {
        return fromInflaterGroupWith(inflater, root, attachToRoot, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static PayDataBinding2 fromInflaterGroupWith(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot, @g.i0_2 Object bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view
        // itself.
        return (PayDataBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_tjj, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @g.h0_2
    public static PayDataBinding2 fromInflaterWith(@g.h0_2 LayoutInflater inflater, @g.i0_2 Object bindingComponent) {
        // No parent, so the inflated root gets no layout params from a container.
        return (PayDataBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_tjj, null, false, bindingComponent);
    }

    /**
     * Subclasses store the presenter and schedule a rebind; the getter only reads the stored
     * field.
     */
    public abstract void setPayData(@g.i0_2 StatisticsPresenter payData);

    @g.i0_2
    public StatisticsPresenter getPayData() {
        return payData;
    }

    public abstract void setPayHandler(@g.i0_2 FlagResultH payHandler);

    @g.i0_2
    public FlagResultH getPayHandler() {
        return payHandler;
    }
}
