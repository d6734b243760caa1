package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.net.RequestViewModel;
import app.presenter.SupplyListPresenter2;
import app.state.SupplyListModel;
import app.util2.BindingAdapters;

import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

/**
 * Binding for the price trend list screen. It drives the state view, the refresh layout and its
 * loading and refreshing flags from the this.mPresenter's observable fields, and the retry and refresh
 * handlers from the view state.
 */
public class PriceTrendBinding extends SellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only views with ids and no binding expressions are listed here. The numbers are their
        // slots in the bindings array that mapBindings fills; views bound by expressions take
        // slots 0 to 4.
        sViewsWithIds.put(R.id.tv_publish, 5);
        sViewsWithIds.put(R.id.ll_time_distance, 6);
        sViewsWithIds.put(R.id.tv_time_distance, 7);
        sViewsWithIds.put(R.id.iv_time_distance_rise_fall, 8);
        sViewsWithIds.put(R.id.ll_price, 9);
        sViewsWithIds.put(R.id.iv_price_rise_fall, 10);
        sViewsWithIds.put(R.id.tv_place, 11);
    }

    // bits: 0x1 loading, 0x2 refreshing, 0x4 state, 0x8 this.mPresenter, 0x10 this.mViewState, 0x20 initial binding
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MultiStateView multiStateView;

    public PriceTrendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 12 must cover the highest index used, which is 11 for the place text. A
        // smaller count would make the array too short for the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public PriceTrendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that onFieldChange handles: loading, refreshing,
        // state and the this.mPresenter itself.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (com.ralvavo.tdw.view.RTextView) bindings[11]
                , (com.flyco.roundview.RoundTextView) bindings[5]
                , (android.widget.TextView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on views that carry bindings stops them being matched again as
        // layout-tagged views once mapping is done.
        this.rootLayout.setTag(null);
        this.multiStateView = (com.renygit.multistateview.MultiStateView) bindings[1];
        this.multiStateView.setTag(null);
        this.recyclerList.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This replaces the -1 from the field initializer with the initial-binding bit alone, so
        // the first executeBindings runs every block that tests 0x20.
        invalidateAll();
    }

    /**
     * Listener slot 1 holds the this.mPresenter's refreshing field, so a change marks the refreshing bit
     * 0x2. Only fieldId 0, meaning the whole observable changed, counts as a change.
     */
    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSortOrder(ObservableInt SortOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * A change to the this.mPresenter object as a whole marks 0x8. Every derived value is masked with
     * 0x8, so all of them are read again.
     */
    private boolean onChangeItemPresenter(SupplyListModel ItemPresenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids this binding does not handle return false, so the caller can see the variable was
        // not applied.
        if (BR.presenter == variableId) {
            setViewState((SupplyListPresenter2) variable);
        } else if (BR.viewModel == variableId) {
            setPresenter((SupplyListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable SupplyListPresenter2 ViewState) {
        // This sets only the retry and refresh handlers through the 0x10 bit; none of the
        // this.mPresenter-derived values are recomputed.
        this.mViewState = ViewState;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SupplyListModel Presenter) {
        // This re-points listener slot 3 at the new this.mPresenter before it is stored, so changes on
        // the old this.mPresenter no longer mark this binding dirty.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: after this, only the initial-binding bit is
            // pending, and it is a member of every mask in executeBindings.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSortOrder((ObservableInt) object, fieldId);
            case 3:
                return onChangeItemPresenter((SupplyListModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A change arriving during
            // binding sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SupplyListPresenter2 viewStateLocal = this.mViewState;
        app.state.SupplyListModel presenterLocal = this.mPresenter;
        boolean loading = false;
        boolean refreshing = false;
        int state = 0;
        int refreshVisibility = 0;
        // 0x2f covers loading, refreshing, state, this.mPresenter and initial. A change to the view
        // state alone skips every this.mPresenter read.
        if ((dirtyFlags & 0x2fL) != 0L) {
            if ((dirtyFlags & 0x29L) != 0L) {
                ObservableBoolean presenterLoading = this.mPresenter != null ? this.mPresenter.loading : null;
                // Registration runs even when the this.mPresenter is null, so the slot follows whatever
                // the this.mPresenter currently holds.
                updateRegistration(0, presenterLoading);
                if (presenterLoading != null) {
                    loading = presenterLoading.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0L) {
                ObservableBoolean presenterRefreshing = this.mPresenter != null ? this.mPresenter.refreshing : null;
                updateRegistration(1, presenterRefreshing);
                if (presenterRefreshing != null) {
                    refreshing = presenterRefreshing.get();
                }
            }
            // The mask 0x2c is state, this.mPresenter or initial. For example, a this.mPresenter swap (0x8)
            // gives 0x08, which is not zero, so the state is read again.
            long stateFlags = dirtyFlags & 0x2cL;
            if (stateFlags != 0L) {
                ObservableInt presenterState = this.mPresenter != null ? this.mPresenter.state : null;
                updateRegistration(2, presenterState);
                if (presenterState != null) {
                    state = presenterState.get();
                }
                // the refresh layout is only shown in state 4
                boolean stateIsFour = state == 4;
                if (stateFlags != 0L) {
                    // 0x80 and 0x40 exist only in this local copy and record which branch was
                    // taken. They never reach the field, so hasPendingBindings is unaffected.
                    dirtyFlags |= stateIsFour ? 0x80L : 0x40L;
                }
                // With a null this.mPresenter or state, the state stays 0, so the refresh layout is
                // hidden.
                refreshVisibility = stateIsFour ? View.VISIBLE : View.GONE;
            }
        }
        // The handlers depend only on the view state, so they rebind on 0x10 or on the initial
        // pass.
        if ((dirtyFlags & 0x30L) != 0L) {
            BindingAdapters.setRetryPresenter(this.multiStateView, this.mViewState);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, this.mViewState);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            BindingAdapters.setViewState(this.multiStateView, state);
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        // Layout manager and auto-scroll setup has no inputs, so it runs only on the initial pass.
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdapters.setLayoutManager(this.recyclerList, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            BindingAdapters.setLoading(this.refreshLayout, loading);
        }
        if ((dirtyFlags & 0x2aL) != 0L) {
            BindingAdapters.setNoMore(this.refreshLayout, refreshing);
        }
    }

}
