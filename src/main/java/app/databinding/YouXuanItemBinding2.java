/*
 * Binds one price-list card to a YouXuanPrice.ListYouXuanBean, a YouXuanPricePresenter3 and the
 * BGABindingViewHolder of its row. Nothing is observed, so values change only through the three
 * setters, each of which ORs one bit into mDirtyFlags and requests a rebind. executeBindings takes
 * the bits and derives the name, the formatted price, the trend text and color, the spec-and-area
 * text and an alternating background. A click on the card reaches onClick, which reads the bean
 * and presenter current at that moment and forwards the bean to the presenter.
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

import reny.entity.response.YouXuanPrice;

import app.callback.ClickHandler;
import app.presenter.YouXuanPricePresenter3;
import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;
import app.util2.TextFormat;

/**
 * Card row for a price list. Bits: 0x1 this.mPriceBean, 0x2 this.mPriceData, 0x4 this.mMarketPriceItem, and 0x8 a
 * full rebind. With no includes or id-only views, the six bound views fill the array exactly.
 */
public class YouXuanItemBinding2 extends MarketPriceItemBinding implements ClickHandler.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no id-only views, so mapBindings fills six slots, one per bound view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout mPriceLayout;
    @NonNull
    public final TextView mNameText;
    @NonNull
    public final TextView mPriceText;
    @NonNull
    public final TextView mTrendText;
    @NonNull
    public final TextView mAreaText;
    @NonNull
    public final CardView mboundView0;
    /**
     * Built once in the constructor with this binding as its callback and source id 1; it is
     * attached to the card on each full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    /**
     * Starts with every bit set until invalidateAll narrows it to 0x8, and is touched only inside
     * synchronized (this) blocks.
     */
    public long mDirtyFlags = -1L;

    public YouXuanItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public YouXuanItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mPriceLayout = (LinearLayout) bindings[1];
        this.mPriceLayout.setTag(null);
        this.mNameText = (TextView) bindings[2];
        this.mNameText.setTag(null);
        this.mPriceText = (TextView) bindings[3];
        this.mPriceText.setTag(null);
        this.mTrendText = (TextView) bindings[4];
        this.mTrendText.setTag(null);
        this.mAreaText = (TextView) bindings[5];
        this.mAreaText.setTag(null);
        setRootTag(root);
        // The click handler is created before invalidateAll so the full rebind can attach it.
        mCallback5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone reaches every block: the bean texts through 0x9, the background through
            // 0xc and the click listener directly.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observables are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Handles BR.model, BR.itemEventHandler and BR.viewHolder; any other id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.model == variableId) {
            setPriceBean((YouXuanPrice.ListYouXuanBean) variable);
        } else if (BR.itemEventHandler == variableId) {
            setPriceData((YouXuanPricePresenter3) variable);
        } else if (BR.viewHolder == variableId) {
            setMarketPriceItem((BGABindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceBean(@Nullable YouXuanPrice.ListYouXuanBean PriceBean) {
        // A new bean, null included, sets 0x1, which reruns every text and color derived from it.
        this.mPriceBean = PriceBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setPriceData(@Nullable YouXuanPricePresenter3 PriceData) {
        // this.mPriceData is only read at click time, so no block in executeBindings depends on 0x2.
        this.mPriceData = PriceData;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemEventHandler);
        super.requestRebind();
    }

    @Override
    public void setMarketPriceItem(@Nullable BGABindingViewHolder MarketPriceItem) {
        // The background is recomputed from the holder's adapter position only on this call or a
        // full rebind, so it follows the position seen at that time, not later moves.
        this.mMarketPriceItem = MarketPriceItem;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears in one locked step, so a setter racing with this pass triggers another
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YouXuanPrice.ListYouXuanBean priceBeanLocal = this.mPriceBean;
        BGABindingViewHolder marketPriceItemLocal = this.mMarketPriceItem;
        String priceBeanGetMonthDiffRate = null;
        // 0x9 means this.mPriceBean changed or a full rebind. It gates all text derived from the bean.
        long priceBeanDirty = dirtyFlags & 0x9L;
        int priceBeanGetTrendType;
        String masterDigit0PriceBeanGetDayPrice5PriceBeanGetDayPrice3;
        String priceBeanGetMName;
        String priceBeanGetMNameAndroidStringSpace;
        boolean priceBeanGetTrendTypeLessThan0;

        // Reads every bean field in one pass; with a null bean all values are null or 0, and 0x100
        // is marked in the local copy only.
        if (priceBeanDirty != 0) {
            if (priceBeanDirty != 0) {
                dirtyFlags |= 0x100L;
            }
            String priceBeanGetMSpec;
            Double priceBeanGetDayPrice;
            String priceBeanGetMArea;
            String monthDiffRate;
            if (this.mPriceBean != null) {
                priceBeanGetMSpec = this.mPriceBean.getMSpec();
                priceBeanGetTrendType = this.mPriceBean.getTrendType();
                priceBeanGetDayPrice = this.mPriceBean.getDayPrice();
                monthDiffRate = this.mPriceBean.getMonthDiffRate();
                priceBeanGetMArea = this.mPriceBean.getMArea();
                priceBeanGetMName = this.mPriceBean.getMName();
            } else {
                priceBeanGetMSpec = null;
                priceBeanGetDayPrice = null;
                priceBeanGetMArea = null;
                monthDiffRate = null;
                priceBeanGetMName = null;
                priceBeanGetTrendType = 0;
            }
            // Spec plus two spaces plus area: spec A1 and area B2 give "A1  B2"; string
            // concatenation turns a null spec or area into the text null.
            String priceBeanGetMSpecSpace = priceBeanGetMSpec + "  ";

            priceBeanGetTrendTypeLessThan0 = priceBeanGetTrendType < 0;

            // The day price may be null when the bean is null; it then reads as 0.
            masterDigit0PriceBeanGetDayPrice5PriceBeanGetDayPrice3 = TextFormat.formatDecimal(safeUnbox(priceBeanGetDayPrice));

            // A negative trend marks 0x20, zero or positive marks 0x10; 0x10 later picks between
            // the gray and rise colors.
            if ((dirtyFlags & 0x9L) != 0) {
                if (priceBeanGetTrendTypeLessThan0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            priceBeanGetMNameAndroidStringSpace = priceBeanGetMSpecSpace + priceBeanGetMArea;
            priceBeanGetMonthDiffRate = monthDiffRate;
        } else {
            // When the bean bits are clear these values are not applied, because the text block
            // uses the same 0x9 mask.
            priceBeanGetMName = null;
            priceBeanGetMNameAndroidStringSpace = null;
            masterDigit0PriceBeanGetDayPrice5PriceBeanGetDayPrice3 = null;
            priceBeanGetTrendTypeLessThan0 = false;
            priceBeanGetTrendType = 0;
        }

        // 0xc means this.mMarketPriceItem changed or a full rebind. Only this drives the row background.
        long marketPriceItemDirty = dirtyFlags & 0xcL;
        int mPriceLayoutAndroidColorColor4BgColor;
        if (marketPriceItemDirty != 0) {
            // rows alternate between a white and a green background
            boolean androidX_databindingViewDataBindingSafeUnboxMarketPriceItemACondition =
                    (this.mMarketPriceItem != null ? this.mMarketPriceItem.getAdapterPositionWrapper() : 0) % 2 == 0;
            if (marketPriceItemDirty != 0) {
                if (androidX_databindingViewDataBindingSafeUnboxMarketPriceItemACondition) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Example: position 3 gives bg_green, position 4 gives white, and a null holder counts
            // as position 0 and gives white.
            if (androidX_databindingViewDataBindingSafeUnboxMarketPriceItemACondition) {
                mPriceLayoutAndroidColorColor4BgColor = getColorFromResource(mPriceLayout, R.color.white);
            } else {
                mPriceLayoutAndroidColorColor4BgColor = getColorFromResource(mPriceLayout, R.color.bg_green);
            }
        } else {
            mPriceLayoutAndroidColorColor4BgColor = 0;
        }

        // 0x10 was set above only for a non-negative trend, so this block runs just for those:
        // trend 0 picks color666 and any positive trend picks rise.
        long trendDirty = dirtyFlags & 0x10L;
        int trendColorColor4Color;
        if (trendDirty != 0) {
            boolean priceBeanGetTrendTypeInt0 = priceBeanGetTrendType == 0;
            if (trendDirty != 0) {
                if (priceBeanGetTrendTypeInt0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            if (priceBeanGetTrendTypeInt0) {
                trendColorColor4Color = getColorFromResource(mTrendText, R.color.color666);
            } else {
                trendColorColor4Color = getColorFromResource(mTrendText, R.color.rise);
            }
        } else {
            trendColorColor4Color = 0;
        }

        long isRuleDirty = dirtyFlags & 0x200L;
        if (isRuleDirty != 0) {
            int priceBeanGetIsRule = this.mPriceBean != null ? this.mPriceBean.getIsRule() : 0;

            boolean priceBeanGetIsRuleInt1 = priceBeanGetIsRule == 1;
            if (isRuleDirty != 0) {
                if (priceBeanGetIsRuleInt1) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }

            if (priceBeanGetIsRuleInt1) {
                getColorFromResource(mNameText, R.color.theme);
            } else {
                getColorFromResource(mNameText, R.color.color666);
            }
        }

        long textDirty = dirtyFlags & 0x9L;
        int androidColorColorNameTextColorColor666ThemeColorColor666;
        int colorNameTextColorColor666ThemeColorColor666;
        if (textDirty != 0) {
            // A negative trend takes the fall color and otherwise the color chosen above: trend -2
            // gives fall, 0 gives color666 and 3 gives rise.
            androidColorColorNameTextColorColor666ThemeColorColor666 = priceBeanGetTrendTypeLessThan0
                    ? getColorFromResource(mTrendText, R.color.fall) : trendColorColor4Color;
            // The name text color is computed here from color666 under the same bean mask.
            colorNameTextColorColor666ThemeColorColor666 = getColorFromResource(mNameText, R.color.color666);
        } else {
            androidColorColorNameTextColorColor666ThemeColorColor666 = 0;
            colorNameTextColorColor666ThemeColorColor666 = 0;
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.mboundView0.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The color is converted to a drawable, and it is applied only when it was computed in
            // this pass under the 0xc mask.
            ViewBindingAdapter.setBackground(this.mPriceLayout, Converters.convertColorToDrawable(mPriceLayoutAndroidColorColor4BgColor));
        }
        if (textDirty != 0) {
            // All five text values and both colors are pushed together, matching the 0x9 mask
            // under which they were derived.
            TextViewBindingAdapter.setText(this.mNameText, priceBeanGetMName);
            this.mNameText.setTextColor(colorNameTextColorColor666ThemeColorColor666);
            TextViewBindingAdapter.setText(this.mPriceText, masterDigit0PriceBeanGetDayPrice5PriceBeanGetDayPrice3);
            TextViewBindingAdapter.setText(this.mTrendText, priceBeanGetMonthDiffRate);
            this.mTrendText.setTextColor(androidColorColorNameTextColorColor666ThemeColorColor666);
            TextViewBindingAdapter.setText(this.mAreaText, priceBeanGetMNameAndroidStringSpace);
        }
    }

    // Forwards a click on the card to the presenter together with the bound item.
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fields are read at click time, so the latest bean and presenter are used even before
        // a rebind runs. A null presenter makes the click do nothing, a null bean is passed on as
        // is, and sourceId and the view are not used.
        YouXuanPrice.ListYouXuanBean bean = this.mPriceBean;
        YouXuanPricePresenter3 priceDataLocal = this.mPriceData;

        boolean androidX_databindingViewDataBindingSafeUnboxPriceDataGetNull = (this.mPriceData) != (null);
        if (androidX_databindingViewDataBindingSafeUnboxPriceDataGetNull) {
            this.mPriceData.openPriceDetail(bean);
        }
    }
}
