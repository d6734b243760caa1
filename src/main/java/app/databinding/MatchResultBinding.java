/*
 * Binds the match result screen: a root linear layout with an included toolbar binding, a
 * scroll-back layout, a recycler view, a home score text view and many id-mapped buttons and tips.
 * It has no variables, and its only data is applied on a full rebind: the auto scroll layout is
 * enabled, the recycler gets a layout manager through the adapters, the toolbar title is set to a
 * literal and the home score view is selected. The included toolbar is registered as observed
 * field 0, so its changes and invalidations pass through this binding. Every pass ends by
 * executing the toolbar's own bindings.
 */
package app.databinding;

import android.view.View;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class MatchResultBinding extends ActivityMatchResultBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.renygit.scrolltoplib.AutoScrollBackLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView3;
    // 0x1: toolbar include changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    static {
        // There are sixteen slots in all. The toolbar layout is included under the root (slot 0)
        // and stored in slot 5, which the constructor hands to the superclass as the toolbar
        // binding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{
                5}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msv, 6);
        sViewsWithIds.put(R.id.tv_goPublish, 7);
        sViewsWithIds.put(R.id.tv_goManage, 8);
        sViewsWithIds.put(R.id.tv_goShare, 9);
        sViewsWithIds.put(R.id.tv_match_tip, 10);
        sViewsWithIds.put(R.id.ll_tool, 11);
        sViewsWithIds.put(R.id.tv_satisfy, 12);
        sViewsWithIds.put(R.id.tv_no_satisfy, 13);
        sViewsWithIds.put(R.id.ll_empty, 14);
        sViewsWithIds.put(R.id.tv_match_fail_tip, 15);
    }

    public MatchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public MatchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the only one is the included toolbar at id
        // 0.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (com.renygit.multistateview.MultiStateView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (app.databinding.ViewToolbarBinding) bindings[5]
                , (com.flyco.roundview.RoundTextView) bindings[8],
                (com.flyco.roundview.RoundTextView) bindings[7]
                , (com.flyco.roundview.RoundTextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[12]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // recyclerView (slot 2) and tvHomeScore (slot 4) have no ids in the table, so they were
        // found through their binding tags, which are cleared here like those of the other tagged
        // views.
        this.recyclerView.setTag(null);
        this.tvHomeScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The toolbar's own flags are reset too, so a full invalidation rebinds both layouts.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are 0.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((app.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(app.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object notification (BR._all) marks bit 0x1. Any other field id returns
        // false, so no rebind is requested.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, and the views are updated outside it. A
        // change that arrives mid-pass therefore sets new bits for the next pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 alone does not reach this block; a toolbar change only leads to the
        // executeBindingsOn call below.
        if ((dirtyFlags & 0x2L) != 0) {
            app.util2.BindingAdapters.bindAutoScrollLayout(this.mboundView1, true);
            app.util2.BindingAdapters.setLayoutManager(this.recyclerView, null);
            includeTitle.setTitle("匹配结果");
            this.tvHomeScore.setSelected(true);
        }
        // Runs the toolbar's pending bindings after the title has been set, so a new title is
        // applied in the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }

}
