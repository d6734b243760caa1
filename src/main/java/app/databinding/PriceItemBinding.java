/*
 * Binds one row of a price list: a card showing a name, a formatted day price, a monthly change
 * rate coloured by trend and a spec-and-area line, on a background that alternates by adapter
 * position. Three variables feed it: the list item, a YouXuanPricePresenter that handles clicks,
 * and the view holder that supplies the position. Each setter sets its own dirty bit and requests
 * a rebind. executeBindings derives text and colours from those bits, and a single ClickHandler on
 * the card calls back into onClick, which opens the item's detail through the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.callback.ClickHandler;
import app.presenter.YouXuanPricePresenter;
import app.util2.TextFormat;
import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;
import reny.entity.response.YouXuanPrice;

public class PriceItemBinding extends ItemChandiPriceBinding implements ClickHandler.ClickCallback {

    /**
     * Both tables are null, and mapBindings fills the six slots with neither an include table nor
     * an id lookup.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Created once in the constructor and attached to the card on each full invalidate.
     */
    @Nullable
    public final android.view.View.OnClickListener mClickListener;
    @NonNull
    public final CardView cardRoot;
    @NonNull
    public final LinearLayout llPriceRow;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvMonthRate;
    @NonNull
    public final TextView tvArea;
    /**
     * Bits: 1 list item, 2 presenter, 4 view holder, 8 full invalidate. Higher bits are set only
     * inside executeBindings, for the current pass. The field starts at -1 until invalidateAll
     * sets it to 8.
     */
    public long mDirtyFlags = -1L;

    public PriceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public PriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, since none of the variables is observed, so changes reach
        // the row only through the setters.
        super(bindingComponent, root, 0
        );
        this.cardRoot = (CardView) bindings[0];
        this.cardRoot.setTag(null);
        this.llPriceRow = (LinearLayout) bindings[1];
        this.llPriceRow.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvMonthRate = (TextView) bindings[4];
        this.tvMonthRate.setTag(null);
        this.tvArea = (TextView) bindings[5];
        this.tvArea.setTag(null);
        setRootTag(root);
        // One listener is shared by every click. The handler routes back through
        // onClick with source id 1.
        mClickListener = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.model == variableId) {
            // Unknown BR ids return false. A value of the wrong class for a known id throws
            // ClassCastException at the cast.
            setListItem((YouXuanPrice.ListYouXuanBean) variable);
        } else if (BR.itemEventHandler == variableId) {
            setViewModel((YouXuanPricePresenter) variable);
        } else if (BR.viewHolder == variableId) {
            setPriceInfo((BGABindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setListItem(@Nullable reny.entity.response.YouXuanPrice.ListYouXuanBean listItem) {
        // Bit 1 feeds mask 0x9, so a new item refreshes every text and colour derived from it.
        this.listItem = listItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable app.presenter.YouXuanPricePresenter viewModel) {
        // The presenter is read only at click time, so bit 2 is in no mask, and setting it redraws
        // nothing.
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.itemEventHandler);
        super.requestRebind();
    }

    @Override
    public void setPriceInfo(@Nullable BGABindingViewHolder priceInfo) {
        // Bit 4 feeds mask 0xc, so a rebound holder recomputes the row background from its
        // position.
        this.priceInfo = priceInfo;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YouXuanPrice.ListYouXuanBean listItem = this.listItem;
        BGABindingViewHolder priceInfo = this.priceInfo;
        String listItemGetMonthDiffRate = null;
        String listItemGetSpec = null;
        String listItemGetMName = null;
        String specAndArea = null;
        String formattedDayPrice = null;
        int listItemGetTrendType = 0;
        boolean trendFalling = false;

        // Mask 0x9 means a new item or a full invalidate; all item-derived strings and the trend
        // flag are computed here.
        if ((dirtyFlags & 0x9L) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= 0x100L;
            }
            Double listItemGetDayPrice = null;
            String listItemGetMArea = null;

            // With a null item every string stays null and the trend type stays 0, which counts as
            // flat.
            if (listItem != null) {
                listItemGetSpec = listItem.getMSpec();
                listItemGetTrendType = listItem.getTrendType();
                listItemGetDayPrice = listItem.getDayPrice();
                listItemGetMonthDiffRate = listItem.getMonthDiffRate();
                listItemGetMArea = listItem.getMArea();
                listItemGetMName = listItem.getMName();
            }

            // Two spaces separate spec and area: for example, spec S and area X give "S  X".
            String specWithSpace = listItemGetSpec + "  ";

            // Only a negative trend type counts as falling: for example, -2 falls, 0 is flat and 3
            // rises.
            trendFalling = listItemGetTrendType < 0;

            // The nullable Double is handed to TextFormat as it is, so that helper decides how a
            // missing price is shown.
            formattedDayPrice = TextFormat.formatDecimal(listItemGetDayPrice);
            if ((dirtyFlags & 0x9L) != 0) {
                if (trendFalling) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    // A trend that is not falling sets 0x10 for this pass only, which makes the
                    // flat-or-rise colour below get computed.
                    dirtyFlags |= 0x10L;
                }
            }

            specAndArea = specWithSpace + listItemGetMArea;
        }

        int rowColor = 0;
        if ((dirtyFlags & 0xcL) != 0) {

            // rows alternate between white and green
            boolean evenRow = (priceInfo != null ? priceInfo.getAdapterPositionWrapper() : 0) % 2 == 0;
            if ((dirtyFlags & 0xcL) != 0) {
                if (evenRow) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Position 0 and any other even position give white, and odd positions give bg_green;
            // with no holder the position is taken as 0.
            if (evenRow) {
                rowColor = ViewDataBinding.getColorFromResource(llPriceRow, R.color.white);
            }
            else {
                rowColor = ViewDataBinding.getColorFromResource(llPriceRow, R.color.bg_green);
            }
        }

        int trendColor = 0;
        if ((dirtyFlags & 0x10L) != 0) {

            boolean trendFlat = listItemGetTrendType == 0;
            if ((dirtyFlags & 0x10L) != 0) {
                if (trendFlat) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Trend type 0 uses color666 and a positive type uses rise. A falling row never
            // reaches this line, because its bit 0x10 is not set.
            trendColor = trendFlat
                    ? ViewDataBinding.getColorFromResource(tvMonthRate, R.color.color666)
                    : ViewDataBinding.getColorFromResource(tvMonthRate, R.color.rise);
        }

        if ((dirtyFlags & 0x200L) != 0) {

            int listItemGetIsRule = listItem != null ? listItem.getIsRule() : 0;

            boolean isRule = listItemGetIsRule == 1;
            if ((dirtyFlags & 0x200L) != 0) {
                if (isRule) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }
            }

            if (isRule) {
                ViewDataBinding.getColorFromResource(tvName, R.color.theme);
            }
            else {
                ViewDataBinding.getColorFromResource(tvName, R.color.color666);
            }
        }

        int monthRateColor = 0;
        int nameColor = 0;
        if ((dirtyFlags & 0x9L) != 0) {
            // Falling rows take the fall colour, and all other rows take the flat-or-rise colour
            // from above; the name colour is color666 in every case.
            monthRateColor = trendFalling ? ViewDataBinding.getColorFromResource(tvMonthRate, R.color.fall) : trendColor;
            nameColor = ViewDataBinding.getColorFromResource(tvName, R.color.color666);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 8 comes only from invalidateAll, so the listener is attached on the first pass
            // and again on each later full invalidate.
            this.cardRoot.setOnClickListener(this.mClickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The colour int becomes a ColorDrawable background, which is reset whenever the
            // holder changes or a full invalidate marks 0xc.
            ViewBindingAdapter.setBackground(this.llPriceRow, Converters.convertColorToDrawable(rowColor));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, listItemGetMName);
            this.tvName.setTextColor(nameColor);
            TextViewBindingAdapter.setText(this.tvPrice, formattedDayPrice);
            TextViewBindingAdapter.setText(this.tvMonthRate, listItemGetMonthDiffRate);
            this.tvMonthRate.setTextColor(monthRateColor);
            TextViewBindingAdapter.setText(this.tvArea, specAndArea);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        reny.entity.response.YouXuanPrice.ListYouXuanBean listItem = this.listItem;
        boolean viewModelJavaLangObjectNull = false;
        app.presenter.YouXuanPricePresenter viewModel = this.viewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The null check makes a row with no presenter ignore clicks, but the item passed on
            // may still be null.
            viewModel.openPriceDetail(listItem);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit reports pending work, including the presenter bit that changes no
            // view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set, and each mask that binds views includes it, so one pass refreshes
            // the whole row.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }
}
