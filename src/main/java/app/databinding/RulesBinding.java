/*
 * Binds a layout with a toolbar, a text view, a sliding tab layout and a ViewPager but no
 * variables or expressions. The binding only maps those views and tracks a single full-refresh
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

public class RulesBinding extends ActivitySellerPayMeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are found by id; slot 0 is the tagged root LinearLayout.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_rules, 2);
        sViewsWithIds.put(R.id.stl, 3);
        sViewsWithIds.put(R.id.vp, 4);
    }

    @NonNull
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public RulesBinding(@Nullable DataBindingComponent dataBindingComponent,
                        @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    public RulesBinding(DataBindingComponent dataBindingComponent, View root,
                        Object[] bindings) {
        // Zero observable slots: nothing in this class registers with updateRegistration.
        super(dataBindingComponent, root, 0,
                (com.flyco.tablayout.SlidingTabLayout) bindings[3],
                (androidx.appcompat.widget.Toolbar) bindings[1],
                (android.widget.TextView) bindings[2],
                (androidx.viewpager.widget.ViewPager) bindings[4]);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit; executeBindings clears it without writing any view.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are ever registered, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Resetting the flags is the whole pass; afterwards hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
