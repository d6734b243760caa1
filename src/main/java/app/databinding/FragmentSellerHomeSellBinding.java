/*
 * Gives typed access to three views of fragment_seller_home_sell and holds two bindable variables,
 * a SellerSupplyListPresenter in viewModel and a SellerHomeSellModel in presenter. The constructor
 * sets the view fields once. Setters are abstract and come from the concrete binding that inflate
 * or bind creates. Getters return the stored fields. All factories pass the same layout id to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.SellerSupplyListPresenter;
import app.state.SellerHomeSellModel;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

public abstract class FragmentSellerHomeSellBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AutoScrollBackLayout autoScrollLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public SellerSupplyListPresenter viewModel;
    @Bindable
    public SellerHomeSellModel presenter;

    /**
     * The three views must be passed in this order. localFieldCount sizes the base class's
     * observed-field table.
     */
    public FragmentSellerHomeSellBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, AutoScrollBackLayout autoScrollLayout, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.autoScrollLayout = autoScrollLayout;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The parameter is named presenter but holds the value stored in viewModel. It accepts null.
     */
    public abstract void setViewModel(@Nullable SellerSupplyListPresenter presenter);
    public abstract void setPresenter(@Nullable SellerHomeSellModel presenter);
    @Nullable
    public SellerSupplyListPresenter getViewModel() {
        return viewModel;
    }

    @Nullable
    public SellerHomeSellModel getPresenter() {
        return presenter;
    }

    @NonNull
    public static FragmentSellerHomeSellBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent, so no layout params are created from the root's layout_
        // attributes.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSellerHomeSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent lets layout params be built. attachToRoot true also attaches the root to that
        // parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSellerHomeSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seller_home_sell, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSellerHomeSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seller_home_sell, null, false, component);
    }

    /**
     * The view must come from fragment_seller_home_sell, because the result is cast to this type.
     */
    public static FragmentSellerHomeSellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSellerHomeSellBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the caller's component in place of the default one.
        return (FragmentSellerHomeSellBinding)ViewDataBinding.bind(component, view, R.layout.fragment_seller_home_sell);
    }

}
