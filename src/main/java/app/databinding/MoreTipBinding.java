/*
 * Binds a SupplyListStateModel and a SupplyListPresenter to a MultiStateView root that wraps a
 * LinearLayout holding a RecyclerView. The only observable read from the model is its viewState,
 * which sets both the state view's state and the container's visibility. The presenter goes to the
 * state view. Setters and change callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings applies only the parts whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.util2.BindingAdapters;
import app.presenter.SupplyListPresenter;
import app.net.RequestViewModel;
import app.state.SupplyListStateModel;

public class MoreTipBinding extends PriceDetailSellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only this view is found by id, into slot 3. Slots 0 to 2 come from layout tags.
        sViewsWithIds.put(R.id.tv_more, 3);
    }

    @NonNull
    public final MultiStateView mState;
    @NonNull
    public final LinearLayout mContainer;

    public MoreTipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MoreTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model, registered by setPriceHandler, and 1 for its
        // viewState, registered in executeBindings.
        super(bindingComponent, root, 2
                , (RecyclerView) bindings[2]
                , (RoundTextView) bindings[3]
        );
        mState = (MultiStateView) bindings[0];
        mState.setTag(null);
        mContainer = (LinearLayout) bindings[1];
        // Clears the binding tags that mapBindings used to find the tagged views, so those tags
        // are free again.
        mContainer.setTag(null);
        this.priceList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x8 is the full-rebind bit. Every mask in executeBindings includes it, so this
            // bit alone causes a complete pass.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @SuppressWarnings("SimplifiableIfStatement")
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMoreVm((SupplyListStateModel) object, fieldId);
            case 1:
                return onChangeCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    /**
     * A model-wide change sets 0x1, which is in the 0xb state mask. viewState is then read and
     * registered again from whatever field the model now holds.
     */
    private boolean onChangeMoreVm(SupplyListStateModel object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 is the viewState observable. Its change sets 0x2, which is also in the 0xb state
     * mask.
     */
    private boolean onChangeCount(ObservableInt object, int fieldId) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            // The BR.presenter id goes to setPriceData and the BR.viewModel id goes to
            // setPriceHandler. Any other id returns false.
            setPriceData((SupplyListPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setPriceHandler((SupplyListStateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPriceData(@Nullable SupplyListPresenter Presenter) {
        this.priceData = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPriceHandler(@Nullable SupplyListStateModel viewModel) {
        // Registering before storing routes later notifications from this model to slot 0. A null
        // model removes the listener.
        updateRegistration(0, viewModel);
        this.priceHandler = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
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

    @SuppressWarnings(value = {"unchecked", "deprecation"})
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock so that changes arriving mid-pass are kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        SupplyListPresenter presenter = priceData;
        app.state.SupplyListStateModel requestVm = priceHandler;
        int viewState = 0;
        // dirty bits: 0x1 view model, 0x2 viewState, 0x4 presenter, 0x8 all
        long stateDirty = dirtyFlags & 0xbL;
        int containerVisibility;
        if (stateDirty != 0L) {
            ObservableInt stateField;
            if (requestVm != null) {
                stateField = requestVm.viewState;
            } else {
                stateField = null;
            }
            // contentShown starts at 1 and is cleared for any state other than 4.
            int contentShown = 1;
            // Moves the slot-1 listener to the current viewState field, or drops it when the model
            // is null. A missing field reads as 0, which hides the container.
            updateRegistration(1, stateField);
            int stateValue;
            if (stateField != null) {
                stateValue = stateField.get();
            } else {
                stateValue = 0;
            }
            // the container is only visible in view state 4
            if (stateValue != 4) {
                contentShown = 0;
            }
            if (stateDirty != 0L) {
                // Records the chosen branch in the local copy only. mDirtyFlags has already been
                // cleared.
                dirtyFlags |= contentShown != 0 ? 32L : 16L;
            }
            // viewState is briefly reused as the visibility value. State 4 leaves it 0
            // (View.VISIBLE), and any other state makes it 8 (View.GONE). It is then copied to
            // containerVisibility and overwritten with the raw state, so state 2 yields visibility
            // 8 and state 2.
            if (contentShown == 0) {
                viewState = 8;
            }
            containerVisibility = viewState;
            viewState = stateValue;
        } else {
            containerVisibility = 0;
        }
        if ((0xcL & dirtyFlags) != 0L) {
            // Runs on the presenter bit 0x4 or on a full rebind 0x8.
            BindingAdapters.setRetryPresenter(this.mState, presenter);
        }
        if ((0xbL & dirtyFlags) != 0L) {
            // Uses the same 0xb mask as the read above, so the placeholder values from the skipped
            // branch never reach the views.
            BindingAdapters.setViewState(this.mState, viewState);
            this.mContainer.setVisibility(containerVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // The layout manager is set only on a full rebind, after construction or
            // invalidateAll.
            BindingAdapters.setLayoutManager(this.priceList, null);
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
