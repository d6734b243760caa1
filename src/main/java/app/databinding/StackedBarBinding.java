/*
 * Binds a scrolling page to a DryingRatePresenter passed to setViewModel and a DryingRateModel
 * passed to setListener. The bound views are a refresh layout, a multi-state view, an auto-scroll
 * layout, an inner root layout and a first list. Setters and observer callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings takes and clears them, reads loading, noMore
 * and viewState from the model again where the masks match, and writes only the affected views.
 * viewState drives both the multi-state view and the inner layout's visibility. The cards, text
 * views and the other two lists are only handed to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.presenter.DryingRatePresenter;
import app.state.DryingRateModel;
import app.util2.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Same this.mListener scheme as the price search binding: this.mListener on slot 3 and bit 0x8, viewState on
 * slot 2 and bit 0x4. Here the viewState result toggles the inner root layout.
 */
public class StackedBarBinding extends PayDataZglBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to indices 5 to 12. Indices 0 to 4 are the tagged views cleared in the
        // constructor.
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
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AutoScrollBackLayout autoScrollLayout;
    @NonNull
    public final LinearLayout rootLayout;

    public StackedBarBinding(@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        // 13 covers indices 0 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public StackedBarBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // The 4 reserves four observer slots, for cases 0 to 3 of onFieldChange. The refresh
        // layout comes from index 0.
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
        this.autoScrollLayout = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view. The other tagged views below get
        // the same.
        this.autoScrollLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[3];
        this.rootLayout.setTag(null);
        this.multiStateView.setTag(null);
        this.firstList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Called only after every view field is set, because the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags mean a pass is still due. The field starts at -1 and becomes 0x20 in the
        // constructor.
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
                // 0x20 is part of every mask in executeBindings, so this rewrites every bound
                // view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    // variable 27 is the view model, 44 the this.mListener
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An unknown id returns false. A value of the wrong type throws ClassCastException at the
        // cast, while null passes through.
        if (BR.presenter == variableId) {
            setViewModel((DryingRatePresenter) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setListener((DryingRateModel) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries loading, 1 noMore, 2 viewState and 3 the model. Returning true schedules
        // a rebind, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeStackedBar((app.state.DryingRateModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1. Other field ids return false.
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
    /**
     * A viewState change marks 0x4, which only the 0x2c mask contains, so only the inner layout's
     * visibility and the view state are rewritten.
     */
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStackedBar(app.state.DryingRateModel StackedBar, int fieldId) {
        // Marks 0x8, so the next pass reads loading, noMore and viewState from the model again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DryingRatePresenter ViewModel) {
        // The presenter has no observer slot, so only this setter marks 0x10.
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
    public void setListener(@Nullable DryingRateModel Listener) {
        // Slot 3 holds the this.mListener. Changes on it set 0x8, which is part of every
        // this.mListener-derived mask.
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
            // Takes and clears the flags in one locked step, so bits set while views are written
            // stay for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DryingRatePresenter viewModelLocal = this.mViewModel;
        app.state.DryingRateModel listenerLocal = this.mListener;
        boolean listenerLoadingGet = false;
        int listenerViewStateGet = 0;
        boolean listenerNoMoreGet = false;
        int listenerViewStateInt4ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x2fL) != 0) {
                // 0x29 is 0x20 | 0x8 | 0x1. Example: after setListener alone the flags are 0x8, so
                // all three reads run, while the full-rebind (0x20) and presenter (0x30) blocks
                // are skipped.
                if ((dirtyFlags & 0x29L) != 0) {
                    ObservableBoolean listenerLoading = null;
                    if (this.mListener != null) {
                        // read this.mListener.loading
                        listenerLoading = this.mListener.loading;
                    }
                    // Registering null when there is no model or field empties slot 0, so a
                    // replaced model's loading stops marking bits.
                    updateRegistration(0, listenerLoading);
                    if (listenerLoading != null) {
                        listenerLoadingGet = listenerLoading.get();
                    }
                }

                // 0x2a is 0x20 | 0x8 | 0x2. A noMore change alone reads only this value again.
                if ((dirtyFlags & 0x2aL) != 0) {
                    ObservableBoolean listenerNoMore = null;
                    if (this.mListener != null) {
                        // read this.mListener.noMore
                        listenerNoMore = this.mListener.noMore;
                    }
                    updateRegistration(1, listenerNoMore);
                    if (listenerNoMore != null) {
                        listenerNoMoreGet = listenerNoMore.get();
                    }
                }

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

                    // When the this.mListener or viewState is null, the value 0 hides the root layout.
                    boolean listenerViewStateInt4 = listenerViewStateGet == 4;
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (listenerViewStateInt4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // the layout is shown only while the view state is 4
                    listenerViewStateInt4ViewVISIBLEViewGONE = ((listenerViewStateInt4) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind, after construction or any later invalidateAll.
            BindingAdapters.bindAutoScrollLayout(this.autoScrollLayout, Boolean.TRUE);
            BindingAdapters.setLayoutManager(this.firstList, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Uses the same 0x2c mask as the read, so the value is from this pass. The layout
            // shows only at state 4, while the multi-state view gets the raw value.
            this.rootLayout.setVisibility(listenerViewStateInt4ViewVISIBLEViewGONE);
            BindingAdapters.setViewState(this.multiStateView, listenerViewStateGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The presenter is passed as null when none was set.
            BindingAdapters.setRetryPresenter(this.multiStateView, this.mViewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, this.mViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Receives false when there is no model or loading field.
            BindingAdapters.setLoading(this.refreshLayout, listenerLoadingGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.setNoMore(this.refreshLayout, listenerNoMoreGet);
        }
    }
}
