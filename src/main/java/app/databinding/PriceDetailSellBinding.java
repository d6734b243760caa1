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

/**
 * Base binding for fragment_pricedetail_sell, holding the price list, the submit button and two
 * bound variables.
 */
public abstract class PriceDetailSellBinding extends ViewDataBinding {
    @g.h0_2
    public final RecyclerView priceList;
    @g.h0_2
    public final RoundTextView submitButton;
    @c2.c_2
    public SupplyListPresenter priceData;
    @c2.c_2
    public SupplyListStateModel priceHandler;

    public PriceDetailSellBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView priceList, RoundTextView submitButton) {
        super(bindingComponent, root, localFieldCount);
        this.priceList = priceList;
        this.submitButton = submitButton;
    }

    public static PriceDetailSellBinding fromView(@g.h0_2 View view) {
        // Binds an already inflated view with the default component from c2.m_2.i().
        return fromViewWith(view, c2.m_2.i());
    }

    @Deprecated
    public static PriceDetailSellBinding fromViewWith(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
        // The view must come from fragment_pricedetail_sell, otherwise the cast fails.
        return (PriceDetailSellBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_pricedetail_sell);
    }

    @g.h0_2
    public static PriceDetailSellBinding fromInflater(@g.h0_2 LayoutInflater inflater) {
        return fromInflaterWith(inflater, c2.m_2.i());
    }

    @g.h0_2
    public static PriceDetailSellBinding fromInflaterGroup(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot) {
        return fromInflaterGroupWith(inflater, root, attachToRoot, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static PriceDetailSellBinding fromInflaterGroupWith(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot, @g.i0_2 Object bindingComponent) {
        // When root is given but attachToRoot is false, root only supplies layout params.
        return (PriceDetailSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pricedetail_sell, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @g.h0_2
    public static PriceDetailSellBinding fromInflaterWith(@g.h0_2 LayoutInflater inflater, @g.i0_2 Object bindingComponent) {
        return (PriceDetailSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pricedetail_sell, null, false, bindingComponent);
    }

    /**
     * Subclasses store the value and request a rebind; null is allowed and clears the binding
     * input.
     */
    public abstract void setPriceData(@g.i0_2 SupplyListPresenter priceData);

    @g.i0_2
    public SupplyListPresenter getPriceData() {
        return priceData;
    }

    public abstract void setPriceHandler(@g.i0_2 SupplyListStateModel priceHandler);

    @g.i0_2
    public SupplyListStateModel getPriceHandler() {
        return priceHandler;
    }
}
