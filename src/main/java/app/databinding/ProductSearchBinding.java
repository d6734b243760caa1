/*
 * Holds the views of a search layout and, after creation or any invalidateAll, makes two
 * BindingAdapters calls: a status bar height on the spacer view mboundView1 and a layout manager
 * on leftList. No variables or observed objects exist here, so mDirtyFlags uses one bit, and
 * executeBindings acts only when that bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.util2.BindingAdapters;

public class ProductSearchBinding extends SellerInfoPzSearchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 10 hold views found by id; slots 0 to 3 are tagged views, giving the 11 slots
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.et_key_word, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.ll_pzs, 7);
        sViewsWithIds.put(R.id.rv_pzs, 8);
        sViewsWithIds.put(R.id.stl, 9);
        sViewsWithIds.put(R.id.vp, 10);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;
    // runtime flags
    public long mDirtyFlags = -1L;

    public ProductSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ProductSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed objects, which is why onFieldChange below can always return
        // false.
        super(bindingComponent, root, 0
            , (com.xw.repo.XEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // leftPanel, mboundView0, mboundView1 and leftList lose their binding markers here since
        // the slots are now read.
        this.leftPanel.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.leftList.setTag(null);
        setRootTag(root);
        // Schedules the one pass that performs both adapter calls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // No layout variables are declared, so nothing is stored for any id.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Both adapter calls receive null as their value and run only after an invalidation,
            // not on later rebinds.
            BindingAdapters.setStatusBarHeight(mboundView1, null);
            BindingAdapters.setLayoutManager(leftList, null);
        }
    }
}
