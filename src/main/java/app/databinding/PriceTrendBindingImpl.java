/*
 * Binds a price list screen: a MultiStateView that wraps a SmartRefreshLayout, an
 * AutoScrollBackLayout and a RecyclerView, plus two segment tabs and a button. The values come
 * from a WeekMonthYearRiseFallModel, stored in handler, and a PriceRankPresenter. The model's
 * three observables, loadingFlag, visibleFlag and countField, each have their own slot and dirty
 * bit, so changing one refreshes only the views that depend on it. The setters and the change
 * callbacks record bits in mDirtyFlags under the lock. executeBindings then reads only the model
 * fields whose masks are set and calls the matching BindingAdapters methods.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.presenter.PriceRankPresenter;
import cn.bingoogolapple.androidcommon.adapter.BGABindingRecyclerViewAdapter;
import app.state.WeekMonthYearRiseFallModel;
import app.util2.BindingAdapters;

public class PriceTrendBindingImpl extends FragmentRiseFallPriceBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their index in the bindings array for views that have an id but no
        // bound expression; indices 5 to 7 are passed to the superclass below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.st_left, 5);
        sViewsWithIds.put(R.id.st_right, 6);
        sViewsWithIds.put(R.id.btn_rise_fall, 7);
    }
    // dirty flags: 0x1 loadingFlag, 0x2 visibleFlag, 0x4 handler, 0x8 countField, 0x10 viewModel, 0x20 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final MultiStateView mboundView1;

    public PriceTrendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: bound views 0 to 4 plus the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public PriceTrendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 loadingFlag, 1 visibleFlag, 2 handler, 3 countField.
        super(bindingComponent, root, 4
            , (Button) bindings[7]
            , (RecyclerView) bindings[4]
            , (AutoScrollBackLayout) bindings[3]
            , (SmartRefreshLayout) bindings[2]
            , (SegmentTabLayout) bindings[5]
            , (SegmentTabLayout) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MultiStateView) bindings[1];
        this.mboundView1.setTag(null);
        this.list.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single full-rebind bit 0x20 is included in every mask that executeBindings
                // tests, so every view gets updated.
                mDirtyFlags = 0x20L;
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

    // variable ids: 27 viewModel, 44 handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // As in the other bindings, BR.presenter feeds setViewModel and BR.viewModel feeds
        // setHandler; unknown ids return false.
        if (BR.presenter == variableId) {
            setViewModel((PriceRankPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setHandler((WeekMonthYearRiseFallModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PriceRankPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable WeekMonthYearRiseFallModel Handler) {
        // Uses slot 2, which onFieldChange sends to onChangeFilter. That marks the handler bit
        // when the model reports a whole-object change.
        updateRegistration(2, Handler);
        this.handler = Handler;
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
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFilter((WeekMonthYearRiseFallModel) object, fieldId);
            case 3 :
                return onChangeCountField((ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the observed object
    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleFlag(ObservableBoolean VisibleFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFilter(WeekMonthYearRiseFallModel Filter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountField(ObservableInt CountField, int fieldId) {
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
        synchronized(this) {
            // Taking the flags and clearing them in one locked step keeps any later change for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PriceRankPresenter viewModel = this.viewModel;
        WeekMonthYearRiseFallModel handler = this.handler;
        boolean loadingFlagGet;
        BGABindingRecyclerViewAdapter adapter;
        boolean visibleFlagGet;
        int countFieldGet;
        int refreshLayoutVisibility;

        // 0x2f is every bit except the presenter bit 0x10. A change to the presenter alone leaves
        // all model values at their defaults and skips the model-driven adapters below.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x25 is loadingFlag (0x1), handler (0x4) or full rebind (0x20). For example,
            // loadingFlag.set(true) gives flags 0x1, so only this read and setLoading at the end
            // run.
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableBoolean loadingFlag;
                if (handler != null) {
                    // read handler.loadingFlag
                    loadingFlag = handler.loadingFlag;
                } else {
                    loadingFlag = null;
                }
                updateRegistration(0, loadingFlag);
                if (loadingFlag != null) {
                    // read handler.loadingFlag.get()
                    loadingFlagGet = loadingFlag.get();
                } else {
                    loadingFlagGet = false;
                }
            } else {
                loadingFlagGet = false;
            }
            // read handler.adapter
            adapter = (dirtyFlags & 0x24L) != 0 && handler != null ? handler.adapter : null;
            // 0x26 adds visibleFlag (0x2) to handler and full rebind, and also re-registers slot 1
            // on the current model's flag.
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableBoolean visibleFlag;
                if (handler != null) {
                    // read handler.visibleFlag
                    visibleFlag = handler.visibleFlag;
                } else {
                    visibleFlag = null;
                }
                updateRegistration(1, visibleFlag);
                if (visibleFlag != null) {
                    // read handler.visibleFlag.get()
                    visibleFlagGet = visibleFlag.get();
                } else {
                    visibleFlagGet = false;
                }
            } else {
                visibleFlagGet = false;
            }
            // 0x2c is handler, countField (0x8) or full rebind. In that case countField is
            // observed again and decides the state.
            long countFieldDirty = dirtyFlags & 0x2cL;
            if (countFieldDirty != 0) {
                ObservableInt countField;
                if (handler != null) {
                    // read handler.countField
                    countField = handler.countField;
                } else {
                    countField = null;
                }
                updateRegistration(3, countField);
                if (countField != null) {
                    // read handler.countField.get()
                    countFieldGet = countField.get();
                } else {
                    countFieldGet = 0;
                }
                // the refresh layout is only shown in view state 4
                boolean countFieldIsFour = countFieldGet == 4;
                if (countFieldDirty != 0) {
                    dirtyFlags |= countFieldIsFour ? 0x80L : 0x40L;
                }
                // For example, a count of 4 shows the refresh layout; any other value, including 0
                // from a null model, hides it with GONE.
                refreshLayoutVisibility = countFieldIsFour ? View.VISIBLE : View.GONE;
            } else {
                refreshLayoutVisibility = 0;
                countFieldGet = 0;
            }
        } else {
            adapter = null;
            refreshLayoutVisibility = 0;
            loadingFlagGet = false;
            visibleFlagGet = false;
            countFieldGet = 0;
        }
        // The same presenter serves as both the retry target of the state view and the refresh
        // target of the refresh layout, so both are set under the presenter or full-rebind bit.
        if ((dirtyFlags & 0x30L) != 0) {
                BindingAdapters.setRetryPresenter(this.mboundView1, viewModel);
                BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                BindingAdapters.setViewState(this.mboundView1, countFieldGet);
                this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                BindingAdapters.setRecyclerAdapter(this.list, adapter);
        }
        // These calls take no model values, so they run only on a full rebind; the scroll-back
        // layout is always given true.
        if ((dirtyFlags & 0x20L) != 0) {
                BindingAdapters.setLayoutManager(this.list, null);
                BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
                // Applies the loading state to the refresh layout; when the model or flag is null,
                // false is passed.
                BindingAdapters.setLoading(this.refreshLayout, loadingFlagGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {
                // Sets the no-more flag on the refresh layout from visibleFlag, or false when it
                // is absent.
                BindingAdapters.setNoMore(this.refreshLayout, visibleFlagGet);
        }
    }
}
