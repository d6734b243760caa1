/*
 * Declares the abstract binding for the order-details layout: a refreshable list inside a
 * scroll-back container, a blue toolbar binding included in the layout, and two bindable variables
 * whose setters a subclass implements. The constructor stores the views and registers the toolbar
 * as a contained binding. The static inflate and bind helpers route through the data-binding
 * library with one fixed layout resource and cast the result. The overloads without a component
 * use the default one.
 */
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
import app.state.FlagPairResultD;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class OrderDetailsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Wraps the list; the concrete binding is expected to configure it when variables change.
     */
    @NonNull
    public final AutoScrollBackLayout scrollBackLayout;
    /**
     * Refresh container whose pull and load behaviour is left to the concrete binding's
     * executeBindings.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    /**
     * Typed as a state class even though it sits in the presenter slot.
     */
    @Bindable
    public FlagPairResultD presenter;
    /**
     * Typed as a presenter class even though it sits in the viewModel slot.
     */
    @Bindable
    public OrderDetailsPresenter viewModel;
    @NonNull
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
        // Without this call the toolbar's bindings and lifecycle owner would not follow this
        // binding's.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Creates the view tree with no parent; the caller attaches it, for example through
        // setContentView.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDetailsBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing false with a null parent keeps the root unattached.
        return (OrderDetailsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, null, false, bindingComponent);
    }

    @NonNull
    public static OrderDetailsBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The default component is looked up on each call, so changes to it take effect for later
        // inflations.
        return inflateWithContext(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrderDetailsBinding inflateWithContext(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent, @Nullable Object bindingComponent) {
        return (OrderDetailsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_order_details, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static OrderDetailsBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Reuses or creates the binding for a view that was already inflated from the
        // order-details layout.
        return (OrderDetailsBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_order_details);
    }

    public static OrderDetailsBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public FlagPairResultD getPresenter() {
        return presenter;
    }

    /**
     * Implementations are expected to mark a dirty bit and request a rebind.
     */
    public abstract void setPresenter(@Nullable FlagPairResultD presenter);
    @Nullable
    public OrderDetailsPresenter getViewModel() {
        return viewModel;
    }

    /**
     * A null value is allowed and clears whatever the bindings drew from the previous model.
     */
    public abstract void setViewModel(@Nullable OrderDetailsPresenter viewModel);
}
