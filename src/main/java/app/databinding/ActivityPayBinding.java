/*
 * Concrete binding for a pay screen: it locates the layout's views by slot number, hands most of
 * them to the PayBinding parent, and applies a few fixed bindings. invalidateAll sets bit 0x2 and
 * cascades to the included blue toolbar; executeBindings takes and clears the flags, applies the
 * status-bar height adapter to the divider and the fixed title to the toolbar when 0x2 is set, and
 * then always runs the toolbar's own bindings. A whole-object change in the included toolbar,
 * watched as local field 0, sets bit 0x1 so hasPendingBindings reports work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import reny.widget.SmoothCheckBox;
import app.util2.BindingAdapters;

public class ActivityPayBinding extends PayBinding {
    /**
     * Slot table for mapBindings: the root view in slot 0 includes view_toolbar_blue, and that
     * included layout's binding lands in slot 2; 14 is the total number of slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static
    {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0 , new String[] {"view_toolbar_blue"}, new int[] {2}, new int[] {R.layout.view_toolbar_blue});
        // Views found by id fill slots 3 through 13; slots 0 and 1 carry no entry here and are
        // found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_id, 3);
        sViewsWithIds.put(R.id.tv_pz, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
        sViewsWithIds.put(R.id.tv_look_order, 6);
        sViewsWithIds.put(R.id.tv_look_cut_record, 7);
        sViewsWithIds.put(R.id.ll_select_alipay, 8);
        sViewsWithIds.put(R.id.cb_ali, 9);
        sViewsWithIds.put(R.id.ll_select_wxpay, 10);
        sViewsWithIds.put(R.id.cb_wx, 11);
        sViewsWithIds.put(R.id.tv_wx_tip, 12);
        sViewsWithIds.put(R.id.tv_pay, 13);
    }

    @NonNull
    public final LinearLayout llPayRoot;
    @NonNull
    public final View viewDivider;

    public ActivityPayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Casts must match the tables above, e.g. cb_ali was put at 9, so bindings[9] is cast to
     * SmoothCheckBox; a local field count of 1 reserves observed slot 0 for the included toolbar.
     */
    public ActivityPayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (SmoothCheckBox) bindings[9]
            , (SmoothCheckBox) bindings[11]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[10]
            , (ViewToolbarBlueBinding) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (RoundTextView) bindings[13]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            );
        // Set before invalidateAll runs, which then replaces it with 2.
        this.dirtyFlags = -1L;
        this.llPayRoot = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these two views.
        this.llPayRoot.setTag(null);
        this.viewDivider = (View) bindings[1];
        this.viewDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 marks a change reported by the included toolbar and bit 0x2 a full invalidation;
     * after construction it is read and written only inside synchronized(this).
     */
    public long dirtyFlags;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                    // Assigns instead of OR-ing, so a pending 0x1 bit is dropped; the following
                    // executeBindings still re-runs the included toolbar in every case.
                    dirtyFlags = 2;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts too, so this binding reports itself dirty
        // until both it and the toolbar are bound.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same lifecycle owner to the included toolbar so both bindings observe with
        // one lifecycle.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included toolbar binding, matching the count of 1 given to
                // the parent constructor; any other id returns false.
                return onChangeToolbar((ViewToolbarBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarBlueBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets a bit and returns true; any other field id
            // is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means updates that arrive while bindings run set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // bit 0x2 is set by invalidateAll
        if((dirtyFlags & 0x2L) != 0) {
            // Worked case: right after construction dirtyFlags is 2, and 2 & 2 = 2, so the divider
            // adapter and the title run; a toolbar-only change leaves 1, 1 & 2 = 0, and this block
            // is skipped.
            BindingAdapters.setStatusBarHeight(this.viewDivider, null);
            includedBar.setTitle("结算");
        }
        // Runs on every pass, so the included toolbar applies its own pending bindings, including
        // the title set just above.
        ViewDataBinding.executeBindingsOn(includedBar);
    }
}
