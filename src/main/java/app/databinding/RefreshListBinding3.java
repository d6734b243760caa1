/*
 * Binds a list screen's four views, a MultiStateView, a SmartRefreshLayout, an
 * AutoScrollBackLayout and a RecyclerView, to two variables: a ContactListPresenter held in
 * viewModel and an observable ContactBusinessModel held in presenter. Setters and change callbacks
 * only OR bits into mDirtyFlags under the instance lock and ask for a rebind. executeBindings
 * later copies and clears those bits, then runs only the reads and adapter calls whose masks they
 * hit. The model's refreshing, loading and state fields are watched through local slots 0, 1 and
 * 3, and the model itself through slot 2, so replacing the model or changing any of these fields
 * re-drives the matching adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RefreshListBinding3 extends FragmentContactBusinessBinding  {

    /**
     * With no included layouts and no id-only views, mapBindings fills just the four tagged slots
     * that the array constructor casts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.renygit.multistateview.MultiStateView mboundView0;

    /**
     * Walks the inflated tree once into a four-slot array (0 the MultiStateView, 1 the refresh
     * layout, 2 the scroll-back layout, 3 the RecyclerView) and passes it to the array
     * constructor.
     */
    public RefreshListBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed up is the number of local observable slots, matching ids 0 to 3 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.renygit.multistateview.MultiStateView) bindings[0];
        // The tags served only as markers for mapBindings; they are cleared once each view
        // reference is held.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate bit and schedules the
        // first full bind.
        invalidateAll();
    }

    /**
     * Assigning 0x20 instead of OR-ing is enough, because every mask tested in executeBindings
     * includes 0x20, so the next pass rereads all three fields and calls every adapter.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a setter or field change and the next
     * executeBindings.
     */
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
     * Routes by BR id: the presenter id goes to setViewModel with a ContactListPresenter, and the
     * viewModel id goes to setPresenter with a ContactBusinessModel. An unknown id changes nothing
     * and returns false, and a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralvavo.tdw.BR.presenter == variableId) {
            setViewModel((app.presenter.ContactListPresenter) variable);
        }
        else if (com.ralvavo.tdw.BR.viewModel == variableId) {
            setPresenter((app.state.ContactBusinessModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The presenter is kept as a plain reference and is not registered for change events, so only
     * another call here re-runs the 0x30 block that hands it to the state view's retry and to the
     * refresh layout.
     */
    @Override
    public void setViewModel(@Nullable app.presenter.ContactListPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.presenter);
        super.requestRebind();
    }
    /**
     * Registering the model in slot 2 first means a later notifyChange on it arrives in
     * onFieldChange as slot 2 and sets 0x4 again. Bit 0x4 hits the 0x25, 0x26 and 0x2c masks, so a
     * new model rereads refreshing, loading and state and moves their listeners onto its fields.
     */
    @Override
    public void setPresenter(@Nullable app.state.ContactBusinessModel ListViewModel) {
        updateRegistration(2, ListViewModel);
        this.presenter = ListViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot ids must match the updateRegistration calls. Each handler marks its bit only for
     * BR._all, the id ObservableBoolean and ObservableInt report when set; any other id returns
     * false, and a true result lets the base binding request the rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeListViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeListViewModel((app.state.ContactBusinessModel) object, fieldId);
            case 3 :
                return onChangeListViewModelStateCode((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListViewModelRefreshing(androidx.databinding.ObservableBoolean ListViewModelRefreshing, int fieldId) {
        switch (fieldId) {
            case com.ralvavo.tdw.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListViewModelLoading(androidx.databinding.ObservableBoolean ListViewModelLoading, int fieldId) {
        switch (fieldId) {
            case com.ralvavo.tdw.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListViewModel(app.state.ContactBusinessModel ListViewModel, int fieldId) {
        switch (fieldId) {
            case com.ralvavo.tdw.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListViewModelStateCode(androidx.databinding.ObservableInt ListViewModelStateCode, int fieldId) {
        switch (fieldId) {
            case com.ralvavo.tdw.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits are copied and cleared under the lock before any adapter runs, so a change that lands
     * mid-pass sets fresh bits for another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.presenter.ContactListPresenter viewModel = this.viewModel;
        app.state.ContactBusinessModel listViewModel = this.presenter;
        boolean listViewModelRefreshingGet = false;
        boolean listViewModelLoadingGet = false;
        int listViewModelStateCodeGet = 0;
        int listViewModelStateCodeInt4ViewVISIBLEViewGONE = 0;

        // 0x2f covers bits 0 to 3 plus the invalidate bit. With a null model every slot is
        // unregistered and the values stay false, false and 0.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x25 means a refreshing change, a model change or invalidation. The apply step below
            // tests the same mask, so the false default is never pushed when this read was
            // skipped.
            if ((dirtyFlags & 0x25L) != 0) {
                androidx.databinding.ObservableBoolean listViewModelRefreshing = null;
                if (listViewModel != null) {
                    listViewModelRefreshing = listViewModel.refreshing;
                }
                // Rebinding slot 0 to the current field drops the listener on a previous model's
                // field; passing null only unregisters it.
                updateRegistration(0, listViewModelRefreshing);
                if (listViewModelRefreshing != null) {
                    listViewModelRefreshingGet = listViewModelRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                androidx.databinding.ObservableBoolean listViewModelLoading = null;
                if (listViewModel != null) {
                    listViewModelLoading = listViewModel.loading;
                }
                updateRegistration(1, listViewModelLoading);
                if (listViewModelLoading != null) {
                    listViewModelLoadingGet = listViewModelLoading.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                androidx.databinding.ObservableInt listViewModelStateCode = null;
                if (listViewModel != null) {
                    listViewModelStateCode = listViewModel.state;
                }
                updateRegistration(3, listViewModelStateCode);
                if (listViewModelStateCode != null) {
                    listViewModelStateCodeGet = listViewModelStateCode.get();
                }
                boolean listViewModelStateCodeInt4 = (listViewModelStateCodeGet) == (4);
                if ((dirtyFlags & 0x2cL) != 0) {
                    // remember which branch of the visibility expression was taken
                    if (listViewModelStateCodeInt4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: state 4 gives VISIBLE for the refresh layout, while any other code,
                // including the null-model default 0, gives GONE.
                listViewModelStateCodeInt4ViewVISIBLEViewGONE = listViewModelStateCodeInt4 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Runs when the presenter is set or on invalidation, giving the same presenter to the
        // state view's retry and to the refresh layout.
        if ((dirtyFlags & 0x30L) != 0) {
                app.util2.BindingAdapters.setRetryPresenter(this.mboundView0, viewModel);
                app.util2.BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        // The state view receives the raw state code, and the refresh layout receives the
        // visibility computed from it.
        if ((dirtyFlags & 0x2cL) != 0) {
                app.util2.BindingAdapters.setViewState(this.mboundView0, listViewModelStateCodeGet);
                this.refreshLayout.setVisibility(listViewModelStateCodeInt4ViewVISIBLEViewGONE);
        }
        // Only invalidateAll sets 0x20, so layout manager and auto-scroll setup run on the first
        // bind and on explicit invalidation, never on data changes.
        if ((dirtyFlags & 0x20L) != 0) {
                app.util2.BindingAdapters.setLayoutManager(this.recyclerView, null);
                app.util2.BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        // The refreshing value is what setNoMore receives.
        if ((dirtyFlags & 0x25L) != 0) {
                app.util2.BindingAdapters.setNoMore(this.refreshLayout, listViewModelRefreshingGet);
        }
        // Runs on a loading change, a model change or invalidation.
        if ((dirtyFlags & 0x26L) != 0) {
                app.util2.BindingAdapters.setLoading(this.refreshLayout, listViewModelLoadingGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listViewModel.refreshing
        flag 1 (0x2L): listViewModel.loading
        flag 2 (0x4L): listViewModel
        flag 3 (0x8L): listViewModel.state
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): listViewModel.state.get() == 4 ? View.VISIBLE : View.GONE, false
        flag 7 (0x80L): listViewModel.state.get() == 4 ? View.VISIBLE : View.GONE, true
    flag mapping end*/
}
