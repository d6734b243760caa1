/*
 * Binds the about-us layout: static tables map the included toolbar layout and four view ids to
 * slots in a bindings array, and the constructor casts those slots into the parent class's fields.
 * A long of dirty bits decides what executeBindings refreshes. Bit 2 comes from invalidateAll and
 * makes the toolbar title get set. Bit 1 comes from the included toolbar binding reporting a full
 * change. Each rebind also runs the toolbar binding's own pending work, so both are flushed in one
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class AboutUsBinding extends ActivityAboutUsBinding {

    /**
     * Tells mapBindings that slot 0 contains an included layout whose binding lands in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps plain view ids to their slot numbers in the bindings array; ids not listed here get no
     * slot.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, so a rebind before invalidateAll would still run every branch.
     */
    public long dirtyFlags = -1L;

    static {
        // Six slots in all: 0 is the root LinearLayout, 1 the included toolbar binding, 2 to 5 the
        // views put in viewsWithIds below.
        includes = new ViewDataBinding.IncludedLayouts(6);
        includes.setIncludes(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_versionName, 2);
        viewsWithIds.put(R.id.tv_oppo_reg_id, 3);
        viewsWithIds.put(R.id.tv_token, 4);
        viewsWithIds.put(R.id.webaboutus, 5);
    }

    public AboutUsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree once and fills a six-element array whose indices
        // follow the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public AboutUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the included toolbar, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (ViewToolbarBinding) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (WebView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the first executeBindings sets the title
        // and flushes the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: a pending bit 1 is dropped, but bit 2 alone still
            // sets the title and flushes the toolbar.
            dirtyFlags = 2;
        }
        // Marks the included binding dirty as well, so its views are refreshed in the same pass.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included toolbar counts as pending here too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing, because this layout declares no variables of
        // its own.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included toolbar binding follows the same lifecycle.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered field; other slot numbers fall through and report
                // no change.
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 1 only marks the binding dirty; executeBindings tests just bit 2, so the
                // title is not set again.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a bit set while the views are being updated is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 2, so 2 & 2 is nonzero and the title is set;
        // after a toolbar-only change the flags are 1 and this is skipped.
        if ((dirtyFlags & 2) != 0) {
            this.toolbar.setTitle("关于我们");
        }
        // Runs on every pass, whatever the dirty bits are, so the toolbar's own pending bindings
        // are always executed.
        ViewDataBinding.executeBindingsOn(this.toolbar);
    }
}
