/*
 * Binds a screen made of a ConstraintLayout root, a LinearLayout container holding an included
 * toolbar layout, and a WebView found by id. The included toolbar has its own binding. This class
 * forwards invalidation, pending checks, the lifecycle owner and execution to that binding, and it
 * sets the toolbar's title on a full refresh. In dirtyFlags, value 2 marks a full refresh and
 * value 1 marks a change reported from slot 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class PrivacyBinding extends ActivityPrivacyBinding  {

    @Nullable
    public static final IncludedLayouts includedLayout;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includedLayout = new IncludedLayouts(4);
        // The toolbar layout is included inside view 1 (the container), and its binding object
        // lands in slot 2 of the mapped array. There are 4 slots in all, with the WebView at 3.
        includedLayout.setIncludes(1, new String [] {"view_toolbar"}, new int[]{2}, new int[]{R.layout.view_toolbar});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.privacy, 3);
    }

    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final  LinearLayout container;
    public long dirtyFlags = -1;

    public PrivacyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayout, viewIds));
    }


    public PrivacyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // One observable slot, which onFieldChange routes to onChangeToolbarModel.
        super(bindingComponent, root, 1
                , (android.webkit.WebView) bindings[3]
                , (ViewToolbarBinding) bindings[2]
        );
        this.constraintRoot = (ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.container = (LinearLayout) bindings[1];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    private boolean onChangeToolbarModel(ViewToolbarBinding ToolbarModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included toolbar binding.
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
            {
                return true;
            }
        }

        // Even when no flags of its own are set, pending work in the included toolbar still
        // counts.
        boolean toolbarLayoutHasPendingBindings = toolbarLayout.hasPendingBindings();
        return toolbarLayoutHasPendingBindings;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        // Also invalidates the toolbar, so both layouts are fully rebound.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarModel((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String toolbarLayoutTitle = null;

        // Only a full refresh (value 2) sets the title, which is a fixed literal string.
        if ((dirtyFlags & 2L) != 0) {

            toolbarLayoutTitle = "\u9690\u79c1\u534f\u8bae";
        }
        if ((dirtyFlags & 2L) != 0) {

            toolbarLayout.setTitle(toolbarLayoutTitle);
        }
        // Runs the toolbar's pending bindings on every pass, even when this binding had no bits
        // set, so a title set above is applied in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarLayout);
    }
}
