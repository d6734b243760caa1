/*
 * Binds an InfoListModel and an InfoListPresenter3 to a list screen built from a MultiStateView, a
 * SmartRefreshLayout, an AutoScrollBackLayout and a RecyclerView. Setters and observable callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes a snapshot of
 * those bits and clears them. It then reads the model's loading, noMore and viewState observables,
 * registers listeners on them, and passes each value to the views through BindingAdapters only
 * when its bits are set. The view state drives both the state view and the refresh layout's
 * visibility, and the presenter goes to both of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import reny.widget.ExpandFlowLayout;
import app.util2.BindingAdapters;
import app.net.RequestViewModel;
import app.presenter.InfoListPresenter3;
import app.state.InfoListModel;

public class FlowLayoutBinding extends InfoListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that carry no binding tag to slots 5 to 12 of the 13-slot bindings
        // array. Slots 0 to 4 are found through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.segmentTab, 5);
        sViewsWithIds.put(R.id.flow_invisible, 6);
        sViewsWithIds.put(R.id.fl_flow, 7);
        sViewsWithIds.put(R.id.flow, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.ll_up, 10);
        sViewsWithIds.put(R.id.iv_up, 11);
        sViewsWithIds.put(R.id.rl_down, 12);
    }

    /**
     * Root view from slot 0 of the bindings array. Nothing is bound to it; only its tag is
     * cleared.
     */
    @NonNull
    public final FrameLayout mRoot;

    public FlowLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root once and fills a 13-slot array, placing each view by its
        // tag or by its entry in sViewsWithIds. The array constructor then takes its views from
        // that array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    public FlowLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding may register through
        // updateRegistration, 0 to 3. Each cast relies on its slot holding a view of that type, so
        // a layout change that moves views to other slots fails here with a ClassCastException.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[7]
                , (ExpandFlowLayout) bindings[8]
                , (ExpandFlowLayout) bindings[6]
                , (ImageView) bindings[11]
                , (LinearLayout) bindings[10]
                , (MultiStateView) bindings[1]
                , (RelativeLayout) bindings[12]
                , (RecyclerView) bindings[4]
                , (AutoScrollBackLayout) bindings[3]
                , (SegmentTabLayout) bindings[5]
                , (SmartRefreshLayout) bindings[2]
                , (View) bindings[9]
        );
        mRoot = (FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the tagged views, so those tags
        // are free again.
        mRoot.setTag(null);
        this.stateView.setTag(null);
        this.infoList.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. Every mask tested in executeBindings includes
            // 0x20, so this one bit makes the next pass read every observable and set every view.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration: 0 is the loading field, 1
        // noMore, 2 viewState and 3 the model itself. A true return makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeShowFlow((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeShowEmpty((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeFlowVm((InfoListModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShowFlow(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification (BR._all) marks slot 0 dirty. Any other field id
            // returns false and causes no rebind.
            case BR._all: {
                // The lock guards mDirtyFlags, because a change callback can set bits while
                // executeBindings is taking its snapshot.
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
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The BR.presenter id goes to setViewModel and the BR.viewModel id goes to
        // setClickHandler. An id this layout does not declare returns false and is left unset.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setViewModel((InfoListPresenter3) variable);
        } else if (BR.viewModel == variableId) {
            setClickHandler((InfoListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeFlowVm(InfoListModel object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x8 is in the loading, noMore and viewState masks, so a model-wide
                    // change reads all three observables again and re-registers them.
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeShowEmpty(ObservableBoolean object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable InfoListPresenter3 ViewModel) {
        // The presenter is not observed, so bit 0x10 is set only by calling this setter again.
        // requestRebind then schedules the update.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable InfoListModel value) {
        // Registering before storing routes later notifications from this model to onChangeFlowVm
        // through slot 3. A null value removes the old listener.
        updateRegistration(3, value);
        this.mClickHandler = value;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 left by invalidateAll, means executeBindings still
            // has work to do.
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
            // Copying and clearing under one lock means that a change arriving while the views are
            // being updated sets fresh bits. The next pass then picks it up instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InfoListPresenter3 presenter = this.mViewModel;
        app.state.InfoListModel requestVm = this.mClickHandler;
        boolean loading;
        boolean noMore;
        int viewState;
        int refreshVisibility;
        // dirty bits: 0x1 loading, 0x2 noMore, 0x4 viewState, 0x8 view model, 0x10 presenter, 0x20 all
        if ((0x2fL & dirtyFlags) != 0L) {
            // 0x2f is the union of the loading (0x29), noMore (0x2a) and state (0x2c) masks. The
            // defaults chosen when a read is skipped never reach a view, because each apply block
            // below tests the same mask as its read.
            if ((dirtyFlags & 0x29L) != 0L) {
                ObservableBoolean loadingField;
                if (requestVm != null) {
                    loadingField = requestVm.loading;
                } else {
                    loadingField = null;
                }
                // Re-registering on each read moves the slot-0 listener to the current model's
                // loading field, or drops it when the model is null. A null model reads as false.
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
                updateRegistration(2, stateField);
                if (stateField != null) {
                    viewState = stateField.get();
                } else {
                    // With no model or no field the state reads as 0, which is not 4, so the
                    // refresh layout ends up hidden.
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
                    // The 128 and 64 bits record which visibility branch was taken. They are added
                    // to the local copy only, because mDirtyFlags has already been cleared.
                    dirtyFlags |= contentShown != 0 ? 128L : 64L;
                }
                // 0 and 8 are View.VISIBLE and View.GONE. State 4 gives 0; any other state, such
                // as 2, gives 8.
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
        // The presenter is applied when it was set (0x10) or on a full rebind (0x20), even if the
        // model did not change.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setRetryPresenter(this.stateView, presenter);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, presenter);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // When viewState changes from 4 to 3, bit 0x4 is set, so in the same pass the state
            // view gets 3 and the refresh layout becomes GONE.
            BindingAdapters.setViewState(this.stateView, viewState);
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only the full-rebind bit reaches this block, so the layout manager and the
            // scroll-back setup run after construction or invalidateAll, not on data changes.
            BindingAdapters.setLayoutManager(this.infoList, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            BindingAdapters.setLoading(this.refreshLayout, loading);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.setNoMore(this.refreshLayout, noMore);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x20 before
     * any binding pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
