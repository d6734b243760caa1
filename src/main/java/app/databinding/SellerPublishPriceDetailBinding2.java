/*
 * Binds a seller's published price detail screen, filling its views from a detail model that holds
 * a buy request and a quotation, plus a presenter that supplies labels and handles actions.
 * Setters and observable callbacks only set bits in mDirtyFlags under the instance lock and ask
 * for a rebind. executeBindings later takes and clears those bits, recomputes only the values
 * whose bit mask overlaps them, and writes those values to the views. Four observable slots are
 * tracked: the action state, the samples flag, the quotation and the detail model itself. The
 * observers are re-registered during binding, so they follow whatever objects the current model
 * holds. Clicks arrive through ClickHandler listeners, each carrying a source id that onClick
 * switches on to reach the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.PublishPriceBuyModel;
import com.ralvavo.tdw.entity.SellerPublishPriceDetailBean;
import com.ralvavo.tdw.view.EmptyStateView;

import app.util2.BindingAdapters;
import app.util.PhoneFormatter;
import androidx.databinding.DataBindingComponent;
import app.callback.ClickHandler;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import quotation.MyPublishPriceDetailPresenter;
import model.PriceDetailActions.ObservableActionState;
import model.PriceDetailViewModel;

/**
 * Extends the layout's base binding, which receives the views passed to its constructor (images,
 * buttons, label texts) and the mViewModel and mActionModel fields. This class adds the remaining
 * views as final fields and acts as the callback target of its own ClickHandler listeners.
 */
