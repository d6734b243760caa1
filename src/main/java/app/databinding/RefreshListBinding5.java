/*
 * Binds a SellerInfoSupplyEventModel and a SellerSupplyPresenter to a MultiStateView root that
 * holds a SmartRefreshLayout, an AutoScrollBackLayout and a RecyclerView. All four views are
 * located through layout tags. Setters and observable callbacks only mark bits in mDirtyFlags and
 * request a rebind. executeBindings then takes a snapshot of the bits, clears them, and reads and
 * re-registers the model's loading, noMore and viewState observables. Each value is applied to the
 * views only when its bits are set.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.BR;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.util2.BindingAdapters;
import app.presenter.SellerSupplyPresenter;
import app.net.RequestViewModel;
import app.state.SellerInfoSupplyEventModel;

public class RefreshListBinding5 extends SellerInfoSearchSupplyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final MultiStateView mState;
    static {
        // There is no id map, so mapBindings fills all 4 slots from layout tags.
        sViewsWithIds = null;
    }

    public RefreshListBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and fills a 4-slot array, which the array constructor then takes its
        // views from.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 the loading field, 1 noMore, 2 the model and 3 viewState. Each
        // cast relies on its slot holding a view of that type.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[3]
                , (AutoScrollBackLayout) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        mState = (MultiStateView) bindings[0];
        mState.setTag(null);
        this.supplyList.setTag(null);
        this.backLayout.setTag(null);
        // Clears the binding tags that mapBindings used to find these views, so those tags are
        // free again.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in every mask tested by executeBindings, so this single bit forces a
            // complete pass.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the one passed to updateRegistration. A true return makes the base class
        // request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeRefreshVm((SellerInfoSupplyEventModel) object, fieldId);
            case 3:
                return onChangeCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeRefreshing((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) sets the bit. Any other field id returns
            // false and causes no rebind.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Slot 3 is the viewState field, so this sets 0x8, which is in the 0x2c state
                    // mask.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The BR.presenter id goes to setSupplyData and the BR.viewModel id goes to
        // setSupplyHandler. An id this layout does not use returns false.
        if (BR.presenter == variableId) {
            setSupplyData((SellerSupplyPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setSupplyHandler((SellerInfoSupplyEventModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeRefreshing(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Slot 1 is the noMore field, so this sets 0x2, which is in the 0x26 noMore
                    // mask.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRefreshVm(SellerInfoSupplyEventModel object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x4 is in the loading (0x25), noMore (0x26) and state (0x2c) masks, so a
                    // model-wide change reads and re-registers all three observables.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSupplyData(@Nullable SellerSupplyPresenter SupplyPresenter) {
        // The presenter is not observed, so bit 0x10 is set only by calling this setter again.
        this.supplyData = SupplyPresenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setSupplyHandler(@Nullable SellerInfoSupplyEventModel viewModel) {
        // Registering before storing routes later notifications from this model to slot 2. A null
        // model removes the old listener.
        updateRegistration(2, viewModel);
        this.supplyHandler = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 from invalidateAll, means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings(value = {"unchecked", "deprecation"})
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under one lock, so a change that arrives while views are being
            // updated sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        SellerSupplyPresenter presenter = supplyData;
        app.state.SellerInfoSupplyEventModel requestVm = supplyHandler;
        boolean loading;
        boolean noMore;
        int viewState;
        int refreshVisibility;
        // dirty bits: 0x1 loading, 0x2 noMore, 0x4 view model, 0x8 viewState, 0x10 presenter, 0x20 all
        if ((0x2fL & dirtyFlags) != 0L) {
            // 0x25 is loading's own bit 0x1 plus the model bit 0x4 and the full-rebind bit 0x20.
            // The false default in the else branch is never applied, because setLoading tests the
            // same mask.
            if ((dirtyFlags & 0x25L) != 0L) {
                ObservableBoolean loadingField;
                if (requestVm != null) {
                    loadingField = requestVm.loading;
                } else {
                    loadingField = null;
                }
                // Moves the slot-0 listener to the current model's loading field, or drops it when
                // the model is null.
                updateRegistration(0, loadingField);
                if (loadingField != null) {
                    loading = loadingField.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x26L) != 0L) {
                ObservableBoolean noMoreField;
                if (requestVm != null) {
                    noMoreField = requestVm.noMore;
                } else {
                    noMoreField = null;
                }
                updateRegistration(1, noMoreField);
                if (noMoreField != null) {
                    noMore = noMoreField.get();
                } else {
                    noMore = false;
                }
            } else {
                noMore = false;
            }
            // The state mask 0x2c combines viewState 0x8, the model 0x4 and the full-rebind bit
            // 0x20.
            long stateDirty = dirtyFlags & 0x2cL;
            if (stateDirty != 0L) {
                ObservableInt stateField;
                if (requestVm != null) {
                    stateField = requestVm.viewState;
                } else {
                    stateField = null;
                }
                // Slot 3 follows the current viewState field. A null model reads as 0, which hides
                // the refresh layout.
                updateRegistration(3, stateField);
                if (stateField != null) {
                    viewState = stateField.get();
                } else {
                    viewState = 0;
                }
                // the refresh layout is only visible in view state 4
                int contentShown;
                if (viewState == 4) {
                    contentShown = 1;
                } else {
                    contentShown = 0;
                }
                if (stateDirty != 0L) {
                    // The 128 and 64 bits record the chosen branch in the local copy only, because
                    // mDirtyFlags has already been cleared.
                    dirtyFlags |= contentShown != 0 ? 128L : 64L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. State 4 gives 0, and any other state,
                // such as 1, gives 8.
                refreshVisibility = contentShown != 0 ? 0 : 8;
            } else {
                refreshVisibility = 0;
                viewState = 0;
            }
        } else {
            refreshVisibility = 0;
            loading = false;
            noMore = false;
            viewState = 0;
        }
        // The presenter goes to both the state view and the refresh layout when it was set (0x10)
        // or on a full rebind (0x20).
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setRetryPresenter(this.mState, presenter);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The view state and the refresh layout's visibility are updated together, so they
            // stay in step within one pass.
            BindingAdapters.setViewState(this.mState, viewState);
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the full-rebind bit reaches this block, so the list and scroll-back setup run
            // after construction or invalidateAll, not on data changes.
            BindingAdapters.setLayoutManager(this.supplyList, null);
            BindingAdapters.bindAutoScrollLayout(this.backLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Uses the same 0x25 and 0x26 masks as the reads above, so each adapter receives a
            // value that was actually read in this pass.
            BindingAdapters.setLoading(this.refreshLayout, loading);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.setNoMore(this.refreshLayout, noMore);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20 before
     * any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
