/*
 * Ties a buy-list layout to a BuyListModel, held in clickHandler, and to a BuyListPresenter, held
 * in viewModel. The constructors find eight views, pass six of them to the base class and start a
 * full rebind. The setters and the observable callbacks raise bits in mDirtyFlags: 0x1 noData, 0x2
 * refreshing, 0x4 model, 0x8 state, 0x10 presenter, 0x20 full rebind. executeBindings takes and
 * clears the bits, reads and re-registers the model's three observable fields, and updates the
 * multi-state view, refresh layout, recycler view and scroll-back layout through BindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.view.RTextView;

import app.net.RequestViewModel;
import app.presenter.BuyListPresenter;
import app.state.BuyListModel;
import app.util2.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PublishListBinding extends BuyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_publish, 5);
        sViewsWithIds.put(R.id.tv_place, 6);
        sViewsWithIds.put(R.id.tv_cgzb, 7);
    }
    // views
    @NonNull
    public final LinearLayout linearRoot;
    @NonNull
    public final MultiStateView multiStateView;

    public PublishListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PublishListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, 0 to 3. Each cast must match the view found at its
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 4
            , (RecyclerView) bindings[4]
            , (AutoScrollBackLayout) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[7]
            , (RTextView) bindings[6]
            , (RoundTextView) bindings[5]
            );
        this.linearRoot = (LinearLayout) bindings[0];
        this.linearRoot.setTag(null);
        this.multiStateView = (MultiStateView) bindings[1];
        this.multiStateView.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // This call comes after every view field is assigned, because the pass it schedules uses
        // them. It also overwrites the all-ones initial flags.
        invalidateAll();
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
            // Replaces the all-ones start value with only the full-rebind bit. Every mask used in
            // executeBindings() includes 0x20, so every part is bound once.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids and setters cross over. BR.presenter sets the presenter field viewModel, and
        // BR.viewModel sets the model field clickHandler. A mismatched type throws
        // ClassCastException.
        if (BR.presenter == variableId) {
            setViewModel((BuyListPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setClickHandler((BuyListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the object was registered under in executeBindings(): 0 noData, 1 refreshing,
        // 2 clickHandler, 3 state.
        switch (localFieldId) {
            case 0 :
                return onChangeBoolean0((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBoolean2((ObservableBoolean) object, fieldId);
            case 2 :
                // Slot 2 raises bit 0x4 and slot 3 raises bit 0x8, so slot numbers and dirty bits
                // do not line up. Both mappings must be kept in step when a field is added.
                return onChangeViewModel((BuyListModel) object, fieldId);
            case 3 :
                return onChangeInt3((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBoolean0(ObservableBoolean ObservableBoolean, int fieldId) {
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
    private boolean onChangeViewModel(BuyListModel model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 appears in masks 0x25, 0x26 and 0x2c, so a whole-model notification
                    // makes all three fields be read and registered again.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInt3(ObservableInt data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BuyListPresenter ViewModel) {
        // The presenter is never registered for callbacks, so only this setter (bit 0x10) rebinds
        // the retry and refresh presenters.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable BuyListModel clickHandler) {
        // Registering before storing the field sends the model's later BR._all notifications to
        // slot 2. A null argument drops the previous model's registration.
        updateRegistration(2, clickHandler);
        this.clickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set by another thread after this snapshot stay in mDirtyFlags and cause a later
            // pass.
            mDirtyFlags = 0;
        }
        BuyListPresenter viewModel = this.viewModel;
        app.state.BuyListModel clickHandler = this.clickHandler;
        boolean noData;
        boolean refreshing;
        int state;
        int refreshLayoutVisibility;

        // 0x2f covers every bit except the presenter's 0x10, so a presenter-only change skips all
        // field reads.
        if ((0x2fL & dirtyFlags) != 0) {
            // 0x25 = full rebind | model | noData.
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableBoolean noDataField;
                if (clickHandler != null) {
                    noDataField = clickHandler.noData;
                } else {
                    noDataField = null;
                }
                updateRegistration(0, noDataField);
                if (noDataField != null) {
                    noData = noDataField.get();
                } else {
                    noData = false;
                }
            } else {
                noData = false;
            }
            // 0x26 = full rebind | model | refreshing.
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableBoolean refreshingField;
                if (clickHandler != null) {
                    refreshingField = clickHandler.refreshing;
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
            // 0x2c = full rebind | model (0x4) | state (0x8).
            long stateDirty = dirtyFlags & 0x2cL;
            if (stateDirty != 0) {
                ObservableInt stateField;
                if (clickHandler != null) {
                    stateField = clickHandler.state;
                } else {
                    stateField = null;
                }
                updateRegistration(3, stateField);
                if (stateField != null) {
                    state = stateField.get();
                } else {
                    state = 0;
                }
                // Example: state is set to 4, so dirtyFlags is 0x8. The 0x2c test passes, state
                // reads 4 and refreshLayoutVisibility becomes VISIBLE, and only the setViewState
                // and visibility block runs.
                boolean stateIsFour = state == 4;
                if (stateDirty != 0) {
                    if (stateIsFour) {
                            dirtyFlags |= 128L;
                    }
                    else {
                            dirtyFlags |= 64L;
                    }
                }
                // the refresh layout is only visible while the state is 4
                refreshLayoutVisibility = stateIsFour ? View.VISIBLE : View.GONE;
            } else {
                refreshLayoutVisibility = 0;
                // These defaults never reach a view, because the block that applies state and
                // visibility needs the same 0x2c mask.
                state = 0;
            }
        } else {
            refreshLayoutVisibility = 0;
            noData = false;
            refreshing = false;
            state = 0;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // This uses the presenter snapshot taken at the start of the pass.
            BindingAdapters.setRetryPresenter(this.multiStateView, viewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdapters.setViewState(this.multiStateView, state);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Both arguments are constants, so these calls need only the full-rebind bit.
            BindingAdapters.setLayoutManager(this.recyclerView, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Each adapter call is guarded by the mask under which its value was read, so a
            // defaulted false is never applied over a real one.
            BindingAdapters.setLoading(this.refreshLayout, noData);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.setNoMore(this.refreshLayout, refreshing);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
