/*
 * Fills a seller price-detail screen from two variables: a PriceDetailViewModel held in actions
 * and a QuotationBackPresenter held in viewModel. Setters and observable callbacks only OR bits
 * into mDirtyFlags under the object lock and ask for a rebind. executeBindings then takes and
 * clears those bits, tests masks to reread just the parts of the model each bit affects, and
 * writes text, images, visibilities and listeners. Four observables are tracked in registration
 * slots 0 to 3 (action state, empty flag, quotation, model), and onFieldChange routes their
 * changes to per-slot handlers. Taps on the three quotation images come back through onClick,
 * which asks the presenter to show the images.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.PublishPriceBuyModel;
import com.ralvavo.tdw.entity.SellerPublishPriceDetailBean;
import com.ralvavo.tdw.view.EmptyStateView;

import app.callback.ClickHandler;
import model.PriceDetailActions;
import model.PriceDetailViewModel;
import app.util2.BindingAdapters;
import app.util.PhoneFormatter;
import quotation.QuotationBackPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PriceDetailBinding2 extends SellerPublishPriceDetailBinding implements ClickHandler.ClickCallback {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout container;
    /**
     * The three handlers are created in the constructor with ids 1 to 3 and are attached to the
     * images only in a pass where bit 128 is set.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    /**
     * Bit map of pending work: 1 state, 2 empty flag, 4 whole quotation, 8 model or setActions, 16
     * presenter, 32 quotation backType, 64 model data, 128 full rebind. Higher bits are only added
     * to the local copy inside executeBindings, to record which branch a value took.
     */
    public long mDirtyFlags = -1;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final EmptyStateView emptyState;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final TextView packageTypeText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView priceUnitText;
    @NonNull
    public final TextView productPlaceText;
    @NonNull
    public final TextView inventoryPlaceText;
    @NonNull
    public final TextView billTypeText;
    @NonNull
    public final TextView qualityTypeText;
    @NonNull
    public final TextView sendSamplesText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView quotationInfoText;
    @NonNull
    public final TextView quotedLinkManText;
    @NonNull
    public final TextView quotedLinkTelText;

    static {
        // Views that are found by id rather than by a bound expression take array slots 29 to 32,
        // after the tagged views at 0 to 28; 33 below is the resulting array size.
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.ll_goTel, 30);
        sViewsWithIds.put(R.id.tv_please_contact_me, 31);
        sViewsWithIds.put(R.id.tv_look_again, 32);
    }

    public PriceDetailBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 33, sIncludes, sViewsWithIds));
    }

    /**
     * Only a whole-object change of showEmpty counts. It sets bit 2, which the 0x8a mask turns
     * into new visibilities for the content and empty views.
     */
    private boolean onChangeObservableFlag(ObservableBoolean observableBoolean, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * A whole-object change of the action state sets bit 1, which the 0x89 mask uses to pass the
     * state to the empty-state view again.
     */
    private boolean onChangePriceState(PriceDetailActions.ObservableActionState observableActionState, int i) {
        if (i != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * BR._all is the whole model (bit 8) and BR.data is a single field (bit 64). Both fall
     * inside the masks that reread the detail, so either refreshes the detail-derived text.
     */
    private boolean onChangeViewModel(PriceDetailViewModel priceDetailModel, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (i != BR.data) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
    }

    /**
     * BR._all marks the whole quotation (bit 4) and BR.backType a single field (bit 32). Only
     * bit 4 is part of the text mask 0xcc, while both are part of the id mask 0xec.
     */
    private boolean onChangeQuotation(SellerPublishPriceDetailBean.QuotationBean quotationBean, int i) {
        if (i == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i != BR.backType) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
    }

    // The callback id is the position of the tapped quotation image.
    @Override
    public final void onClick(int i, View view) {
        QuotationBackPresenter quotationBackPresenter;
        // Every branch needs the presenter, the model and its detail to be non-null, or the tap is
        // dropped. The quotation handed to showImages is not checked and may be null. Any id
        // outside 1 to 3 does nothing.
        if (i != 1) {
            if (i != 2) {
                if (i == 3 && (quotationBackPresenter = this.viewModel) != null) {
                    PriceDetailViewModel priceDetailModel2 = this.actions;
                    if (priceDetailModel2 != null) {
                        SellerPublishPriceDetailBean detail = priceDetailModel2.getDetail();
                        if (detail != null) {
                            quotationBackPresenter.showImages(detail.getQuotation(), 3);
                        }
                    }
                }
            } else if ((quotationBackPresenter = this.viewModel) != null) {
                PriceDetailViewModel priceDetailModel3 = this.actions;
                if (priceDetailModel3 != null) {
                    SellerPublishPriceDetailBean detail2 = priceDetailModel3.getDetail();
                    if (detail2 != null) {
                        quotationBackPresenter.showImages(detail2.getQuotation(), 2);
                    }
                }
            }
        } else if ((quotationBackPresenter = this.viewModel) != null) {
            PriceDetailViewModel priceDetailModel4 = this.actions;
            if (priceDetailModel4 != null) {
                SellerPublishPriceDetailBean detail3 = priceDetailModel4.getDetail();
                if (detail3 != null) {
                    quotationBackPresenter.showImages(detail3.getQuotation(), 1);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // BR.presenter stores the presenter and BR.viewModel stores the model. Other ids return
        // false, telling the caller the variable is not part of this layout. A value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.presenter == i) {
            setViewModel((QuotationBackPresenter) obj);
        } else if (BR.viewModel != i) {
            return false;
        } else {
            setActions((PriceDetailViewModel) obj);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 128 alone is enough for a full rebind, because every mask applied to the
            // external bits in executeBindings includes it.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // The first argument is the slot the observable was registered under with
        // updateRegistration. These numbers must match the calls in executeBindings and
        // setActions, or a change reaches the wrong handler and fails its cast.
        if (i == 0) {
            return onChangePriceState((PriceDetailActions.ObservableActionState) obj, i2);
        }
        if (i == 1) {
            return onChangeObservableFlag((ObservableBoolean) obj, i2);
        }
        if (i == 2) {
            return onChangeQuotation((SellerPublishPriceDetailBean.QuotationBean) obj, i2);
        }
        if (i != 3) {
            return false;
        }
        return onChangeViewModel((PriceDetailViewModel) obj, i2);
    }

    @Override
    public void setViewModel(@Nullable QuotationBackPresenter quotationBackPresenter) {
        // The presenter itself is not observed. Setting it only sets bit 16, so the
        // presenter-dependent labels, the send-samples text and the retry hookup (masks 0xd8,
        // 0xdc, 0x90) are recomputed.
        this.viewModel = quotationBackPresenter;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable PriceDetailViewModel priceDetailModel) {
        // Registers the new model in slot 3 before storing it, so its property changes arrive as
        // onFieldChange with slot 3.
        updateRegistration(3, priceDetailModel);
        this.actions = priceDetailModel;
        synchronized (this) {
            // Bit 8 is in every model-derived mask, so a new model recomputes all text,
            // visibilities and slot registrations.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being written therefore sets fresh bits and leads to another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuotationBackPresenter viewModel = this.viewModel;
        PriceDetailViewModel actions = this.actions;
        String sendSamplesString = null;
        SellerPublishPriceDetailBean.QuotationBean quotation = null;
        String imgUrl;
        String quantityString;
        String linkTelString;
        String qualityTypeString;
        String billTypeString;
        String imgUrl2;
        boolean emptyId;
        String inventoryPlaceName;
        String standard;
        String quotationInventoryPlaceName;
        String quotedLinkMan;
        String billTypeName;
        String qualityTypeName;
        int contentVisibility;
        int emptyVisibility;
        String materialsName;
        String productPlaceName;
        String imgUrl3;
        String pakageTypeName;
        String priceUnitString;
        String priceString;
        String payTypeName;
        String quotationProductPlaceName;
        String buyAmountString;
        String quotationInfo;
        PriceDetailActions.ObservableActionState state;
        // With none of the eight external bits set, all values fall to null or zero and every
        // write below is skipped.
        if ((0xffL & dirtyFlags) != 0L) {
            // The state is reread and re-registered in slot 0 on bits 1, 8 or 128. Re-registering
            // after a model change moves the listener from the old state object to the new one; a
            // null model registers nothing.
            if ((dirtyFlags & 0x89L) != 0L) {
                if (actions != null) {
                    state = actions.state;
                } else {
                    state = null;
                }
                updateRegistration(0, state);
            } else {
                state = null;
            }
            long showEmptyDirty = dirtyFlags & 0x8aL;
            if (showEmptyDirty != 0L) {
                ObservableBoolean showEmpty;
                if (actions != null) {
                    showEmpty = actions.showEmpty;
                } else {
                    showEmpty = null;
                }
                // Slot 1 tracks the showEmpty flag of the current model. A null model or null flag
                // counts as false.
                updateRegistration(1, showEmpty);
                boolean isShowEmpty;
                if (showEmpty != null) {
                    isShowEmpty = showEmpty.get();
                } else {
                    isShowEmpty = false;
                }
                if (showEmptyDirty != 0L) {
                    long flagsA;
                    long flagsB;
                    if (isShowEmpty) {
                        flagsA = dirtyFlags | 0x800L;
                        flagsB = 32768L;
                    } else {
                        flagsA = dirtyFlags | 0x400L;
                        flagsB = 16384L;
                    }
                    dirtyFlags = flagsA | flagsB;
                }
                // Example: showEmpty true gives content 8 (View.GONE) and the empty view 0
                // (View.VISIBLE); false gives the reverse, so exactly one of the two is shown.
                if (isShowEmpty) {
                    contentVisibility = 8;
                } else {
                    contentVisibility = 0;
                }
                if (!isShowEmpty) {
                    emptyVisibility = 8;
                } else {
                    emptyVisibility = 0;
                }
            } else {
                // These values are used only when bits 2, 8 and 128 are all unset, and then the
                // visibilities are not written.
                contentVisibility = 0;
                emptyVisibility = 0;
            }
            // The detail is read once for every mask that depends on it, which covers bits 4, 8,
            // 16, 32, 64 and 128.
            if ((dirtyFlags & 0xfcL) != 0L) {
                SellerPublishPriceDetailBean detail;
                if (actions != null) {
                    detail = actions.getDetail();
                } else {
                    detail = null;
                }
                // The buy block feeds the order labels (0xc8) and also the bill and quality
                // labels. Those labels depend on the presenter as well, so this block uses the
                // wider mask 0xd8.
                if ((dirtyFlags & 0xd8L) != 0L) {
                    PublishPriceBuyModel buy;
                    if (detail != null) {
                        buy = detail.getBuy();
                    } else {
                        buy = null;
                    }
                    if ((dirtyFlags & 0xc8L) != 0L) {
                        int amount;
                        String unit;
                        if (buy != null) {
                            productPlaceName = buy.getProductPlaceName();
                            unit = buy.getUnit();
                            materialsName = buy.getMaterialsName();
                            amount = buy.getAmount();
                            inventoryPlaceName = buy.getInventoryPlaceName();
                            standard = buy.getStandard();
                        } else {
                            unit = null;
                            materialsName = null;
                            productPlaceName = null;
                            inventoryPlaceName = null;
                            standard = null;
                            amount = 0;
                        }
                        // Example: amount 12 and unit "kg" give "12kg". With no buy the amount is
                        // 0, and a null unit is concatenated as the text "null".
                        buyAmountString = String.valueOf(amount) + unit;
                    } else {
                        buyAmountString = null;
                        materialsName = null;
                        productPlaceName = null;
                        inventoryPlaceName = null;
                        standard = null;
                    }
                    int billType;
                    int qualityType;
                    if (buy != null) {
                        billType = buy.getBillType();
                        qualityType = buy.getQualityType();
                    } else {
                        qualityType = 0;
                        billType = 0;
                    }
                    // Bill and quality codes become labels only through the presenter; without
                    // one, both labels are set to null.
                    if (viewModel != null) {
                        billTypeString = viewModel.getBillLabel(billType);
                        qualityTypeString = viewModel.getQualityStandardLabel(qualityType);
                    } else {
                        qualityTypeString = null;
                        billTypeString = null;
                    }
                } else {
                    qualityTypeString = null;
                    buyAmountString = null;
                    billTypeString = null;
                    materialsName = null;
                    productPlaceName = null;
                    inventoryPlaceName = null;
                    standard = null;
                }
                if (detail != null) {
                    quotation = detail.getQuotation();
                } else {
                    quotation = null;
                }
                // Slot 2 follows the current quotation, so its whole-object and backType changes
                // (bits 4 and 32) come back through onChangeQuotation. Passing null when there is
                // no detail leaves the slot empty.
                updateRegistration(2, quotation);
                // The id test decides which of the two quotation layouts shows. An empty or null
                // id marks 0x200 and 0x2000, and a non-empty one marks 0x100 and 0x1000; only the
                // latter two make the backType check below run.
                long idDirty = dirtyFlags & 0xecL;
                if (idDirty != 0L) {
                    emptyId = TextUtils.isEmpty(quotation != null ? quotation.getId() : null);
                    if (idDirty != 0L) {
                        if (emptyId) {
                            dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x100L | 0x1000L;
                        }
                    }
                } else {
                    emptyId = false;
                }
                if ((dirtyFlags & 0xccL) != 0L) {
                    double price;
                    int amount;
                    String quotedLinkTel;
                    String unit;
                    String priceUnit;
                    if (quotation != null) {
                        imgUrl = quotation.getImgUrl();
                        payTypeName = quotation.getPayTypeName();
                        imgUrl2 = quotation.getImgUrl2();
                        price = quotation.getPrice();
                        unit = quotation.getUnit();
                        quotationInfo = quotation.getQuotationInfo();
                        quotationInventoryPlaceName = quotation.getInventoryPlaceName();
                        quotedLinkMan = quotation.getQuotedLinkMan();
                        amount = quotation.getAmount();
                        priceUnit = quotation.getPriceUnit();
                        billTypeName = quotation.getBillTypeName();
                        quotationProductPlaceName = quotation.getProductPlaceName();
                        quotedLinkTel = quotation.getQuotedLinkTel();
                        imgUrl3 = quotation.getImgUrl3();
                        pakageTypeName = quotation.getPakageTypeName();
                        qualityTypeName = quotation.getQualityTypeName();
                    } else {
                        // A missing quotation yields price 0.0 and amount 0, so the price and
                        // quantity views still get text built from those zeros.
                        unit = null;
                        quotationInfo = null;
                        imgUrl = null;
                        payTypeName = null;
                        imgUrl2 = null;
                        quotationInventoryPlaceName = null;
                        quotedLinkMan = null;
                        billTypeName = null;
                        quotationProductPlaceName = null;
                        quotedLinkTel = null;
                        imgUrl3 = null;
                        pakageTypeName = null;
                        qualityTypeName = null;
                        priceUnit = null;
                        price = 0.0;
                        amount = 0;
                    }
                    // The price is formatted through the format2decimal string resource. The unit
                    // text is the publish_price_unit_prefix resource followed by priceUnit, which
                    // prints as "null" when the quotation has none. Example: amount 3 and unit "t"
                    // give the quantity "3t".
                    priceString = String.format(priceText.getResources().getString(R.string.format2decimal), Double.valueOf(price));
                    String amountString = String.valueOf(amount);
                    priceUnitString = priceUnitText.getResources().getString(R.string.publish_price_unit_prefix) + priceUnit;
                    linkTelString = PhoneFormatter.format(quotedLinkTel);
                    quantityString = amountString + unit;
                } else {
                    quantityString = null;
                    priceString = null;
                    priceUnitString = null;
                    linkTelString = null;
                    imgUrl = null;
                    payTypeName = null;
                    imgUrl2 = null;
                    quotationInventoryPlaceName = null;
                    quotedLinkMan = null;
                    billTypeName = null;
                    quotationProductPlaceName = null;
                    imgUrl3 = null;
                    pakageTypeName = null;
                    qualityTypeName = null;
                    quotationInfo = null;
                }
                // The send-samples label needs both the quotation flag and the presenter, hence
                // mask 0xdc. With no presenter, sendSamplesString stays null.
                if ((dirtyFlags & 0xdcL) != 0L) {
                    int isSendSamples = quotation != null ? quotation.getIsSendSamples() : 0;
                    if (viewModel != null) {
                        sendSamplesString = viewModel.getIsSendSamplesLabel(isSendSamples);
                    }
                }
            } else {
                // No detail-related bit is set, so these defaults are never written: each write
                // below that uses them is gated by a mask inside 0xfc.
                pakageTypeName = null;
                quantityString = null;
                quotationProductPlaceName = null;
                priceString = null;
                linkTelString = null;
                payTypeName = null;
                quotedLinkMan = null;
                priceUnitString = null;
                imgUrl3 = null;
                imgUrl2 = null;
                quotationInfo = null;
                quotationInventoryPlaceName = null;
                imgUrl = null;
                productPlaceName = null;
                buyAmountString = null;
                materialsName = null;
                sendSamplesString = null;
                billTypeName = null;
                inventoryPlaceName = null;
                standard = null;
                qualityTypeName = null;
                qualityTypeString = null;
                billTypeString = null;
                emptyId = false;
            }
        } else {
            // Reached when no external bit is set; no view is written in that case.
            pakageTypeName = null;
            quantityString = null;
            quotationProductPlaceName = null;
            priceString = null;
            linkTelString = null;
            payTypeName = null;
            quotedLinkMan = null;
            priceUnitString = null;
            imgUrl3 = null;
            imgUrl2 = null;
            quotationInfo = null;
            quotationInventoryPlaceName = null;
            imgUrl = null;
            productPlaceName = null;
            buyAmountString = null;
            materialsName = null;
            sendSamplesString = null;
            state = null;
            billTypeName = null;
            inventoryPlaceName = null;
            standard = null;
            qualityTypeName = null;
            qualityTypeString = null;
            billTypeString = null;
            emptyVisibility = 0;
            contentVisibility = 0;
            emptyId = false;
        }
        int notBackedVisibility;
        int backedVisibility;
        // backType is read only when the id is non-empty, that is when 0x100 or 0x1000 was set in
        // this pass. Each visibility becomes View.GONE (8) in one case: notBackedVisibility when
        // backType is non-zero, backedVisibility when backType is zero.
        if ((dirtyFlags & 0x1100L) != 0L) {
            int backTypeZero;
            if ((quotation != null ? quotation.getBackType() : 0) == 0) {
                backTypeZero = 1;
            } else {
                backTypeZero = 0;
            }
            if ((dirtyFlags & 0x100L) != 0L) {
                dirtyFlags |= backTypeZero != 0 ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                dirtyFlags |= backTypeZero != 0 ? 524288L : 262144L;
            }
            notBackedVisibility = (dirtyFlags & 0x100L) != 0L && backTypeZero == 0 ? 8 : 0;
            backedVisibility = (dirtyFlags & 0x1000L) != 0L && backTypeZero != 0 ? 8 : 0;
        } else {
            backedVisibility = 0;
            notBackedVisibility = 0;
        }
        long layoutDirty = dirtyFlags & 0xecL;
        int layout2Visibility;
        int layout3Visibility;
        if (layoutDirty != 0L) {
            // The resulting cases are: an empty id shows layout2 and hides layout3; a non-empty id
            // with backType 0 hides layout2 and shows layout3; a non-empty id with any other
            // backType shows layout2 and hides layout3.
            layout2Visibility = emptyId ? 0 : backedVisibility;
            layout3Visibility = emptyId ? 8 : notBackedVisibility;
        } else {
            layout2Visibility = 0;
            layout3Visibility = 0;
        }
        // Quotation images and text are written together on bits 4, 8, 64 or 128; a change to
        // backType alone (bit 32) skips them.
        if ((dirtyFlags & 0xccL) != 0L) {
            BindingAdapters.loadImage(icon1, imgUrl);
            BindingAdapters.loadImage(icon2, imgUrl2);
            BindingAdapters.loadImage(icon3, imgUrl3);
            TextViewBindingAdapter.setText(payTypeText, payTypeName);
            TextViewBindingAdapter.setText(packageTypeText, pakageTypeName);
            TextViewBindingAdapter.setText(quotationInfoText, quotationInfo);
            TextViewBindingAdapter.setText(quotedLinkManText, quotedLinkMan);
            TextViewBindingAdapter.setText(quotedLinkTelText, linkTelString);
            TextViewBindingAdapter.setText(priceText, priceString);
            TextViewBindingAdapter.setText(priceUnitText, priceUnitString);
            TextViewBindingAdapter.setText(quantityText, quantityString);
            TextViewBindingAdapter.setText(productPlaceText, quotationProductPlaceName);
            TextViewBindingAdapter.setText(inventoryPlaceText, quotationInventoryPlaceName);
            TextViewBindingAdapter.setText(billTypeText, billTypeName);
            TextViewBindingAdapter.setText(qualityTypeText, qualityTypeName);
        }
        // Set only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0L) {
            icon1.setOnClickListener(mCallback1);
            icon2.setOnClickListener(mCallback2);
            icon3.setOnClickListener(mCallback3);
            BindingAdapters.setTextStyle(label1, true);
        }
        if (layoutDirty != 0L) {
            layout2.setVisibility(layout2Visibility);
            layout3.setVisibility(layout3Visibility);
        }
        if ((dirtyFlags & 0x8aL) != 0L) {
            contentLayout.setVisibility(contentVisibility);
            emptyState.setVisibility(emptyVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            // The state goes to the empty view whenever bit 1, 8 or 128 is set, and it is null
            // when there is no model.
            BindingAdapters.setEmptyState(emptyState, state);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            // The presenter is handed to the empty view only on a new presenter or a full rebind.
            BindingAdapters.setRetryPresenter(emptyState, viewModel);
        }
        if ((dirtyFlags & 0xdcL) != 0L) {
            TextViewBindingAdapter.setText(sendSamplesText, sendSamplesString);
        }
        // These are the order fields from the buy block. The bill and quality labels are written
        // separately because they also change with the presenter.
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(label2, standard);
            TextViewBindingAdapter.setText(label3, materialsName);
            TextViewBindingAdapter.setText(label6, buyAmountString);
            TextViewBindingAdapter.setText(label7, productPlaceName);
            TextViewBindingAdapter.setText(label8, inventoryPlaceName);
        }
        if ((dirtyFlags & 0xd8L) != 0L) {
            TextViewBindingAdapter.setText(label4, qualityTypeString);
            TextViewBindingAdapter.setText(label5, billTypeString);
        }
    }

    public PriceDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Four is the number of observable slots. The parent fields take their views by array
        // index, and each tagged view then has the tag cleared that mapBindings used to find it.
        // The click handlers are built before invalidateAll so that the first pass, which carries
        // bit 128, can attach them.
        super(dataBindingComponent, view, 4, (ImageView) objArr[12], (ImageView) objArr[13], (ImageView) objArr[14], (LinearLayout) objArr[30], (LinearLayout) objArr[27], (LinearLayout) objArr[26], (Toolbar) objArr[29], (TextView) objArr[18], (TextView) objArr[20], (TextView) objArr[19], (RoundTextView) objArr[32], (TextView) objArr[25], (TextView) objArr[23], (TextView) objArr[21], (TextView) objArr[22], (RoundTextView) objArr[31], (TextView) objArr[24]);
        this.icon1.setTag(null);
        this.icon2.setTag(null);
        this.icon3.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.container = (LinearLayout) objArr[0];
        this.container.setTag(null);
        this.contentLayout = (LinearLayout) objArr[1];
        this.contentLayout.setTag(null);
        this.payTypeText = (TextView) objArr[10];
        this.payTypeText.setTag(null);
        this.packageTypeText = (TextView) objArr[11];
        this.packageTypeText.setTag(null);
        this.quotationInfoText = (TextView) objArr[15];
        this.quotationInfoText.setTag(null);
        this.quotedLinkManText = (TextView) objArr[16];
        this.quotedLinkManText.setTag(null);
        this.quotedLinkTelText = (TextView) objArr[17];
        this.quotedLinkTelText.setTag(null);
        this.priceText = (TextView) objArr[2];
        this.priceText.setTag(null);
        this.emptyState = (EmptyStateView) objArr[28];
        this.emptyState.setTag(null);
        this.priceUnitText = (TextView) objArr[3];
        this.priceUnitText.setTag(null);
        this.quantityText = (TextView) objArr[4];
        this.quantityText.setTag(null);
        this.productPlaceText = (TextView) objArr[5];
        this.productPlaceText.setTag(null);
        this.inventoryPlaceText = (TextView) objArr[6];
        this.inventoryPlaceText.setTag(null);
        this.billTypeText = (TextView) objArr[7];
        this.billTypeText.setTag(null);
        this.qualityTypeText = (TextView) objArr[8];
        this.qualityTypeText.setTag(null);
        this.sendSamplesText = (TextView) objArr[9];
        this.sendSamplesText.setTag(null);
        this.label1.setTag(null);
        this.label2.setTag(null);
        this.label3.setTag(null);
        this.label4.setTag(null);
        this.label5.setTag(null);
        this.label6.setTag(null);
        this.label7.setTag(null);
        this.label8.setTag(null);
        setRootTag(view);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        this.mCallback3 = new ClickHandler(this, 3);
        invalidateAll();
    }
}
