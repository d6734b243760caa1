/*
 * Maps its layout's root into nine slots for MyOrderBinding and keeps a MultiStateView, a
 * RecyclerView and a SmartRefreshLayout in step with an OrderListModel handler and an
 * OrderListPresenter. setClickHandler observes the handler as local field 0x3, and executeBindings
 * re-registers the handler's loading, refreshing and state observables as fields 0, 1 and 4 when
 * their mask bits are set. Any change marks a bit in dirtyFlags through onFieldChange.
 * executeBindings then snapshots and clears those bits and re-runs only the BindingAdapters calls
 * whose masks match. The presenter is not observed, so only setViewModel marks its bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.presenter.OrderListPresenter;
import app.state.OrderListModel;
import app.util2.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class SearchBinding7 extends MyOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Nine slots: the include tagged view_toolbar inside the root (slot 0) is bound from
        // R.layout.view_toolbar into slot 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(
            0, new String[]{"view_toolbar"}, new int[]{5}, new int[]{R.layout.view_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.sv, 6);
        viewsWithIds.put(R.id.et_search, 7);
        viewsWithIds.put(R.id.iv_search, 8);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final AutoScrollBackLayout autoScrollBackLayout;

    public SearchBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    public SearchBinding7(DataBindingComponent bindingComponent, View root,
                           Object[] bindings) {
        // The count 5 matches local field ids 0 to 4 used by updateRegistration and onFieldChange;
        // arguments follow MyOrderBinding's parameter order, e.g. slot 7 first and slot 1 as the
        // SmartRefreshLayout.
        super(bindingComponent, root, 5,
            (XEditText) bindings[7],
            (ImageView) bindings[8],
            (MultiStateView) bindings[3],
            (RecyclerView) bindings[4],
            (SmartRefreshLayout) bindings[1],
            (NestedScrollViewEx) bindings[6],
            (ViewToolbarBinding) bindings[5]
        );

        // Slots 0 to 4, the ones not listed in viewsWithIds, have their tags cleared once mapped.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.autoScrollBackLayout = (AutoScrollBackLayout) bindings[2];
        this.autoScrollBackLayout.setTag(null);
        this.stateView.setTag(null);
        this.orderList.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag records this binding on root; invalidateAll then sets 0x40 so the first
        // executeBindings applies every binding.
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeObservableFirst(ObservableBoolean ObservableFirst, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the id ObservableBoolean sends when its value is set, marks a bit;
            // other ids return false and schedule nothing.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeObservableSecond(ObservableBoolean ObservableSecond, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeObservableCount(ObservableInt ObservableCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x4 matches no mask in executeBindings, so a toolbar change only keeps
                    // hasPendingBindings true and reaches the toolbar through executeBindingsOn.
                    dirtyFlags |= 0x4L;
                    return true;
                }
            }
        }
        return false;
    }

    private boolean onChangeSearchHandler(OrderListModel SearchHandler, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar binding observes with the same lifecycle.
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // BR.presenter is routed to setViewModel and BR.viewModel to setClickHandler; any other id
        // returns false, telling the caller the variable is not handled here.
        switch (variableId) {
            case BR.presenter:
                setViewModel((OrderListPresenter) variable);
            break;
            case BR.viewModel:
                setClickHandler((OrderListModel) variable);
            break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x40 alone is enough because every mask in executeBindings includes 0x40.
            dirtyFlags = 0x40L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 loading, 1 refreshing, 2 the
        // toolbar, 3 the handler and 4 state.
        switch (localFieldId) {
            case 0:
                return onChangeObservableFirst((ObservableBoolean) observable, fieldId);
            case 1:
                return onChangeObservableSecond((ObservableBoolean) observable, fieldId);
            case 2:
                return onChangeToolbar((ViewToolbarBinding) observable, fieldId);
            case 3:
                return onChangeSearchHandler((OrderListModel) observable, fieldId);
            case 4:
                return onChangeObservableCount((ObservableInt) observable, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderListPresenter ViewModel) {
        // Stored without updateRegistration, so changes inside the presenter are not observed;
        // only this call sets 0x20, which drives the retry and refresh presenter adapters.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setClickHandler(@Nullable OrderListModel ClickHandler) {
        // Registers the new handler as local field 3, replacing any previous one, so its property
        // changes call onChangeSearchHandler and set 0x8.
        updateRegistration(3, ClickHandler);
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderListPresenter viewModelLocal = this.mViewModel;
        app.state.OrderListModel clickHandlerLocal = this.mClickHandler;
        int stateViewPageVISIBLEVISIBLEGONE = 0;
        boolean clickHandlerLoadingIsLoading = false;
        int viewModelState = 0;
        boolean viewModelRefreshingIsRefreshing = false;

        // 0x5b combines 0x40, 0x10, 0x8, 0x2 and 0x1, every bit that can change a value read from
        // the handler; the presenter (0x20) and toolbar (0x4) bits skip this block.
        if ((dirtyFlags & 0x5bL) != 0) {
            // 0x49 is invalidation, handler and loading. For example setClickHandler sets 0x8, so
            // loading, refreshing (0x4a) and state (0x58) are all re-read, while a loading change
            // alone sets 0x1 and re-reads only this value.
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableBoolean clickHandlerLoading = null;
                if (this.mClickHandler != null) {
                    // read this.mClickHandler.loading
                    clickHandlerLoading = this.mClickHandler.loading;
                }
                // Re-registering local field 0 on each pass moves the listener to whatever loading
                // observable the current handler holds; with no handler the flag stays false.
                updateRegistration(0, clickHandlerLoading);

                if (clickHandlerLoading != null) {
                    clickHandlerLoadingIsLoading = clickHandlerLoading.get();
                }
            }
            if ((dirtyFlags & 0x4aL) != 0) {
                ObservableBoolean clickHandlerRefreshing = null;
                if (this.mClickHandler != null) {
                    // read this.mClickHandler.refreshing
                    clickHandlerRefreshing = this.mClickHandler.refreshing;
                }
                // Same pattern for refreshing, registered as local field 1; without a handler the
                // value stays false.
                updateRegistration(1, clickHandlerRefreshing);

                if (clickHandlerRefreshing != null) {
                    viewModelRefreshingIsRefreshing = clickHandlerRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                ObservableInt clickHandlerState = null;
                if (this.mClickHandler != null) {
                    // read this.mClickHandler.state
                    clickHandlerState = this.mClickHandler.state;
                }
                // State is observed as local field 4, so onChangeObservableCount sets 0x10 when it
                // changes.
                updateRegistration(4, clickHandlerState);

                if (clickHandlerState != null) {
                    viewModelState = clickHandlerState.get();
                }
                // the list is only shown while the state is 4
                boolean viewModelStateIsError = (viewModelState) == (4);
                if((dirtyFlags & 0x58L) != 0) {
                    if(viewModelStateIsError) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE: state 4 gives 0, while state 0, which is
                // also the value when the handler or its state is null, gives 8.
                stateViewPageVISIBLEVISIBLEGONE = ((viewModelStateIsError) ? (0) : (8));
            }
        }
        // Only invalidation reaches here, so the auto scroll setting and the fixed title string
        // are applied once per invalidateAll, not on data changes.
        if ((dirtyFlags & 0x40L) != 0) {
            BindingAdapters.bindAutoScrollLayout(this.autoScrollBackLayout, Boolean.TRUE);
            this.titleBar.setTitle("\u6211\u7684\u8ba2\u5355");
        }
        // Matches invalidation or setViewModel; mViewModel, possibly null, goes to both the state
        // view and the refresh layout.
        if ((dirtyFlags & 0x60L) != 0) {
            BindingAdapters.setRetryPresenter(this.stateView, this.mViewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, this.mViewModel);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            BindingAdapters.setViewState(this.stateView, viewModelState);
            this.orderList.setVisibility(stateViewPageVISIBLEVISIBLEGONE);
        }
        // Uses the loading value read under the same 0x49 mask above, which is false when there is
        // no handler.
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapters.setLoading(this.refreshLayout, clickHandlerLoadingIsLoading);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // The refreshing flag is passed to setNoMore, so the refresh layout's no-more state
            // follows this.mClickHandler.refreshing.
            BindingAdapters.setNoMore(this.refreshLayout, viewModelRefreshingIsRefreshing);
        }
        // Runs after this binding's own updates, so the included toolbar applies the title set
        // above in the same pass.
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
