/*
 * Binding for one market-price list item that exposes no views of its own, only three bindable
 * variables: a YouXuanPricePresenter3, the row's YouXuanPrice.ListYouXuanBean and the
 * BGABindingViewHolder that hosts the row. Callers get an instance through bind or the inflate
 * helpers, which are all tied to item_shichang_price. They then fill the variables through the
 * abstract setters that a concrete subclass implements.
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

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;
import app.presenter.YouXuanPricePresenter3;
import com.ralvavo.tdw.R;

import reny.entity.response.YouXuanPrice;

public abstract class MarketPriceItemBinding
        extends ViewDataBinding {

    @Bindable
    public YouXuanPricePresenter3 mPriceData;

    @Bindable
    public YouXuanPrice.ListYouXuanBean mPriceBean;

    /**
     * Holding the view holder as a variable lets layout expressions refer to the hosting holder
     * alongside the bean it shows.
     */
    @Bindable
    public BGABindingViewHolder mMarketPriceItem;

    /**
     * Takes no view arguments because the layout exposes no views as fields. _localFieldCount
     * sizes the library's table of observed fields.
     */
    public MarketPriceItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static MarketPriceItemBinding bind(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketPriceItemBinding bindView(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        return ((MarketPriceItemBinding) ViewDataBinding.bind(bindingComponent, view,
                R.layout.item_shichang_price));
    }

    @NonNull
    public static MarketPriceItemBinding inflateLayout(@NonNull LayoutInflater inflate) {
        return inflateLayoutWith(inflate, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MarketPriceItemBinding inflateLayout(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateLayoutWith(inflate, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketPriceItemBinding inflateLayoutWith(@NonNull LayoutInflater inflate, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With root null, attachToRoot
        // has no effect.
        return (MarketPriceItemBinding) ViewDataBinding.inflateInternal(inflate, R.layout.item_shichang_price, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static MarketPriceItemBinding inflateLayoutWith(@NonNull LayoutInflater inflate, @Nullable Object bindingComponent) {
        return (MarketPriceItemBinding) ViewDataBinding.inflateInternal(inflate, R.layout.item_shichang_price, null, false, bindingComponent);
    }

    public abstract void setPriceData(@Nullable YouXuanPricePresenter3 priceData);
    /**
     * Getters return the last value stored by the concrete setter, or null until one is set.
     */
    @Nullable
    public YouXuanPricePresenter3 getPriceData() {
        return mPriceData;
    }
    public abstract void setPriceBean(@Nullable YouXuanPrice.ListYouXuanBean priceBean);
    @Nullable
    public YouXuanPrice.ListYouXuanBean getPriceBean() {
        return mPriceBean;
    }
    public abstract void setMarketPriceItem(@Nullable BGABindingViewHolder marketPriceItem);
    @Nullable
    public BGABindingViewHolder getMarketPriceItem() {
        return mMarketPriceItem;
    }

}
