/*
 * Concrete binding for a layout whose root LinearLayout includes view_toolbar and holds two id'd
 * views, stl and vp. The static tables assign the root to slot 0, the included toolbar binding to
 * slot 1, and stl and vp to slots 2 and 3. The constructor fills a four-slot array, passes slots 1
 * to 3 to the superclass, and calls invalidateAll. executeBindings then sets the toolbar title
 * whenever bit 0x2 is dirty and runs the toolbar's own pending bindings. mDirtyFlags is shared
 * with onToolbarChanged and always read or written under the binding's lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TabPagerBinding3 extends ActivityMyCollectBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 4 equals the number of binding slots: root, toolbar include, stl and vp.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits inside the view in slot 0 and is stored in slot 1 as a binding inflated
        // from view_toolbar.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {com.ralvavo.tdw.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvavo.tdw.R.id.stl, 2);
        sViewsWithIds.put(com.ralvavo.tdw.R.id.vp, 3);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public TabPagerBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills an array of 4 slots using the two tables
        // above, before the three-argument constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public TabPagerBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the included toolbar, which onFieldChange handles as
        // local field 0. The superclass receives slot 2 cast to SlidingTabLayout, slot 1 as the
        // toolbar binding and slot 3 cast to SViewPager.
        super(bindingComponent, root, 1
            , (com.flyco.tablayout.SlidingTabLayout) bindings[2]
            , (app.databinding.ViewToolbarBinding) bindings[1]
            , (reny.widget.SViewPager) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, so the view carries no
        // stale binding tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with only the title bit. The field
                // initializer runs after the superclass constructor returns, so this is the first
                // value any binding pass sees.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar keeps its own dirty flags, so it must be invalidated separately.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, because executeBindings runs it.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((app.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(app.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id marks this binding dirty. Any other field id returns
            // false and is ignored.
            case com.ralvavo.tdw.BR._all: {
                synchronized(this) {
                        // Bit 0 makes hasPendingBindings report true so a rebind runs.
                        // executeBindings tests only bit 1, and the toolbar is executed on every
                        // pass anyway.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving during the pass
        // sets flags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After invalidateAll, dirtyFlags is 0x2 and 0x2 & 0x2 is nonzero, so the title is set.
        // After a toolbar-only change, dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so the title is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLayout.setTitle("我的收藏");
        }
        // Executes the included toolbar's pending bindings, including the title just set on it.
        executeBindingsOn(toolbarLayout);
    }
    // bit 0 (0x1L): included toolbar changed, bit 1 (0x2L): title still to be bound
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
