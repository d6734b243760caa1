/*
 * Binds a variety screen: a themed toolbar included from view_toolbar_theme, a divider view, an
 * AutoScrollBackLayout, a tag container and a RecyclerView, plus two TagFlowLayouts and a
 * NestedScrollViewEx found by id. No variables or observables feed it. Full invalidation runs
 * one-time setup of the divider view, scroll layout, recycler layout manager and toolbar title
 * text. The included toolbar binding is invalidated, checked, given the lifecycle owner and
 * executed alongside this one.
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

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.util2.BindingAdapters;

public class VarietyBinding extends TagFlowBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 9 slots: the theme toolbar include sits at index 5, and sv, flowLayout_top and
        // flowLayout_bottom are found by id at indexes 6, 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"view_toolbar_theme"},
                new int[] {5},
                new int[] {R.layout.view_toolbar_theme});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.flowLayout_top, 7);
        sViewsWithIds.put(R.id.flowLayout_bottom, 8);
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final AutoScrollBackLayout scrollLayout;
    @NonNull
    public final LinearLayout tagContainer;

    public VarietyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public VarietyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used by case 0 in onFieldChange; the two TagFlowLayouts are passed
        // as index 8 first and then index 7.
        super(bindingComponent, root, 1
            , (TagFlowLayout) bindings[8]
            , (TagFlowLayout) bindings[7]
            , (RecyclerView) bindings[2]
            , (NestedScrollViewEx) bindings[6]
            , (ToolbarThemeBinding) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (View) bindings[1];
        this.dividerView.setTag(null);
        this.scrollLayout = (AutoScrollBackLayout) bindings[3];
        this.scrollLayout.setTag(null);
        this.tagContainer = (LinearLayout) bindings[4];
        this.tagContainer.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so it triggers the one-time setup.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the theme toolbar counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are bound; true comes back for every id and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included theme toolbar gets the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onThemeToolbarChanged((ToolbarThemeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onThemeToolbarChanged(ToolbarThemeBinding ThemeToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 is not tested in executeBindings; the toolbar rebinds through
                        // executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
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
        // The setup calls take constant arguments, so they run only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapters.setStatusBarHeight(this.dividerView, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollLayout, true);
            BindingAdapters.setLayoutManager(this.recyclerView, null);
            this.toolbar.setTitleText("品种");
        }
        // Runs the theme toolbar's pending bindings, including the title text set above.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbar
        0x2L: all bindings
    flag mapping end*/
}
