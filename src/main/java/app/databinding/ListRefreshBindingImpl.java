/*
 * Drives a list screen whose MultiStateView root wraps a SmartRefreshLayout, an
 * AutoScrollBackLayout and a RecyclerView, pushing values into them through BindingAdapters. The
 * SellerHomeSellModel in presenter is observed as local field 2, and its emptyFlag, loadingFlag
 * and state observables as fields 0, 1 and 3. Any change sets a bit in mDirtyFlags (0x1 empty, 0x2
 * loading, 0x4 model, 0x8 state, 0x10 viewModel, 0x20 full), and executeBindings snapshots and
 * clears those bits, then reruns only the adapters whose inputs changed. The
 * SellerSupplyListPresenter in viewModel is not observed; setting it only marks its own bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.net.RequestViewModel;
import app.presenter.SellerSupplyListPresenter;
import app.util2.BindingAdapters;

public class ListRefreshBindingImpl extends FragmentSellerHomeSellBinding {

    /**
     * Both null: this layout has no included layouts and no views looked up by id, so mapBindings
     * finds the four views through their binding tags.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final com.renygit.multistateview.MultiStateView mboundView0;
    public ListRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of views to collect: the root MultiStateView at 0, the refresh
        // layout at 1, the auto-scroll layout at 2 and the RecyclerView at 3, matching the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 4 is instead the count of observable local fields, ids 0 to 3, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (com.renygit.multistateview.MultiStateView) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.autoScrollLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings includes 0x20, so the next pass after this
                // refreshes every view.
                mDirtyFlags = 0x20L;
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
        // The ids cross over: BR.presenter feeds setViewModel with a SellerSupplyListPresenter,
        // and BR.viewModel feeds setPresenter with a SellerHomeSellModel; a non-null value of the
        // wrong type fails with ClassCastException.
        if (com.ralvavo.tdw.BR.presenter == variableId) {
            setViewModel((app.presenter.SellerSupplyListPresenter) variable);
        }
        else if (com.ralvavo.tdw.BR.viewModel == variableId) {
            setPresenter((app.state.SellerHomeSellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.presenter.SellerSupplyListPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.state.SellerHomeSellModel Presenter) {
        // Registering the model as local field 2 moves the listener off any previous model; with
        // null it only unregisters.
        updateRegistration(2, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            // 0x4 lies inside the empty, loading and state masks, so replacing the model forces
            // all three observables to be re-read and re-registered on the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenter((app.state.SellerHomeSellModel) object, fieldId);
            case 3 :
                return onChangeStateValue((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyFlag(androidx.databinding.ObservableBoolean EmptyFlag, int fieldId) {
        // Only BR._all counts, which is what an ObservableBoolean reports on set; for example
        // emptyFlag.set(true) sets 0x1 here, and the next executeBindings re-reads emptyFlag and
        // calls setLoading but skips the state and viewModel adapters, as 0x1 is outside 0x2c and
        // 0x30.
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(app.state.SellerHomeSellModel Presenter, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateValue(androidx.databinding.ObservableInt StateValue, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change arriving while views are
            // updated sets a fresh bit for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerSupplyListPresenter viewModel = this.viewModel;
        app.state.SellerHomeSellModel presenter = this.presenter;
        boolean presenterEmptyFlagGet = false;
        boolean presenterLoadingFlagGet = false;
        int presenterStateGet = 0;
        int refreshLayoutVisibility = 0;

        // 0x2f joins the bits 0x1, 0x2, 0x4, 0x8 and 0x20 whose branches read from presenter; with
        // a null presenter the defaults false, false and 0 are pushed.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableBoolean presenterEmptyFlag = null;
                if (presenter != null) {
                    presenterEmptyFlag = presenter.emptyFlag;
                }
                // Called even when the flag is null so a listener left on an older model's field
                // is removed.
                updateRegistration(0, presenterEmptyFlag);
                if (presenterEmptyFlag != null) {
                    presenterEmptyFlagGet = presenterEmptyFlag.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableBoolean presenterLoadingFlag = null;
                if (presenter != null) {
                    presenterLoadingFlag = presenter.loadingFlag;
                }
                updateRegistration(1, presenterLoadingFlag);
                if (presenterLoadingFlag != null) {
                    presenterLoadingFlagGet = presenterLoadingFlag.get();
                }
            }
            long stateFlags = dirtyFlags & 0x2cL;
            if (stateFlags != 0) {
                ObservableInt presenterState = null;
                if (presenter != null) {
                    presenterState = presenter.state;
                }
                updateRegistration(3, presenterState);
                if (presenterState != null) {
                    presenterStateGet = presenterState.get();
                }
                boolean stateIsFour = presenterStateGet == 4;
                if (stateFlags != 0) {
                    if (stateIsFour) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // the refresh layout is only shown while the state is 4
                refreshLayoutVisibility = stateIsFour ? View.VISIBLE : View.GONE;
            }
        }
        // Runs when viewModel was set or on full invalidation; a null viewModel is passed to both
        // adapters as is.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setRetryPresenter(this.mboundView0, viewModel);
            app.util2.BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdapters.setViewState(this.mboundView0, presenterStateGet);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // These calls depend on no variable, so they run only on the first pass or after
            // invalidateAll.
            app.util2.BindingAdapters.setLayoutManager(this.recyclerView, null);
            app.util2.BindingAdapters.bindAutoScrollLayout(this.autoScrollLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // The value read from emptyFlag is what setLoading receives, and loadingFlag's value
            // goes to setNoMore below.
            app.util2.BindingAdapters.setLoading(this.refreshLayout, presenterEmptyFlagGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            app.util2.BindingAdapters.setNoMore(this.refreshLayout, presenterLoadingFlagGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
