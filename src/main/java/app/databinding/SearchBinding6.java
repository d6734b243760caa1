/*
 * Binds a search screen that has no data variables and no observed fields, so its only binding
 * work is setting up three views when the full-rebind bit is present. The constructor captures
 * views into an 8-slot array, passes slots 2 to 7 to the parent and keeps slots 0 and 1 itself,
 * then sets bit 0x1. executeBindings, run on that bit, passes null to the status-bar-height
 * adapter for the divider and to the layout-manager adapter for both recycler views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavo.tdw.R;

public class SearchBinding6 extends SellPzBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are no included layouts.
        INCLUDES = null;
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 4);
        VIEWS_WITH_IDS.put(R.id.et_key_word, 5);
        VIEWS_WITH_IDS.put(R.id.tv_search, 6);
        VIEWS_WITH_IDS.put(R.id.sv, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout root;
    @NonNull
    public final android.view.View dividerView;

    public SearchBinding6(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Of the 8 slots, 0 to 3 come from binding tags and 4 to 7 from the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    public SearchBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, matching onFieldChange, which returns false for
        // every slot.
        super(bindingComponent, root, 0
            , (com.xw.repo.XEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        // this.recyclerView1 and this.recyclerView2 came from bindings[2] and bindings[3] in the super
        // constructor. Their tags are cleared like the views above.
        this.recyclerView1.setTag(null);
        this.recyclerView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the only bit executeBindings tests, so the three adapters run after each
                // invalidateAll and on no other pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // localize variables for thread safety
        if ((dirtyFlags & 0x1L) != 0) {
            // Null is passed as the value in all three adapter calls.
            app.util2.BindingAdapters.setStatusBarHeight(this.dividerView, null);
            app.util2.BindingAdapters.setLayoutManager(this.recyclerView1, null);
            app.util2.BindingAdapters.setLayoutManager(this.recyclerView2, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