public class SellerPublishPriceDetailBinding2 extends ActivityMyPublishPriceDetailBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by binding
     * tag; slots 35, 36 and 37 are later passed to the base class as the toolbar, tip layout and
     * close-tip image.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 35);
        sViewsWithIds.put(R.id.ll_tip, 36);
        sViewsWithIds.put(R.id.iv_closeTip, 37);
    }

    /**
     * Pending-change bits, always read and written inside synchronized(this): 0x1 action state,
     * 0x2 samples flag, 0x4 quotation, 0x8 action model, 0x10 presenter, 0x20 quotation back type,
     * 0x40 detail data, 0x80 full rebind. The field starts at -1, which sets every bit, until the
     * constructor's invalidateAll replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView productPlaceText;
    @NonNull
    public final TextView inventoryPlaceText;
    @NonNull
    public final TextView billTypeText;
    @NonNull
    public final TextView qualityTypeText;
    @NonNull
    public final TextView saleSampleText;
    @NonNull
    public final TextView payTypeText;
    @NonNull
    public final TextView packageTypeText;
    @NonNull
    public final TextView quotationInfoText;
    @NonNull
    public final TextView quotedLinkManText;
    @NonNull
    public final TextView quotedLinkTelText;
    @NonNull
    public final ImageView noBackIcon;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final TextView backTypeText;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final TextView backInfoText;
    @NonNull
    public final LinearLayout backTypeLayout;
    @NonNull
    public final LinearLayout pickupLayout;
    @NonNull
    public final TextView linkManText;
    @NonNull
    public final EmptyStateView emptyStateView;
    @NonNull
    public final TextView priceText;
    /**
     * Click listeners are built once in the constructor. The number in each field name does not
     * match the source id it carries; for example, mCallback68 carries id 3, which opens the
     * fourth image.
     */
    @Nullable
    public final View.OnClickListener mCallback65;
    @Nullable
    public final View.OnClickListener mCallback64;
    @Nullable
    public final View.OnClickListener mCallback67;
    @Nullable
    public final View.OnClickListener mCallback66;
    @Nullable
    public final View.OnClickListener mCallback68;

    /**
     * Walks the root view tree with mapBindings into a 38-slot array, then hands that array to the
     * main constructor.
     */
    public SellerPublishPriceDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    public SellerPublishPriceDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, and the registration ids 0 to 3 used below must
        // stay within it. The array positions passed here and below must match the layout's own
        // slot numbering, or the casts fail or pick the wrong view.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[37]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[20]
                , (android.widget.LinearLayout) bindings[36]
                , (androidx.appcompat.widget.Toolbar) bindings[35]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (com.flyco.roundview.RoundTextView) bindings[33]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (com.flyco.roundview.RoundTextView) bindings[32]
                , (android.widget.TextView) bindings[7]);
        // Each view's tag is cleared once the view has been taken from the array, since the tag
        // was only needed for mapBindings to find the view.
        this.secondImage.setTag(null);
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        // Slot 0 is the layout root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.quantityText = (android.widget.TextView) bindings[10];
        this.quantityText.setTag(null);
        this.productPlaceText = (android.widget.TextView) bindings[11];
        this.productPlaceText.setTag(null);
        this.inventoryPlaceText = (android.widget.TextView) bindings[12];
        this.inventoryPlaceText.setTag(null);
        this.billTypeText = (android.widget.TextView) bindings[13];
        this.billTypeText.setTag(null);
        this.qualityTypeText = (android.widget.TextView) bindings[14];
        this.qualityTypeText.setTag(null);
        this.saleSampleText = (android.widget.TextView) bindings[15];
        this.saleSampleText.setTag(null);
        this.payTypeText = (android.widget.TextView) bindings[16];
        this.payTypeText.setTag(null);
        this.packageTypeText = (android.widget.TextView) bindings[17];
        this.packageTypeText.setTag(null);
        this.quotationInfoText = (android.widget.TextView) bindings[21];
        this.quotationInfoText.setTag(null);
        this.quotedLinkManText = (android.widget.TextView) bindings[22];
        this.quotedLinkManText.setTag(null);
        this.quotedLinkTelText = (android.widget.TextView) bindings[23];
        this.quotedLinkTelText.setTag(null);
        this.noBackIcon = (android.widget.ImageView) bindings[24];
        this.noBackIcon.setTag(null);
        this.backIcon = (android.widget.ImageView) bindings[25];
        this.backIcon.setTag(null);
        this.backTypeText = (android.widget.TextView) bindings[26];
        this.backTypeText.setTag(null);
        this.tipLayout = (LinearLayout)bindings[27];
        this.tipLayout.setTag(null);
        this.backInfoText = (android.widget.TextView) bindings[28];
        this.backInfoText.setTag(null);
        this.backTypeLayout = (android.widget.LinearLayout) bindings[29];
        this.backTypeLayout.setTag(null);
        this.pickupLayout = (android.widget.LinearLayout) bindings[30];
        this.pickupLayout.setTag(null);
        this.linkManText = (android.widget.TextView) bindings[31];
        this.linkManText.setTag(null);
        this.emptyStateView = (com.ralvavo.tdw.view.EmptyStateView) bindings[34];
        this.emptyStateView.setTag(null);
        this.priceText = (android.widget.TextView) bindings[9];
        this.priceText.setTag(null);
        // These views were assigned by the base constructor; their tags are cleared the same way.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.primaryButton.setTag(null);
        this.labelText1.setTag(null);
        this.labelText2.setTag(null);
        this.labelText3.setTag(null);
        this.valueText.setTag(null);
        this.secondaryButton.setTag(null);
        this.footerText.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback65 = new ClickHandler(this, 2);
        mCallback64 = new ClickHandler(this, 1);
        mCallback67 = new ClickHandler(this, 5);
        mCallback66 = new ClickHandler(this, 4);
        mCallback68 = new ClickHandler(this, 3);
        // Forces the first pass to do a full bind, which is the only pass that attaches the click
        // listeners, because that step requires bit 0x80.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x80 rather than ORing it in. 0x80 lies inside every mask
     * that executeBindings tests, so the next pass recomputes every value and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * True while any change bit is waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }

    /**
     * BR.presenter goes to setViewModel and BR.viewModel goes to setActionModel. A value of the
     * wrong type throws ClassCastException at the cast. Any other id is ignored, and false is
     * returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            if (BR.presenter == variableId) {
                setViewModel((MyPublishPriceDetailPresenter) variable);
            }
            else if (BR.viewModel == variableId) {
                setActionModel((PriceDetailViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * The presenter is not registered as an observable, so only explicit calls here trigger its
     * rebind. Bit 0x10 reaches masks 0xfc, 0xd8, 0xdc and 0x90. The pass therefore recomputes the
     * bill and quality labels, the samples label and the retry presenter, but not the plain buy or
     * quotation texts.
     */
    @Override
    public void setViewModel(@Nullable MyPublishPriceDetailPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Moves the slot 3 observer to the new model before storing it, so onDetailChange follows the
     * current object. Bit 0x8 sits in every detail mask and in 0x89 and 0x8a. A new model
     * therefore rebinds everything except the listeners (0x80 only) and the retry presenter
     * (0x90).
     */
    @Override
    public void setActionModel(@Nullable PriceDetailViewModel ActionModel) {
        this.updateRegistration(3, ActionModel);
        this.mActionModel = ActionModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The slot numbers match the updateRegistration calls in executeBindings and setActionModel.
     * Returning true tells the binding that a rebind is needed, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onActionsChange((ObservableActionState) object, fieldId);
            case 1 :
                return onSampleFlagChange((ObservableBoolean) object, fieldId);
            case 2 :
                return onQuotationChange((SellerPublishPriceDetailBean.QuotationBean) object, fieldId);
            case 3 :
                return onDetailChange((PriceDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Any change to the flag sets 0x2. The only mask holding 0x2 is 0x8a, so only the scroll view
     * and empty state visibilities are rebound.
     */
    private boolean onSampleFlagChange(ObservableBoolean SampleFlag, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x1 appears only in mask 0x89, so a state change touches just the empty state view.
     */
    private boolean onActionsChange(ObservableActionState Actions, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change sets the same bit as setActionModel, so it causes the same wide
     * rebind. Field ids other than BR._all and BR.data are ignored.
     */
    private boolean onDetailChange(PriceDetailViewModel Detail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // Field id BR.data marks the detail as changed. It sets 0x40, which is in the
            // detail-derived masks (0xfc, 0xd8, 0xc8, 0xec, 0xcc, 0xdc) but not in 0x89 or 0x8a,
            // so the state and samples-flag paths are left alone.
            case BR.data: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-object change sets 0x4, which falls inside masks 0xfc, 0xec, 0xcc and 0xdc. The
     * result refreshes the back type visibilities, the quotation texts and images, and the samples
     * label.
     */
    private boolean onQuotationChange(SellerPublishPriceDetailBean.QuotationBean Quotation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Field id BR.backType sets 0x20. Of the masks, only 0xec contains it, so only the back-type
            // visibilities and the icons are refreshed.
            case BR.backType: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the models, derives display values only for dirty groups, and writes each group to its
     * views under the same mask it was computed with. Extra high bits are ORed into the local copy
     * along the way to steer later steps within this pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPublishPriceDetailPresenter viewModelLocal = this.mViewModel;
        PriceDetailViewModel actionModelLocal = this.mActionModel;
        // These start with defaults because only some paths assign them. buyQualityType stays 0
        // when there is no buy object, and sendSamplesLabel stays null when there is no presenter.
        int buyQualityType = 0;
        String sendSamplesLabel = null;
        SellerPublishPriceDetailBean.QuotationBean detailQuotation = null;
        String priceWithUnit;
        String billTypeLabel;
        int pickupLayoutVisibility;
        String buyInventoryPlaceName;
        String buyProductPlaceName;
        String buyMaterialsName;
        String buyLinkManWithTel;
        String quotationBillTypeName;
        String quotationImgUrl2;
        String buyAmountWithUnit;
        String quotationInventoryPlaceName;
        String quotationBackInfo;
        String quotationPakageTypeName;
        String quotationQualityTypeName;
        String qualityTypeLabel;
        int backTypeLayoutVisibility;
        int primaryButtonVisibility;
        int emptyStateVisibility;
        String buyStandard;
        int scrollViewVisibility;
        String quotationImgUrl;
        String quotationPayTypeName;
        String quotationBackTypeName;
        String quotationAmountWithUnit;
        String formattedQuotedLinkTel;
        String quotationImgUrl3;
        int backTypeIsTwo;
        String quotationProductPlaceName;
        ObservableActionState state;
        String quotedLinkMan;
        String quotationInfo;
        int tipVisibility;
        // Values outside a dirty group get placeholder 0 or null. They are never written, because
        // each write step below uses the same mask as the computation.
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0x89 covers a state change, a new model or a full rebind. Slot 0 is
            // re-registered to the model's current state, or to null without a model, so later
            // state changes call onActionsChange.
            if ((dirtyFlags & 0x89L) != 0) {
                if (this.mActionModel != null) {
                    state = this.mActionModel.state;
                } else {
                    state = null;
                }
                updateRegistration(0, state);
            } else {
                state = null;
            }
            // Slot 1 is re-registered to the current samples flag, so its changes reach
            // onSampleFlagChange.
            long samplesFlagDirty = dirtyFlags & 0x8aL;
            if (samplesFlagDirty != 0) {
                ObservableBoolean samplesFlag;
                if (this.mActionModel != null) {
                    samplesFlag = this.mActionModel.samplesFlag;
                } else {
                    samplesFlag = null;
                }
                updateRegistration(1, samplesFlag);
                boolean samplesFlagValue;
                if (samplesFlag != null) {
                    samplesFlagValue = samplesFlag.get();
                } else {
                    // A missing flag counts as false, which keeps the content visible and the
                    // empty state hidden.
                    samplesFlagValue = false;
                }
                if (samplesFlagDirty != 0) {
                    if(samplesFlagValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // a set flag shows the empty state in place of the content
                scrollViewVisibility = samplesFlagValue ? View.GONE : View.VISIBLE;
                emptyStateVisibility = samplesFlagValue ? View.VISIBLE : View.GONE;
            } else {
                scrollViewVisibility = 0;
                emptyStateVisibility = 0;
            }
            // The detail object is read once here and shared by the buy, back type, quotation and
            // samples label steps below.
            if ((dirtyFlags & 0xfcL) != 0) {
                SellerPublishPriceDetailBean detail;
                if (this.mActionModel != null) {
                    detail = this.mActionModel.getDetail();
                } else {
                    detail = null;
                }
                // The presenter turns the buy bill type and quality type into labels. Without a
                // buy object both codes are passed as 0, and without a presenter both labels are
                // null.
                if ((dirtyFlags & 0xd8L) != 0) {
                    PublishPriceBuyModel detailBuy;
                    if (detail != null) {
                        detailBuy = detail.getBuy();
                    } else {
                        detailBuy = null;
                    }
                    int buyBillType;
                    if (detailBuy != null) {
                        buyBillType = detailBuy.getBillType();
                        buyQualityType = detailBuy.getQualityType();
                    } else {
                        buyBillType = 0;
                    }
                    if (this.mViewModel != null) {
                        billTypeLabel = this.mViewModel.getBillLabel(buyBillType);
                        qualityTypeLabel = this.mViewModel.getQualityStandardLabel(buyQualityType);
                    } else {
                        qualityTypeLabel = null;
                        billTypeLabel = null;
                    }
                    // Mask 0xc8 covers a new model, a detail change or a full rebind, and it is
                    // the only mask that writes the buy texts.
                    if ((dirtyFlags & 0xc8L) != 0) {
                        int buyAmount;
                        String buyLinkTel;
                        String buyUnit;
                        String buyLinkMan;
                        if (detailBuy != null) {
                            buyAmount = detailBuy.getAmount();
                            buyInventoryPlaceName = detailBuy.getInventoryPlaceName();
                            buyProductPlaceName = detailBuy.getProductPlaceName();
                            buyUnit = detailBuy.getUnit();
                            buyLinkMan = detailBuy.getLinkMan();
                            buyMaterialsName = detailBuy.getMaterialsName();
                            buyLinkTel = detailBuy.getLinkTel();
                            buyStandard = detailBuy.getStandard();
                        } else {
                            buyUnit = null;
                            buyLinkMan = null;
                            buyStandard = null;
                            buyInventoryPlaceName = null;
                            buyProductPlaceName = null;
                            buyMaterialsName = null;
                            buyLinkTel = null;
                            buyAmount = 0;
                        }
                        // Combines pieces into the displayed strings. For example, amount 12 and
                        // unit "t" give "12t", and the contact line is the link man, then the
                        // spaceStr resource, then the formatted phone number.
                        String buyAmountText = String.valueOf(buyAmount);
                        String buyLinkManWithSpace = buyLinkMan + linkManText.getResources().getString(R.string.spaceStr);
                        String formattedBuyLinkTel = PhoneFormatter.format(buyLinkTel);
                        buyAmountWithUnit = buyAmountText + buyUnit;
                        buyLinkManWithTel = buyLinkManWithSpace + formattedBuyLinkTel;
                    } else {
                        buyLinkManWithTel = null;
                        buyAmountWithUnit = null;
                        buyStandard = null;
                        buyInventoryPlaceName = null;
                        buyProductPlaceName = null;
                        buyMaterialsName = null;
                    }
                } else {
                    buyLinkManWithTel = null;
                    buyAmountWithUnit = null;
                    qualityTypeLabel = null;
                    buyStandard = null;
                    billTypeLabel = null;
                    buyInventoryPlaceName = null;
                    buyProductPlaceName = null;
                    buyMaterialsName = null;
                }
                // Slot 2 is re-registered to the current quotation on every detail-related pass.
                // This lets onQuotationChange follow the quotation object even when the detail
                // swaps it.
                if (detail != null) {
                    detailQuotation = detail.getQuotation();
                } else {
                    detailQuotation = null;
                }
                updateRegistration(2, detailQuotation);
                // Mask 0xec also holds 0x20, so a back type change alone reaches this step. A
                // missing quotation counts as back type 0.
                long backTypeDirty = dirtyFlags & 0xecL;
                if (backTypeDirty != 0) {
                    int backType;
                    if (detailQuotation != null) {
                        backType = detailQuotation.getBackType();
                    } else {
                        backType = 0;
                    }
                    int backTypeIsZero;
                    if (backType == 0) {
                        backTypeIsZero = 1;
                    } else {
                        backTypeIsZero = 0;
                    }
                    if (backType == 2) {
                        backTypeIsTwo = 1;
                    } else {
                        backTypeIsTwo = 0;
                    }
                    int backTypeIsOne;
                    if (backType == 1) {
                        backTypeIsOne = 1;
                    } else {
                        backTypeIsOne = 0;
                    }
                    if (backTypeDirty != 0) {
                        if(backTypeIsZero != 0) {
                                dirtyFlags |= 0x2000000L;
                        } else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    // Only 0x800 and 0x2000, set when the back type is 2, are read later, by the
                    // icon step's 0x2800 test. That makes the icon computation depend on the back
                    // type being 2.
                    if((dirtyFlags & 0xecL) != 0) {
                        if(backTypeIsTwo != 0) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        } else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0xecL) != 0) {
                        if(backTypeIsOne != 0) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x8000000L;
                        } else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    // Back type 0 hides backTypeLayout and tip and shows pickup. Type 1 shows
                    // backTypeLayout and tip and sets pickup INVISIBLE, so it keeps its space.
                    // Type 2 shows backTypeLayout and the primary button and hides tip. The
                    // primary button is shown for type 2 only.
                    backTypeLayoutVisibility = backTypeIsZero != 0 ? View.GONE : View.VISIBLE;
                    primaryButtonVisibility = backTypeIsTwo != 0 ? View.VISIBLE : View.GONE;
                    pickupLayoutVisibility = backTypeIsOne != 0 ? View.INVISIBLE : View.VISIBLE;
                    if (backTypeIsOne != 0) {
                        tipVisibility = View.VISIBLE;
                    } else {
                        tipVisibility = View.GONE;
                    }
                } else {
                    tipVisibility = 0;
                    backTypeIsTwo = 0;
                    backTypeLayoutVisibility = 0;
                    primaryButtonVisibility = 0;
                    pickupLayoutVisibility = 0;
                }
                // Mask 0xcc covers a quotation change, a new model, a detail change or a full
                // rebind. A missing quotation leaves every text null and the numbers at 0.
                if ((dirtyFlags & 0xccL) != 0) {
                    double quotationPrice;
                    String quotedLinkTel;
                    int quotationAmount;
                    String quotationPriceUnit;
                    String quotationUnit;
                    if (detailQuotation != null) {
                        quotationPrice = detailQuotation.getPrice();
                        quotedLinkMan = detailQuotation.getQuotedLinkMan();
                        quotationPriceUnit = detailQuotation.getPriceUnit();
                        quotationBillTypeName = detailQuotation.getBillTypeName();
                        quotedLinkTel = detailQuotation.getQuotedLinkTel();
                        quotationImgUrl = detailQuotation.getImgUrl();
                        quotationPayTypeName = detailQuotation.getPayTypeName();
                        quotationBackTypeName = detailQuotation.getBackTypeName();
                        quotationImgUrl2 = detailQuotation.getImgUrl2();
                        quotationUnit = detailQuotation.getUnit();
                        quotationInfo = detailQuotation.getQuotationInfo();
                        quotationInventoryPlaceName = detailQuotation.getInventoryPlaceName();
                        quotationBackInfo = detailQuotation.getBackInfo();
                        quotationAmount = detailQuotation.getAmount();
                        quotationProductPlaceName = detailQuotation.getProductPlaceName();
                        quotationImgUrl3 = detailQuotation.getImgUrl3();
                        quotationPakageTypeName = detailQuotation.getPakageTypeName();
                        quotationQualityTypeName = detailQuotation.getQualityTypeName();
                    } else {
                        quotationPriceUnit = null;
                        quotationUnit = null;
                        quotedLinkMan = null;
                        quotationBillTypeName = null;
                        quotedLinkTel = null;
                        quotationImgUrl = null;
                        quotationPayTypeName = null;
                        quotationBackTypeName = null;
                        quotationImgUrl2 = null;
                        quotationInfo = null;
                        quotationInventoryPlaceName = null;
                        quotationBackInfo = null;
                        quotationProductPlaceName = null;
                        quotationImgUrl3 = null;
                        quotationPakageTypeName = null;
                        quotationQualityTypeName = null;
                        quotationPrice = 0.0;
                        quotationAmount = 0;
                    }
                    // The price is formatted through the format2decimal string resource with the
                    // value boxed as a Double. The publish_price_unit_prefix resource and then the
                    // quotation's price unit are appended after it.
                    String formattedPrice = String.format(priceText.getResources().getString(R.string.format2decimal),
                            Double.valueOf(quotationPrice));
                    formattedQuotedLinkTel = PhoneFormatter.format(quotedLinkTel);
                    String quotationAmountText = String.valueOf(quotationAmount);
                    String priceWithPrefix = formattedPrice + priceText.getResources().getString(R.string.publish_price_unit_prefix);
                    // For example, amount 3 and unit "t" give "3t" for the quantity text.
                    quotationAmountWithUnit = quotationAmountText + quotationUnit;
                    priceWithUnit = priceWithPrefix + quotationPriceUnit;
                } else {
                    priceWithUnit = null;
                    quotationAmountWithUnit = null;
                    formattedQuotedLinkTel = null;
                    quotedLinkMan = null;
                    quotationBillTypeName = null;
                    quotationImgUrl = null;
                    quotationPayTypeName = null;
                    quotationBackTypeName = null;
                    quotationImgUrl2 = null;
                    quotationInfo = null;
                    quotationInventoryPlaceName = null;
                    quotationBackInfo = null;
                    quotationProductPlaceName = null;
                    quotationImgUrl3 = null;
                    quotationPakageTypeName = null;
                    quotationQualityTypeName = null;
                }
                // The presenter maps the quotation's send-samples code to a label, with a missing
                // quotation passing 0. This mask includes 0x10, so swapping the presenter relabels
                // the field.
                if ((dirtyFlags & 0xdcL) != 0) {
                    int isSendSamples = detailQuotation != null ? detailQuotation.getIsSendSamples() : 0;
                    if (this.mViewModel != null) {
                        sendSamplesLabel = this.mViewModel.getIsSendSamplesLabel(isSendSamples);
                    }
                }
            } else {
                // No detail-related bit is set, so these placeholders are never written.
                quotationImgUrl2 = null;
                quotationBillTypeName = null;
                quotationProductPlaceName = null;
                quotationImgUrl3 = null;
                quotationPakageTypeName = null;
                quotationInventoryPlaceName = null;
                quotationInfo = null;
                quotationAmountWithUnit = null;
                quotedLinkMan = null;
                quotationPayTypeName = null;
                quotationImgUrl = null;
                quotationQualityTypeName = null;
                buyStandard = null;
                buyLinkManWithTel = null;
                sendSamplesLabel = null;
                priceWithUnit = null;
                quotationBackTypeName = null;
                formattedQuotedLinkTel = null;
                qualityTypeLabel = null;
                buyAmountWithUnit = null;
                buyInventoryPlaceName = null;
                billTypeLabel = null;
                buyProductPlaceName = null;
                buyMaterialsName = null;
                quotationBackInfo = null;
                backTypeIsTwo = 0;
                primaryButtonVisibility = 0;
                backTypeLayoutVisibility = 0;
                tipVisibility = 0;
                pickupLayoutVisibility = 0;
            }
        } else {
            // No known bit is set, so nothing below writes to a view.
            quotationImgUrl2 = null;
            quotationBillTypeName = null;
            quotationProductPlaceName = null;
            quotationImgUrl3 = null;
            quotationPakageTypeName = null;
            quotationInventoryPlaceName = null;
            quotationInfo = null;
            quotationAmountWithUnit = null;
            quotedLinkMan = null;
            quotationPayTypeName = null;
            quotationImgUrl = null;
            quotationQualityTypeName = null;
            state = null;
            buyStandard = null;
            buyLinkManWithTel = null;
            sendSamplesLabel = null;
            priceWithUnit = null;
            quotationBackTypeName = null;
            formattedQuotedLinkTel = null;
            qualityTypeLabel = null;
            buyAmountWithUnit = null;
            buyInventoryPlaceName = null;
            billTypeLabel = null;
            buyProductPlaceName = null;
            buyMaterialsName = null;
            quotationBackInfo = null;
            backTypeIsTwo = 0;
            primaryButtonVisibility = 0;
            backTypeLayoutVisibility = 0;
            tipVisibility = 0;
            emptyStateVisibility = 0;
            scrollViewVisibility = 0;
            pickupLayoutVisibility = 0;
        }
        int showNoBackIcon;
        int showBackIcon;
        // The 0x2800 bits exist only when the back type step ran and found type 2. Otherwise both
        // icons stay hidden.
        if ((dirtyFlags & 0x2800L) != 0) {
            int isUserLink;
            if (detailQuotation != null) {
                isUserLink = detailQuotation.getIsUserLink();
            } else {
                isUserLink = 0;
            }
            // With back type 2, isUserLink 0 shows the no-back icon, 1 shows the back icon, and
            // any other value shows neither.
            if ((dirtyFlags & 0x800L) != 0 && isUserLink == 0) {
                showNoBackIcon = 1;
            } else {
                showNoBackIcon = 0;
            }
            if ((dirtyFlags & 0x2000L) != 0) {
                showBackIcon = 1;
                if (isUserLink != 1) {
                    showBackIcon = 0;
                }
            } else {
                showBackIcon = 0;
            }
        } else {
            showBackIcon = 0;
            showNoBackIcon = 0;
        }
        // The icon visibilities are computed under the same 0xec mask that writes them at the end,
        // and each icon is GONE unless its flag survived.
        long backIconDirty = dirtyFlags & 0xecL;
        int noBackIconVisibility;
        int backIconVisibility;
        if (backIconDirty != 0) {
            // the icons only apply when the back type is 2
            if (backTypeIsTwo == 0) {
                showNoBackIcon = 0;
            }
            if (backTypeIsTwo == 0) {
                showBackIcon = 0;
            }
            if (backIconDirty != 0) {
                if(showNoBackIcon != 0) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xecL) != 0) {
                if(showBackIcon != 0) {
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x100000L;
                }
            }
            noBackIconVisibility = showNoBackIcon != 0 ? View.VISIBLE : View.GONE;
            backIconVisibility = showBackIcon != 0 ? View.VISIBLE : View.GONE;
        } else {
            noBackIconVisibility = 0;
            backIconVisibility = 0;
        }
        // The three quotation images go to the base-class image views through
        // BindingAdapters.loadImage, and the quotation texts go to this class's text views.
        if ((dirtyFlags & 0xccL) != 0) {
            BindingAdapters.loadImage(this.secondImage, quotationImgUrl);
            BindingAdapters.loadImage(this.thirdImage, quotationImgUrl2);
            BindingAdapters.loadImage(this.fourthImage, quotationImgUrl3);
            TextViewBindingAdapter.setText(this.quantityText, quotationAmountWithUnit);
            TextViewBindingAdapter.setText(this.productPlaceText, quotationProductPlaceName);
            TextViewBindingAdapter.setText(this.inventoryPlaceText, quotationInventoryPlaceName);
            TextViewBindingAdapter.setText(this.billTypeText, quotationBillTypeName);
            TextViewBindingAdapter.setText(this.qualityTypeText, quotationQualityTypeName);
            TextViewBindingAdapter.setText(this.payTypeText, quotationPayTypeName);
            TextViewBindingAdapter.setText(this.packageTypeText, quotationPakageTypeName);
            TextViewBindingAdapter.setText(this.quotationInfoText, quotationInfo);
            TextViewBindingAdapter.setText(this.quotedLinkManText, quotedLinkMan);
            TextViewBindingAdapter.setText(this.quotedLinkTelText, formattedQuotedLinkTel);
            TextViewBindingAdapter.setText(this.backTypeText, quotationBackTypeName);
            TextViewBindingAdapter.setText(this.backInfoText, quotationBackInfo);
            TextViewBindingAdapter.setText(this.priceText, priceWithUnit);
        }
        // Listeners are attached only on a full rebind. They read mViewModel and mActionModel at
        // click time, so swapping models needs no reattachment.
        if ((dirtyFlags & 0x80L) != 0) {
            this.secondImage.setOnClickListener(mCallback64);
            this.thirdImage.setOnClickListener(mCallback65);
            this.fourthImage.setOnClickListener(mCallback68);
            this.primaryButton.setOnClickListener(mCallback67);
            this.secondaryButton.setOnClickListener(mCallback66);
        }
        // Mask 0x8a covers the samples flag, a new model or a full rebind, and it matches the mask
        // under which the two visibilities were computed.
        if ((dirtyFlags & 0x8aL) != 0) {
            this.scrollView.setVisibility(scrollViewVisibility);
            this.emptyStateView.setVisibility(emptyStateVisibility);
        }
        if ((dirtyFlags & 0xdcL) != 0) {
            TextViewBindingAdapter.setText(this.saleSampleText, sendSamplesLabel);
        }
        // The secondary button takes the tip's visibility, so it shows only for back type 1, while
        // the primary button shows only for type 2.
        if ((dirtyFlags & 0xecL) != 0) {
            this.noBackIcon.setVisibility(noBackIconVisibility);
            this.backIcon.setVisibility(backIconVisibility);
            this.tipLayout.setVisibility(tipVisibility);
            this.backTypeLayout.setVisibility(backTypeLayoutVisibility);
            this.pickupLayout.setVisibility(pickupLayoutVisibility);
            this.primaryButton.setVisibility(primaryButtonVisibility);
            this.secondaryButton.setVisibility(tipVisibility);
        }
        // The buy fields go to base-class views: standard as title, materials as subtitle, amount
        // as labelText3, product place as value and inventory place as footer.
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.linkManText, buyLinkManWithTel);
            TextViewBindingAdapter.setText(this.titleText, buyStandard);
            TextViewBindingAdapter.setText(this.subtitleText, buyMaterialsName);
            TextViewBindingAdapter.setText(this.labelText3, buyAmountWithUnit);
            TextViewBindingAdapter.setText(this.valueText, buyProductPlaceName);
            TextViewBindingAdapter.setText(this.footerText, buyInventoryPlaceName);
        }
        // Passes the current action state, or null without a model, to the empty state view.
        if ((dirtyFlags & 0x89L) != 0) {
            BindingAdapters.setEmptyState(this.emptyStateView, state);
        }
        // Mask 0x90 is set only by a presenter change or a full rebind, and it hands the current
        // presenter to the empty state view for retries.
        if ((dirtyFlags & 0x90L) != 0) {
            BindingAdapters.setRetryPresenter(this.emptyStateView, this.mViewModel);
        }
        // Uses mask 0xd8, the same one that computed the labels, so a presenter swap also
        // refreshes them.
        if ((dirtyFlags & 0xd8L) != 0) {
            TextViewBindingAdapter.setText(this.labelText1, qualityTypeLabel);
            TextViewBindingAdapter.setText(this.labelText2, billTypeLabel);
        }
    }

    // Listener Stub Implementations
        @Override
        public final void onClick(int sourceId , android.view.View callbackArg_0) {
            // Ids 1 to 3 need both the presenter and the model, and a non-null detail. The
            // detail's quotation is passed as is, together with the image index.
            switch(sourceId) {
                // The second image opens as index 1.
                case 1: {
                    MyPublishPriceDetailPresenter viewModelLocal = this.mViewModel;
                    PriceDetailViewModel actionModelLocal = this.mActionModel;
                    if (this.mViewModel != null && this.mActionModel != null) {
                        SellerPublishPriceDetailBean detail = this.mActionModel.getDetail();
                        if (detail != null) {
                            this.mViewModel.showImages(detail.getQuotation(), 1);
                        }
                    }
                    break;
                }
                // The third image opens as index 2.
                case 2: {
                    MyPublishPriceDetailPresenter viewModelLocal = this.mViewModel;
                    PriceDetailViewModel actionModelLocal = this.mActionModel;
                    if (this.mViewModel != null && this.mActionModel != null) {
                        SellerPublishPriceDetailBean detail = this.mActionModel.getDetail();
                        if (detail != null) {
                            this.mViewModel.showImages(detail.getQuotation(), 2);
                        }
                    }
                    break;
                }
                // The fourth image opens as index 3.
                case 3: {
                    MyPublishPriceDetailPresenter viewModelLocal = this.mViewModel;
                    PriceDetailViewModel actionModelLocal = this.mActionModel;
                    if (this.mViewModel != null && this.mActionModel != null) {
                        SellerPublishPriceDetailBean detail = this.mActionModel.getDetail();
                        if (detail != null) {
                            this.mViewModel.showImages(detail.getQuotation(), 3);
                        }
                    }
                    break;
                }
                // The secondary button, shown for back type 1, needs only the presenter to open
                // the edit page.
                case 4: {
                    MyPublishPriceDetailPresenter viewModelLocal = this.mViewModel;
                    if (this.mViewModel != null) {
                        this.mViewModel.openEditPage();
                    }
                    break;
                }
                // The primary button, shown for back type 2, calls the buy request's link phone.
                // It does nothing if the presenter, model, detail or buy object is missing.
                case 5: {
                    MyPublishPriceDetailPresenter viewModelLocal = this.mViewModel;
                    PriceDetailViewModel actionModelLocal = this.mActionModel;
                    if (this.mViewModel != null && this.mActionModel != null) {
                        SellerPublishPriceDetailBean detail = this.mActionModel.getDetail();
                        if (detail != null) {
                            PublishPriceBuyModel detailBuy = detail.getBuy();
                            if (detailBuy != null) {
                                this.mViewModel.callSeller(detailBuy.getLinkTel());
                            }
                        }
                    }
                    break;
                }
            }
    }
}
