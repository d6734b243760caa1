/*
 * Binds one price row card in a recycler list: name, day price, rate, and spec with area from a
 * YouXuanPrice.ListYouXuanBean, plus a row background that alternates by adapter position from the
 * BGA view holder. A click on the card passes the item to PriceRankPresenter.openPriceDetail. The
 * setters mark bits 0x1 (item), 0x2 (presenter) and 0x4 (view holder), and invalidateAll marks
 * 0x8. executeBindings turns these bits into view updates, while the presenter is read only at
 * click time. No observables are registered, so changes inside the item are not seen until it is
 * set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import reny.entity.response.YouXuanPrice;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.callback.ClickHandler;
import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;
import app.util2.TextFormat;
import app.presenter.PriceRankPresenter;

public class YouXuanItemBinding extends ItemRisefallPriceBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    @NonNull
    public final CardView cardView;
    @NonNull
    public final LinearLayout rowLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView rateText;
    @NonNull
    public final TextView areaText;
    /**
     * Created once in the constructor with id 1 and installed on the card only during a full
     * rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    public long mDirtyFlags;

    public YouXuanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six tagged views: index 0 card, 1 row layout, 2 name, 3 price, 4 rate, 5 spec and area.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public YouXuanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.rowLayout = (LinearLayout) bindings[1];
        this.rowLayout.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        this.rateText = (TextView) bindings[4];
        this.rateText.setTag(null);
        this.areaText = (TextView) bindings[5];
        this.areaText.setTag(null);
        this.setRootTag(root);
        // Built before invalidateAll so the first pass, which carries bit 0x8, has a listener to
        // install.
        this.mCallback1 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, the full-rebind bit included in both masks below (0x9, 0xc) and tested
            // alone for the click listener and name colour.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each known id goes to one setter: model to the item, itemEventHandler to the presenter,
        // viewHolder to the view holder; unknown ids return false.
        if (BR.model == variableId) {
            setItem((YouXuanPrice.ListYouXuanBean) variable);
        }
        else if (BR.itemEventHandler == variableId) {
            setPresenter((PriceRankPresenter) variable);
        }
        else if (BR.viewHolder == variableId) {
            setEventHandler((BGABindingViewHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable YouXuanPrice.ListYouXuanBean Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable PriceRankPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // No view depends on the presenter; onClick reads the field when the card is tapped.
        notifyPropertyChanged(BR.itemEventHandler);
        super.requestRebind();
    }
    @Override
    public void setEventHandler(@Nullable BGABindingViewHolder EventHandler) {
        this.eventHandler = EventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The local copy also gains derived bits 0x10/0x20 and 0x100/0x200 that are never
            // written back to mDirtyFlags.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        YouXuanPrice.ListYouXuanBean item = this.item;
        BGABindingViewHolder eventHandler = this.eventHandler;
        String itemMSpec = null;
        String presenterMonthDiffRate = null;
        String itemDayPriceText = null;
        String specAndArea = null;
        int presenterTrendType = 0;
        boolean presenterTrendTypeInt0 = false;
        String itemMName = null;

        // 0x9 is item (0x1) or full (0x8): all item text is recomputed together, and a null item
        // leaves trendType 0 and the name, price input and rate null.
        if ((dirtyFlags & 0x9L) != 0) {
            Double itemDayPrice = null;
            String itemMArea = null;

            if (item != null) {
                // read item.mSpec
                itemMSpec = item.getMSpec();
                // read item.trendType
                presenterTrendType = item.getTrendType();
                // read item.dayPrice
                itemDayPrice = item.getDayPrice();
                // read item.monthDiffRate
                presenterMonthDiffRate = item.getMonthDiffRate();
                // read item.mArea
                itemMArea = item.getMArea();
                // read item.mName
                itemMName = item.getMName();
            }

            // Spec and area are joined with two spaces, e.g. spec "X" and area "Y" give "X  Y".
            String androidxDatabindingEngineBackCompatStringValueOf = (itemMSpec) + ("  ");

            // read item.trendType < 0
            presenterTrendTypeInt0 = (presenterTrendType) < (0);

            itemDayPriceText = TextFormat.formatDecimal(itemDayPrice);

            // Records the trend sign locally, 0x20 for negative and 0x10 otherwise, which selects
            // the colour branch below.
            if ((dirtyFlags & 0x9L) != 0) {
                if (presenterTrendTypeInt0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            specAndArea = androidxDatabindingEngineBackCompatStringValueOf + itemMArea;
        }

        int boundViewDataAdapterRecyclerAdapterGetCurrentPosition2TrueFalseColorWhiteColorBgGreen = 0;
        // 0xc is view holder (0x4) or full (0x8). Example: position 3 gives 3 % 2 = 1, so
        // bg_green; position 4, or a null holder treated as 0, gives white.
        if ((dirtyFlags & 0xcL) != 0) {

            // rows alternate their background by position
            boolean boundViewDataAdapterRecyclerAdapterGetCurrentPosition2 =
                    (eventHandler != null ? eventHandler.getAdapterPositionWrapper() : 0) % 2 == 0;
            if ((dirtyFlags & 0xcL) != 0) {
                if (boundViewDataAdapterRecyclerAdapterGetCurrentPosition2) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

            // read (eventHandler.getAdapterPositionWrapper() % 2) == (0) ? @color/white : @color/bg_green
            boundViewDataAdapterRecyclerAdapterGetCurrentPosition2TrueFalseColorWhiteColorBgGreen = ViewDataBinding.getColorFromResource(this.rowLayout,
                    boundViewDataAdapterRecyclerAdapterGetCurrentPosition2 ? R.color.white : R.color.bg_green);
        }

        int rateTextColor = 0;
        // Reached only when the item block saw a trend of zero or more. Example: trendType 0 gives
        // color666, trendType 2 gives rise.
        if ((dirtyFlags & 0x10L) != 0) {

            // read item.trendType == 0
            boolean presenterTrendTypeZero = (presenterTrendType) == (0);
            if ((dirtyFlags & 0x10L) != 0) {
                if (presenterTrendTypeZero) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read (item.trendType == 0) ? @color/color666 : @color/rise
            rateTextColor = presenterTrendTypeZero
                    ? ViewDataBinding.getColorFromResource(this.rateText, R.color.color666)
                    : ViewDataBinding.getColorFromResource(this.rateText, R.color.rise);
        }
        // A negative trend skipped the block above and gets fall here, e.g. trendType -1; without
        // item or full bits the colour is reset, but the rate text is not touched below.
        if ((dirtyFlags & 0x9L) != 0) {
            if (presenterTrendTypeInt0) {
                rateTextColor = ViewDataBinding.getColorFromResource(this.rateText, R.color.fall);
            }
        } else {
            rateTextColor = 0;
        }

        // Only on a full rebind: the click listener and the fixed name colour do not depend on
        // bound data.
        if ((dirtyFlags & 0x8L) != 0) {
            this.cardView.setOnClickListener(this.mCallback1);
            this.nameText.setTextColor(ViewDataBinding.getColorFromResource(this.nameText, R.color.color666));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The chosen colour is wrapped in a drawable so it can serve as the row background.
            ViewBindingAdapter.setBackground(this.rowLayout,
                    Converters.convertColorToDrawable(boundViewDataAdapterRecyclerAdapterGetCurrentPosition2TrueFalseColorWhiteColorBgGreen));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, itemMName);
            TextViewBindingAdapter.setText(this.priceText, itemDayPriceText);
            TextViewBindingAdapter.setText(this.rateText, presenterMonthDiffRate);
            this.rateText.setTextColor(rateTextColor);
            TextViewBindingAdapter.setText(this.areaText, specAndArea);
        }
    }

    @Override
    public final void onClick(int callbackArg0, android.view.View callbackArg1) {

        // localize variables for thread safety
        YouXuanPrice.ListYouXuanBean item = this.item;
        PriceRankPresenter presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter the click does nothing; with one, the item is passed on even when it
        // is null.
        if (presenterJavaLangObjectNull) {
            presenter.openPriceDetail(item);
        }
    }
}
