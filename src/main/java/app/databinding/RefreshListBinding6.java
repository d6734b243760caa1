/*
 * Binds a list screen (toolbar include, state view, refresh layout, recycler view, auto-scroll
 * layout) to an EnterpriseListPresenter kept in mViewModel and a FlagPairResultD kept in
 * mPresenter. Setters and observable callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, then pushes only the values whose
 * bits are set. The bits are 0x1 isLoading, 0x2 isEmpty, 0x4 toolbar, 0x8 FlagPairResultD, 0x10
 * state, 0x20 EnterpriseListPresenter and 0x40 full invalidation. The included toolbar binding
 * gets the same invalidation, lifecycle owner and execution calls.
 */
package app.databinding;

import android.view.View;

import app.presenter.EnterpriseListPresenter;
import app.state.FlagPairResultD;
import app.util2.BindingAdapters;

public class RefreshListBinding6 extends ActivityInfoYqjcListBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots; the root at index 0 includes view_toolbar, whose binding lands in
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {5},
            new int[] {com.ralvavo.tdw.R.layout.view_toolbar});
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout rootLayout;
    @androidx.annotation.NonNull
    public final com.renygit.multistateview.MultiStateView stateView;

    public RefreshListBinding6(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and returns the six-slot array whose indices the
        // next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding6(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of local observable ids that onFieldChange handles (0 to 4); slots 4, 3,
        // 2 and 5 become recyclerView, autoScrollLayout, refreshLayout and appBar used below.
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (ViewToolbarBinding) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.stateView = (com.renygit.multistateview.MultiStateView) bindings[1];
        this.stateView.setTag(null);
        this.recyclerView.setTag(null);
        this.autoScrollLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Sets 0x40 so the first executeBindings pass applies every value, including the one-time
        // setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced, and every branch mask
                // in executeBindings (0x5b, 0x49, 0x4a, 0x58, 0x60, 0x40) contains 0x40, so
                // everything is recomputed anyway.
                mDirtyFlags = 0x40L;
        }
        this.appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending here.
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // The BR.presenter id is routed to setViewModel and BR.viewModel to setPresenter; the cast
        // throws if the object is not that type, and unknown ids return false.
        if (com.ralvavo.tdw.BR.presenter == variableId) {
            setViewModel((EnterpriseListPresenter) variable);
        }
        else if (com.ralvavo.tdw.BR.viewModel == variableId) {
            setPresenter((FlagPairResultD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable EnterpriseListPresenter ViewModel) {
        // This object is not registered for observation, so only replacing it (bit 0x20) re-runs
        // the retry and refresh adapters.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable FlagPairResultD Presenter) {
        // Local id 3 ties this object's notifications to onChangeListModel; updateRegistration
        // also drops the listener on the previous object.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its bit only for BR._all and returns true so a rebind is scheduled;
        // other field ids return false and are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbarModel((ViewToolbarBinding) object, fieldId);
            case 3 :
                return onChangeListModel((FlagPairResultD) object, fieldId);
            case 4 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsLoading(androidx.databinding.ObservableBoolean IsLoading, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsEmpty(androidx.databinding.ObservableBoolean IsEmpty, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarModel(ViewToolbarBinding ToolbarModel, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListModel(FlagPairResultD ListModel, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy-and-clear under the lock, so bits set by another thread after this point wait for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnterpriseListPresenter viewModel = mViewModel;
        app.state.FlagPairResultD presenter = mPresenter;
        boolean isLoading;
        boolean isEmpty;
        int stateValue;
        int refreshLayoutVisibility;

        // 0x5b is 0x40|0x10|0x8|0x2|0x1: any change that can alter the three observables read from
        // the FlagPairResultD.
        if ((dirtyFlags & 0x5bL) != 0) {
            if ((dirtyFlags & 0x49L) != 0) {
                androidx.databinding.ObservableBoolean presenterIsLoading;
                if (presenter != null) {
                    presenterIsLoading = presenter.isLoading;
                } else {
                    presenterIsLoading = null;
                }
                // Re-registers the current isLoading under id 0, unhooking the old one when the
                // FlagPairResultD changed; with no object it reads as false.
                updateRegistration(0, presenterIsLoading);
                if (presenterIsLoading != null) {
                    isLoading = presenterIsLoading.get();
                } else {
                    isLoading = false;
                }
            } else {
                isLoading = false;
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                androidx.databinding.ObservableBoolean presenterIsEmpty;
                if (presenter != null) {
                    presenterIsEmpty = presenter.isEmpty;
                } else {
                    presenterIsEmpty = null;
                }
                // Same pattern under id 1; a missing object or field gives isEmpty false.
                updateRegistration(1, presenterIsEmpty);
                if (presenterIsEmpty != null) {
                    isEmpty = presenterIsEmpty.get();
                } else {
                    isEmpty = false;
                }
            } else {
                isEmpty = false;
            }
            // 0x58 covers full invalidation, a new FlagPairResultD, or a change of its state
            // value.
            long stateFlags = dirtyFlags & 0x58L;
            if (stateFlags != 0) {
                androidx.databinding.ObservableInt presenterState;
                if (presenter != null) {
                    presenterState = presenter.state;
                } else {
                    presenterState = null;
                }
                updateRegistration(4, presenterState);
                if (presenterState != null) {
                    stateValue = presenterState.get();
                } else {
                    // With no state observable the value is 0, which makes the refresh layout GONE
                    // below.
                    stateValue = 0;
                }
                // the refresh layout is only visible in state 4
                boolean stateIs4 = stateValue == 4;
                if (stateFlags != 0) {
                    dirtyFlags |= stateIs4 ? 0x100L : 0x80L;
                }
                // Example: state 4 gives 0 (VISIBLE); state 2 gives 8 (GONE).
                refreshLayoutVisibility = stateIs4 ? 0 : 8;
            } else {
                refreshLayoutVisibility = 0;
                stateValue = 0;
            }
        } else {
            refreshLayoutVisibility = 0;
            isLoading = false;
            isEmpty = false;
            stateValue = 0;
        }
        // 0x60 fires when the EnterpriseListPresenter is set or on full invalidation; a null
        // presenter is passed through to both adapters.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setRetryPresenter(this.stateView, viewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            BindingAdapters.setViewState(this.stateView, stateValue);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        // One-time setup, run only on full invalidation: layout manager with a null argument,
        // auto-scroll enabled, toolbar linked to the list, fixed title.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.setLayoutManager(this.recyclerView, null);
            BindingAdapters.bindAutoScrollLayout(this.autoScrollLayout, true);
            this.appBar.setRecyclerView(this.recyclerView);
            this.appBar.setTitle("舆情信息");
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Loading and no-more states are pushed only when their own observable, the owning
            // object or everything was invalidated.
            BindingAdapters.setLoading(this.refreshLayout, isLoading);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            BindingAdapters.setNoMore(this.refreshLayout, isEmpty);
        }
        // The toolbar binding runs its own pending work after this layout's.
        executeBindingsOn(this.appBar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
