/*
 * Binds activity_publish_price: maps the fifty id'd views into the base binding's fields, and on
 * each rebind copies the listener's quote into the form's unit, place and quality labels and its
 * radio buttons. The presenter and the listener come in through setVariable or their setters, and
 * each setter marks a dirty bit and asks for a rebind. The quote is observed as local field 0, so
 * changes inside it also mark a bit, through onFieldChange. executeBindings takes and clears the
 * bits under the lock, then writes every view whenever any bit is set.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.ObservablePublishPrice;

/**
 * Binding for activity_publish_price: the price publishing form; its views are looked up by id and the activity drives them.
 * It shows the quote being filled in (the listener's quotationData): units, places, quality and the checked options.
 */
public class ActivityPublishPriceBindingImpl extends ActivityPublishPriceBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array mapBindings returns, and the constructor casts
        // slot n to the base class's nth view, so the slot numbers and the constructor's arguments
        // must match.
        sViewsWithIds.put(R.id.btn_submit, 1);
        sViewsWithIds.put(R.id.et_count, 2);
        sViewsWithIds.put(R.id.et_price, 3);
        sViewsWithIds.put(R.id.et_remark, 4);
        sViewsWithIds.put(R.id.iv_close_tip, 5);
        sViewsWithIds.put(R.id.iv_delete_img1, 6);
        sViewsWithIds.put(R.id.iv_delete_img2, 7);
        sViewsWithIds.put(R.id.iv_delete_img3, 8);
        sViewsWithIds.put(R.id.iv_pic1, 9);
        sViewsWithIds.put(R.id.iv_pic2, 10);
        sViewsWithIds.put(R.id.iv_pic3, 11);
        sViewsWithIds.put(R.id.ll_tip, 12);
        sViewsWithIds.put(R.id.rb_bill_tag0, 13);
        sViewsWithIds.put(R.id.rb_bill_tag1, 14);
        sViewsWithIds.put(R.id.rb_bill_tag2, 15);
        sViewsWithIds.put(R.id.rb_bill_tag3, 16);
        sViewsWithIds.put(R.id.rb_isSendSamples_tag0, 17);
        sViewsWithIds.put(R.id.rb_isSendSamples_tag1, 18);
        sViewsWithIds.put(R.id.rb_loc_tag1, 19);
        sViewsWithIds.put(R.id.rb_loc_tag2, 20);
        sViewsWithIds.put(R.id.rb_loc_tag3, 21);
        sViewsWithIds.put(R.id.rb_pakageType_tag2, 22);
        sViewsWithIds.put(R.id.rb_pakageType_tag4, 23);
        sViewsWithIds.put(R.id.rb_pakageType_tag5, 24);
        sViewsWithIds.put(R.id.rb_pakageType_tag6, 25);
        sViewsWithIds.put(R.id.rb_payType_tag1, 26);
        sViewsWithIds.put(R.id.rb_payType_tag2, 27);
        sViewsWithIds.put(R.id.rb_payType_tag3, 28);
        sViewsWithIds.put(R.id.rg_bill, 29);
        sViewsWithIds.put(R.id.rg_isSendSamples, 30);
        sViewsWithIds.put(R.id.rg_loc, 31);
        sViewsWithIds.put(R.id.rg_pakageType, 32);
        sViewsWithIds.put(R.id.rg_payType, 33);
        sViewsWithIds.put(R.id.tv_price_label, 34);
        sViewsWithIds.put(R.id.tv_count_label, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.tv_count_unit, 37);
        sViewsWithIds.put(R.id.tv_inventory_place_label, 38);
        sViewsWithIds.put(R.id.tv_product_place_label, 39);
        sViewsWithIds.put(R.id.tv_inventory_place, 40);
        sViewsWithIds.put(R.id.tv_quality_label, 41);
        sViewsWithIds.put(R.id.tv_bill_label, 42);
        sViewsWithIds.put(R.id.tv_pakage_label, 43);
        sViewsWithIds.put(R.id.tv_pay_label, 44);
        sViewsWithIds.put(R.id.tv_price_unit, 45);
        sViewsWithIds.put(R.id.tv_product_place, 46);
        sViewsWithIds.put(R.id.tv_quality, 47);
        sViewsWithIds.put(R.id.tv_remark_num, 48);
        sViewsWithIds.put(R.id.tv_rules, 49);
        sViewsWithIds.put(R.id.tv_loc_label, 50);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flags: one bit per variable, the last one for the full rebind
    public long mDirtyFlags = -1L;

    public ActivityPublishPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 51 slots: slot 0 is the root LinearLayout, and slots 1 to 50 are the views listed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    public ActivityPublishPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the quote, registered at index 0.
        super(bindingComponent, root, 1
            , (com.flyco.roundview.RoundTextView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (com.ralvavo.tdw.view.MultiLineRadioGroup) bindings[29]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioGroup) bindings[31]
            , (com.ralvavo.tdw.view.MultiLineRadioGroup) bindings[32]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag the root carried for mapBindings; setRootTag then stores this
        // binding on the root view, and invalidateAll schedules the first full bind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x4 lies inside both 0xf and 0x6, so a full rebind writes
            // every view and also renews the quote's registration.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts at -1L, with every bit set, so a binding counts as pending until
            // the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.presenter goes to setViewModel and BR.viewModel goes to setListener; any other id
        // returns false.
        if (BR.presenter == variableId) {
            setViewModel((quotation.PublishPricePresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setListener((model.PublishPriceListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable quotation.PublishPricePresenter value) {
        // Bit 0x1 marks the presenter, which only feeds the quality label through
        // getQualityStandardLabel.
        this.mViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setListener(@Nullable model.PublishPriceListener value) {
        // Bit 0x2 marks the listener. Because the quote is read from it, executeBindings
        // re-registers the observer on the new listener's quotationData.
        this.mListener = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // field 0: the quote being filled in (listener.quotationData)
        if (localFieldId == 0) {
            // Bit 0x8 marks a change inside the observed quote; returning true makes the base
            // class request a rebind.
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the same lock the setters use, so a bit set during this
        // pass is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        quotation.PublishPricePresenter viewModel = mViewModel;
        // quotationData is read at bind time, so a new quotationData on the same listener is only
        // observed after the next 0x2 or 0x4 bit.
        ObservablePublishPrice quote = mListener != null ? mListener.quotationData : null;
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs on a listener change or a full rebind: it drops the observer on the previous
            // quote and observes this one, or none if this one is null.
            updateRegistration(0, quote);
        }
        // With no quote the views keep what they show; otherwise any of the four bits rewrites
        // every view below.
        if (quote == null || (dirtyFlags & 0xfL) == 0) {
            return;
        }
        // The quote's units, places and quality standard, and its chosen options.
        TextViewBindingAdapter.setText(labelEleven, TextUtils.isEmpty(quote.getPriceUnit()) ? null
                : labelEleven.getResources().getString(R.string.publish_price_unit_prefix) + quote.getPriceUnit());
        TextViewBindingAdapter.setText(labelThree, quote.getUnit());
        TextViewBindingAdapter.setText(labelSix, quote.getInventoryPlaceName());
        TextViewBindingAdapter.setText(labelTwelve, quote.getProductPlaceName());
        // A negative quality type means none is chosen and clears the label, and so does a missing
        // presenter. Type 2 shows whatever getQualityStandardLabel(2) returns.
        TextViewBindingAdapter.setText(labelThirteen, viewModel != null && quote.getQualityType() >= 0
                ? viewModel.getQualityStandardLabel(quote.getQualityType()) : null);
        // Each radio button is checked only for its own code and cleared otherwise, so a code
        // matching no button leaves its whole group unchecked. Bill type 2, for example, checks
        // radioThree and clears the other three.
        radioOne.setChecked(quote.getBillType() == 0);
        radioTwo.setChecked(quote.getBillType() == 1);
        radioThree.setChecked(quote.getBillType() == 2);
        radioFour.setChecked(quote.getBillType() == 3);
        // Sample codes are 1 and 2; location codes run from 1 to 3.
        radioFive.setChecked(quote.getIsSendSamples() == 1);
        radioSix.setChecked(quote.getIsSendSamples() == 2);
        radioSeven.setChecked(quote.getLocType() == 1);
        radioEight.setChecked(quote.getLocType() == 2);
        radioNine.setChecked(quote.getLocType() == 3);
        // Package codes skip 1 and 3: 2, 4, 5 and 6 map in order to these four buttons, so type 5
        // checks radioTwelve.
        radioTen.setChecked(quote.getPakageType() == 2);
        radioEleven.setChecked(quote.getPakageType() == 4);
        radioTwelve.setChecked(quote.getPakageType() == 5);
        radioThirteen.setChecked(quote.getPakageType() == 6);
        // Payment codes 1 to 3 map to the three pay buttons; 0 or any other value leaves them all
        // unchecked.
        radioFourteen.setChecked(quote.getPayType() == 1);
        radioFifteen.setChecked(quote.getPayType() == 2);
        radioSixteen.setChecked(quote.getPayType() == 3);
    }
}
