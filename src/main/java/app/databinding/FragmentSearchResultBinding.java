/*
 * Concrete binding for a list screen: a root linear layout with a recycler view and an included
 * toolbar whose title follows a label value. The constructor maps three slots, passes the recycler
 * view and toolbar binding to the parent class, and requests a first bind. The dirty mask uses bit
 * 1 for a whole-toolbar change, bit 2 for a new label and bit 4 for a full invalidation.
 * executeBindings sets the layout manager only on a full invalidation. It copies the label into
 * the toolbar title on either a label change or a full invalidation.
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
import androidx.recyclerview.widget.RecyclerView;

import app.util2.BindingAdapters;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class FragmentSearchResultBinding extends ActivityRvBinding  {

    /**
     * Three slots: 0 root layout, 1 recycler view, 2 included toolbar. The include is placed under
     * the root.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES =
            new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;


    static {
        INCLUDES.setIncludes(
                0,
                new String[]{"view_toolbar"},
                new int[]{2},
                new int[]{R.layout.view_toolbar});
        // No views are mapped by id; the recycler view is found through its binding tag instead.
        VIEW_ID_MAP = null;
    }

    /**
     * Starts all ones; the constructor's invalidateAll sets it to 4.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootLayout;

    public FragmentSearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings builds the three-slot array with no id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_ID_MAP));
    }

    public FragmentSearchResultBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Count 1 means the toolbar binding is the only observed child, as local field 0.
        super(
                bindingComponent,
                root,
                1,
                (RecyclerView) bindings[1],
                (ViewToolbarBinding) bindings[2]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the recycler view's mapping tag as well, since it was found by tag rather than by
        // id.
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, because invalidateAll touches the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 4 marks a full invalidation; bits 1 and 2 are left to the toolbar and label
            // paths.
            dirtyFlags = 4;
        }
        // Invalidates the toolbar binding too, then asks for a rebind.
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True if any bit is set here or the toolbar binding has work pending.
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
        // Shares this binding's lifecycle owner with the toolbar binding.
        includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Local field 0, the toolbar, is the only observed field; other ids report no change.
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
                // Bit 1 is not one of the bits executeBindings tests, but the toolbar binding is
                // executed on every pass regardless.
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String label = null;
        // Takes and clears the mask under the lock; the label is read afterwards, outside it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        label = this.label;
        // Only a full invalidation sets bit 4. A label change alone gives 2 & 4 = 0, so the layout
        // manager is not reset.
        if ((dirtyFlags & 4) != 0) {
            BindingAdapters.setLayoutManager(recyclerView, null);
        }
        // Mask 6 covers bits 2 and 4. A label change gives 2 & 6 = 2 and invalidateAll gives 4 & 6
        // = 4, so either one copies the label, even a null one, into the toolbar title.
        if ((dirtyFlags & 6) != 0) {
            includedBinding.setTitle(label);
        }
        // Executes the toolbar binding at the end of every pass, after its title may have changed.
        ViewDataBinding.executeBindingsOn(includedBinding);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // 40 is the variable id of the label
        if (BR.title == variableId) {
            setLabel((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLabel(@Nullable String label) {
        // Stores first, then marks bit 2 under the lock, then notifies listeners of BR.title and
        // schedules a rebind that copies the value into the toolbar.
        this.label = label;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
}
