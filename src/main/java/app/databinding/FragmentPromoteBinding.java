/*
 * Concrete binding for a promotion screen whose root linear layout holds an included toolbar, a
 * web view and a rounded frame. Construction maps the inflated tree into four slots and passes the
 * frame, toolbar binding and web view to the parent class. The parent's argument order differs
 * from the slot order. It then requests a first bind. Bit 2 of the dirty mask, set by
 * invalidateAll, makes executeBindings give the toolbar a fixed title. Bit 1 records a
 * whole-toolbar change reported by the child. Each rebind pass also executes the toolbar's own
 * binding.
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

import com.flyco.roundview.RoundFrameLayout;
import com.renygit.x5webviewlib.X5WebView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class FragmentPromoteBinding extends ActivityPromoteBinding {

    /**
     * Slots are 0 root layout, 1 included toolbar, 2 web view, 3 frame. The include sits under
     * slot 0.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES.setIncludes(
                0,
                new String[]{"view_toolbar"},
                new int[]{1},
                new int[]{R.layout.view_toolbar});
        // Assigns the web view and the frame their slots by view id.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.webView, 2);
        VIEW_ID_MAP.put(R.id.fl_promote, 3);
    }

    /**
     * All bits set at first; the constructor's invalidateAll narrows it to 2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public FragmentPromoteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the four-slot array that the other constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    public FragmentPromoteBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slot 3 is passed before slot 1 and slot 2 because the parent expects frame, toolbar, web
        // view. The count 1 means one observed child, the toolbar, as local field 0.
        super(
                bindingComponent,
                root,
                1,
                (RoundFrameLayout) bindings[3],
                (ViewToolbarBinding) bindings[1],
                (X5WebView) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the mapping tag from the root now that the field holds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, since invalidateAll uses the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locked because the mask is read and cleared under the same lock during a bind.
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Cascades the invalidation to the toolbar before asking for a rebind.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own dirty bits first, then the toolbar's pending state; either one means work
            // remains.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the toolbar binding under the same lifecycle owner as this one.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; other ids return false, meaning no rebind.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ViewToolbarBinding toolbar, int fieldId) {
        // field id 0 stands for a change of the whole included toolbar
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the bits and resets them in one locked step, so nothing set meanwhile is lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // With mask 2 the test gives 2 and the title is written. With mask 1 it gives 0 and the
        // title is left alone.
        if ((dirtyFlags & 2) != 0) {
            includedBinding.setTitle("推广");
        }
        // The toolbar binding is executed on every pass, whether or not bit 2 was set.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
