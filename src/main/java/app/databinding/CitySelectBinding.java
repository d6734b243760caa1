/*
 * Binds a city selection screen whose root contains an included toolbar binding; its only bound
 * value is a fixed toolbar title. The toolbar is tracked as local field 0, so its own changes mark
 * bit 0x1. Its pending state, invalidation and lifecycle owner follow this binding's.
 * executeBindings sets the title on a full rebind and then runs the toolbar's bindings on every
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class CitySelectBinding extends ActivityCityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    static {
        // 5 is the slot count: slot 0, the root, includes view_toolbar into slot 1, and slots 2 to
        // 4 are found by view id.
        includedLayouts = new ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(0,
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        sparseViewIds = new SparseIntArray();
        sparseViewIds.put(R.id.rv, 2);
        sparseViewIds.put(R.id.quickSideBarTipsView, 3);
        sparseViewIds.put(R.id.quickSideBarView, 4);
    }

    public CitySelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, sparseViewIds));
    }
    public CitySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included toolbar binding.
        super(bindingComponent, root, 1
            , (com.bigkoo.quicksidebar.QuickSideBarTipsView) bindings[3]
            , (com.bigkoo.quicksidebar.QuickSideBarView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (ViewToolbarBinding) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the full-rebind bit; the toolbar is invalidated too, so both refresh on the
            // next pass.
            mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the included toolbar uses the same lifecycle as this binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared here, so every id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    // The title is set only on a full rebind; bit 0x1 from toolbar changes does not set it again.
    if ((dirtyFlags & 0x2L) != 0) {

        this.toolbar.setTitle("选择城市");
    }
        // Runs whatever bits were set, so the toolbar's own pending bindings are flushed after its
        // title is written.
        executeBindingsOn(toolbar);
    }
}
