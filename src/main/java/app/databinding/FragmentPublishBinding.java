/*
 * Concrete binding for a publish-result screen whose root linear layout holds an included toolbar
 * and three rounded text views. The constructor maps the inflated tree into five slots, passes the
 * toolbar binding and the three text views to the parent class in slot order, and requests a first
 * bind. The dirty mask uses bit 2 for a full invalidation and bit 1 for a whole-toolbar change
 * from the child. executeBindings writes a fixed toolbar title when bit 2 is set and then always
 * runs the toolbar binding.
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

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class FragmentPublishBinding extends InfoPublishSucBinding  {

    /**
     * Five slots: 0 root layout, 1 included toolbar, 2 to 4 the three text views. The include is
     * declared under the root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES.setIncludes(
                0,
                new String[]{"view_toolbar"},
                new int[]{1},
                new int[]{R.layout.view_toolbar});
        // Assigns the three text views their slots by view id, in the order 2, 3, 4.
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tv_look_detail, 2);
        VIEW_ID_MAP.put(R.id.tv_look_detail_video, 3);
        VIEW_ID_MAP.put(R.id.tv_publish_again, 4);
    }

    /**
     * Every bit is set until invalidateAll in the constructor sets the mask to 2.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public FragmentPublishBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the five slots from the include and id tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEW_ID_MAP));
    }

    public FragmentPublishBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Count 1 registers the toolbar binding as the one observed child, local field 0. The
        // views follow in slot order 1 to 4.
        super(
                bindingComponent,
                root,
                1,
                (ViewToolbarBinding) bindings[1],
                (RoundTextView) bindings[2],
                (RoundTextView) bindings[3],
                (RoundTextView) bindings[4]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the root's mapping tag now that the view is referenced by a field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Placed last so the first requested bind sees all fields set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps the mask consistent with the locked read-and-clear in executeBindings.
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Marks the toolbar binding dirty as well, then schedules this binding's rebind.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports work if any own bit is set or the toolbar binding still has pending bindings.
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
        // Hands the lifecycle owner down so the toolbar binding shares it.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Only the toolbar, local field 0, is observed; anything else yields false.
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
                // Sets bit 1, which executeBindings does not test; the toolbar is executed on
                // every pass anyway.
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
            // Copies then zeroes the mask under the lock, so bits set during the pass wait for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Mask 2 gives 2 & 2 = 2, so the title is written. Mask 1 gives 0, so the title stays as
        // it is.
        if ((dirtyFlags & 2) != 0) {
            toolbarBinding.setTitle("发布成功");
        }
        // Runs the toolbar binding's pending work within this pass.
        ViewDataBinding.executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
