/*
 * Binds an order-detail screen: a blue toolbar included from view_toolbar_blue, an overlay view, a
 * MultiStateView, and a SmartRefreshLayout with an AutoScrollBackLayout and a RecyclerView. The
 * presenter's loading, refreshing and state observables are watched in slots 0, 1 and 4, and each
 * change sets its own bit in mDirtyFlags. executeBindings takes and clears the bits, rereads only
 * the observables whose masks are hit, and pushes their values to the refresh layout and the state
 * view. One-time layout setup and the title run only on full invalidation, and the included
 * toolbar follows every invalidate, pending check, lifecycle owner and execution step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.presenter.OrderDetailsPresenter;
import app.state.FlagPairResultD;
import app.util2.BindingAdapters;

public class OrderDetailBinding extends OrderDetailsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot array has 7 entries, and the view_toolbar_blue binding included under the root
        // takes index 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[] {"view_toolbar_blue"},
                new int[] {6},
                new int[] {R.layout.view_toolbar_blue});
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View overlayView;
    @NonNull
    public final MultiStateView stateView;

    public OrderDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 0 root, 1 overlay view, 2 MultiStateView, 3 SmartRefreshLayout, 4
        // AutoScrollBackLayout, 5 RecyclerView and 6 the toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (RecyclerView) bindings[5]
            , (AutoScrollBackLayout) bindings[4]
            , (SmartRefreshLayout) bindings[3]
            , (ViewToolbarBlueBinding) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayView = (View) bindings[1];
        this.overlayView.setTag(null);
        this.stateView = (MultiStateView) bindings[2];
        this.stateView.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask executeBindings tests (0x5b, 0x49, 0x4a, 0x58, 0x40,
                // 0x60), so the next pass rebuilds everything; the plain assignment discards
                // earlier bits.
                mDirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included blue toolbar also counts, since executeBindings runs it at
        // the end.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.presenter goes to setViewModel with an OrderDetailsPresenter and BR.viewModel goes to
        // setPresenter; false tells the caller the id was not handled.
        if (BR.presenter == variableId) {
            setViewModel((OrderDetailsPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setPresenter((FlagPairResultD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar binding gets the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers presenter.loading in slot 0, presenter.refreshing in slot 1
        // and presenter.state in slot 4, and setPresenter registers the presenter in slot 3; case
        // 2 expects the blue toolbar binding.
        switch (localFieldId) {
            case 0 :
                return onSelectedChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onLoadingChanged((ObservableBoolean) object, fieldId);
            case 2 :
                return onBlueToolbarChanged((ViewToolbarBlueBinding) object, fieldId);
            case 3 :
                return onPageChanged((FlagPairResultD) object, fieldId);
            case 4 :
                return onStateChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedChanged(ObservableBoolean Selected, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Slot 0 carries presenter.loading, so bit 0x1 selects the 0x49 block,
                        // which rereads loading and calls setLoading.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onLoadingChanged(ObservableBoolean Loading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Slot 1 carries presenter.refreshing, and bit 0x2 reaches only mask 0x4a,
                        // so a refreshing change on its own reruns setNoMore and nothing else.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onBlueToolbarChanged(ViewToolbarBlueBinding BlueToolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // No mask in executeBindings tests 0x4; it only keeps hasPendingBindings
                        // true until the next pass, and the toolbar itself rebinds through
                        // executeBindingsOn.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPageChanged(FlagPairResultD Page, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // 0x8 is inside 0x49, 0x4a and 0x58, so a new or changed presenter rereads
                        // all three observables.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onStateChanged(ObservableInt State, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // The state bit 0x10 is inside masks 0x5b and 0x58 only, so only the state
                        // view and the refresh layout visibility update.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OrderDetailsPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 reaches only mask 0x60, which rebinds the retry and refresh presenters.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable FlagPairResultD Presenter) {
        // Slot 3 is swapped before the field changes, so only the new presenter's events mark it
        // dirty.
        updateRegistration(3, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so changes during the pass schedule
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean presenterLoadingCommon = null;
        ObservableInt presenterCountCommonInt = null;
        ObservableBoolean presenterRefreshingCommon = null;
        boolean presenterCountCommon = false;
        int presenterCountCommon1 = 0;
        int presenterCountCommonInt1 = 0;
        OrderDetailsPresenter viewModel = this.viewModel;
        boolean presenterLoadingCommon1 = false;
        boolean presenterRefreshingCommon1 = false;
        // 0x5b is the union of the three inner masks, so the presenter is touched only when at
        // least one of its observables may need rereading.
        if ((dirtyFlags & 0x5bL) != 0) {

                if ((dirtyFlags & 0x49L) != 0) {

                        // With a null presenter each observable stays null, the registration is
                        // updated with null, and the values fall back to false or 0.
                        if (presenter != null) {
                            presenterLoadingCommon = presenter.loading;
                        }
                        // Slot 0 now follows the current loading object, so a replaced presenter's
                        // old loading flag stops triggering rebinds.
                        updateRegistration(0, presenterLoadingCommon);

                        presenterLoadingCommon1 = (presenterLoadingCommon) != null ? presenterLoadingCommon.get() : false;
                }
                if ((dirtyFlags & 0x4aL) != 0) {

                        if (presenter != null) {
                            presenterRefreshingCommon = presenter.refreshing;
                        }
                        updateRegistration(1, presenterRefreshingCommon);

                        presenterRefreshingCommon1 = (presenterRefreshingCommon) != null ? presenterRefreshingCommon.get() : false;
                }
                if ((dirtyFlags & 0x58L) != 0) {

                        if (presenter != null) {
                            presenterCountCommonInt = presenter.state;
                        }
                        updateRegistration(4, presenterCountCommonInt);

                        presenterCountCommon1 = (presenterCountCommonInt) != null ? presenterCountCommonInt.get() : 0;

                        // For example, state 4 gives true and View.VISIBLE for smartRefreshLayout,
                        // while state 2 or no presenter gives false and View.GONE.
                        presenterCountCommon = (presenterCountCommon1) == 4;
                    if((dirtyFlags & 0x58L) != 0) {
                        if(presenterCountCommon) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // the list is only shown in state 4
                        presenterCountCommonInt1 = ((presenterCountCommon)?(View.VISIBLE):(View.GONE));
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Overlay, layout manager and scroll-back setup run only on full invalidation, since
            // they take constant arguments.
            BindingAdapters.setStatusBarHeight(this.overlayView, null);
            BindingAdapters.setLayoutManager(this.recyclerView, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, true);
            this.toolbar.setTitle("订单详情");
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // Both the retry and the refresh presenter receive the same viewModel, which is passed
            // on even when it is null.
            BindingAdapters.setRetryPresenter(this.stateView, viewModel);
            BindingAdapters.bindRefreshPresenter(this.smartRefreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            // The state int and the visibility come from the same read in the 0x58 block.
            BindingAdapters.setViewState(this.stateView, presenterCountCommon1);
            this.smartRefreshLayout.setVisibility(presenterCountCommonInt1);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapters.setLoading(this.smartRefreshLayout, presenterLoadingCommon1);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
            // setNoMore receives the refreshing value read in the 0x4a block.
            BindingAdapters.setNoMore(this.smartRefreshLayout, presenterRefreshingCommon1);
        }
        // The blue toolbar's pending bindings run after this layout's own.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: presenter.loading
        0x2L: presenter.refreshing
        0x4L: toolbar
        0x8L: presenter
        0x10L: presenter.state
        0x20L: viewModel
        0x40L: all bindings
        0x80L / 0x100L: list hidden / shown
    flag mapping end*/
}
