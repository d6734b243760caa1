/*
 * Exposes the two views of fragment_pricedetail_sell, a RecyclerView and a RoundTextView, along
 * with two @Bindable variables of types SupplyListPresenter and SupplyListStateModel. fromView
 * binds an existing view and the fromInflater factories inflate the layout. Each plain factory
 * forwards DataBindingUtil.getDefaultComponent() to the matching With method. New values go
 * through abstract setters that a subclass implements, and the getters return the fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import app.presenter.SupplyListPresenter;
import app.state.SupplyListStateModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class PriceDetailSellBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView priceList;
    @NonNull
    public final RoundTextView submitButton;
    @Bindable
    public SupplyListPresenter priceData;
    @Bindable
    public SupplyListStateModel priceHandler;

    /**
     * There is no included binding, so the component, root and localFieldCount go straight to
     * ViewDataBinding and the two views are stored.
     */
    public PriceDetailSellBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView priceList, RoundTextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.priceList = priceList;
        this.submitButton = submitButton;
    }

    public static PriceDetailSellBinding fromView(@NonNull View view) {
        // Binds an already inflated view with the default component from DataBindingUtil.getDefaultComponent().
        return fromViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PriceDetailSellBinding fromViewWith(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only for a view from fragment_pricedetail_sell, since
        // ViewDataBinding.bind chooses the binding class by that layout id.
        return (PriceDetailSellBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_pricedetail_sell);
    }

    @NonNull
    public static PriceDetailSellBinding fromInflater(@NonNull LayoutInflater inflater) {
        return fromInflaterWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PriceDetailSellBinding fromInflaterGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return fromInflaterGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PriceDetailSellBinding fromInflaterGroupWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root and attachToRoot follow LayoutInflater: true attaches the view to root, while false
        // with a non-null root only borrows its layout params.
        return (PriceDetailSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pricedetail_sell, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static PriceDetailSellBinding fromInflaterWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the returned root view is detached.
        return (PriceDetailSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pricedetail_sell, null, false, bindingComponent);
    }

    public abstract void setPriceData(@Nullable SupplyListPresenter priceData);

    @Nullable
    public SupplyListPresenter getPriceData() {
        return priceData;
    }

    public abstract void setPriceHandler(@Nullable SupplyListStateModel priceHandler);

    @Nullable
    public SupplyListStateModel getPriceHandler() {
        return priceHandler;
    }
}
