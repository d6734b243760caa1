/*
 * Binds the search layout, which holds a themed toolbar include, a divider view and a history
 * RecyclerView. Its two setters store the presenter and model in superclass fields without
 * touching mDirtyFlags. executeBindings does work only when the full-rebind bit 0x8 is set: it
 * passes null to the status-bar-height and layout-manager adapters and sets a fixed toolbar title.
 * It then always runs the nested toolbar binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.presenter.CodexSearchHintPresenter;
import app.state.CodexSearchHintModel;
import app.util2.BindingAdapters;

public class SearchBinding2 extends SearchPriceBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 9 matches the bindings array; the themed toolbar include sits inside view 0 and its
        // binding is stored at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            0, new String[] {"view_toolbar_theme"}, new int[] {3}, new int[] {R.layout.view_toolbar_theme});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.flowLayout, 7);
        sViewsWithIds.put(R.id.ll_clear, 8);
    }
    /**
     * Bits as used here: 0x1 toolbar changed, 0x2 model changed, 0x8 full rebind; the
     * constructor's invalidateAll replaces the initial all-bits value with 0x8.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final android.view.View dividerView;

    public SearchBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public SearchBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots, matching cases 0 and 1 of onFieldChange; index
        // 2, the history list, is located by its layout tag rather than through sViewsWithIds.
        super(bindingComponent, root, 2
            , (com.xw.repo.XEditText) bindings[4]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.flyco.roundview.RoundLinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            , (ToolbarThemeBinding) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        // historyList is the superclass field filled from bindings[2]; its mapping tag is cleared
        // like those of the two views declared here.
        this.historyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the one bit executeBindings tests; the themed toolbar tracks its
                // own dirty state and is invalidated separately.
                mDirtyFlags = 0x8L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true for the presenter and viewModel ids and false for any other id; the setters
        // it calls only store the reference.
        if (BR.presenter == variableId) {
            setPriceFilter((CodexSearchHintPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setPriceRange((CodexSearchHintModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPriceFilter(@Nullable CodexSearchHintPresenter SearchController) {
        this.priceFilter = SearchController;
    }
    @Override
    public void setPriceRange(@Nullable CodexSearchHintModel SearchModel) {
        this.priceRange = SearchModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the included header and slot 1 the search model; each sets its bit on BR._all
        // and returns true, which keeps hasPendingBindings true until the next executeBindings
        // clears the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarBinding((ToolbarThemeBinding) object, fieldId);
            case 1 :
                return onChangeSearchModel((CodexSearchHintModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarBinding(ToolbarThemeBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchModel(CodexSearchHintModel SearchModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }




        // Only a full rebind reaches these calls; a flags value of 0x1 or 0x2 alone goes straight
        // to the nested toolbar.
        if ((dirtyFlags & 0x8L) != 0) {
            BindingAdapters.setStatusBarHeight(this.dividerView, null);
            BindingAdapters.setLayoutManager(this.historyList, null);
            // The title is a constant literal, so it is set once per full rebind.
            this.includedHeader.setTitleText("搜索");
        }
        // Runs on every pass so any pending toolbar bindings are applied even when no bit of this
        // binding was set.
        executeBindingsOn(includedHeader);
    }
}
