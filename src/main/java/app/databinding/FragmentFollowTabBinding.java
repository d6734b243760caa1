/*
 * Concrete binding for a tab screen whose root linear layout holds an included toolbar, a tab
 * strip and a view pager. The constructor walks the inflated tree into a four-slot array, passes
 * the tab strip, toolbar binding and pager to the parent class, and then requests a first bind. A
 * long bit mask records pending work. invalidateAll sets bit 2, which makes the next
 * executeBindings write a fixed title into the toolbar; a whole-toolbar change reported by the
 * child sets bit 1. Every rebind pass also runs the toolbar binding's own pending work.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import reny.widget.SViewPager;

public class FragmentFollowTabBinding extends MyFollowedBinding  {

    /**
     * Slots are 0 root layout, 1 included toolbar, 2 tab strip, 3 pager. The include is declared
     * under slot 0, so the toolbar is looked for inside the root.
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
        // Views reached by id rather than by binding tag, each mapped to its slot.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.stl, 2);
        VIEW_ID_MAP.put(R.id.vp, 3);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public FragmentFollowTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots using the include and id tables above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    public FragmentFollowTabBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Local field count 1: the toolbar binding is the only observed child, with local field id
        // 0.
        super(
                bindingComponent,
                root,
                1,
                (SlidingTabLayout) bindings[2],
                (ViewToolbarBinding) bindings[1],
                (SViewPager) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the root carried for slot mapping now that the view is held in a field.
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so a later bind on that view finds it.
        setRootTag(root);
        // Runs last, so every field is set before the first bind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to the mask are locked because setters and the rebind pass can run on different
        // threads.
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidates the toolbar as well so its values are redone, then schedules a rebind of
        // this binding.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any dirty bit, or if the toolbar binding has work of its
        // own.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar binding so both follow one lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; any other id reports no change.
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
            // Returning true tells the runtime that the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the mask under the lock, so changes made during this pass set fresh
        // bits for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // After invalidateAll the mask is 2, and 2 & 2 = 2, so the title is set. A toolbar-only
        // change leaves 1, and 1 & 2 = 0, so the title step is skipped.
        if ((dirtyFlags & 2) != 0) {
            toolbarBinding.setTitle("我的关注");
        }
        // Executes the toolbar binding in the same pass, whatever the mask holds.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    /**
     * Returns true for any variable id while storing nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
