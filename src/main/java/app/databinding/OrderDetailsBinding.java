package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.presenter.OrderDetailsPresenter;
import state.BasePageModel;

/**
 * Abstract binding for the order-details layout: a refresh layout, a scroll-back layout, a
 * recycler view and an included blue toolbar, with a presenter and a page model as its variables.
 */
public abstract class OrderDetailsBinding extends ViewDataBinding {
    @g.h0_2
    public final RecyclerView recyclerView;
    @g.h0_2
    public final AutoScrollBackLayout scrollBackLayout;
    @g.h0_2
    public final SmartRefreshLayout smartRefreshLayout;
    @c2.c_2
    public OrderDetailsPresenter presenter;
    @c2.c_2
    public BasePageModel viewModel;
    @g.h0_2
    public final ViewToolbarBlueBinding toolbar;

    public OrderDetailsBinding(Object _bindingComponent, View _root, int localFieldCount
            , RecyclerView recyclerView
            , AutoScrollBackLayout scrollBackLayout
            , SmartRefreshLayout smartRefreshLayout
            , ViewToolbarBlueBinding toolbar
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollBackLayout = scrollBackLayout;
        this.smartRefreshLayout = smartRefreshLayout;
        this.toolbar = toolbar;
        // Connects the included toolbar to this binding, so its pending changes run when this
        // binding executes.
        L0(this.toolbar);
    }

    @g.h0_2
    public static OrderDetailsBinding inflate(@g.h0_2 LayoutInflater inflater) {
        // Uses the default binding component and inflates without a parent.
        return inflateDetached(inflater, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static OrderDetailsBinding inflateDetached(@g.h0_2 LayoutInflater inflater, @g.i0_2 Object bindingComponent) {
        // Detached inflation; the caller adds the root view to the hierarchy.
        return (OrderDetailsBinding) androidx.databinding.ViewDataBinding.i0(inflater, R.layout.activity_order_details, null, false, bindingComponent);
    }

    @g.h0_2
    public static OrderDetailsBinding inflateAttached(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup parent, boolean attachToParent) {
        return inflateWithContext(inflater, parent, attachToParent, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static OrderDetailsBinding inflateWithContext(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup parent
            , boolean attachToParent, @g.i0_2 Object bindingComponent) {
        return (OrderDetailsBinding) androidx.databinding.ViewDataBinding.i0(inflater, R.layout.activity_order_details, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static OrderDetailsBinding bindWithComponent(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
        // The view must come from the order-details layout, or the cast does not hold.
        return (OrderDetailsBinding) androidx.databinding.ViewDataBinding.v(bindingComponent, view, R.layout.activity_order_details);
    }

    public static OrderDetailsBinding bind(@g.h0_2 View view) {
        return bindWithComponent(view, c2.m_2.i());
    }

    @g.i0_2
    public OrderDetailsPresenter getPresenter() {
        return presenter;
    }

    /**
     * The generated subclass stores the presenter and marks its bindings dirty.
     */
    public abstract void setPresenter(@g.i0_2 OrderDetailsPresenter presenter);
    @g.i0_2
    public BasePageModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@g.i0_2 BasePageModel viewModel);
}
