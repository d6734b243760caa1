/*
 * Binds a toolbar layout whose TextView shows the title variable. setTitle stores the string,
 * marks a bit and requests a rebind. executeBindings then copies the stored title into the view.
 * The title is a plain String and is not observed, so the view changes only when setTitle is
 * called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ralvavo.tdw.BR;

public class ToolbarTitleBinding2 extends ViewToolbarBlueBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView titleView;

    // bit 0x1 tracks the title variable, 0x2 a full rebind
    public long mDirtyFlags = -1L;

    @Override
    public void setTitle( @Nullable String title) {
        // The field is written before the flag is raised, so a pass triggered by this call reads
        // the new title.
        this.title = title;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    public ToolbarTitleBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, both found through binding tags since no ids are mapped: 0 the Toolbar root,
        // 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ToolbarTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.Toolbar) bindings[0]
        );
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2 before the first pass.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.title is accepted; a non-String value for that id fails the cast with
        // ClassCastException, while null is passed through.
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
         // 0x3 covers both bits, so the first pass after construction passes the current title to
         // the adapter, null included.
         if ((dirtyFlags & 0x3L) != 0) {
             TextViewBindingAdapter.setText(this.titleView, title);
         }
    }
}
