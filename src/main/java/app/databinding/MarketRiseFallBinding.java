/*
 * Binds a multi-state view, a refresh layout, a scroll layout and a recycler list to a
 * WeekMonthYearPricePresenter held in mRiseFallData and a WeekMonthYearPriceModel held in
 * mRiseFallPresenter. Setting either value, or a change to the model or to its loading, expanded
 * and viewState fields, sets a bit in mDirtyFlags. executeBindings takes and clears the bits under
 * the lock, re-registers the fields it reads and applies only the affected updates through
 * BindingAdapters. The slot numbering differs from the link binding: here the model is slot 2 and
 * viewState slot 3.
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

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.presenter.WeekMonthYearPricePresenter;
import app.util2.BindingAdapters;

public class MarketRiseFallBinding extends PriceRiseFallFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsToKeys;
    static {
        includedLayouts = null;
        viewIdsToKeys = new android.util.SparseIntArray();
        // Maps ids to slots 5 to 7; slots 0 to 4 are views found by binding tag, which gives the 8
        // entries requested from mapBindings.
        viewIdsToKeys.put(R.id.tv_shichang_chandi, 5);
        viewIdsToKeys.put(R.id.ll_rise_fall, 6);
        viewIdsToKeys.put(R.id.tv_rise_fall, 7);
    }

    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.renygit.multistateview.MultiStateView mboundView1;

    /**
     * Bits are 0x1 loading, 0x2 expanded, 0x4 model, 0x8 viewState, 0x10 presenter and 0x20 full
     * rebind; the constructor's invalidateAll replaces the -1 start value with 0x20.
     */
    public long mDirtyFlags = -1L;

    public MarketRiseFallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdsToKeys));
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
            // 0x20 is contained in every mask tested in executeBindings, so this alone refreshes
            // each view on the next pass.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls: 0 loading, 1 expanded, 2 the model from
        // setRiseFallPresenter, 3 viewState; only BR._all notifications mark a bit and ask for a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoading(((ObservableBoolean) object), fieldId);
            case 1 :
                return onChangeExpanded(((ObservableBoolean) object), fieldId);
            case 2 :
                return onChangeDataVm(((app.state.WeekMonthYearPriceModel) object), fieldId);
            case 3 :
                return onChangeLevel(((ObservableInt) object), fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataVm(app.state.WeekMonthYearPriceModel DataVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLevel(ObservableInt Level, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock keeps bits set by concurrent changes for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WeekMonthYearPricePresenter presenter = mRiseFallData;
        app.state.WeekMonthYearPriceModel dataVm = mRiseFallPresenter;
        boolean loadingGet;
        boolean expandedGet;
        int levelGet;
        int refreshVisibility;

        // When none of 0x2f is set, only the presenter bit can be pending, and its update uses no
        // model value, so the fallbacks are never shown.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x25 is loading, model or full rebind; a new model means its loading field must be
            // registered in slot 0.
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableBoolean loading = null;
                if (dataVm != null) {
                    loading = dataVm.loading;
                }
                // Moves slot 0 to the current loading field, or clears it when the model is null,
                // in which case loading reads false.
                updateRegistration(0, loading);
                if (loading != null) {
                    loadingGet = loading.get();
                } else {
                    loadingGet = false;
                }
            } else {
                loadingGet = false;
            }
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableBoolean expanded = null;
                if (dataVm != null) {
                    expanded = dataVm.expanded;
                }
                updateRegistration(1, expanded);
                if (expanded != null) {
                    expandedGet = expanded.get();
                } else {
                    expandedGet = false;
                }
            } else {
                expandedGet = false;
            }
            // 0x2c is viewState, model or full rebind; the local named level holds the model's
            // viewState.
            long levelDirty = dirtyFlags & 0x2cL;
            if (levelDirty != 0) {
                ObservableInt level = null;
                if (dataVm != null) {
                    level = dataVm.viewState;
                }
                // Registered in slot 3 so that viewState changes reach onChangeLevel and bit 0x8.
                updateRegistration(3, level);
                if (level != null) {
                    levelGet = level.get();
                } else {
                    levelGet = 0;
                }
                // Example: a viewState of 4 gives refreshVisibility 0 (View.VISIBLE), and 3 gives
                // 8 (View.GONE); the multi-state view receives the raw number either way.
                boolean levelIsFour = levelGet == 4;
                if (levelDirty != 0) {
                    dirtyFlags |= levelIsFour ? 0x80L : 0x40L;
                }
                // the refresh layout is only shown in view state 4
                refreshVisibility = levelIsFour ? 0 : 8;
            } else {
                refreshVisibility = 0;
                levelGet = 0;
            }
        } else {
            refreshVisibility = 0;
            loadingGet = false;
            expandedGet = false;
            levelGet = 0;
        }
        // A presenter change (0x10) or full rebind rebinds the retry and refresh callbacks.
        if ((dirtyFlags & 0x30L) != 0) {
                BindingAdapters.setRetryPresenter(this.mboundView1, presenter);
                BindingAdapters.bindRefreshPresenter(this.riseFallRefresh, presenter);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                BindingAdapters.setViewState(this.mboundView1, levelGet);
                this.riseFallRefresh.setVisibility(refreshVisibility);
        }
        // Runs only on full rebind: the list gets a null layout manager and the scroll layout has
        // auto-scroll enabled.
        if ((dirtyFlags & 0x20L) != 0) {
                BindingAdapters.setLayoutManager(this.riseFallRecycler, null);
                BindingAdapters.bindAutoScrollLayout(this.riseFallScroll, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                BindingAdapters.setLoading(this.riseFallRefresh, loadingGet);
        }
        // The refresh layout's no-more state follows the model's expanded flag.
        if ((dirtyFlags & 0x26L) != 0) {
                BindingAdapters.setNoMore(this.riseFallRefresh, expandedGet);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // presenter and viewModel go to their typed setters; any other id yields false.
            if (BR.presenter == variableId) {
                setRiseFallData((app.presenter.WeekMonthYearPricePresenter) variable);
            }
            else if (BR.viewModel == variableId) {
                setRiseFallPresenter((app.state.WeekMonthYearPriceModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRiseFallData(@Nullable app.presenter.WeekMonthYearPricePresenter RiseFallData) {
        // The presenter has no listener, so bit 0x10 is the only trace of a change.
        this.mRiseFallData = RiseFallData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setRiseFallPresenter(@Nullable app.state.WeekMonthYearPriceModel RiseFallPresenter) {
        // Registering the model in slot 2 first means its own notifications set 0x4, which lies in
        // 0x25, 0x26 and 0x2c and forces all three fields to be read again.
        updateRegistration(2, RiseFallPresenter);
        this.mRiseFallPresenter = RiseFallPresenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public MarketRiseFallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves observed-field slots 0 to 3; the tagged views are bindings[0] to [4],
        // with [0] the root LinearLayout.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.renygit.multistateview.MultiStateView) bindings[1];
        this.mboundView1.setTag(null);
        this.riseFallRecycler.setTag(null);
        this.riseFallScroll.setTag(null);
        this.riseFallRefresh.setTag(null);
        setRootTag(root);
        // Sets 0x20 and schedules the first full bind.
        invalidateAll();
    }

}
