/*
 * Binds a statistics screen's tagged views to two variables: a TcmYieldPresenter held in viewModel
 * and an observable YieldListModel held in presenter. Those views are a SmartRefreshLayout, an
 * AutoScrollBackLayout, a MultiStateView, a LinearLayout shown only in state 4 and two lists; 24
 * more views are captured by id only. The model's refreshing, loading and state fields are watched
 * through local slots 0, 1 and 2, and the model itself through slot 3. Setters and change
 * callbacks only set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings copies and clears them, rereads the affected fields and calls only the adapters
 * whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class StatisticsBinding extends FragmentPayDataClsjBinding  {

    /**
     * No included layouts; slots 6 to 29 hold id-only views located by these ids, and slots 0 to 5
     * are the tagged views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.rv_times, 7);
        sViewsWithIds.put(R.id.tv_more_times, 8);
        sViewsWithIds.put(R.id.spinner, 9);
        sViewsWithIds.put(R.id.tv_add_tip, 10);
        sViewsWithIds.put(R.id.card_table, 11);
        sViewsWithIds.put(R.id.tv_table_scroll_tip, 12);
        sViewsWithIds.put(R.id.fl_table, 13);
        sViewsWithIds.put(R.id.iv_table_scroll_tip, 14);
        sViewsWithIds.put(R.id.card_stackedBar, 15);
        sViewsWithIds.put(R.id.iv_water_mark, 16);
        sViewsWithIds.put(R.id.tv_stacked_bar_tip, 17);
        sViewsWithIds.put(R.id.tv_unit, 18);
        sViewsWithIds.put(R.id.chartStackedBar, 19);
        sViewsWithIds.put(R.id.card_screen_spinner, 20);
        sViewsWithIds.put(R.id.iv_water_mark2, 21);
        sViewsWithIds.put(R.id.tv_screen_spinner_tip, 22);
        sViewsWithIds.put(R.id.chartBar, 23);
        sViewsWithIds.put(R.id.ll_go_buy, 24);
        sViewsWithIds.put(R.id.card_link, 25);
        sViewsWithIds.put(R.id.tv_link_data, 26);
        sViewsWithIds.put(R.id.rv_link_data, 27);
        sViewsWithIds.put(R.id.tv_link_pzs, 28);
        sViewsWithIds.put(R.id.rv_link_pzs, 29);
    }
    // views
    @NonNull
    public final com.renygit.scrolltoplib.AutoScrollBackLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView3;

    public StatisticsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once into 30 slots. Slot 0 is the SmartRefreshLayout and slot 1 the
        // AutoScrollBackLayout, so mboundView0 below is taken from slot 1, not slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public StatisticsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local observable slots, matching ids 0 to 3 used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.github.mikephil.charting.charts.BarChart) bindings[23]
            , (com.github.mikephil.charting.charts.BarChart) bindings[19]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[24]
            , (com.renygit.multistateview.MultiStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (reny.widget.ScrollRecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.renygit.nicespinner.NiceSpinner) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.renygit.scrolltoplib.NestedScrollViewEx) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            );
        // The auto-scroll-back layout at slot 1 and the LinearLayout at slot 3 are the two views
        // this class adds to the inherited ones.
        this.mboundView0 = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The tags served only as markers for mapBindings and are cleared now that each reference
        // is held.
        this.stateView.setTag(null);
        this.rankList.setTag(null);
        this.scrollList.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * 0x20 is part of every mask in executeBindings, so this single bit reruns every read and
     * every adapter call.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit waits for the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes by BR id: the presenter id reaches setViewModel with a TcmYieldPresenter, and the
     * viewModel id reaches setPresenter with a YieldListModel. Any other id returns false, and a
     * wrongly typed value fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setViewModel((app.presenter.TcmYieldPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setPresenter((app.state.YieldListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x10, which only the 0x30 block tests, so a new presenter is handed again to the
     * state view's retry and the refresh layout without rereading any model field. The presenter
     * itself is not observed.
     */
    @Override
    public void setViewModel(@Nullable app.presenter.TcmYieldPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * Slot 3 watches the model object, and bit 0x8 sits in the 0x29, 0x2a and 0x2c masks, so a new
     * model moves all three field listeners. Example: a model with state 4 and refreshing true
     * ends with mboundView3 VISIBLE, setViewState(4) and setNoMore(true), while the 0x30 block is
     * skipped.
     */
    @Override
    public void setPresenter(@Nullable app.state.YieldListModel Presenter) {
        updateRegistration(3, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Slot ids follow the updateRegistration calls: 0 refreshing, 1 loading, 2 state, 3 the model.
     * An unregistered id returns false and schedules nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangePresenterLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangePresenterState((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangePresenter((app.state.YieldListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id ObservableBoolean reports when set, marks bit 0x1; a true result lets
     * the base binding request the rebind.
     */
    private boolean onChangePresenterRefreshing(androidx.databinding.ObservableBoolean PresenterRefreshing, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterLoading(androidx.databinding.ObservableBoolean PresenterLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A state change marks 0x4, which only the 0x2c read and apply blocks test.
     */
    private boolean onChangePresenterState(androidx.databinding.ObservableInt PresenterState, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A notifyChange on the model itself marks 0x8, rereading all three fields as setPresenter
     * does.
     */
    private boolean onChangePresenter(app.state.YieldListModel Presenter, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bits are copied and cleared under the lock first, so a change that arrives while adapters
     * run sets fresh bits for a further pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.presenter.TcmYieldPresenter viewModel = this.viewModel;
        app.state.YieldListModel presenter = this.presenter;
        boolean presenterRefreshingGet = false;
        int presenterStateGet = 0;
        boolean presenterLoadingGet = false;
        int presenterStateInt4ViewVISIBLEViewGONE = 0;

        // Example: if only state changes to 3, the bits are 0x4 and only the 0x2c read runs. The
        // refreshing and loading apply blocks test the same 0x29 and 0x2a masks as their reads, so
        // their false defaults are not pushed.
        if ((dirtyFlags & 0x2fL) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                androidx.databinding.ObservableBoolean presenterRefreshing = null;
                if (presenter != null) {
                    presenterRefreshing = presenter.refreshing;
                }
                // Rebinding slot 0 to the current model's field drops the listener on the previous
                // one; a null model passes null and only unregisters.
                updateRegistration(0, presenterRefreshing);
                if (presenterRefreshing != null) {
                    presenterRefreshingGet = presenterRefreshing.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                androidx.databinding.ObservableBoolean presenterLoading = null;
                if (presenter != null) {
                    presenterLoading = presenter.loading;
                }
                updateRegistration(1, presenterLoading);
                if (presenterLoading != null) {
                    presenterLoadingGet = presenterLoading.get();
                }
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                androidx.databinding.ObservableInt presenterState = null;
                if (presenter != null) {
                    presenterState = presenter.state;
                }
                updateRegistration(2, presenterState);
                if (presenterState != null) {
                    presenterStateGet = presenterState.get();
                }
                boolean presenterStateInt4 = (presenterStateGet) == (4);
                if ((dirtyFlags & 0x2cL) != 0) {
                    // remember which branch of the visibility expression was taken
                    if (presenterStateInt4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: state 4 yields VISIBLE for mboundView3, while 3, or the null-model
                // default 0, yields GONE.
                presenterStateInt4ViewVISIBLEViewGONE = presenterStateInt4 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Only invalidateAll sets 0x20, so this setup runs on the first bind and on explicit
        // invalidation, not on data changes.
        if ((dirtyFlags & 0x20L) != 0) {
                app.util2.BindingAdapters.bindAutoScrollLayout(this.mboundView0, Boolean.TRUE);
                app.util2.BindingAdapters.setLayoutManager(this.rankList, null);
                app.util2.BindingAdapters.setLayoutManager(this.scrollList, null);
        }
        // Shows mboundView3 only in state 4 and passes the raw state code to the state view.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.mboundView3.setVisibility(presenterStateInt4ViewVISIBLEViewGONE);
            app.util2.BindingAdapters.setViewState(this.stateView, presenterStateGet);
        }
        // Runs on a presenter change or invalidation, giving that presenter to the state view's
        // retry and to the refresh layout.
        if ((dirtyFlags & 0x30L) != 0) {
                app.util2.BindingAdapters.setRetryPresenter(this.stateView, viewModel);
                app.util2.BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        // The refreshing value is what setNoMore receives.
        if ((dirtyFlags & 0x29L) != 0) {
                app.util2.BindingAdapters.setNoMore(this.refreshLayout, presenterRefreshingGet);
        }
        // Runs on a loading change, a model change or invalidation.
        if ((dirtyFlags & 0x2aL) != 0) {
                app.util2.BindingAdapters.setLoading(this.refreshLayout, presenterLoadingGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.refreshing
        flag 1 (0x2L): presenter.loading
        flag 2 (0x4L): presenter.state
        flag 3 (0x8L): presenter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): presenter.state.get() == 4 ? View.VISIBLE : View.GONE, false
        flag 7 (0x80L): presenter.state.get() == 4 ? View.VISIBLE : View.GONE, true
    flag mapping end*/
}
