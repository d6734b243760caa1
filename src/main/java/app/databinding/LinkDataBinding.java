/*
 * Binds a refresh layout, a multi-state view, a top recycler list and a link container to a
 * TcmOutputPresenter held in mPayData and an OutputListModel held in mPriceFilter. The setters
 * store the values and set dirty bits in mDirtyFlags. Listeners on the model and on its loading,
 * expanded and viewState fields set more bits through onFieldChange. executeBindings then takes
 * and clears the bits under the lock and pushes only the affected values to the views through
 * BindingAdapters. Bit 0x20, set by invalidateAll, forces every update once, including the layout
 * manager and auto-scroll setup.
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

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.presenter.TcmOutputPresenter;
import app.state.OutputListModel;
import app.util2.BindingAdapters;

public class LinkDataBinding extends PayDataFragmentBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsToKeys;
    static {
        includedLayouts = null;
        // Maps view ids to slots 5 to 12 of the array that mapBindings fills; slots 0 to 4 are
        // views found by their binding tags, so the array has 13 entries, the count the
        // constructor passes.
        viewIdsToKeys = new android.util.SparseIntArray();
        viewIdsToKeys.put(R.id.sv, 5);
        viewIdsToKeys.put(R.id.tv_add_tip, 6);
        viewIdsToKeys.put(R.id.card_stackedBar, 7);
        viewIdsToKeys.put(R.id.card_link, 8);
        viewIdsToKeys.put(R.id.tv_link_data, 9);
        viewIdsToKeys.put(R.id.rv_link_data, 10);
        viewIdsToKeys.put(R.id.tv_link_pzs, 11);
        viewIdsToKeys.put(R.id.rv_link_pzs, 12);
    }

    @NonNull
    public final com.renygit.scrolltoplib.AutoScrollBackLayout mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    /**
     * Bits are 0x1 loading, 0x2 expanded, 0x4 viewState, 0x8 model, 0x10 presenter and 0x20 full
     * rebind; the -1 start value is replaced by 0x20 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LinkDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includedLayouts, viewIdsToKeys));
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
            // Sets only the full-rebind bit; every mask tested in executeBindings contains 0x20,
            // so the next pass refreshes every view.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 expanded, 2
        // viewState, 3 the model itself; each handler marks its bit only for BR._all notifications
        // and returns true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeChartFlag(((ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeExpanded(((ObservableBoolean) object), fieldId);
            case 2 :
                return onChangeLinkTab(((ObservableInt) object), fieldId);
            case 3 :
                return onChangeLinkVm(((app.state.OutputListModel) object), fieldId);
        }
        return false;
    }
    private boolean onChangeChartFlag(ObservableBoolean ChartFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkTab(ObservableInt LinkTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkVm(app.state.OutputListModel LinkVm, int fieldId) {
        if (fieldId == BR._all) {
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
        // Copying and zeroing under the lock means a change arriving during this pass sets fresh
        // bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TcmOutputPresenter presenter = mPayData;
        app.state.OutputListModel linkVm = mPriceFilter;
        boolean loadingGet;
        int viewStateGet;
        boolean expandedGet;
        int containerVisibility;

        // 0x2f covers the three fields, the model and full rebind; when it misses, the fallback
        // values below are never applied, since each later view update is gated by a mask inside
        // 0x2f except the presenter one.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 is loading, model or full rebind: a new model brings a new loading field that
            // must be registered again.
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean loading = null;
                if (linkVm != null) {
                    loading = linkVm.loading;
                }
                // Moves listener slot 0 to the current model's loading field, so its changes
                // arrive as localFieldId 0; with a null model the slot is cleared and loading
                // reads false.
                updateRegistration(0, loading);
                if (loading != null) {
                    loadingGet = loading.get();
                } else {
                    loadingGet = false;
                }
            } else {
                loadingGet = false;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean expanded = null;
                if (linkVm != null) {
                    expanded = linkVm.expanded;
                }
                updateRegistration(1, expanded);
                if (expanded != null) {
                    expandedGet = expanded.get();
                } else {
                    expandedGet = false;
                }
            } else {
                expandedGet = false;
            }
            // Example: viewState 4 gives containerVisibility 0 (View.VISIBLE); 0 or any other
            // value gives 8 (View.GONE), while the raw value still goes to the multi-state view.
            long viewStateDirty = dirtyFlags & 0x2cL;
            if (viewStateDirty != 0) {
                ObservableInt viewState = null;
                if (linkVm != null) {
                    viewState = linkVm.viewState;
                }
                updateRegistration(2, viewState);
                if (viewState != null) {
                    viewStateGet = viewState.get();
                } else {
                    viewStateGet = 0;
                }
                boolean stateIsFour = viewStateGet == 4;
                if (viewStateDirty != 0) {
                    dirtyFlags |= stateIsFour ? 0x80L : 0x40L;
                }
                // the link container is only shown in view state 4
                containerVisibility = stateIsFour ? 0 : 8;
            } else {
                viewStateGet = 0;
                containerVisibility = 0;
            }
        } else {
            viewStateGet = 0;
            loadingGet = false;
            expandedGet = false;
            containerVisibility = 0;
        }
        // Runs only on full rebind: enables auto-scroll and passes a null layout manager to the
        // top list once per invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {
                BindingAdapters.bindAutoScrollLayout(this.mboundView1, Boolean.TRUE);
                BindingAdapters.setLayoutManager(this.recyclerTop, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                this.mboundView3.setVisibility(containerVisibility);
                BindingAdapters.setViewState(this.multiStateView, viewStateGet);
        }
        // A presenter change (0x10) rewires the retry and refresh callbacks without re-reading any
        // model field.
        if ((dirtyFlags & 0x30L) != 0) {
                BindingAdapters.setRetryPresenter(this.multiStateView, presenter);
                BindingAdapters.bindRefreshPresenter(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x29L) != 0) {
                BindingAdapters.setLoading(this.refreshLayout, loadingGet);
        }
        // The refresh layout's no-more state follows the model's expanded flag.
        if ((dirtyFlags & 0x2aL) != 0) {
                BindingAdapters.setNoMore(this.refreshLayout, expandedGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Routes the presenter and viewModel variables to the typed setters; any other id
            // returns false, so the caller knows it was not consumed.
            if (BR.presenter == variableId) {
                setPayData((app.presenter.TcmOutputPresenter) variable);
            }
            else if (BR.viewModel == variableId) {
                setPriceFilter((app.state.OutputListModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPayData(@Nullable app.presenter.TcmOutputPresenter PayData) {
        // The presenter is not observed, so only bit 0x10 marks it; notifyPropertyChanged tells
        // outside listeners about the swap before the rebind is scheduled.
        this.mPayData = PayData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPriceFilter(@Nullable app.state.OutputListModel PriceFilter) {
        // Registers the model in slot 3 before storing it, so its own notifications set bit 0x8,
        // which falls inside 0x29, 0x2a and 0x2c and makes all three fields be read again.
        updateRegistration(3, PriceFilter);
        this.mPriceFilter = PriceFilter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public LinkDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observed-field slots 0 to 3; the casts hand the superclass its views by
        // array index, with bindings[0] as the root refresh layout.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.renygit.multistateview.MultiStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.renygit.scrolltoplib.NestedScrollViewEx) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView1 = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[1];
        // Clearing the tags removes the markers mapBindings used to find these views; from here
        // on, the fields hold them.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.multiStateView.setTag(null);
        this.recyclerTop.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
