/*
 * Binds a screen made of an included toolbar, a sliding tab strip and a pager; it holds no
 * variables of its own. The only work is setting the toolbar title on full invalidation (bit 0x2)
 * and forwarding invalidation, lifecycle owner and execution to the toolbar binding, whose changes
 * set bit 0x1.
 */
package app.databinding;

import android.view.View;

public class TabPagerBinding4 extends ActivityMyPayForSellBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.ralvavo.tdw.R.layout.view_toolbar});
        // The tab strip and pager are found by id into slots 2 and 3; slot 1 holds the toolbar
        // include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvavo.tdw.R.id.stl, 2);
        sViewsWithIds.put(com.ralvavo.tdw.R.id.vp, 3);
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;

    public TabPagerBinding4(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable id (0), used for the toolbar binding.
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (ViewToolbarBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 so executeBindings reapplies the title.
                mDirtyFlags = 0x2L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports every id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarModel((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarModel(ViewToolbarBinding ToolbarModel, int fieldId) {
        // Only BR._all sets 0x1; that bit triggers no work here beyond scheduling a pass that runs
        // the toolbar's bindings.
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Title is written only on full invalidation; passes with just 0x1 only run
        // executeBindingsOn.
        if ((dirtyFlags & 0x2L) != 0) {
            this.appBar.setTitle("我给出的报价");
        }
        executeBindingsOn(this.appBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
