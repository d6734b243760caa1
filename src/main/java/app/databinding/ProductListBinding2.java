/*
 * Binds the cut-price list layout to two variables: a FlagPairResultD whose loading, refreshing
 * and state observables drive the refresh layout, the multi-state view and the list, and a
 * CutPriceListPresenter that is handed to the retry and refresh adapters. Setters and observable
 * callbacks only OR bits into mDirtyFlags under the binding's lock and request a rebind.
 * executeBindings later takes and clears those bits in one step, re-points its listeners at
 * whatever observables the current FlagPairResultD holds, and pushes only the values whose bits
 * are set. The included toolbar binding is invalidated, given the lifecycle owner and executed
 * together with this one.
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
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import reny.widget.RatioImageView;

import app.net.RequestViewModel;
import app.presenter.CutPriceListPresenter;
import app.state.FlagPairResultD;
import app.util2.BindingAdapters;

/**
 * Binding for the cut-price list screen. Bits: 0x1 loading, 0x2 refreshing, 0x4 the toolbar
 * include, 0x8 the this.mCutPricePresenter variable, 0x10 state, 0x20 this.mCutPriceData, and 0x40 a full
 * rebind.
 */
public class ProductListBinding2 extends CutPriceListActivityBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The root layout (slot 0) includes view_toolbar_blue, whose binding is placed in slot 6
        // of the 9-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_blue"}, new int[]{6}, new int[]{R.layout.view_toolbar_blue});
        // Views with ids but no binding expressions still get slots so the superclass can hold
        // them: sv in slot 7 and iv_cut_share_again in slot 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 7);
        sViewsWithIds.put(R.id.iv_cut_share_again, 8);
    }

    /**
     * Bound views without ids are kept here rather than in the superclass; the constructor takes
     * them from slots 4, 1 and 0 in that order.
     */
    @NonNull
    public final MultiStateView mboundView1;
    @NonNull
    public final View mboundView2;
    @NonNull
    public final LinearLayout mboundView0;
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x40; in this
     * class it is only read or written inside synchronized (this) blocks.
     */
    public long mDirtyFlags = -1L;

    public ProductListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-slot array using the include and
        // id tables above, then the array constructor takes over.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ProductListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, matching cases 0 to 4 in onFieldChange;
        // the casts hand array slots to the superclass's view fields in its parameter order.
        super(bindingComponent, root, 5
                , (RatioImageView) bindings[8]
                , (RecyclerView) bindings[5]
                , (AutoScrollBackLayout) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (NestedScrollViewEx) bindings[7]
                , (ViewToolbarBlueBinding) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the layout markers from the bound views once mapBindings has
        // found them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (MultiStateView) bindings[4];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[1];
        this.mboundView2.setTag(null);
        this.cutPriceRecycler.setTag(null);
        this.cutPriceScroll.setTag(null);
        this.cutPriceRefresh.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first executeBindings sees every field assigned and does
        // a full rebind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the setters use, then asks the
        // toolbar include, whose pending work runs through executeBindingsOn at the end of
        // executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.cutPriceHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs: 64 is 0x40 alone, and every block in executeBindings tests
            // 0x40, so all values are recomputed.
            mDirtyFlags = 64;
        }
        // The include keeps its own dirty bits, so it has to be invalidated separately.
        this.cutPriceHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding gets the same lifecycle owner as this one.
        this.cutPriceHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 loading, 1 refreshing, 3 the
        // FlagPairResultD and 4 state, while slot 2 goes to the toolbar handler. Returning true
        // makes the framework request a rebind; any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeFlagA((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeFlagB((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModel((ViewToolbarBlueBinding) object, fieldId);
            case 3:
                return onChangeItemModel((FlagPairResultD) object, fieldId);
            case 4:
                return onChangeCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFlagA(ObservableBoolean ObservableBoolean, int fieldId) {
        // ObservableBoolean.set notifies with BR._all, which marks the loading bit; any other
        // field id is ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFlagB(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeCount(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeViewModel(ViewToolbarBlueBinding ViewToolbarBlueBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemModel(FlagPairResultD FlagPairResultD, int fieldId) {
        // A notification for a single property of the FlagPairResultD (any id other than BR._all)
        // is not acted on. A whole-object change sets 0x8, which falls in the 0x49, 0x4a and 0x58
        // masks and so rereads all three observables.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setCutPriceData((CutPriceListPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setCutPricePresenter((FlagPairResultD) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCutPriceData(@Nullable CutPriceListPresenter CutPriceData) {
        // No listener is registered on this object, so only assigning a new value, null included,
        // sets 0x20 and rebinds the retry and refresh handlers.
        this.mCutPriceData = CutPriceData;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setCutPricePresenter(@Nullable FlagPairResultD CutPricePresenter) {
        // Moves the slot-3 listener from the previous object to this one before the field is
        // assigned, so the old object's notifications no longer reach onFieldChange; null just
        // drops the listener.
        updateRegistration(3, CutPricePresenter);
        this.mCutPricePresenter = CutPricePresenter;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change arriving while bindings run
        // sets fresh bits and starts another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CutPriceListPresenter cutPriceDataLocal = this.mCutPriceData;
        app.state.FlagPairResultD cutPricePresenterLocal = this.mCutPricePresenter;
        // Defaults used when FlagPairResultD or one of its observables is null: false for both
        // flags and 0 for state, which hides the list.
        boolean androidX_databindingViewDataBindingSafeUnboxObservableFieldCutPricePresenterFlagAGet = false;
        boolean androidX_databindingViewDataBindingSafeUnboxObservableFieldCutPricePresenterFlagBGet = false;
        int androidX_databindingViewDataBindingSafeUnboxObservableFieldCutPricePresenterCountGet = 0;
        int cutPricePresenterCountInteger4ViewVISIBLEViewGONE = 0;

        // 0x5b is the union of the three masks below, so observable work is skipped when only 0x20
        // or the toolbar bit 0x4 is set.
        if ((dirtyFlags & 0x5b) != 0) {

            // 0x49 is loading (0x1), a new FlagPairResultD (0x8) or a full rebind (0x40); slot 0
            // is re-pointed at the current loading field even when that is null.
            if ((dirtyFlags & 0x49) != 0) {
                ObservableBoolean cutPricePresenterLoading = (this.mCutPricePresenter != null) ? this.mCutPricePresenter.loading : null;
                updateRegistration(0, cutPricePresenterLoading);
                if (cutPricePresenterLoading != null) {
                    androidX_databindingViewDataBindingSafeUnboxObservableFieldCutPricePresenterFlagAGet = cutPricePresenterLoading.get();
                }
            }
            // 0x4a swaps the loading bit for the refreshing bit 0x2; slot 1 follows the current
            // refreshing field.
            if ((dirtyFlags & 0x4a) != 0) {
                ObservableBoolean cutPricePresenterRefreshing = (this.mCutPricePresenter != null) ? this.mCutPricePresenter.refreshing : null;
                updateRegistration(1, cutPricePresenterRefreshing);
                if (cutPricePresenterRefreshing != null) {
                    androidX_databindingViewDataBindingSafeUnboxObservableFieldCutPricePresenterFlagBGet = cutPricePresenterRefreshing.get();
                }
            }
            // 0x58 covers state (0x10), a new FlagPairResultD or a full rebind; slot 4 follows the
            // current state field.
            if ((dirtyFlags & 0x58) != 0) {
                ObservableInt cutPricePresenterState = (this.mCutPricePresenter != null) ? this.mCutPricePresenter.state : null;
                updateRegistration(4, cutPricePresenterState);
                if (cutPricePresenterState != null) {
                    androidX_databindingViewDataBindingSafeUnboxObservableFieldCutPricePresenterCountGet = cutPricePresenterState.get();
                }

                // Example: state 4 gives VISIBLE for the list; state 0, including the default when
                // nothing is bound, gives GONE.
                boolean cutPricePresenterCountInt4 = androidX_databindingViewDataBindingSafeUnboxObservableFieldCutPricePresenterCountGet == 4;

                // Marks only the local copy with the branch taken, 0x100 for state 4 and 0x80
                // otherwise; mDirtyFlags was already cleared and stays untouched.
                if ((dirtyFlags & 0x58) != 0) {
                    if (cutPricePresenterCountInt4) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                cutPricePresenterCountInteger4ViewVISIBLEViewGONE = cutPricePresenterCountInt4 ? View.VISIBLE : View.GONE;
            }
        }

        // Runs on a full rebind only: fixed arguments for status bar height, layout manager and
        // auto-scroll, plus a fixed title on the toolbar binding.
        if ((dirtyFlags & 0x40) != 0) {
            BindingAdapters.setStatusBarHeight(this.mboundView2, null);
            BindingAdapters.setLayoutManager(this.cutPriceRecycler, null);
            BindingAdapters.bindAutoScrollLayout(this.cutPriceScroll, Boolean.TRUE);
            this.cutPriceHeader.setTitle("砍价详情");
        }
        // Retry and refresh callbacks are rebound when this.mCutPriceData changes, including to null.
        if ((dirtyFlags & 0x60) != 0) {
            BindingAdapters.setRetryPresenter(this.mboundView1, this.mCutPriceData);
            BindingAdapters.bindRefreshPresenter(cutPriceRefresh, this.mCutPriceData);
        }
        if ((dirtyFlags & 0x58) != 0) {
            // The multi-state view gets the raw state number, and the list visibility comes from
            // the same read in the block above.
            BindingAdapters.setViewState(this.mboundView1, androidX_databindingViewDataBindingSafeUnboxObservableFieldCutPricePresenterCountGet);
            // the list is only shown in state 4
            cutPriceRecycler.setVisibility(cutPricePresenterCountInteger4ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49) != 0) {
            // Each push uses the same mask as the block that computed its value, so a value is
            // applied only when it was read in this pass.
            BindingAdapters.setLoading(this.cutPriceRefresh, androidX_databindingViewDataBindingSafeUnboxObservableFieldCutPricePresenterFlagAGet);
        }
        if ((dirtyFlags & 0x4a) != 0) {
            BindingAdapters.setNoMore(this.cutPriceRefresh, androidX_databindingViewDataBindingSafeUnboxObservableFieldCutPricePresenterFlagBGet);
        }
        // The toolbar include runs its own pending bindings after this binding's values are set.
        executeBindingsOn(this.cutPriceHeader);

    }
}
