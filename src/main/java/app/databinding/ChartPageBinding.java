/*
 * Binds a chart page layout to a PlantingCostModel and a PlantingCostPresenter, feeding the
 * model's loading, refreshing and state observables into the refresh layout, state view and
 * content container. Setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, then re-applies only the groups
 * whose bits are set. Each observable read from the model is registered again under a fixed local
 * field id (0 loading, 1 refreshing, 2 state, 3 the model itself), so its changes come back
 * through onFieldChange. The presenter is only passed to the state view and refresh layout as
 * their retry and refresh handler.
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

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.state.PlantingCostModel;
import app.util2.BindingAdapters;
import app.presenter.PlantingCostPresenter;

public class ChartPageBinding extends PayDataBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 6 to 27 of the bindings array; slots 0 to 5 are not listed here and
     * are found by mapBindings from the layout itself.
     */
    @Nullable
    public static final SparseIntArray sparseViewIds = new SparseIntArray();
    // views
    @NonNull
    public final AutoScrollBackLayout scrollBackLayout;
    @NonNull
    public final LinearLayout rootContainer;
    /**
     * Bit map: 0x1 loading changed, 0x2 refreshing changed, 0x4 state changed, 0x8 model set or
     * changed, 0x10 presenter set, 0x20 full rebind. Starting at -1 marks everything dirty until
     * the constructor's invalidateAll narrows it to 0x20.
     */
    public long mDirtyFlags = -1L;

    static {
        sparseViewIds.put(R.id.sv, 6);
        sparseViewIds.put(R.id.rv_times, 7);
        sparseViewIds.put(R.id.tv_more_times, 8);
        sparseViewIds.put(R.id.spinner, 9);
        sparseViewIds.put(R.id.tv_add_tip, 10);
        sparseViewIds.put(R.id.card_table, 11);
        sparseViewIds.put(R.id.ll_table_scroll_tip, 12);
        sparseViewIds.put(R.id.card_stackedBar, 13);
        sparseViewIds.put(R.id.iv_water_mark, 14);
        sparseViewIds.put(R.id.tv_stacked_bar_tip, 15);
        sparseViewIds.put(R.id.tv_unit, 16);
        sparseViewIds.put(R.id.chartStackedBar, 17);
        sparseViewIds.put(R.id.card_screen_spinner, 18);
        sparseViewIds.put(R.id.iv_water_mark2, 19);
        sparseViewIds.put(R.id.tv_screen_spinner_tip, 20);
        sparseViewIds.put(R.id.chartBar, 21);
        sparseViewIds.put(R.id.ll_go_buy, 22);
        sparseViewIds.put(R.id.card_link, 23);
        sparseViewIds.put(R.id.tv_link_data, 24);
        sparseViewIds.put(R.id.rv_link_data, 25);
        sparseViewIds.put(R.id.tv_link_pzs, 26);
        sparseViewIds.put(R.id.rv_link_pzs, 27);
    }

    public ChartPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the total slot count, one more than the highest index used (27).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, includedLayouts, sparseViewIds));
    }
    public ChartPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable local field ids this binding tracks (0 to 3, see
        // onFieldChange); the other arguments hand the base class its views by slot index.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.github.mikephil.charting.charts.BarChart) bindings[21]
            , (com.github.mikephil.charting.charts.BarChart) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (com.renygit.multistateview.MultiStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.renygit.nicespinner.NiceSpinner) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.renygit.scrolltoplib.NestedScrollViewEx) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Only the two views kept in this class are cast here. The six views whose tags are
        // cleared are exactly the ones executeBindings writes to.
        this.scrollBackLayout = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[1];
        this.scrollBackLayout.setTag(null);
        this.rootContainer = (android.widget.LinearLayout) bindings[3];
        this.rootContainer.setTag(null);
        this.stateView.setTag(null);
        this.recyclerView1.setTag(null);
        this.recyclerView4.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit 0x20 set, so the first executeBindings applies every
        // group.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites instead of ORing, which drops any pending per-field bits; this loses
            // nothing because 0x20 is part of every mask executeBindings tests.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observable callbacks by the id given to updateRegistration: 0 loading, 1
        // refreshing, 2 state, 3 the model. An unknown id returns false, reporting that nothing
        // changed.
        switch (localFieldId) {
            case 0 :
                return onChangeEnabledFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowTipFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCountValue((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeDataModel((PlantingCostModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEnabledFlag(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a BR._all notification counts; any other field id returns false and leaves the
        // flags alone. The three handlers below follow the same rule for their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeShowTipFlag(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountValue(androidx.databinding.ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataModel(PlantingCostModel PlantingCostModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.presenter goes to setViewModel, which takes the PlantingCostPresenter, and
        // BR.viewModel goes to setPresenter, which takes the PlantingCostModel. An object of the
        // wrong type fails the cast; an unknown id returns false.
        if (BR.presenter == variableId) {
            setViewModel((PlantingCostPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setPresenter((PlantingCostModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PlantingCostPresenter ViewModel) {
        // The presenter is stored in the base field viewModel and marked with bit 0x10, which only
        // the retry and refresh handler group reads.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable PlantingCostModel Presenter) {
            // Registering the model under id 3 makes its own property changes set bit 0x8 through
            // onChangeDataModel.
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
            // Snapshots and clears under the lock, so a change that arrives while bindings run
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlantingCostPresenter viewModel = this.viewModel;
        app.state.PlantingCostModel dataModel = this.presenter;
        boolean dataModelLoadingGet;
        int dataModelStateGet;
        boolean dataModelRefreshingGet;
        int detailStateView;
        // 0x2f covers full rebind, model change and the three observable bits, so a presenter-only
        // change (0x10) skips every model read. Example: if only refreshing changed (0x2), the
        // 0x2a branch reads it while the loading and state branches are skipped. Later only
        // setNoMore runs, so the default loading value never reaches the view.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean dataModelLoading;
                if (dataModel != null) {
                    dataModelLoading = dataModel.loading;
                } else {
                    dataModelLoading = null;
                }
                // Registering again on each pass keeps the listener on whatever loading observable
                // the current model holds, so its changes arrive at onFieldChange with id 0.
                updateRegistration(0, dataModelLoading);
                if (dataModelLoading != null) {
                    dataModelLoadingGet = dataModelLoading.get();
                } else {
                    dataModelLoadingGet = false;
                }
            } else {
                dataModelLoadingGet = false;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean dataModelRefreshing;
                if (dataModel != null) {
                    dataModelRefreshing = dataModel.refreshing;
                } else {
                    dataModelRefreshing = null;
                }
                updateRegistration(1, dataModelRefreshing);
                if (dataModelRefreshing != null) {
                    dataModelRefreshingGet = dataModelRefreshing.get();
                } else {
                    dataModelRefreshingGet = false;
                }
            } else {
                dataModelRefreshingGet = false;
            }
            // 0x2c is full rebind, model change or state change (0x20 | 0x8 | 0x4).
            long stateDirtyFlags = dirtyFlags & 0x2cL;
            if (stateDirtyFlags != 0) {
                ObservableInt dataModelState;
                if (dataModel != null) {
                    dataModelState = dataModel.state;
                } else {
                    dataModelState = null;
                }
                updateRegistration(2, dataModelState);
                if (dataModelState != null) {
                    dataModelStateGet = dataModelState.get();
                } else {
                    // A missing model or state observable counts as state 0, so the detail
                    // container is hidden.
                    dataModelStateGet = 0;
                }
                // the detail container is only shown while the state equals 4
                boolean dataModelStateShown = dataModelStateGet == 4;
                if (stateDirtyFlags != 0) {
                    dirtyFlags |= dataModelStateShown ? 0x80L : 0x40L;
                }
                detailStateView = dataModelStateShown ? View.VISIBLE : View.GONE;
            } else {
                dataModelStateGet = 0;
                // This 0 is never applied to a view, because the block that sets visibility needs
                // the same 0x2c bits that would have computed a real value.
                detailStateView = 0;
            }
        } else {
            dataModelStateGet = 0;
            dataModelLoadingGet = false;
            dataModelRefreshingGet = false;
            detailStateView = 0;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind. It turns on auto scroll-back and passes null layout
            // managers to both recycler views through BindingAdapters.
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
            BindingAdapters.setLayoutManager(this.recyclerView1, null);
            BindingAdapters.setLayoutManager(this.recyclerView4, null);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.rootContainer.setVisibility(detailStateView);
            // The state view receives the raw state number, while the container only distinguishes
            // 4 from everything else.
            BindingAdapters.setViewState(this.stateView, dataModelStateGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Runs when the presenter is set or on a full rebind; a null presenter is passed on as
            // it is.
            BindingAdapters.setRetryPresenter(this.stateView, viewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Loading drives setLoading, and refreshing drives setNoMore on the same refresh
            // layout.
            BindingAdapters.setLoading(this.refreshLayout, dataModelLoadingGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            BindingAdapters.setNoMore(this.refreshLayout, dataModelRefreshingGet);
        }
    }
}
