/*
 * Binds a filter screen's radio buttons and two text labels to a FilterViewModel and to the
 * CacheScreen that the model returns from getScreen. setViewModel and the change callbacks set
 * bits in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under
 * the lock and updates only the views whose bits are set. The bits are 0x1 for the screen being
 * replaced or changed as a whole, 0x2 for the view model, 0x4 and 0x8 for the two place names, and
 * 0x10 for a full invalidation. The screen is observed in slot 0 and the model in slot 1, and the
 * screen's registration is renewed on every pass so it follows whichever screen the model holds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import reny.entity.database.CacheScreen;
import reny.entity.other.maps.BaseMaps;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.util2.MapHolder;
import app.vm.FilterViewModel;

/**
 * The views used below (option1 to option19, qtyLabel, dateLabel) are fields of ScreenBinding,
 * filled by the super call; this subclass adds the root layout and all the dirty-flag logic.
 */
public class ProductFilterBinding extends ScreenBinding {

    /**
     * The layout includes no other layouts, so mapBindings receives null for that table.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array; the highest slot here is 30, which is why
     * mapBindings is asked for 31 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 22);
        sViewsWithIds.put(R.id.rg_bill, 23);
        sViewsWithIds.put(R.id.rg_quality, 24);
        sViewsWithIds.put(R.id.tv_imgType, 25);
        sViewsWithIds.put(R.id.rg_imgType, 26);
        sViewsWithIds.put(R.id.rg_sendSamples, 27);
        sViewsWithIds.put(R.id.rg_payType, 28);
        sViewsWithIds.put(R.id.tv_reset, 29);
        sViewsWithIds.put(R.id.tv_complete, 30);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // runtime flags
    public long mDirtyFlags = -1L;

    public ProductFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the array size: slots 0 to 30, the last being tv_complete.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ProductFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects, matching slots 0 (screen) and 1 (view model)
        // used by updateRegistration and onFieldChange; the bindings indices are not in order, so
        // each cast must match the view type at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (com.ralvavo.tdw.view.MultiLineRadioGroup) bindings[23]
            , (android.widget.RadioGroup) bindings[26]
            , (android.widget.RadioGroup) bindings[28]
            , (com.ralvavo.tdw.view.MultiLineRadioGroup) bindings[24]
            , (android.widget.RadioGroup) bindings[27]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the
        // view's tag free for other use.
        this.mboundView0.setTag(null);
        // Each option's tag is the same string resource that executeBindings later passes to
        // isAPair for that option, so the tag and the checked test use one label; for example
        // option1 carries billType0.
        option1.setTag(option1.getResources().getString(R.string.billType0));
        option2.setTag(option2.getResources().getString(R.string.billType1));
        option3.setTag(option3.getResources().getString(R.string.billType2));
        option4.setTag(option4.getResources().getString(R.string.billType3));
        option5.setTag(option5.getResources().getString(R.string.imageType0));
        option6.setTag(option6.getResources().getString(R.string.imageType1));
        option7.setTag(option7.getResources().getString(R.string.imageType2));
        option8.setTag(option8.getResources().getString(R.string.payType0));
        option9.setTag(option9.getResources().getString(R.string.payType1));
        option10.setTag(option10.getResources().getString(R.string.payType2));
        option11.setTag(option11.getResources().getString(R.string.qualityStandard0));
        option12.setTag(option12.getResources().getString(R.string.qualityStandard1));
        option13.setTag(option13.getResources().getString(R.string.qualityStandard2));
        option14.setTag(option14.getResources().getString(R.string.qualityStandard3));
        option15.setTag(option15.getResources().getString(R.string.qualityStandard4));
        option16.setTag(option16.getResources().getString(R.string.qualityStandard5));
        option17.setTag(option17.getResources().getString(R.string.isSendSamples0));
        option18.setTag(option18.getResources().getString(R.string.isSendSamples1));
        option19.setTag(option19.getResources().getString(R.string.isSendSamples2));
        // Both labels get their text only from executeBindings, so their layout markers are
        // cleared here as well.
        this.qtyLabel.setTag(null);
        this.dateLabel.setTag(null);
        // Links the root view to this binding so the binding can be found again from the view.
        setRootTag(root);
        // Must come last, after every field is set, because it schedules the first full bind that
        // reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any earlier bits are replaced by 0x10, which every
                // mask in executeBindings includes, so the next pass rebuilds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind has been requested and executeBindings has not yet consumed
            // the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and changes nothing, and a
        // value of another type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FilterViewModel Vm) {
        // Moves the slot 1 listener from the previous model to this one; with null, no model is
        // observed.
        updateRegistration(1, Vm);
        this.mViewModel = Vm;
        synchronized(this) {
            // 0x2 lies in masks 0x13, 0x1b and 0x17, so a new model recomputes the options and
            // both labels.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs listeners of this binding; requestRebind then queues the
        // pass that reads the new model.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the framework
        // the change needs a rebind, false means it is ignored.
        switch (localFieldId) {
            case 0 :
                return onScreenChanged((CacheScreen) object, fieldId);
            case 1 :
                return onVmChanged((FilterViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onScreenChanged(CacheScreen P, int fieldId) {
        // BR._all means the whole screen object changed, so it is treated like a replaced screen.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.productPlaceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.inventoryPlaceName) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other field id returns false, so the type codes behind the radio buttons are reread
        // only after bit 0x1, 0x2 or 0x10.
        return false;
    }
    private boolean onVmChanged(FilterViewModel Vm, int fieldId) {
        // BR._all on the model gives the same bit as setViewModel, a full recompute.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.data) {
            // BR.data on the view model is a new screen object, counted as the 0x1 screen change
            // so that screen is read and registered again.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other model properties are not bound in this layout and request no rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and clearing the bits together under the lock means a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works from one model even if setViewModel runs meanwhile.
        FilterViewModel vm = this.mViewModel;
        // the radio buttons follow the screen object, the view model and a full invalidation
        boolean optionsDirty = (dirtyFlags & 0x13L) != 0;
        BaseMaps sendSamplesMaps = null;
        BaseMaps billTypeMaps = null;
        BaseMaps imageTypeMaps = null;
        BaseMaps qualityMaps = null;
        BaseMaps payTypeMaps = null;
        // The five maps are fetched only when the radio buttons will be updated; otherwise they
        // stay null and are not used.
        if (optionsDirty) {
            sendSamplesMaps = MapHolder.getIsSendSamplesMap();
            billTypeMaps = MapHolder.getBillMap();
            imageTypeMaps = MapHolder.getImageTypeMap();
            qualityMaps = MapHolder.getQualityStandardMap();
            payTypeMaps = MapHolder.getPayTypeMap();
        }
        // Defaults are false, so an option whose map is null ends up unchecked.
        boolean option1Checked = false;
        boolean option2Checked = false;
        boolean option3Checked = false;
        boolean option4Checked = false;
        boolean option5Checked = false;
        boolean option6Checked = false;
        boolean option7Checked = false;
        boolean option8Checked = false;
        boolean option9Checked = false;
        boolean option10Checked = false;
        boolean option11Checked = false;
        boolean option12Checked = false;
        boolean option13Checked = false;
        boolean option14Checked = false;
        boolean option15Checked = false;
        boolean option16Checked = false;
        boolean option17Checked = false;
        boolean option18Checked = false;
        boolean option19Checked = false;
        java.lang.String inventoryPlaceName = null;
        java.lang.String productPlaceName = null;

        // 0x1f is every bit, so any pending change reads the screen and renews its registration.
        if ((dirtyFlags & 0x1fL) != 0) {
                CacheScreen vmScreen = null;
                if (vm != null) {
                    // read vm.Screen
                    vmScreen = vm.getScreen();
                }
                // Renewing slot 0 every pass drops the listener on a screen the model no longer
                // returns; with a null screen nothing is observed in slot 0.
                updateRegistration(0, vmScreen);

                if (optionsDirty) {
                        int sendSamplesType = 0;
                        int qualityType = 0;
                        int imageType = 0;
                        int payType = 0;
                        int billType = 0;
                        // With no screen the type codes stay 0 and are still compared against each
                        // option.
                        if (vmScreen != null) {
                            sendSamplesType = vmScreen.getSendSamplesType();
                            qualityType = vmScreen.getQualityType();
                            imageType = vmScreen.getImageType();
                            payType = vmScreen.getPayType();
                            billType = vmScreen.getBillType();
                        }
                        // Each option's flag comes from its own isAPair call, so the order of the
                        // calls within a group does not matter and the results are not forced to
                        // agree with each other here.
                        if (sendSamplesMaps != null) {
                            option17Checked = sendSamplesMaps.isAPair(sendSamplesType, option17.getResources().getString(R.string.isSendSamples0));
                            option18Checked = sendSamplesMaps.isAPair(sendSamplesType, option18.getResources().getString(R.string.isSendSamples1));
                            option19Checked = sendSamplesMaps.isAPair(sendSamplesType, option19.getResources().getString(R.string.isSendSamples2));
                        }
                        if (qualityMaps != null) {
                            option11Checked = qualityMaps.isAPair(qualityType, option11.getResources().getString(R.string.qualityStandard0));
                            option16Checked = qualityMaps.isAPair(qualityType, option16.getResources().getString(R.string.qualityStandard5));
                            option12Checked = qualityMaps.isAPair(qualityType, option12.getResources().getString(R.string.qualityStandard1));
                            option15Checked = qualityMaps.isAPair(qualityType, option15.getResources().getString(R.string.qualityStandard4));
                            option13Checked = qualityMaps.isAPair(qualityType, option13.getResources().getString(R.string.qualityStandard2));
                            option14Checked = qualityMaps.isAPair(qualityType, option14.getResources().getString(R.string.qualityStandard3));
                        }
                        if (imageTypeMaps != null) {
                            option6Checked = imageTypeMaps.isAPair(imageType, option6.getResources().getString(R.string.imageType1));
                            option5Checked = imageTypeMaps.isAPair(imageType, option5.getResources().getString(R.string.imageType0));
                            option7Checked = imageTypeMaps.isAPair(imageType, option7.getResources().getString(R.string.imageType2));
                        }
                        if (payTypeMaps != null) {
                            option10Checked = payTypeMaps.isAPair(payType, option10.getResources().getString(R.string.payType2));
                            option9Checked = payTypeMaps.isAPair(payType, option9.getResources().getString(R.string.payType1));
                            option8Checked = payTypeMaps.isAPair(payType, option8.getResources().getString(R.string.payType0));
                        }
                        if (billTypeMaps != null) {
                            option4Checked = billTypeMaps.isAPair(billType, option4.getResources().getString(R.string.billType3));
                            option3Checked = billTypeMaps.isAPair(billType, option3.getResources().getString(R.string.billType2));
                            option1Checked = billTypeMaps.isAPair(billType, option1.getResources().getString(R.string.billType0));
                            option2Checked = billTypeMaps.isAPair(billType, option2.getResources().getString(R.string.billType1));
                        }
                }
                // 0x1b holds 0x10, 0x8, 0x2 and 0x1 but not 0x4, so a product place name change
                // alone does not reread the inventory name; with no screen the value stays null.
                if ((dirtyFlags & 0x1bL) != 0 && vmScreen != null) {
                    // read vm.Screen.inventoryPlaceName
                    inventoryPlaceName = vmScreen.getInventoryPlaceName();
                }
                // 0x17 is the matching mask for the product place name, leaving out 0x8.
                if ((dirtyFlags & 0x17L) != 0 && vmScreen != null) {
                    // read vm.Screen.productPlaceName
                    productPlaceName = vmScreen.getProductPlaceName();
                }
        }
        // Applied only with 0x13, so a place-name change alone never resets a selection the user
        // has made on the radio buttons.
        if (optionsDirty) {
            CompoundButtonBindingAdapter.setChecked(option1, option1Checked);
            CompoundButtonBindingAdapter.setChecked(option2, option2Checked);
            CompoundButtonBindingAdapter.setChecked(option3, option3Checked);
            CompoundButtonBindingAdapter.setChecked(option4, option4Checked);
            CompoundButtonBindingAdapter.setChecked(option5, option5Checked);
            CompoundButtonBindingAdapter.setChecked(option6, option6Checked);
            CompoundButtonBindingAdapter.setChecked(option7, option7Checked);
            CompoundButtonBindingAdapter.setChecked(option8, option8Checked);
            CompoundButtonBindingAdapter.setChecked(option9, option9Checked);
            CompoundButtonBindingAdapter.setChecked(option10, option10Checked);
            CompoundButtonBindingAdapter.setChecked(option11, option11Checked);
            CompoundButtonBindingAdapter.setChecked(option12, option12Checked);
            CompoundButtonBindingAdapter.setChecked(option13, option13Checked);
            CompoundButtonBindingAdapter.setChecked(option14, option14Checked);
            CompoundButtonBindingAdapter.setChecked(option15, option15Checked);
            CompoundButtonBindingAdapter.setChecked(option16, option16Checked);
            CompoundButtonBindingAdapter.setChecked(option17, option17Checked);
            CompoundButtonBindingAdapter.setChecked(option18, option18Checked);
            CompoundButtonBindingAdapter.setChecked(option19, option19Checked);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // A null value, as when there is no screen, clears the label rather than keeping old
            // text.
            TextViewBindingAdapter.setText(qtyLabel, inventoryPlaceName);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // dateLabel shows the product place name under the same null rule.
            TextViewBindingAdapter.setText(dateLabel, productPlaceName);
        }
    }
}
