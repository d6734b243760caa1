/*
 * Binds a settings screen whose only bound value is the title of a toolbar included from
 * view_toolbar and held as headerInclude. The RecyclerView and the logout text found by id are
 * only handed to the base class. headerInclude is invalidated, checked for pending work, given the
 * lifecycle owner and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class SettingsBinding extends SettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 4 slots, with the view_toolbar include at index 1, rv at index 2 and tv_logout at index
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"view_toolbar"},
                new int[] {1},
                new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tv_logout, 3);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[2]
            , (ViewToolbarBinding) bindings[1]
            , (RoundTextView) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit the title block tests, so the title is written on the next pass.
                mDirtyFlags = 0x2L;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in headerInclude counts as pending here, since executeBindings runs it.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are bound; true comes back for every id and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // headerInclude gets the same lifecycle owner.
        headerInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 is not tested in executeBindings; header changes are carried out
                        // by executeBindingsOn.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The fixed title is written only on full invalidation.
            this.headerInclude.setTitle("系统设置");
        }
        // Runs headerInclude's pending bindings after the title is set.
        executeBindingsOn(headerInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: headerInclude
        0x2L: all bindings
    flag mapping end*/
}
