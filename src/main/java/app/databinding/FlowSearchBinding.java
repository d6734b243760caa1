/*
 * Keeps a search-and-list screen's views in step with two bound objects: a YouXuanPricePresenter
 * passed to setViewModel and a YouXuanPriceListModel passed to setListener. The model's observable
 * loading, noMore and viewState fields and its adapter drive the views. Setters and field-change
 * callbacks only OR bits into mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes those bits, clears them and writes only the views whose masks match.
 * Observer slots 0 to 2 are pointed again at the current model's fields on each matching pass, so
 * replacing the model moves the observers with it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.presenter.YouXuanPricePresenter;
import app.state.YouXuanPriceListModel;
import app.util2.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import cn.bingoogolapple.androidcommon.adapter.BGABindingRecyclerViewAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the this.mListener's loading, noMore, viewState and adapter and the view model to the
 * multi-state view, refresh layout and list. Dirty bits: 0x1 loading, 0x2 noMore, 0x4 viewState,
 * 0x8 this.mListener or its fields, 0x10 view model, 0x20 full rebind.
 */
public class FlowSearchBinding extends ChandiPriceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each plain view id to its index in the bindings array. Indices 0 to 4 hold the
        // tagged views whose tags the constructor clears, so the array needs 16 entries in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_search, 5);
        sViewsWithIds.put(R.id.tv_search_tip, 6);
        sViewsWithIds.put(R.id.iv_reset, 7);
        sViewsWithIds.put(R.id.iv_search, 8);
        sViewsWithIds.put(R.id.flow_invisible, 9);
        sViewsWithIds.put(R.id.btn_rise_fall, 10);
        sViewsWithIds.put(R.id.fl_flow, 11);
        sViewsWithIds.put(R.id.flow, 12);
        sViewsWithIds.put(R.id.ll_up, 13);
        sViewsWithIds.put(R.id.iv_up, 14);
        sViewsWithIds.put(R.id.rl_down, 15);
    }
    /**
     * Starts with every bit set, until the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MultiStateView multiStateView;

    public FlowSearchBinding(@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        // 16 is the size of the bindings array: five tagged views plus the eleven ids in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FlowSearchBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // The 4 reserves four observer slots, matching cases 0 to 3 of onFieldChange. Each cast
        // takes a view from its mapped index, so an index that disagrees with sViewsWithIds throws
        // ClassCastException here.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (reny.widget.ExpandFlowLayout) bindings[12]
            , (reny.widget.ExpandFlowLayout) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (com.flyco.roundview.RoundLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to find this view. The same is done below for every
        // other tagged view the binding keeps.
        this.rootLayout.setTag(null);
        this.multiStateView = (com.renygit.multistateview.MultiStateView) bindings[1];
        this.multiStateView.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Called only after every view field is assigned, because the rebind it schedules reads
        // those fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero flag means executeBindings still has work to do. The lock is the same one
        // every writer of mDirtyFlags takes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x20 is contained in every mask tested in
                // executeBindings, so on its own it forces every view to be written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // variable 27 is the view model, 44 the this.mListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.presenter goes to setViewModel and BR.viewModel to setListener. Any other id returns
        // false, so the caller learns this layout has no such variable. A value of the wrong type
        // throws ClassCastException at the cast, while null is passed through.
        if (BR.presenter == variableId) {
            setViewModel((YouXuanPricePresenter) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setListener((YouXuanPriceListModel) variable);
        }
        return true;
    }

    /**
     * Returning true asks the base binding to schedule a rebind. An unknown slot returns false and
     * marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The localFieldId is the slot given to updateRegistration. Slot 3 is the this.mListener itself,
        // set in setListener.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeFilterState((app.state.YouXuanPriceListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1. Any other field id returns false and
        // schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        // A viewState change marks 0x4. Of all the masks, only 0x2c and the outer 0x2f contain it,
        // so only the view state and the refresh visibility are rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilterState(app.state.YouXuanPriceListModel FilterState, int fieldId) {
        // A whole-object change on the model marks 0x8, so the next pass reads loading, noMore,
        // viewState and the adapter again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable YouXuanPricePresenter ViewModel) {
        // The presenter gets no observer slot, so only this setter, not changes inside the
        // presenter, marks bit 0x10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding under the presenter id, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable YouXuanPriceListModel Listener) {
        // Registers the new this.mListener in slot 3 before storing it, so a change on it sets bit 0x8.
        updateRegistration(3, Listener);
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Uses BR.viewModel, the id that setVariable routes to this setter.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives while views
            // are being written then sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YouXuanPricePresenter viewModelLocal = this.mViewModel;
        YouXuanPriceListModel listenerLocal = this.mListener;
        BGABindingRecyclerViewAdapter listenerFilterOptions = null;
        boolean listenerNoMoreGet = false;
        int listenerViewStateGet = 0;
        boolean listenerLoadingGet = false;
        int listenerViewStateInt4ViewVISIBLEViewGONE = 0;

        // 0x2f is the union of all this.mListener-derived masks: 0x1, 0x2, 0x4, 0x8 and 0x20. A
        // view-model-only change (0x10) skips every read.
        if ((dirtyFlags & 0x2fL) != 0) {
                // 0x29 is 0x20 | 0x8 | 0x1. Example: after setListener alone the flags are 0x8, so
                // this block, the noMore and viewState blocks and the adapter read all run. The
                // 0x30 and 0x20 blocks further down are skipped.
                if ((dirtyFlags & 0x29L) != 0) {
                    ObservableBoolean listenerLoading = null;
                    if (this.mListener != null) {
                        // read this.mListener.loading
                        listenerLoading = this.mListener.loading;
                    }
                    // Registering null drops any earlier observer in slot 0, so a replaced
                    // this.mListener stops triggering rebinds.
                    updateRegistration(0, listenerLoading);
                    // With no model or no loading field, listenerLoadingGet stays false, and false
                    // is what the refresh layout receives.
                    if (listenerLoading != null) {
                        listenerLoadingGet = listenerLoading.get();
                    }
                }

                // 0x2a is 0x20 | 0x8 | 0x2. A noMore change alone (0x2) reads only this value
                // again, leaving loading and viewState alone.
                if ((dirtyFlags & 0x2aL) != 0) {
                    ObservableBoolean listenerNoMore = null;
                    if (this.mListener != null) {
                        // read this.mListener.noMore
                        listenerNoMore = this.mListener.noMore;
                    }
                    // Slot 1 always follows the current noMore field, or is emptied when there is
                    // none.
                    updateRegistration(1, listenerNoMore);
                    if (listenerNoMore != null) {
                        listenerNoMoreGet = listenerNoMore.get();
                    }
                }

                // 0x2c is 0x20 | 0x8 | 0x4. Example: setting viewState to 4 marks 0x4, so this
                // block reads 4, and only the view state and the refresh visibility are rewritten.
                if ((dirtyFlags & 0x2cL) != 0) {
                    ObservableInt listenerViewState = null;
                    if (this.mListener != null) {
                        // read this.mListener.viewState
                        listenerViewState = this.mListener.viewState;
                    }
                    // Slot 2 follows viewState, so its later sets reach onChangeCount and mark
                    // 0x4.
                    updateRegistration(2, listenerViewState);
                    if (listenerViewState != null) {
                        listenerViewStateGet = listenerViewState.get();
                    }

                    // When the this.mListener or viewState is null, the value stays 0, so the refresh
                    // layout is GONE.
                    boolean listenerViewStateInt4 = listenerViewStateGet == 4;
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (listenerViewStateInt4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // the refresh layout is shown only while the view state is 4
                    listenerViewStateInt4ViewVISIBLEViewGONE = ((listenerViewStateInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The adapter has no observer slot. A new adapter inside the same model is picked
                // up only on a full rebind or when the model itself is marked (0x28 is 0x20 |
                // 0x8).
                if ((dirtyFlags & 0x28L) != 0 && this.mListener != null) {
                    // read this.mListener.adapter
                    listenerFilterOptions = this.mListener.adapter;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // 0x30 is 0x20 | 0x10. The presenter is handed to both views on a full rebind or after
            // setViewModel, as null when none was set.
            BindingAdapters.setRetryPresenter(this.multiStateView, this.mViewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, this.mViewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Uses the same 0x2c mask as the read, so the value written is the one read in this
            // pass.
            BindingAdapters.setViewState(this.multiStateView, listenerViewStateGet);
            this.refreshLayout.setVisibility(listenerViewStateInt4ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // Receives null when no model is set.
            BindingAdapters.setRecyclerAdapter(this.recyclerView, listenerFilterOptions);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind, after construction or any later invalidateAll. Setting
            // variables never applies these again.
            BindingAdapters.setLayoutManager(this.recyclerView, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Receives false when there is no model or loading field.
            BindingAdapters.setLoading(this.refreshLayout, listenerLoadingGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            // Receives false when there is no model or noMore field.
            BindingAdapters.setNoMore(this.refreshLayout, listenerNoMoreGet);
        }
    }
}
