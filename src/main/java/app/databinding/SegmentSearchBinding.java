/*
 * Binds a layout with a segment control, a search area, tabs and a pager. The only bound behaviour
 * is a status bar height call on a divider view. No variables or observables are involved, so bit
 * 0x1 is the one dirty flag and it is set only by the constructor and invalidateAll. Each time
 * that bit is set, executeBindings repeats the call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import app.util2.BindingAdapters;

public class SegmentSearchBinding extends SellBuyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds = new SparseIntArray();
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final View divider;
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 8 are matched by view id; slot 0 is the root and slot 1 the divider, both
        // found without an id entry.
        sparseViewIds.put(R.id.segment, 2);
        sparseViewIds.put(R.id.fl_search_wrapper, 3);
        sparseViewIds.put(R.id.tv_search_txt, 4);
        sparseViewIds.put(R.id.tv_clear_search, 5);
        sparseViewIds.put(R.id.fl_search, 6);
        sparseViewIds.put(R.id.tab_sell, 7);
        sparseViewIds.put(R.id.vp, 8);
    }

    public SegmentSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots in all, one more than the highest index used (8).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, sparseViewIds));
    }
    public SegmentSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; seven id-mapped views go to the base class, and the root and divider
        // stay here.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (cn.carbs.android.segmentcontrolview.library.SegmentControlView) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[4]
            , (reny.widget.SViewPager) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        // Clears the divider's tag, since it is the one view executeBindings writes to.
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites with the single full-rebind bit; there are no per-field bits that could
            // be lost.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since nothing was registered to report one.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // No variables exist, yet any id is reported as set and nothing is kept.
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    if ((dirtyFlags & 0x1L) != 0) {

        // After construction this runs once, and again only when invalidateAll sets bit 0x1 back;
        // null is passed as the second argument.
        BindingAdapters.setStatusBarHeight(this.divider, null);
    }
    }
}
