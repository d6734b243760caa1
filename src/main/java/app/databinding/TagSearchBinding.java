/*
 * Binds a FollowPzsModel held in mState and a FollowPzsPresenter held in mHandler to a multi-state
 * view and a recycler list. setState registers the model in slot 0, and executeBindings registers
 * its viewState field in slot 1. A change to either, or a call to a setter, sets a bit that
 * executeBindings reads and clears under the lock before it updates the views through
 * BindingAdapters. Bit 0x8 from invalidateAll forces every update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.presenter.FollowPzsPresenter;
import app.state.FollowPzsModel;
import app.util2.BindingAdapters;

public class TagSearchBinding extends FollowPzBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdsToKeys;
    static {
        // Maps ids to slots 4 to 8; slots 0 to 3 are tagged views, making the 9 entries requested
        // from mapBindings.
        viewIdsToKeys = new android.util.SparseIntArray();
        viewIdsToKeys.put(R.id.ll_search, 4);
        viewIdsToKeys.put(R.id.ll_tip, 5);
        viewIdsToKeys.put(R.id.iv_closeTip, 6);
        viewIdsToKeys.put(R.id.cb_arrow, 7);
        viewIdsToKeys.put(R.id.flowLayout, 8);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.renygit.multistateview.MultiStateView mboundView2;

    /**
     * Bits are 0x1 model, 0x2 viewState, 0x4 handler and 0x8 full rebind; the constructor's
     * invalidateAll replaces the -1 start value with 0x8.
     */
    public long mDirtyFlags = -1L;

    public TagSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsToKeys));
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
            // 0x8 is inside both masks and the layout-manager test, so one bit refreshes every
            // view.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 its viewState field; only BR._all notifications mark a
        // bit and request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemVm(((FollowPzsModel) object), fieldId);
            case 1 :
                return onChangeCount(((ObservableInt) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemVm(FollowPzsModel ItemVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableInt count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together keeps changes made during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowPzsPresenter handler = mHandler;
        app.state.FollowPzsModel state = mState;
        int countGet = 0;
        // stateDirty (0xc) means handler or full rebind; countDirty (0xb) means full rebind,
        // viewState or model.
        long stateDirty = dirtyFlags & 0xcL;
        long countDirty = dirtyFlags & 0xbL;

        // A new model needs its viewState field registered again, which is why 0x1 is part of this
        // mask.
        if (countDirty != 0) {
            ObservableInt count = null;
            if (state != null) {
                count = state.viewState;
            }
            // With a null model the slot is cleared and countGet stays 0, so the multi-state view
            // is set to state 0.
            updateRegistration(1, count);
            if (count != null) {
                countGet = count.get();
            }
        }
        if (stateDirty != 0) {
                BindingAdapters.setRetryPresenter(this.mboundView2, handler);
        }
        if (countDirty != 0) {
                BindingAdapters.setViewState(this.mboundView2, countGet);
        }
        // Runs only on full rebind, passing a null layout manager to the list.
        if ((dirtyFlags & 0x8L) != 0) {
                BindingAdapters.setLayoutManager(this.recyclerView, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // presenter and viewModel go to the typed setters; any other id returns false.
            if (BR.presenter == variableId) {
                setHandler((FollowPzsPresenter) variable);
            }
            else if (BR.viewModel == variableId) {
                setState((FollowPzsModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable FollowPzsPresenter Handler) {
        // The handler is not observed, so only bit 0x4 records the change.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable FollowPzsModel State) {
        // Registering the model in slot 0 before storing it makes its notifications set 0x1 and
        // re-read viewState.
        updateRegistration(0, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public TagSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed-field slots 0 and 1 used by onFieldChange.
        super(bindingComponent, root, 2
            , (CheckBox) bindings[7]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.renygit.multistateview.MultiStateView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x8 and schedules the first full bind.
        invalidateAll();
    }

}
