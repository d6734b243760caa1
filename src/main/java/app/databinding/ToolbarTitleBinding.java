/*
 * Concrete toolbar binding that shows a title string in titleView and passes a bound RecyclerView,
 * together with the toolbar, to BindingAdapters.bindRecyclerToTop. Each setter stores its value,
 * sets a dirty bit and requests a rebind; executeBindings then runs only the call whose inputs
 * changed. Nothing is observed, so updates arrive only through the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.ralvavo.tdw.BR;

public class ToolbarTitleBinding extends ViewToolbarBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * 0x1 recycler view, 0x2 title, 0x4 full invalidation; starting at -1 reports pending bindings
     * before the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView titleView;

    public ToolbarTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // BR.rv and BR.title go to their setters; any other id returns false without storing
            // anything.
            case BR.rv :
                setRecyclerView((RecyclerView) variable);
                break;
            case BR.title :
                setTitle((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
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
            // 0x4 is part of both masks in executeBindings, so the first pass sets the title and
            // calls bindRecyclerToTop.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setRecyclerView(@Nullable RecyclerView RecyclerView) {
        this.recyclerView = RecyclerView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rv);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // process dirty flags
            dirtyFlags = this.mDirtyFlags;
            // Clearing under the lock means a setter called during this pass marks bits for the
            // next pass.
            this.mDirtyFlags = 0;
        }
        RecyclerView recyclerView = this.recyclerView;
        String title = this.title;

        // 0x6 is title or invalidation. Example: setTitle alone leaves the flags at 0x2, so only
        // the text is set and bindRecyclerToTop is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, title);
        }
        // 0x5 is recycler view or invalidation; a null recycler view is passed on as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapters.bindRecyclerToTop(this.toolbar, recyclerView);
        }
    }

    public ToolbarTitleBinding(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // The toolbar at index 0 goes to the parent and titleView at index 1 stays here; no
        // observable slots are reserved.
        super(bindingComponent, root0, 0
                , (Toolbar) bindings[0]
        );
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root0);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
