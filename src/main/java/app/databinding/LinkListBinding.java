/*
 * Binds a list screen to a MyBuyPresenter passed to setViewModel and a UserBuyListModel passed to
 * setListener. The views are a multi-state view, a refresh layout, a scroll-back layout and a
 * recycler view. Setters and observer callbacks OR bits into mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears the bits, reads the model's loading, noMore
 * and viewState again where their masks match, and writes only the affected views. No adapter is
 * read from the model, and the layout manager and auto-scroll setup run only on a full rebind
 * (0x20).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.renygit.multistateview.MultiStateView;

import app.presenter.MyBuyPresenter;
import app.state.UserBuyListModel;
import app.util2.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Same scheme as the price search binding, but the this.mListener uses slot and bit 2 (0x4) and
 * viewState uses slot 3 with bit 0x8.
 */
public class LinkListBinding extends MyBuyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id: all four come from tags.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final MultiStateView multiStateView;

    public LinkListBinding(@Nullable DataBindingComponent bindingComponent,
                          @NonNull View root) {
        // 4 is the bindings array size: multi-state view at 0, refresh layout at 1, scroll-back
        // layout at 2 and recycler view at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LinkListBinding(DataBindingComponent bindingComponent, View root,
                         Object[] bindings) {
        // This 4 is the observer slot count, covering cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.multiStateView = (com.renygit.multistateview.MultiStateView) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.multiStateView.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollBackLayout.setTag(null);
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
                // 0x20 is in every mask of executeBindings, so a full rebind rewrites every bound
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
        if (com.ralvavo.tdw.BR.presenter == variableId) {
            setViewModel((MyBuyPresenter) variable);
        } else {
            if (com.ralvavo.tdw.BR.viewModel != variableId) {
                return false;
            }
            setListener((UserBuyListModel) variable);
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base binding to schedule a rebind. Slots 0 and 1 carry loading
        // and noMore, slot 3 carries viewState, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                // Slot 2 is the this.mListener registered in setListener. Its changes mark 0x4, which
                // appears in the loading, noMore and viewState masks.
                return onChangeLinkData((app.state.UserBuyListModel) object, fieldId);
            case 3 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabled(androidx.databinding.ObservableBoolean Enabled, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1. Other field ids return false and
        // schedule nothing.
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisible(androidx.databinding.ObservableBoolean Visible, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLinkData(app.state.UserBuyListModel LinkData, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        // A viewState change marks 0x8. Only 0x2c and the outer 0x2f contain that bit, so only the
        // view state and the refresh visibility are rewritten.
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MyBuyPresenter ViewModel) {
        // The presenter gets no observer slot, so only this setter marks 0x10.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable UserBuyListModel Listener) {
        // Registers the this.mListener in slot 2 before it is stored.
        updateRegistration(2, Listener);
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Uses BR.viewModel, the id that setVariable routes here, then schedules executeBindings.
        notifyPropertyChanged(com.ralvavo.tdw.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so bits set while views are written
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyBuyPresenter viewModelLocal = this.mViewModel;
        app.state.UserBuyListModel listenerLocal = this.mListener;
        boolean listenerLoadingGet = false;
        boolean listenerNoMoreGet = false;
        int listenerViewStateGet = 0;
        int listenerViewStateInt4ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x2fL) != 0) {
                // 0x25 is 0x20 | 0x4 | 0x1. Example: after setListener alone the flags are 0x4, so
                // loading, noMore and viewState are all read again, while the presenter (0x30) and
                // full-rebind (0x20) blocks are skipped.
                if ((dirtyFlags & 0x25L) != 0) {
                    ObservableBoolean listenerLoading = null;
                    if (this.mListener != null) {
                        // read this.mListener.loading
                        listenerLoading = this.mListener.loading;
                    }
                    // Registering null when there is no model or field empties slot 0, so a
                    // replaced model's loading no longer marks bits.
                    updateRegistration(0, listenerLoading);
                    if (listenerLoading != null) {
                        listenerLoadingGet = listenerLoading.get();
                    }
                }

                // 0x26 is 0x20 | 0x4 | 0x2. A noMore change alone (0x2) reads only this value
                // again.
                if ((dirtyFlags & 0x26L) != 0) {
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

                // 0x2c here means full rebind, list model (0x4) or viewState (0x8). The bits
                // differ in meaning from the price search binding, but the mask has the same
                // value.
                if ((dirtyFlags & 0x2cL) != 0) {
                    ObservableInt listenerViewState = null;
                    if (this.mListener != null) {
                        // read this.mListener.viewState
                        listenerViewState = this.mListener.viewState;
                    }
                    // Slot 3 follows viewState, so its later sets reach onChangeCount and mark
                    // 0x8.
                    updateRegistration(3, listenerViewState);
                    if (listenerViewState != null) {
                        listenerViewStateGet = listenerViewState.get();
                    }

                    // With no model or no viewState the value stays 0, so the refresh layout is
                    // set GONE.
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
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            // The presenter is passed as null when none was set.
            BindingAdapters.setRetryPresenter(this.multiStateView, this.mViewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, this.mViewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            // Uses the same 0x2c mask as the read, so the value written was read in this pass.
            BindingAdapters.setViewState(this.multiStateView, listenerViewStateGet);
            this.refreshLayout.setVisibility(listenerViewStateInt4ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind, never after a variable change alone.
            BindingAdapters.setLayoutManager(this.recyclerView, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Receives false when there is no model or loading field.
            BindingAdapters.setLoading(this.refreshLayout, listenerLoadingGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.setNoMore(this.refreshLayout, listenerNoMoreGet);
        }
    }
}
