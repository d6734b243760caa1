/*
 * Binds a refreshable list screen to a list model and a presenter. The model supplies three
 * observables, a state flag, a visible flag and a count, registered as local fields 0, 1 and 3,
 * while the model itself is field 2. Each change sets its own dirty bit, and executeBindings
 * recomputes only the views that depend on the bits that are set. The count drives the multi-state
 * view's state and shows the refresh layout only when it equals 4. The flags drive the refresh
 * layout's loading and no-more states, and the presenter is handed to the retry and refresh
 * adapters.
 */
package app.databinding;

import android.view.View;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class RefreshListBinding extends ActivityPayDataListBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.renygit.multistateview.MultiStateView mboundView1;
    @NonNull
    public final com.renygit.scrolltoplib.AutoScrollBackLayout mboundView3;
    // 0x1 state flag, 0x2 visible flag, 0x4 list view model, 0x8 count, 0x10 pay view model, 0x20 full rebind
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven slots: root 0, multi-state view 1, refresh layout 2, scroll-back layout 3,
        // recycler 4 and the two close views 5 and 6.
        sViewsWithIds.put(R.id.v_close, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
    }

    public RefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, ids 0 to 3, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (android.view.View) bindings[5]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renygit.multistateview.MultiStateView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.presenter and BR.viewModel are the only ids accepted. Any other id returns false, so
        // the caller knows nothing was set.
        if (BR.presenter == variableId) {
            setPayViewModel((app.presenter.CooperativePagePresenter) variable);
        } else if (BR.viewModel == variableId) {
            setListViewModel((app.state.CooperativePageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPayViewModel(@Nullable app.presenter.CooperativePagePresenter payViewModel) {
        // The presenter is stored but not registered for notifications. Only a new presenter
        // object marks bit 0x10, not a change inside it.
        this.payViewModel = payViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setListViewModel(@Nullable app.state.CooperativePageModel listViewModel) {
        // Moves the listener from the previous model to this one, or drops it on null, so
        // whole-model notifications reach onChangeItem.
        updateRegistration(2, listViewModel);
        this.listViewModel = listViewModel;
        synchronized (this) {
            // Bit 0x4 is part of the 0x25, 0x26 and 0x2c masks, so a new model causes all three
            // observables to be read and registered again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStateFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeVisibleFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeItem((app.state.CooperativePageModel) object, fieldId);
            case 3:
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateFlag(androidx.databinding.ObservableBoolean ListViewModelStateFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVisibleFlag(androidx.databinding.ObservableBoolean listViewModelVisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItem(app.state.CooperativePageModel ListViewModelItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(androidx.databinding.ObservableInt listViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewStateResult = 0;
        int refreshLayoutVisibilityResult = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.presenter.CooperativePagePresenter payViewModel = this.payViewModel;
        app.state.CooperativePageModel listViewModel = this.listViewModel;
        androidx.databinding.ObservableBoolean listViewModelStateFlagObj = null;
        androidx.databinding.ObservableBoolean listViewModelVisibleFlagObj = null;
        androidx.databinding.ObservableInt ListViewModelCount = null;
        boolean listViewModelVisibleFlagGet = false;
        boolean invalidatedNotify = false;
        boolean listViewModelStateFlagGet = false;

        // 0x2f covers every input to the three reads below: bits 0x1, 0x2, 0x4 and 0x8, plus the
        // full rebind 0x20.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x25 means a full rebind, a new model or a state flag change. A new model may carry
            // a different flag object, so the flag is read again from the model.
            if ((dirtyFlags & 0x25L) != 0) {
                if (listViewModel != null) {
                    // read listViewModel.stateFlag
                    listViewModelStateFlagObj = listViewModel.stateFlag;
                }
                // Registering on each pass moves the listener to the flag of the current model.
                // With a null model the flag is null and the registration is cleared.
                updateRegistration(0, listViewModelStateFlagObj);


                if (listViewModelStateFlagObj != null) {
                    // read listViewModel.stateFlag.get()
                    listViewModelStateFlagGet = listViewModelStateFlagObj.get();
                }
            }
            // 0x26 means a full rebind, a new model or a visible flag change.
            if ((dirtyFlags & 0x26L) != 0) {
                if (listViewModel != null) {
                    // read listViewModel.visibleFlag
                    listViewModelVisibleFlagObj = listViewModel.visibleFlag;
                }
                updateRegistration(1, listViewModelVisibleFlagObj);


                if (listViewModelVisibleFlagObj != null) {
                    // read listViewModel.visibleFlag.get()
                    listViewModelVisibleFlagGet = listViewModelVisibleFlagObj.get();
                }
            }
            // 0x2c means a full rebind, a new model or a count change.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (listViewModel != null) {
                    // read listViewModel.count
                    ListViewModelCount = listViewModel.count;
                }
                updateRegistration(3, ListViewModelCount);


                // With a null model or count, viewStateResult stays 0; setViewState then receives
                // 0 and the visibility below becomes GONE (8). A count of 4 gives VISIBLE (0).
                if (ListViewModelCount != null) {
                    // read listViewModel.count.get()
                    viewStateResult = ListViewModelCount.get();
                }


                // read listViewModel.count.get() == 4
                invalidatedNotify = viewStateResult == 4;
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (invalidatedNotify) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // the refresh layout is shown only in state 4
                refreshLayoutVisibilityResult = (invalidatedNotify) ? 0 : 8;
            }
        }
        // 0x30 means a new presenter or a full rebind. Both adapters receive the same presenter,
        // which may be null.
        if ((dirtyFlags & 0x30L) != 0) {
            app.util2.BindingAdapters.setRetryPresenter(this.mboundView1, payViewModel);
            app.util2.BindingAdapters.bindRefreshPresenter(this.refreshLayout, payViewModel);
        }
        // The state and the visibility both come from the count and are applied in the same step.
        if ((dirtyFlags & 0x2cL) != 0) {
            app.util2.BindingAdapters.setViewState(this.mboundView1, viewStateResult);
            this.refreshLayout.setVisibility(refreshLayoutVisibilityResult);
        }
        // This setup depends on no variable and runs only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            app.util2.BindingAdapters.bindAutoScrollLayout(this.mboundView3, true);
            app.util2.BindingAdapters.setLayoutManager(this.recyclerView, null);
        }
        // The flag value is read only under this same mask. Outside it the local would hold its
        // default false, so the guard keeps a stale false from reaching setLoading.
        if ((dirtyFlags & 0x25L) != 0) {
            app.util2.BindingAdapters.setLoading(this.refreshLayout, listViewModelStateFlagGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            app.util2.BindingAdapters.setNoMore(this.refreshLayout, listViewModelVisibleFlagGet);
        }
    }

}
