/*
 * Connects an invite-link screen's views to a MedicineEnterpriseModel and a ListModel presenter.
 * The constructors find sixteen views through mapBindings, pass most of them to the base class and
 * start a full rebind. The setters and onFieldChange only raise bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits, re-reads the model's noData,
 * refreshing and state fields, re-registers them for change callbacks, and pushes the values to
 * the content layout, multi-state view and refresh layout through BindingAdapters. After
 * construction, every change to mDirtyFlags is made while holding the object's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.presenter.ListModel;
import app.state.MedicineEnterpriseModel;
import app.util2.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binds the invite-link layout. Bits: 0x1 noData, 0x2 refreshing, 0x4 state, 0x8 this.mViewModel, 0x10
 * this.mDataBean, 0x20 full rebind.
 */
public class InviteLinkBinding extends FragmentPayDataYqxxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.et_yqName, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tv_add_tip, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.ll_go_buy, 10);
        sViewsWithIds.put(R.id.card_link, 11);
        sViewsWithIds.put(R.id.tv_link_data, 12);
        sViewsWithIds.put(R.id.rv_link_data, 13);
        sViewsWithIds.put(R.id.tv_link_pzs, 14);
        sViewsWithIds.put(R.id.rv_link_pzs, 15);
    }
    // views
    @NonNull
    public final AutoScrollBackLayout autoScrollLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public InviteLinkBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Only slots 1 and 3 are kept in fields of this class. Each cast must match the view found at
     * that slot, or construction throws ClassCastException.
     */
    public InviteLinkBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots: 0 noData, 1 refreshing, 2 state, 3 this.mViewModel.
        super(bindingComponent, root, 4
            , (CardView) bindings[11]
            , (XEditText) bindings[6]
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[10]
            , (MultiStateView) bindings[2]
            , (RecyclerView) bindings[9]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[15]
            , (SmartRefreshLayout) bindings[0]
            , (NestedScrollViewEx) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (RoundTextView) bindings[7]
            );
        this.autoScrollLayout = (AutoScrollBackLayout) bindings[1];
        // The positionally found views get their tags cleared. The root instead gets setRootTag,
        // which ties it to this binding.
        this.autoScrollLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.multiStateView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This call comes last because the rebind it schedules touches the view fields. It also
        // replaces the all-ones initial value of mDirtyFlags with 0x20.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until an executeBindings pass zeroes the flags, and
            // becomes true again after any setter call or observed change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is included in every mask in executeBindings(), so each binding runs at least
            // once after this call.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable 27 maps to this.mDataBean and 44 to this.mViewModel here. These ids must stay in step with
        // the layout.
        if (BR.presenter == variableId) {
            // A value of the wrong type throws ClassCastException. False is returned only for an
            // id not listed here.
            setDataBean((ListModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((MedicineEnterpriseModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot order here must match the updateRegistration calls in executeBindings() and setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeBoolean0((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBoolean2((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeInt3((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((MedicineEnterpriseModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoolean0(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only BR._all is handled, which is the id an ObservableBoolean reports from set(). Any
        // other id returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoolean2(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInt3(ObservableInt data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(MedicineEnterpriseModel MedicineEnterpriseModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 is part of masks 0x29, 0x2a and 0x2c. So a whole-model change makes all
                    // three fields be read and registered again, which picks up any field object
                    // the model has replaced.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setDataBean(@Nullable ListModel value) {
        this.mDataBean = value;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // value is not observed, so only calling this setter rebinds the retry and refresh
        // presenters.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable MedicineEnterpriseModel value) {
        // Registering the model under slot 3 routes its whole-object notifications to
        // onChangeViewModel. A null value drops the previous model's registration.
        updateRegistration(3, value);
        this.mViewModel = value;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for another pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListModel dataBeanLocal = this.mDataBean;
        app.state.MedicineEnterpriseModel viewModelLocal = this.mViewModel;
        boolean noData;
        int state;
        boolean refreshing;
        int contentVisibility;

        // 0x2f excludes this.mDataBean's 0x10, so changing only this.mDataBean skips the observable reads.
        if ((0x2fL & dirtyFlags) != 0) {
            // 0x29 = full rebind | this.mViewModel | noData.
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean noDataField;
                if (this.mViewModel != null) {
                    noDataField = this.mViewModel.noData;
                } else {
                    noDataField = null;
                }
                // Registering under slot 0 replaces whatever was observed there before. With a
                // null model it registers null, so an old model's noData stops reporting.
                updateRegistration(0, noDataField);
                if (noDataField != null) {
                    noData = noDataField.get();
                } else {
                    noData = false;
                }
            } else {
                // Example: only refreshing changed, so dirtyFlags is 0x2. The 0x29 test fails and
                // noData stays false without being read, and setLoading is skipped because it
                // needs 0x29 too. Only the 0x2a read and setNoMore run.
                noData = false;
            }
            // 0x2a = full rebind | this.mViewModel | refreshing.
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean refreshingField;
                if (this.mViewModel != null) {
                    refreshingField = this.mViewModel.refreshing;
                } else {
                    refreshingField = null;
                }
                updateRegistration(1, refreshingField);
                if (refreshingField != null) {
                    refreshing = refreshingField.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
            // 0x2c = full rebind | this.mViewModel | state.
            long stateDirty = dirtyFlags & 0x2cL;
            if (stateDirty != 0) {
                ObservableInt stateField;
                if (this.mViewModel != null) {
                    stateField = this.mViewModel.state;
                } else {
                    stateField = null;
                }
                updateRegistration(2, stateField);
                if (stateField != null) {
                    state = stateField.get();
                } else {
                    state = 0;
                }
                boolean stateIsFour = state == 4;
                if (stateDirty != 0) {
                    if (stateIsFour) {
                            dirtyFlags |= 128L;
                    }
                    else {
                            dirtyFlags |= 64L;
                    }
                }
                // the content layout is only visible while the state is 4
                contentVisibility = stateIsFour ? View.VISIBLE : View.GONE;
            } else {
                state = 0;
                // These defaults are never pushed to a view, because the contentLayout and
                // setViewState block below tests the same 0x2c mask that failed here.
                contentVisibility = 0;
            }
        } else {
            state = 0;
            noData = false;
            refreshing = false;
            contentVisibility = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The argument is constant, so this call runs only on a full rebind.
            BindingAdapters.bindAutoScrollLayout(this.autoScrollLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.contentLayout.setVisibility(contentVisibility);
            BindingAdapters.setViewState(this.multiStateView, state);
        }
        // 0x30 = this.mDataBean | full rebind. Both the retry and refresh presenters are rebound
        // together.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setRetryPresenter(this.multiStateView, this.mDataBean);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, this.mDataBean);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Each adapter call is guarded by the mask that decided whether its value was read, so
            // a defaulted false is never applied in place of a real one.
            BindingAdapters.setLoading(this.refreshLayout, noData);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.setNoMore(this.refreshLayout, refreshing);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
