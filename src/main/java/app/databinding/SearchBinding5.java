/*
 * Binds a search screen whose only data-bound work is one-time setup: a status-bar spacer view is
 * given its height and the result list is given a layout manager. The binding has no variables or
 * observed fields, since setVariable stores nothing and onFieldChange reports no change. The only
 * bit this class ever sets is 0x1, in invalidateAll, and the constructor's call to invalidateAll
 * overwrites the starting mask of -1. executeBindings clears the mask and applies both adapters
 * once for each invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import app.util2.BindingAdapters;

public class SearchBinding5 extends SearchResultBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final View mboundView1;

    static {
        sIncludes = null;
        // Slots 3 to 8 are found by id and slots 0 to 2 (root, spacer, result list) by binding
        // tag, nine slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.et_key_word, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.stl, 7);
        sViewsWithIds.put(R.id.vp, 8);
    }

    public SearchBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SearchBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches an onFieldChange that handles none.
        super(bindingComponent, root, 0, (XEditText) bindings[4], (LinearLayout) bindings[6], (RecyclerView) bindings[2], (SlidingTabLayout) bindings[7], (Toolbar) bindings[3], (ImageView) bindings[5], (ViewPager) bindings[8]);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);

        mboundView1 = (View) bindings[1];
        mboundView1.setTag(null);
        this.resultList.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the single bit executeBindings checks, so each invalidation leads to one
            // setup pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        // Nothing is observed, so every notification is reported as not handled and no rebind is
        // queued.
        return false;
    }

    @Override
    public boolean setVariable(int variableID, @Nullable Object variable) {
        // every variable is reported as set
        boolean variableSet = true;

        // The argument is neither read nor stored.
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0) {
            // Both adapters get null as their value argument, so what they do with it is decided
            // inside BindingAdapters.
            BindingAdapters.setStatusBarHeight(mboundView1,null);

            BindingAdapters.setLayoutManager(this.resultList,null);

        }
    }

}
