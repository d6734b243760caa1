/*
 * Exposes the views of fragment_seller_info_search_supply, a RecyclerView, an AutoScrollBackLayout
 * and a SmartRefreshLayout. It also holds two @Bindable variables, a SellerSupplyPresenter and a
 * SellerInfoSupplyEventModel. fromView binds an existing view and the fromInflater factories
 * inflate the layout. Each plain factory forwards DataBindingUtil.getDefaultComponent() to its
 * @Deprecated With form. The setters are abstract and left to a concrete subclass, while the
 * getters return whatever was stored in the fields.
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

import app.presenter.SellerSupplyPresenter;
import app.state.SellerInfoSupplyEventModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class SellerInfoSearchSupplyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView supplyList;
    @NonNull
    public final AutoScrollBackLayout backLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public SellerSupplyPresenter supplyData;
    @Bindable
    public SellerInfoSupplyEventModel supplyHandler;

    /**
     * The three views arrive already resolved and are stored as given; with no included layout
     * there is no contained binding to link.
     */
    public SellerInfoSearchSupplyBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView supplyList, AutoScrollBackLayout backLayout, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.supplyList = supplyList;
        this.backLayout = backLayout;
        this.refreshLayout = refreshLayout;
    }

    public static SellerInfoSearchSupplyBinding fromView(@NonNull View view) {
        // Binds an existing view using the default component from DataBindingUtil.getDefaultComponent().
        return fromViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SellerInfoSearchSupplyBinding fromViewWith(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind chooses the binding class from the layout id, so the cast succeeds
        // only for a view inflated from fragment_seller_info_search_supply.
        return (SellerInfoSearchSupplyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_seller_info_search_supply);
    }

    @NonNull
    public static SellerInfoSearchSupplyBinding fromInflater(@NonNull LayoutInflater inflater) {
        return fromInflaterWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SellerInfoSearchSupplyBinding fromInflaterGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return fromInflaterGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SellerInfoSearchSupplyBinding fromInflaterGroupWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Follows LayoutInflater: attachToRoot true adds the view to root, while a non-null root
        // with false only lends layout params.
        return (SellerInfoSearchSupplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seller_info_search_supply, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static SellerInfoSearchSupplyBinding fromInflaterWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the root view comes back detached and without parent-derived
        // layout params.
        return (SellerInfoSearchSupplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seller_info_search_supply, null, false, bindingComponent);
    }

    public abstract void setSupplyData(@Nullable SellerSupplyPresenter supplyData);

    @Nullable
    public SellerSupplyPresenter getSupplyData() {
        return supplyData;
    }

    /**
     * Abstract, so how a new handler reaches the views depends on the subclass; getSupplyHandler
     * only reads supplyHandler.
     */
    public abstract void setSupplyHandler(@Nullable SellerInfoSupplyEventModel supplyHandler);

    @Nullable
    public SellerInfoSupplyEventModel getSupplyHandler() {
        return supplyHandler;
    }
}
