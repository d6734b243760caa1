/*
 * Concrete binding for a layout holding a FrameLayout container and a SurfaceView, with no
 * variables or observables. Construction maps both views, tags the root and calls invalidateAll.
 * Each later pass through executeBindings only resets mDirtyFlags, so hasPendingBindings becomes
 * false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SurfaceBinding extends ExtraOneActivityBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // surfaceView is found by id and placed at index 1; the tagged container takes index 0.
        sViewsWithIds.put(R.id.surfaceView, 1);
    }
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout surfaceContainer;

    public SurfaceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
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
            // Any nonzero value is enough here, since executeBindings does nothing but clear it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // nothing is bound; only the dirty flags are cleared
            this.mDirtyFlags = 0;
        }
    }

    public SurfaceBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // No observable slots are reserved, in line with onFieldChange, which always returns
        // false.
        super(bindingComponent, root0, 0
                , (SurfaceView) bindings[1]
        );
        this.surfaceContainer = (FrameLayout) bindings[0];
        this.surfaceContainer.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
