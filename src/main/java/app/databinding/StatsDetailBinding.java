/*
 * Binds a StatisticalTypeListModel and a StatisticsPresenter to a SmartRefreshLayout root that
 * holds an AutoScrollBackLayout, a MultiStateView and a LinearLayout with several lists and cards.
 * Setters and observable callbacks only mark bits in mDirtyFlags and request a rebind.
 * executeBindings takes a snapshot of the bits, clears them, and reads and re-registers the
 * model's loading, noMore and viewState observables, then updates only the views whose inputs
 * changed. The view state drives both the state view and the container's visibility. The presenter
 * goes to the state view and the refresh layout, and loading and noMore go to the refresh layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.util2.BindingAdapters;
import app.presenter.StatisticsPresenter;
import app.net.RequestViewModel;
import app.state.StatisticalTypeListModel;

public class StatsDetailBinding extends PayDataBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding tag are mapped by id to slots 5 to 12 of the 13-slot array.
        // Slots 0 to 4 come from layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.tv_add_tip, 6);
        sViewsWithIds.put(R.id.card_stackedBar, 7);
        sViewsWithIds.put(R.id.card_link, 8);
        sViewsWithIds.put(R.id.tv_link_data, 9);
        sViewsWithIds.put(R.id.rv_link_data, 10);
        sViewsWithIds.put(R.id.tv_link_pzs, 11);
        sViewsWithIds.put(R.id.rv_link_pzs, 12);
    }

    /**
     * Slot 1 of the bindings array. It is set up as a scroll-back layout only on a full rebind.
     */
    @NonNull
    public final AutoScrollBackLayout mScrollBack;
    /**
     * Slot 3. Its visibility follows the view state and is shown only in state 4.
     */
    @NonNull
    public final LinearLayout mContainer;

    public StatsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks root once and fills a 13-slot array, placing views by tag or by sViewsWithIds, for
        // the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public StatsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 here is the SmartRefreshLayout, which is the root view. The 4 is the number of
        // observable slots: 0 loading, 1 noMore, 2 viewState and 3 the model. Each cast relies on
        // its slot holding a view of that type.
        super(bindingComponent, root, 4
                , (CardView) bindings[8]
                , (CardView) bindings[7]
                , (MultiStateView) bindings[2]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[12]
                , (SmartRefreshLayout) bindings[0]
                , (NestedScrollViewEx) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (TextView) bindings[11]
        );
        mScrollBack = (AutoScrollBackLayout) bindings[1];
        mScrollBack.setTag(null);
        mContainer = (LinearLayout) bindings[3];
        mContainer.setTag(null);
        this.stateView.setTag(null);
        this.listFirst.setTag(null);
        // Clears the binding tags that mapBindings used to find these five views, so those tags
        // are free again.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 0x20, so this bit alone makes the next
            // pass read and apply everything.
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
                return onChangeCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeStatsVm((StatisticalTypeListModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks the loading bit. Any other field id
            // returns false and causes no rebind.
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
                    // Slot 2 is the viewState field, so this sets 0x4, which is in the 0x2c state
                    // mask.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The BR.presenter id goes to setPayData and the BR.viewModel id goes to setPayHandler.
        // Any other id returns false.
        if (BR.presenter == variableId) {
            setPayData((StatisticsPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setPayHandler((StatisticalTypeListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeEnabled(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Slot 1 is the noMore field registered in executeBindings, so this sets 0x2,
                    // which is in the 0x2a noMore mask.
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStatsVm(StatisticalTypeListModel object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x8 is in the loading, noMore and state masks, so a model-wide change
                    // reads and re-registers all three observables.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPayData(@Nullable StatisticsPresenter PresenterC) {
        // The presenter is not observed, so bit 0x10 is set only by calling this setter again.
        this.payData = PresenterC;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPayHandler(@Nullable StatisticalTypeListModel viewModel) {
        // Registering before storing routes later notifications from this model to slot 3. A null
        // model removes the old listener.
        updateRegistration(3, viewModel);
        this.payHandler = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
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
        StatisticsPresenter presenter = payData;
        app.state.StatisticalTypeListModel requestVm = payHandler;
        boolean loading;
        int viewState;
        boolean noMore;
        int containerVisibility;
        // dirty bits: 0x1 loading, 0x2 noMore, 0x4 viewState, 0x8 view model, 0x10 presenter, 0x20 all
        if ((0x2fL & dirtyFlags) != 0L) {
            // 0x29 is loading 0x1 plus the model 0x8 and the full-rebind 0x20. The false default
            // from the else branch never reaches the view, because setLoading tests the same mask.
            if ((dirtyFlags & 0x29L) != 0L) {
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
            if ((dirtyFlags & 0x2aL) != 0L) {
                ObservableBoolean noMoreField;
                if (requestVm != null) {
                    noMoreField = requestVm.noMore;
                } else {
                    noMoreField = null;
                }
                // Moves the slot-1 listener to the current noMore field. A null model reads as
                // false.
                updateRegistration(1, noMoreField);
                if (noMoreField != null) {
                    noMore = noMoreField.get();
                } else {
                    noMore = false;
                }
            } else {
                noMore = false;
            }
            long stateDirty = dirtyFlags & 0x2cL;
            if (stateDirty != 0L) {
                ObservableInt stateField;
                if (requestVm != null) {
                    stateField = requestVm.viewState;
                } else {
                    stateField = null;
                }
                // Slot 2 follows the current viewState field. A null model reads as 0, which hides
                // the container.
                updateRegistration(2, stateField);
                if (stateField != null) {
                    viewState = stateField.get();
                } else {
                    viewState = 0;
                }
                // the container is only visible in view state 4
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
                // such as 3, gives 8.
                containerVisibility = contentShown != 0 ? 0 : 8;
            } else {
                viewState = 0;
                containerVisibility = 0;
            }
        } else {
            viewState = 0;
            loading = false;
            noMore = false;
            containerVisibility = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only a full rebind reaches this block, so the scroll-back and list setup run after
            // construction or invalidateAll, not on data changes.
            BindingAdapters.bindAutoScrollLayout(this.mScrollBack, Boolean.TRUE);
            BindingAdapters.setLayoutManager(this.listFirst, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // The container's visibility and the state view's state share the 0x2c mask, so they
            // always change in the same pass.
            this.mContainer.setVisibility(containerVisibility);
            BindingAdapters.setViewState(this.stateView, viewState);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs when the presenter was set (0x10) or on a full rebind (0x20), even if the model
            // is unchanged.
            BindingAdapters.setRetryPresenter(this.stateView, presenter);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Uses the same 0x29 and 0x2a masks as the reads above, so only values read in this
            // pass are applied.
            BindingAdapters.setLoading(this.refreshLayout, loading);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.setNoMore(this.refreshLayout, noMore);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20 before
     * any pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
