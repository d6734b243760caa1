/*
 * Binds a search screen with a toolbar, keyword field, search button, scroll view, delete-all text
 * and two recycler views for results and history. It has no variables and observes nothing, so its
 * only bit is the full rebind set during construction. That one pass gives the top spacer view the
 * status bar height and attaches layout managers to both lists through the shared adapters. Later
 * passes find no bit and change nothing until invalidateAll is called again.
 */
package app.databinding;

import android.view.View;

import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SearchBinding4 extends SearchBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;
    // 0x1: full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Nine slots: root 0, spacer 1, result list 2, history list 3 and the id-mapped views 4 to
        // 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.et_key_word, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.sv, 7);
        sViewsWithIds.put(R.id.tv_deleteAll, 8);
    }

    public SearchBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SearchBinding4(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // Zero observed local fields, which matches onFieldChange returning false for every id.
        super(bindingComponent, root, 0
                , (com.xw.repo.XEditText) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[7]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (reny.widget.RTextView) bindings[8]
                , (android.widget.ImageView) bindings[6]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        // The root, the spacer and both lists have no ids in the table. They were found through
        // binding tags, which are cleared once the views are held in fields.
        this.mboundView1.setTag(null);
        this.resultList.setTag(null);
        this.historyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock before any view is touched.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs once per invalidateAll, since no other bit can be set.
        if ((dirtyFlags & 0x1L) != 0) {
            app.util2.BindingAdapters.setStatusBarHeight(this.mboundView1, null);
            app.util2.BindingAdapters.setLayoutManager(this.resultList, null);
            app.util2.BindingAdapters.setLayoutManager(this.historyList, null);
        }
    }

}
