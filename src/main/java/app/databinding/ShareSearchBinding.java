/*
 * Binds a search results screen whose layout declares no variables and registers no observables.
 * Its only work is one setup pass that calls adapters on a spacer view and on the results
 * RecyclerView. invalidateAll, called from the constructor, sets the single dirty bit, and
 * executeBindings consumes it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ShareSearchBinding extends ActivitySearchResultNewBinding  {

    /**
     * sViewsWithIds gives each id-only view a slot from 4 to 14 so mapBindings can place it in the
     * array; slots 0 to 3 are the tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.et_key_word, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.iv_share, 7);
        sViewsWithIds.put(R.id.stl, 8);
        sViewsWithIds.put(R.id.iv_more, 9);
        sViewsWithIds.put(R.id.vp, 10);
        sViewsWithIds.put(R.id.ll_options, 11);
        sViewsWithIds.put(R.id.flow, 12);
        sViewsWithIds.put(R.id.ll_up, 13);
        sViewsWithIds.put(R.id.iv_up, 14);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;

    public ShareSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: 0 the root LinearLayout, 1 the spacer view, 2 a LinearLayout, 3 the
        // RecyclerView, and 4 to 14 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ShareSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable slots, so no change event is ever routed to onFieldChange.
        super(bindingComponent, root, 0
            , (com.xw.repo.XEditText) bindings[5]
            , (reny.widget.ExpandFlowLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // The tags served only as markers for mapBindings and are cleared once the references are
        // held.
        this.historyLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.resultList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag, and only this method sets it, so the adapter calls repeat solely
     * on explicit invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * No variable is stored, and nothing is scheduled; the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * After the copy and clear under the lock, a set 0x1 bit runs both adapter calls once, each
     * with null as its value argument.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                app.util2.BindingAdapters.setStatusBarHeight(this.mboundView1, null);
                app.util2.BindingAdapters.setLayoutManager(this.resultList, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
