/*
 * Binds the publish-sell form. It maps sixty views, the root layout plus fifty-nine found by id,
 * and passes fifty-nine of them to the superclass in the order its constructor expects; it keeps
 * the root itself. There are no variables and no observed fields, so the only state is
 * mDirtyFlags. The constructor's invalidateAll sets that flag to 1, and executeBindings resets it
 * to 0 without writing to any view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class PublishSellBinding extends PublishSellInfoBinding  {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
  @Nullable
  public static final android.util.SparseIntArray viewIdsByKey;
  static {
    includedLayouts = null;
    // Each id maps to a fixed slot in the bindings array. Slot 0 is left for the root, which is
    // found by its binding tag rather than by an id, so numbering starts at 1.
    viewIdsByKey = new android.util.SparseIntArray();
    viewIdsByKey.put(com.ralvavo.tdw.R.id.toolbar, 1);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_title, 2);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_rules, 3);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.msv, 4);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.ll_publish_sell_info_tip, 5);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.iv_close_publish_sell_info_tip, 6);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.ll_MName, 7);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_MName, 8);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.et_spec, 9);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.et_sell_count, 10);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.ll_count_unit, 11);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_count_unit, 12);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.et_min_count, 13);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.ll_min_count_unit, 14);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_min_count_unit, 15);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.et_price_no_ticket, 16);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.ll_no_ticket_price_unit, 17);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_no_ticket_price_unit, 18);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.publish_supply_repertory_address, 19);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_savePlace, 20);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_savePlace_change, 21);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.ll_product_place, 22);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_product_place, 23);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.ll_quality, 24);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_quality, 25);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.iv_pic1, 26);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.iv_delete_img1, 27);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.iv_pic2, 28);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.iv_delete_img2, 29);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.iv_pic3, 30);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.iv_delete_img3, 31);
    // Each radio group takes the slot just before its buttons. The bill group is at 32 with
    // buttons at 33 to 36; the other groups are at 37, 41, 44, 48 and 56, with their buttons after
    // them.
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rg_bill, 32);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_bill_tag0, 33);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_bill_tag1, 34);
    // rb_bill_tag3 is slot 35 and rb_bill_tag2 is slot 36, but the constructor passes 36 before
    // 35. A field receives its view by argument position, not by slot number.
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_bill_tag3, 35);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_bill_tag2, 36);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rg_loc, 37);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_loc_tag1, 38);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_loc_tag2, 39);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_loc_tag3, 40);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rg_isSendSamples, 41);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_isSendSamples_tag1, 42);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_isSendSamples_tag0, 43);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rg_payType, 44);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_payType_tag1, 45);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_payType_tag2, 46);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_payType_tag3, 47);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rg_pakageType, 48);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_pakageType_tag4, 49);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_pakageType_tag2, 50);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_pakageType_tag5, 51);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_pakageType_tag6, 52);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_linkman, 53);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_change_nick_name, 54);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.tv_linkman_phone, 55);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rg_set_top, 56);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_yes, 57);
    viewIdsByKey.put(com.ralvavo.tdw.R.id.rb_no, 58);
    // Slot 59 is the highest, which fixes the array size of 60 passed to mapBindings.
    viewIdsByKey.put(com.ralvavo.tdw.R.id.btn_publish_sell_info, 59);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public PublishSellBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 60 must stay one more than the largest slot in viewIdsByKey. Adding a view means
    // raising it and adding the matching cast in the other constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 60, includedLayouts, viewIdsByKey));
  }
  public PublishSellBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local field ids are reserved, so no observable can be registered and onFieldChange has
    // no case to handle. Each cast must match the view type at that slot; a mismatch throws
    // ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[59]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[16]
        , (android.widget.EditText) bindings[10]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[29]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[28]
        , (android.widget.ImageView) bindings[30]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[24]
        , (com.renygit.multistateview.MultiStateView) bindings[4]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.RadioButton) bindings[33]
        , (android.widget.RadioButton) bindings[34]
        , (android.widget.RadioButton) bindings[36]
        , (android.widget.RadioButton) bindings[35]
        , (android.widget.RadioButton) bindings[43]
        , (android.widget.RadioButton) bindings[42]
        , (android.widget.RadioButton) bindings[38]
        , (android.widget.RadioButton) bindings[39]
        , (android.widget.RadioButton) bindings[40]
        , (android.widget.RadioButton) bindings[58]
        , (android.widget.RadioButton) bindings[50]
        , (android.widget.RadioButton) bindings[49]
        , (android.widget.RadioButton) bindings[51]
        , (android.widget.RadioButton) bindings[52]
        , (android.widget.RadioButton) bindings[45]
        , (android.widget.RadioButton) bindings[46]
        , (android.widget.RadioButton) bindings[47]
        , (android.widget.RadioButton) bindings[57]
        , (com.ralvavo.tdw.view.MultiLineRadioGroup) bindings[32]
        , (android.widget.RadioGroup) bindings[41]
        , (android.widget.RadioGroup) bindings[37]
        , (com.ralvavo.tdw.view.MultiLineRadioGroup) bindings[48]
        , (android.widget.RadioGroup) bindings[44]
        , (android.widget.RadioGroup) bindings[56]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[53]
        , (android.widget.TextView) bindings[55]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clearing the tag removes the binding marker that mapBindings used to locate this view.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Called last, after every field is assigned, so the scheduled pass sees a complete binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 1 is the only flag this binding uses; it means a pass is pending.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that the writers of mDirtyFlags hold.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any id without storing the value, so callers see every variable as set.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so there is no change to record.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the pending flag. No view is written, so a pass has no visible effect.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = -1;
}
