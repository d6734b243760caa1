/*
 * Binds the followed-sellers screen, where a root LinearLayout holds a list, a refresh layout and
 * an included toolbar layout, and a nested binding, emptyView, is invalidated, checked and
 * executed along with this one. Setting either variable stores it, sets its dirty bit and
 * schedules a rebind, but executeBindings only clears the bits and runs the nested binding, so
 * neither variable is written to a view here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;
import androidx.recyclerview.widget.RecyclerView;
import app.presenter.FollowSellerListPresenter;
import app.state.SellerListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_follow_seller: the followed sellers list under a toolbar.
 */
public class FollowSellerBinding2Impl extends FollowSellerBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four bound views in all: index 0 is the root, and the view_toolbar layout is
        // included into it at index 3 with its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"view_toolbar"}, new int[] {3}, new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no expressions get fixed slots: the list at 1 and the refresh
        // layout at 2. The constructor casts bindings by these indices, so the two must agree.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flags: one bit per variable, the last one for the full rebind
    public long mDirtyFlags = -1L;

    public FollowSellerBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FollowSellerBinding2Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (SmartRefreshLayout) bindings[2]
            , (ViewToolbarBinding) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the initial -1 with only the full-rebind bit 0x4 and schedules the first
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding has dirty bits or the nested binding still has its
        // own work.
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.presenter goes to setSeller (bit 0x1) and BR.viewModel goes to setToolbar (bit 0x2).
        // Any other id returns false, so the caller knows the variable is not part of this layout.
        if (BR.presenter == variableId) {
            setSeller((FollowSellerListPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setToolbar((SellerListModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSeller(@Nullable FollowSellerListPresenter value) {
        this.seller = value;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setToolbar(@Nullable SellerListModel value) {
        this.toolbar = value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered through updateRegistration here, so there is no field change
        // to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, then the nested binding is executed at once
            // so its views are current when this returns.
            mDirtyFlags = 0;
        }
        executeBindingsOn(emptyView);
    }
}
