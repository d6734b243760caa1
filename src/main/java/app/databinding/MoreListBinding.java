/*
 * Binds a list fragment layout whose only expression is a layout-manager call on the recycler
 * view, made on a full rebind. It has no variables and no observed fields. As a result, only
 * invalidateAll sets the dirty bit and only executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.ralvavo.tdw.R;

import app.util2.BindingAdapters;

public class MoreListBinding extends FragmentPricedetailInformationBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        // Only tv_more is mapped by id, to slot 2; the multi-state view and recycler view in slots
        // 0 and 1 are found through their binding tags.
        sViewsWithIds.put(R.id.tv_more, 2);
    }
    // bit 0x1 requests a full rebind
    public long mDirtyFlags = -1L;

    public MoreListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MoreListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, since this binding registers nothing to observe.
        super(bindingComponent, root, 0
                , (com.renygit.multistateview.MultiStateView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.flyco.roundview.RoundTextView) bindings[2]
        );
        this.multiStateView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit 0x1 before the first pass.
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
         if ((dirtyFlags & 0x1L) != 0) {
             // Passes a null manager argument to BindingAdapters.setLayoutManager; nothing but
             // invalidateAll sets bit 0x1, so later passes skip this call.
             BindingAdapters.setLayoutManager(this.recyclerView, null);
         }
    }
}
