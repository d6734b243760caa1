/*
 * Binds a CollectInfoListModel and a CollectInfoPresenter to a list screen. Besides loading,
 * refreshing and state, it also pushes the model's InfoListAdapter into the RecyclerView. Setters
 * and observable callbacks record what changed as bits, and executeBindings() takes the bits under
 * the lock, reads only the model values those bits require and updates the matching views. Bit
 * 0x20 records a BR.adapter notice from the model. The loading, refreshing and state observables
 * sit in slots 0, 1 and 3, and the model sits in slot 2.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for a four-view layout: index 0 is the multi-state root, 1 the refresh layout, 2 the
 * scroll-back layout and 3 the list. Each change sets one bit in mDirtyFlags, and executeBindings() redraws only
 * the views whose masks match a set bit.
 */
public class ListPageBindingImpl extends CollectInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ListPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the four tagged views by index; with sViewsWithIds null, none is
        // found by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable slots, 0 to 3, that onFieldChange() routes; the
        // casts must match the view types at indexes 3, 2 and 1.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[3]
            , (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.multiStateView = (com.renygit.multistateview.MultiStateView) bindings[0];
        this.multiStateView.setTag(null);
        this.recyclerList.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() replaces the all-ones starting value with 0x40, the "bind everything once" bit.
        // Every mask in executeBindings() includes 0x40, so the first pass sets every view.
        invalidateAll();
    }
    /**
     * All ones only until the constructor's invalidateAll(); from then on each bit means one
     * pending kind of update.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final com.renygit.multistateview.MultiStateView multiStateView;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards pending narrower bits; the 0x40 pass
                // covers them all.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock the setters and executeBindings() use, so a bit set on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids 0 to 3 are the slots passed to updateRegistration in executeBindings() and in setFilterOption. The cases
        // must stay in step with those slots, or a change is routed to the wrong bit.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnabledField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModel((app.state.CollectInfoListModel) object, fieldId);
            case 3 :
                return onChangeCountField((androidx.databinding.ObservableInt) object, fieldId);
        }
        // Unknown slots give false, so no rebind is scheduled for them.
        return false;
    }
    private boolean onChangeVisibleField(androidx.databinding.ObservableBoolean VisibleField, int fieldId) {
        // Only BR._all counts; ObservableBoolean.set() notifies with it, and any other property id
        // is ignored.
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledField(androidx.databinding.ObservableBoolean EnabledField, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(app.state.CollectInfoListModel ViewModel, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    // A whole-model change sets the setter's bit, 0x4, which re-reads loading,
                    // refreshing, state and the adapter.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.ralvavo.tdw.BR.adapter) {
            synchronized(this) {
                    // A BR.adapter notice alone sets 0x20. Example: the next pass matches only
                    // 0x6f and 0x64, so the adapter is read and set on the RecyclerView, while
                    // loading, refreshing and state are left untouched.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountField(androidx.databinding.ObservableInt CountField, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    // State changes set 0x8, which falls only in the 0x6f and 0x4c masks.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.ralvavo.tdw.BR.presenter == variableId) {
            setSortOption((app.presenter.CollectInfoPresenter) variable);
        }
        else if (com.ralvavo.tdw.BR.viewModel == variableId) {
            setFilterOption((app.state.CollectInfoListModel) variable);
        }
        else {
            // Undeclared ids return false so the caller knows the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSortOption(@Nullable app.presenter.CollectInfoPresenter SortOption) {
        // The field is assigned before the bit is set, so a executeBindings() that sees 0x10 also sees the new
        // presenter.
        this.mSortOption = SortOption;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.presenter);
        // The presenter is not registered for changes, so its handlers are rebound only through
        // this setter.
        super.requestRebind();
    }
    @Override
    public void setFilterOption(@Nullable app.state.CollectInfoListModel FilterOption) {
        // Moving slot 2 to the new model comes first, so model notices after this line reach
        // onChangeViewModel(); null clears the slot.
        updateRegistration(2, FilterOption);
        this.mFilterOption = FilterOption;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps bits set by other threads
            // during the view updates for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        app.presenter.CollectInfoPresenter sortOption = mSortOption;
        boolean viewModelRefreshing = false;
        androidx.databinding.ObservableInt viewModelState = null;
        androidx.databinding.ObservableBoolean viewModelRefreshingJavaLangBooleanFalse = null;
        int viewModelStateActivityVisitorActivity1 = 0;
        app.adapter.InfoListAdapter viewModelAdapter = null;
        boolean viewModelReduceAndCountBoolean = false;
        int viewModelStateActivityVisitorActivity = 0;
        app.state.CollectInfoListModel viewModel = mFilterOption;
        boolean viewModelLoading1 = false;

        // 0x6f is every bit needing a model value; a presenter-only pass (0x10) skips all model
        // reads.
        if ((dirtyFlags & 0x6fL) != 0) {


            // Loading is read on a full rebind, a model change or its own change; for example, an
            // adapter-only pass misses 0x45.
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Re-registering moves slot 0 to the current loading observable; null for a
                    // missing model stops the slot listening.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoading1 = viewModelLoading.get();
                    }
            }
            // The adapter comes from a getter and is not registered; its changes arrive only as
            // the model's BR.adapter notice (0x20) or a whole-model change (0x4).
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshingJavaLangBooleanFalse = viewModel.refreshing;
                    }
                    // Slot 1 follows the same rule; with no model the no-more value stays false.
                    updateRegistration(1, viewModelRefreshingJavaLangBooleanFalse);


                    if (viewModelRefreshingJavaLangBooleanFalse != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshing = viewModelRefreshingJavaLangBooleanFalse.get();
                    }
            }
            if ((dirtyFlags & 0x4cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    // Slot 3 holds state; with no model the value stays 0 and the refresh layout
                    // is set to GONE.
                    updateRegistration(3, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateActivityVisitorActivity1 = viewModelState.get();
                    }


                    // the refresh layout is visible only in state 4
                    viewModelReduceAndCountBoolean = (viewModelStateActivityVisitorActivity1) == 4;
                if((dirtyFlags & 0x4cL) != 0) {
                    if(viewModelReduceAndCountBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Example: state 4 gives View.VISIBLE, while state 0 or 3 gives View.GONE.
                    viewModelStateActivityVisitorActivity = ((viewModelReduceAndCountBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // The same presenter, possibly null, feeds both the retry handler on the
                // multi-state view and the refresh handler.
                app.util2.BindingAdapters.setRetryPresenter(this.multiStateView, sortOption);
                app.util2.BindingAdapters.bindRefreshPresenter(this.refreshLayout, sortOption);
        }
        // Same mask as the state read, so the default 0 of a skipped read never reaches the views.
        if ((dirtyFlags & 0x4cL) != 0) {

                app.util2.BindingAdapters.setViewState(this.multiStateView, viewModelStateActivityVisitorActivity1);
                this.refreshLayout.setVisibility(viewModelStateActivityVisitorActivity);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // A null adapter is passed on when there is no model.
                app.util2.BindingAdapters.setRecyclerAdapter(this.recyclerList, viewModelAdapter);
        }
        // These run only on the first pass, because nothing but invalidateAll() sets 0x40.
        if ((dirtyFlags & 0x40L) != 0) {

                app.util2.BindingAdapters.setLayoutManager(this.recyclerList, null);
                app.util2.BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x45L) != 0) {

                app.util2.BindingAdapters.setLoading(this.refreshLayout, viewModelLoading1);
        }
        if ((dirtyFlags & 0x46L) != 0) {

                // Uses the refreshing value read under the same 0x46 mask.
                app.util2.BindingAdapters.setNoMore(this.refreshLayout, viewModelRefreshing);
        }
    }
}
