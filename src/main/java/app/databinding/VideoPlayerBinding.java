/*
 * Binds a layout made of a single video player view and no variables or observed fields. The
 * binding clears the player's tag, registers itself on the root and keeps one dirty bit that
 * executeBindings only clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class VideoPlayerBinding extends VideoStudyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;

    public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        // One entry: the video player, found by its tag at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public VideoPlayerBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // No observer slots. The player at index 0 is handed to the superclass, which exposes it
        // as videoPlayer.
        super(bindingComponent, root, 0
            , (reny.widget.video.MyJzvdStd) bindings[0]
            );
        this.videoPlayer.setTag(null);
        setRootTag(root);
        // Sets the one dirty bit, so the binding counts as pending until its first pass.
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
                // 0x1 is the only bit used. It keeps hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and ignores the value, so no variable changes anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is registered, so no field change requests a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does, since no view is bound to data.
            mDirtyFlags = 0;
        }
    }
}
