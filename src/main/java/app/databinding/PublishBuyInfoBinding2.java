/*
 * Holds the 47 views of a buy-information publishing form for use by code elsewhere, with no
 * binding expressions, variables or observed objects. The constructor maps the views into
 * PublishBuyInfoBinding's fields through the super call, clears the root's marker and schedules
 * one pass. That pass only clears mDirtyFlags, so afterwards hasPendingBindings reports false
 * until invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Every view reference lives in the PublishBuyInfoBinding fields; this subclass adds only
 * mboundView0 and the flag handling.
 */
public class PublishBuyInfoBinding2 extends PublishBuyInfoBinding {

    /**
     * The form includes no other layouts, so this table is null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 46 are found by view id; slot 0 is the root, tagged in the layout, so the
        // array needs 47 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_rules, 3);
        sViewsWithIds.put(R.id.msv, 4);
        sViewsWithIds.put(R.id.ll_publish_buy_info_tip, 5);
        sViewsWithIds.put(R.id.iv_close_publish_buy_info_tip, 6);
        sViewsWithIds.put(R.id.textView7, 7);
        sViewsWithIds.put(R.id.ll_MName, 8);
        sViewsWithIds.put(R.id.tv_MName, 9);
        sViewsWithIds.put(R.id.publish_supply_name_img, 10);
        sViewsWithIds.put(R.id.et_spec, 11);
        sViewsWithIds.put(R.id.et_buy_count, 12);
        sViewsWithIds.put(R.id.ll_count_unit, 13);
        sViewsWithIds.put(R.id.tv_count_unit, 14);
        sViewsWithIds.put(R.id.ll_savePlace, 15);
        sViewsWithIds.put(R.id.tv_savePlace, 16);
        sViewsWithIds.put(R.id.ll_productPlace, 17);
        sViewsWithIds.put(R.id.tv_product_place, 18);
        sViewsWithIds.put(R.id.ll_quality, 19);
        sViewsWithIds.put(R.id.tv_quality, 20);
        sViewsWithIds.put(R.id.rg_bill, 21);
        sViewsWithIds.put(R.id.rb_bill_tag0_buy, 22);
        sViewsWithIds.put(R.id.rb_bill_tag1_buy, 23);
        sViewsWithIds.put(R.id.rb_bill_tag3_buy, 24);
        sViewsWithIds.put(R.id.rb_bill_tag2_buy, 25);
        sViewsWithIds.put(R.id.rg_loc, 26);
        sViewsWithIds.put(R.id.rb_loc_tag1_buy, 27);
        sViewsWithIds.put(R.id.rb_loc_tag2_buy, 28);
        sViewsWithIds.put(R.id.rb_loc_tag3_buy, 29);
        sViewsWithIds.put(R.id.rg_isSendSamples, 30);
        sViewsWithIds.put(R.id.rb_isSendSamples_tag1_buy, 31);
        sViewsWithIds.put(R.id.rb_isSendSamples_tag0_buy, 32);
        sViewsWithIds.put(R.id.rg_payType, 33);
        sViewsWithIds.put(R.id.rb_payType_tag1_buy, 34);
        sViewsWithIds.put(R.id.rb_payType_tag2_buy, 35);
        sViewsWithIds.put(R.id.rb_payType_tag3_buy, 36);
        sViewsWithIds.put(R.id.rg_pakageType, 37);
        sViewsWithIds.put(R.id.rb_pakageType_tag4_buy, 38);
        sViewsWithIds.put(R.id.rb_pakageType_tag2_buy, 39);
        sViewsWithIds.put(R.id.rb_pakageType_tag5_buy, 40);
        sViewsWithIds.put(R.id.rb_pakageType_tag6_buy, 41);
        sViewsWithIds.put(R.id.tv_linkman, 42);
        sViewsWithIds.put(R.id.tv_change_nick_name, 43);
        sViewsWithIds.put(R.id.textView3, 44);
        sViewsWithIds.put(R.id.tv_linkman_phone, 45);
        sViewsWithIds.put(R.id.btn_publish_buy_info, 46);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // runtime flags
    public long mDirtyFlags = -1L;

    public PublishBuyInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 is the highest slot, 46 for btn_publish_buy_info, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    public PublishBuyInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed objects; the casts follow the superclass constructor's parameter
        // order, not slot order, so each cast must match the view type at its slot or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[46]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (com.renygit.multistateview.MultiStateView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[27]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[41]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[35]
            , (android.widget.RadioButton) bindings[36]
            , (com.ralvavo.tdw.view.MultiLineRadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[30]
            , (android.widget.RadioGroup) bindings[26]
            , (com.ralvavo.tdw.view.MultiLineRadioGroup) bindings[37]
            , (android.widget.RadioGroup) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root keeps a tag marker from the layout, so it is the only view whose tag is
        // cleared here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view.
        setRootTag(root);
        // Runs after all fields are assigned because it queues the pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit used here; hasPendingBindings then reports true until the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false only after executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout, so the id and value are not stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No views have bound values, so the pass only resets the flags, ending the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
