/*
 * Binds a layout whose only view is a LinearLayout root and which has no variables or observed
 * fields. The binding clears the root's tag, registers itself on the root and keeps a one-bit
 * dirty flag that executeBindings just clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SimpleLinearBinding extends SearchEmptyResultBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id, so mapBindings fills a single entry, the root at index 0.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public SimpleLinearBinding(@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SimpleLinearBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // Zero observer slots, matching an onFieldChange that always returns false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit, so the binding reports pending work until its first pass.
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
        synchronized(this) {
                // 0x1 is the only bit in use. It keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and ignores the value, so setting any variable reports success
        // with no effect.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered, so no field change can request a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since there is nothing to write.
            mDirtyFlags = 0;
        }
    }
}
