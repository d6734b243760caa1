/*
 * Binds a search tab layout whose only bound behaviour is a status bar height call on a divider
 * view, made once per full rebind. Nothing is observed and no variables are declared. The single
 * dirty bit 0x1 is therefore set only by the constructor and by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import app.util2.BindingAdapters;

public class SearchTabBinding2 extends PriceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds = new SparseIntArray();
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final View divider;
    public long mDirtyFlags = -1L;

    static {
        // Slots 2 to 5 come from view ids; slot 0, the root, and slot 1, the divider, are found
        // without ids and kept in this class.
        sparseViewIds.put(R.id.tv_search, 2);
        sparseViewIds.put(R.id.iv_reset, 3);
        sparseViewIds.put(R.id.tab_price, 4);
        sparseViewIds.put(R.id.vp, 5);
    }

    public SearchTabBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count, one more than the highest index (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, sparseViewIds));
    }
    public SearchTabBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields; the four id-mapped views go to the base class by slot index.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.flyco.roundview.RoundTextView) bindings[2]
            , (reny.widget.SViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (android.view.View) bindings[1];
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can ever mark this binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, although nothing is stored.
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

    if ((dirtyFlags & 0x1L) != 0) {

        // Runs only when bit 0x1 is set, which happens after construction and after each
        // invalidateAll. It passes null as the second argument.
        BindingAdapters.setStatusBarHeight(this.divider, null);
    }
    }
}
