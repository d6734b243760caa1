/*
 * Binds a detail screen made of an included toolbar and a frame layout container, and at runtime
 * only sets a fixed title on the toolbar. A dirty mask guarded by this object's monitor holds 0x2
 * after invalidateAll and gains 0x1 when the toolbar reports a whole-object change.
 * executeBindings takes a copy of the mask and clears it, writes the title only for 0x2, and then
 * always runs the toolbar's own bindings. Lifecycle owner, pending-work checks and invalidation
 * are passed on to the included toolbar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class ViewDetailBinding extends ReadDocBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the root is 0, the included toolbar is 1 and the frame layout, found by id,
        // is 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_tbs_read_view, 2);
    }

    /**
     * -1 marks everything dirty until invalidateAll in the constructor sets exactly 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;

    public ViewDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ViewDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the included toolbar at local id 0.
        super(bindingComponent, root, 1, (FrameLayout) bindings[2], (ViewToolbarBinding) bindings[1]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included toolbar also counts as pending here.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any 0x1 bit, since 0x2 alone triggers the title write.
            mDirtyFlags = 0x2L;
        }

        // The toolbar is invalidated before the rebind request so its own pass also runs.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        switch (localFieldID) {
            case 0:
                return onChangeViewModel((ViewToolbarBinding) object, fieldID);
        }
        return false;
    }

    private boolean onChangeViewModel(ViewToolbarBinding ViewModel, int fieldID) {
        // Only BR._all marks the mask; other property ids return false.
        if (fieldID == BR._all) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps changes that arrive during the pass for the next one.
            mDirtyFlags = 0;
        }

        // A toolbar change alone (0x1) does not rewrite the title; only invalidation does.
        if ((dirtyFlags & 0x2L) != 0) {

                this.includedBinding.setTitle("查看详情");
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    @Override
    public boolean setVariable(int variableID, @Nullable Object variable) {
        // every variable is reported as set
        boolean variableSet = true;

        // The argument is neither read nor stored.
        return variableSet;
    }
}
