/*
 * Keeps a MultiStateView root, a SmartRefreshLayout, an AutoScrollBackLayout and a RecyclerView in
 * step with a UserSupplyListModel and a SupplyListPresenter3. Setters and observable callbacks
 * record what changed as bits in mDirtyFlags. executeBindings() then takes and clears those bits
 * under the same lock, reads from the model only what they call for, and calls the
 * app.util2.BindingAdapters helpers for the matching views. Bits are 0x1 loading, 0x2 refreshing,
 * 0x4 model, 0x8 state, 0x10 presenter and 0x20 full rebind.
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
 * Only the root MultiStateView is declared here; the other three views are inherited fields filled
 * by the MySellBinding2 constructor.
 */
public class ListPageAltBindingImpl extends MySellBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public ListPageAltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListPageAltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of observable slots, 0 to 3, not the view count; each cast
        // must match the view type at that index.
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
        // invalidateAll() overwrites the all-ones start with 0x20. Every mask in executeBindings() includes 0x20, so every
        // view is set once.
        invalidateAll();
    }
    /**
     * Within this class every later change to it happens inside synchronized(this); the all-ones
     * start lasts only until the constructor's invalidateAll().
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final com.renygit.multistateview.MultiStateView multiStateView;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops narrower pending bits, which loses nothing
                // since 0x20 selects every block in executeBindings().
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, even the presenter bit alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The cases must match the updateRegistration slots: 0 loading, 1 refreshing, 2 the filter model, 3 state.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnabledField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemViewModel((app.state.UserSupplyListModel) object, fieldId);
            case 3 :
                return onChangeCountField((androidx.databinding.ObservableInt) object, fieldId);
        }
        // True tells the framework to schedule a rebind; an unknown slot gives false.
        return false;
    }
    private boolean onChangeVisibleField(androidx.databinding.ObservableBoolean VisibleField, int fieldId) {
        // Only BR._all is handled, the id sent when the whole observable notifies, as
        // ObservableBoolean.set() does; other ids leave the flags alone.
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
    private boolean onChangeItemViewModel(app.state.UserSupplyListModel ItemViewModel, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    // Sets the setter's own bit, so the next pass re-reads and re-registers all
                    // three observables of the model.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountField(androidx.databinding.ObservableInt CountField, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    // Example: state goes from 4 to 0 and this sets 0x8. The next pass matches
                    // only the outer 0x2f mask and the 0x2c masks, so the view state is pushed and
                    // the refresh layout turns GONE, while loading and no-more are skipped.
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
            setStatusOption((app.presenter.SupplyListPresenter3) variable);
        }
        else if (com.ralvavo.tdw.BR.viewModel == variableId) {
            setSellFilter((app.state.UserSupplyListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusOption(@Nullable app.presenter.SupplyListPresenter3 StatusOption) {
        // The presenter is never registered, so only a new call here, through bit 0x10, rebinds
        // the retry and refresh handlers.
        this.mStatusOption = StatusOption;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setSellFilter(@Nullable app.state.UserSupplyListModel SellFilter) {
        // The model is stored in a RequestViewModel field in executeBindings(), so only its loading, refreshing
        // and state members are read.
        updateRegistration(2, SellFilter);
        // Slot 2 now listens to the new model, or is cleared for null, before bit 0x4 asks the
        // next pass to re-read it.
        this.mSellFilter = SellFilter;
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
            // Copying and zeroing in one locked step keeps any bit set by another thread during
            // the view updates for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        app.presenter.SupplyListPresenter3 statusOption = mStatusOption;
        boolean viewModelRefreshing = false;
        androidx.databinding.ObservableInt viewModelState = null;
        androidx.databinding.ObservableBoolean viewModelRefreshingJavaLangBooleanFalse = null;
        int viewModelStateActivityVisitorActivity1 = 0;
        boolean viewModelReduceAndCountBoolean = false;
        int viewModelStateActivityVisitorActivity = 0;
        app.state.UserSupplyListModel viewModel = mSellFilter;
        boolean viewModelLoading1 = false;

        // 0x2f gathers every bit that needs a model value, so a presenter-only change reads
        // nothing from the model.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x25 is full rebind, model or loading; a change with only 0x2 or 0x8 set skips this
            // read and its registration.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    // Registering on each read moves slot 0 to the current loading observable;
                    // with a null model it passes null, the slot stops listening and
                    // viewModelLoading1 stays false.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoading1 = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshing
                        viewModelRefreshingJavaLangBooleanFalse = viewModel.refreshing;
                    }
                    updateRegistration(1, viewModelRefreshingJavaLangBooleanFalse);


                    if (viewModelRefreshingJavaLangBooleanFalse != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshing = viewModelRefreshingJavaLangBooleanFalse.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    // With no model or no state the value stays 0, which takes the GONE branch.
                    updateRegistration(3, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateActivityVisitorActivity1 = viewModelState.get();
                    }


                    // the refresh layout is visible only in state 4
                    viewModelReduceAndCountBoolean = (viewModelStateActivityVisitorActivity1) == 4;
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelReduceAndCountBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    viewModelStateActivityVisitorActivity = ((viewModelReduceAndCountBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // A null presenter is handed on as null to both helpers.
        if ((dirtyFlags & 0x30L) != 0) {

                app.util2.BindingAdapters.setRetryPresenter(this.multiStateView, statusOption);
                app.util2.BindingAdapters.bindRefreshPresenter(this.refreshLayout, statusOption);
        }
        // Each output block uses the same mask as its read, so a skipped read's default, such as
        // state 0 when only 0x1 is set, never reaches a view.
        if ((dirtyFlags & 0x2cL) != 0) {

                app.util2.BindingAdapters.setViewState(this.multiStateView, viewModelStateActivityVisitorActivity1);
                this.refreshLayout.setVisibility(viewModelStateActivityVisitorActivity);
        }
        // These values are constant, so they are applied only when invalidateAll() has set 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

                app.util2.BindingAdapters.setLayoutManager(this.recyclerList, null);
                app.util2.BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

                app.util2.BindingAdapters.setLoading(this.refreshLayout, viewModelLoading1);
        }
        if ((dirtyFlags & 0x26L) != 0) {

                // The value is false when there is no model or no refreshing observable.
                app.util2.BindingAdapters.setNoMore(this.refreshLayout, viewModelRefreshing);
        }
    }
}
