/*
 * Binds the news category screen: a root linear layout with an included toolbar, a tab layout, a
 * tag flow layout and a selector row with its text, all found by id. It has no variables. A full
 * rebind sets the toolbar title to a literal, and every pass then executes the toolbar's bindings.
 * The toolbar binding is observed as local field 0, and invalidation, pending checks and the
 * lifecycle owner are all passed on to it.
 */
package app.databinding;

import android.view.View;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class NewsCategoryBinding extends ActivityInfoCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    // 0x1: toolbar include changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    static {
        // Six slots: root 0, included toolbar 1, and the four id-mapped views 2 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{
                        1}, new int[]{com.ralvavo.tdw.R.layout.view_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stl, 2);
        sViewsWithIds.put(R.id.ll_choose_chandi, 3);
        sViewsWithIds.put(R.id.tv_chandi, 4);
        sViewsWithIds.put(R.id.flowLayout, 5);
    }

    public NewsCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public NewsCategoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar binding at id 0, which onFieldChange dispatches.
        super(bindingComponent, root, 1
                , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[3]
                , (com.flyco.tablayout.CommonTabLayout) bindings[2]
                , (app.databinding.ViewToolbarBinding) bindings[1],
                (android.widget.TextView) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit. During construction it replaces the initial -1 before
            // the first pass.
            mDirtyFlags = 0x2L;
        }
        // Invalidating the toolbar as well makes its own bindings run again in the next pass.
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
        // Pending toolbar work keeps this binding pending, even when its own flags are 0.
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
        // Passing the same owner on keeps both bindings on one lifecycle.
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
        // Only whole-object notifications count. Returning true tells the framework that a rebind
        // is needed.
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
        // The flags are snapshotted and cleared under the lock. The first pass after construction
        // sees 0x2 and sets the title once.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Toolbar change bit 0x1 alone skips this block, so the title is set again only on a full
        // rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            includeTitle.setTitle("资讯分类");
        }
        androidx.databinding.ViewDataBinding.executeBindingsOn(includeTitle);
    }

}
