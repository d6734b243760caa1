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

/**
 * Base binding for fragment_seller_info_search_supply: a supply list inside a refresh layout and a
 * scroll-back container.
 */
public abstract class SellerInfoSearchSupplyBinding extends ViewDataBinding {
    @g.h0_2
    public final RecyclerView supplyList;
    @g.h0_2
    public final AutoScrollBackLayout backLayout;
    @g.h0_2
    public final SmartRefreshLayout refreshLayout;
    @c2.c_2
    public SellerSupplyPresenter supplyData;
    @c2.c_2
    public SellerInfoSupplyEventModel supplyHandler;

    public SellerInfoSearchSupplyBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView supplyList, AutoScrollBackLayout backLayout, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.supplyList = supplyList;
        this.backLayout = backLayout;
        this.refreshLayout = refreshLayout;
    }

    public static SellerInfoSearchSupplyBinding fromView(@g.h0_2 View view) {
        // Binds an existing view using the default component from c2.m_2.i().
        return fromViewWith(view, c2.m_2.i());
    }

    @Deprecated
    public static SellerInfoSearchSupplyBinding fromViewWith(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
        // Casting the result fails if the view was inflated from another layout.
        return (SellerInfoSearchSupplyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_seller_info_search_supply);
    }

    @g.h0_2
    public static SellerInfoSearchSupplyBinding fromInflater(@g.h0_2 LayoutInflater inflater) {
        return fromInflaterWith(inflater, c2.m_2.i());
    }

    @g.h0_2
    public static SellerInfoSearchSupplyBinding fromInflaterGroup(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot) {
        return fromInflaterGroupWith(inflater, root, attachToRoot, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static SellerInfoSearchSupplyBinding fromInflaterGroupWith(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot, @g.i0_2 Object bindingComponent) {
        // With attachToRoot true the returned binding's root is added to root during inflation.
        return (SellerInfoSearchSupplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seller_info_search_supply, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @g.h0_2
    public static SellerInfoSearchSupplyBinding fromInflaterWith(@g.h0_2 LayoutInflater inflater, @g.i0_2 Object bindingComponent) {
        return (SellerInfoSearchSupplyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_seller_info_search_supply, null, false, bindingComponent);
    }

    /**
     * Setting null is allowed; subclasses decide what bound views show without data.
     */
    public abstract void setSupplyData(@g.i0_2 SellerSupplyPresenter supplyData);

    @g.i0_2
    public SellerSupplyPresenter getSupplyData() {
        return supplyData;
    }

    /**
     * The handler setter is abstract so the generated subclass can register listeners before
     * rebinding.
     */
    public abstract void setSupplyHandler(@g.i0_2 SellerInfoSupplyEventModel supplyHandler);

    @g.i0_2
    public SellerInfoSupplyEventModel getSupplyHandler() {
        return supplyHandler;
    }
}
