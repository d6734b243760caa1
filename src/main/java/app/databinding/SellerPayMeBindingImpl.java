/*
 * Binds the quotation list screen, wiring the root MultiStateView, its refresh layout, auto-scroll
 * layout and RecyclerView to a presenter and to a model whose loading and state observables are
 * watched. Setters and observable changes only set dirty bits and schedule a rebind.
 * executeBindings takes and clears the bits, re-reads only what they cover and calls the
 * BindingAdapters for those views alone.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.BR;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.presenter.QuotationListPresenter;
import app.state.SellerPayMeModel;
import app.util2.BindingAdapters;

/**
 * Binding for fragment_seller_pay_me: the quotation list in a MultiStateView; the page state of
 * the actions model drives the state view, its loading flag ends the refresh, and the presenter
 * reloads on retry, pull down and pull up. Dirty bits: 0x1 loading, 0x2 state, 0x4 actions, 0x8
 * view model, 0x10 full rebind.
 */
public class SellerPayMeBindingImpl extends SellerPayMeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final MultiStateView mboundView0;
    public long mDirtyFlags = -1L;

    public SellerPayMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, mapBindings finds all four views by their binding tags:
        // slot 0 is the root, 1 the refresh layout, 2 the auto-scroll layout and 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public SellerPayMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, matching onFieldChange: 0 for the loading flag, 1
        // for the state and 2 for the model itself.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[3]
            , (AutoScrollBackLayout) bindings[2]
            , (SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (MultiStateView) bindings[0];
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        this.scrollBack.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.presenter goes to setViewModel (bit 0x8) and BR.viewModel goes to setActions (bit
        // 0x4).
        if (BR.presenter == variableId) {
            setViewModel((QuotationListPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setActions((SellerPayMeModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable QuotationListPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable SellerPayMeModel Actions) {
        // The model itself is watched in slot 2, so a notifyChange on it sets 0x4, which makes
        // both its loading flag and its state be read again. Passing null drops the old listener.
        updateRegistration(2, Actions);
        this.actions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((ObservableBoolean) object, fieldId, 0x1L);
            case 1 :
                return onChangeFlag((ObservableInt) object, fieldId, 0x2L);
            case 2 :
                return onChangeFlag((SellerPayMeModel) object, fieldId, 0x4L);
        }
        return false;
    }

    private boolean onChangeFlag(Object observable, int fieldId, long bit) {
        // Only a whole-object change sets the bit, and that is what ObservableBoolean and
        // ObservableInt send on set. A change to one named property is ignored and reported as
        // unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuotationListPresenter viewModel = this.viewModel;
        SellerPayMeModel actions = this.actions;
        boolean actionsLoadingGet = false;
        int actionsStateGet = 0;

        // The mask 0x15 covers a full rebind, a new model or a loading change. The listener moves
        // to the current model's loading flag, and a null model leaves loading false.
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableBoolean actionsLoading = actions != null ? actions.loading : null;
            updateRegistration(0, actionsLoading);
            if (actionsLoading != null) {
                actionsLoadingGet = actionsLoading.get();
            }
        }
        // The mask 0x16 does the same for the state. For example, state.set(2) gives dirty 0x2,
        // which passes 0x16 but not 0x15, so only setViewState(root, 2) runs. A null model passes
        // state 0.
        if ((dirtyFlags & 0x16L) != 0) {
            ObservableInt actionsState = actions != null ? actions.state : null;
            updateRegistration(1, actionsState);
            if (actionsState != null) {
                actionsStateGet = actionsState.get();
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            BindingAdapters.setViewState(this.mboundView0, actionsStateGet);
        }
        // A new presenter (0x8) or a full rebind rewires both the state view's retry action and
        // the refresh callbacks.
        if ((dirtyFlags & 0x18L) != 0) {
            BindingAdapters.setRetryPresenter(this.mboundView0, viewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindingAdapters.setLoading(this.refreshLayout, actionsLoadingGet);
        }
        // These arguments are constants, so they are applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapters.setLayoutManager(this.list, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBack, Boolean.TRUE);
        }
    }
}
