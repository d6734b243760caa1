/*
 * Concrete binding for a price chart layout that maps 29 views and drives a SmartRefreshLayout, a
 * MultiStateView, an AutoScrollBackLayout and the llTop container from two variables: a
 * PriceChartModel holding loading, refreshing and state observables, and a PriceChartPresenter
 * used by the retry and refresh adapters. Four observable slots are used: 0 for loading, 1 for
 * refreshing, 2 for state and 3 for the model itself. Setters and change callbacks only OR bits
 * into mDirtyFlags. executeBindings takes a snapshot of those bits and reads again only the
 * observables whose mask matches, so a change to one field runs only its own adapter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.renygit.multistateview.MultiStateView;
import com.renygit.nicespinner.NiceSpinner;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.state.PriceChartModel;
import app.util2.BindingAdapters;
import app.presenter.PriceChartPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PriceCompareBinding2 extends PayDataHistoryPriceFragmentBinding{
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views without binding tags are found by id and placed at indices 5 to 28; tagged views
        // take 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_history_price_compare, 5);
        sViewsWithIds.put(R.id.sv, 6);
        sViewsWithIds.put(R.id.rv_times, 7);
        sViewsWithIds.put(R.id.tv_more_times, 8);
        sViewsWithIds.put(R.id.spinner_place, 9);
        sViewsWithIds.put(R.id.spinner_guige, 10);
        sViewsWithIds.put(R.id.card_lineBar, 11);
        sViewsWithIds.put(R.id.iv_water_mark, 12);
        sViewsWithIds.put(R.id.tv_line_bar_tip, 13);
        sViewsWithIds.put(R.id.rg_day_month, 14);
        sViewsWithIds.put(R.id.rb_day, 15);
        sViewsWithIds.put(R.id.rb_month, 16);
        sViewsWithIds.put(R.id.chartLine, 17);
        sViewsWithIds.put(R.id.card_table, 18);
        sViewsWithIds.put(R.id.tv_price_compare_tip, 19);
        sViewsWithIds.put(R.id.ll_price_detail, 20);
        sViewsWithIds.put(R.id.cb_sejie, 21);
        sViewsWithIds.put(R.id.rv, 22);
        sViewsWithIds.put(R.id.ll_go_buy, 23);
        sViewsWithIds.put(R.id.card_link, 24);
        sViewsWithIds.put(R.id.tv_link_data, 25);
        sViewsWithIds.put(R.id.rv_link_data, 26);
        sViewsWithIds.put(R.id.tv_link_pzs, 27);
        sViewsWithIds.put(R.id.rv_link_pzs, 28);
    }
    /**
     * Bits: 0x1 loading, 0x2 refreshing, 0x4 state, 0x8 model, 0x10 presenter, 0x20 full
     * invalidation; -1 keeps hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final AutoScrollBackLayout scrollBackLayout;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final LinearLayout llBottom;

    public PriceCompareBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public PriceCompareBinding2(DataBindingComponent bindingComponent, View root0, Object[] bindings) {
        // Reserves 4 observable slots and hands most mapped views to the parent class in its
        // parameter order, so each array index has to match the id table or tag order.
        super(bindingComponent, root0, 4
                , (CardView) bindings[11]
                , (CardView) bindings[24]
                , (CardView) bindings[18]
                , (CheckBox) bindings[21]
                , (LineChart) bindings[17]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[23]
                , (View) bindings[5]
                , (LinearLayout) bindings[20]
                , (MultiStateView) bindings[2]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[16]
                , (RadioGroup) bindings[14]
                , (RecyclerView) bindings[22]
                , (RecyclerView) bindings[26]
                , (RecyclerView) bindings[28]
                , (RecyclerView) bindings[7]
                , (NiceSpinner) bindings[10]
                , (NiceSpinner) bindings[9]
                , (SmartRefreshLayout) bindings[0]
                , (NestedScrollViewEx) bindings[6]
                , (TextView) bindings[13]
                , (TextView) bindings[25]
                , (TextView) bindings[27]
                , (TextView) bindings[8]
                , (TextView) bindings[19]
        );
        // Indices 1, 3 and 4 stay in this class; 0 and 2 become the parent's refreshLayout and
        // stateView, whose tags are also cleared below.
        this.scrollBackLayout = (AutoScrollBackLayout) bindings[1];
        this.scrollBackLayout.setTag(null);
        this.llTop = (LinearLayout) bindings[3];
        this.llTop.setTag(null);
        this.llBottom = (LinearLayout) bindings[4];
        this.llBottom.setTag(null);
        this.stateView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root0);
        invalidateAll();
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
            // 0x20 alone is enough because every mask in executeBindings includes it, so each
            // adapter call runs once after invalidation.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the updateRegistration calls: 0 is presenter.loading, 1
        // presenter.refreshing, 2 presenter.state and 3 the model, whatever the handler names say.
        switch (localFieldId) {
            case 0 :
                return onChangeShowEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLoadingState((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTabIndex((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((PriceChartModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowEmpty(ObservableBoolean ShowEmpty, int fieldId) {
        // Each handler reacts only to BR._all, which ObservableBoolean and ObservableInt send on
        // set(); returning true makes the base class request a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingState(ObservableBoolean LoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabIndex(ObservableInt TabIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(PriceChartModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // BR.presenter carries a PriceChartPresenter into the viewModel field and BR.viewModel
            // carries a PriceChartModel into the presenter field; other ids return false.
            case BR.presenter :
                setViewModel((PriceChartPresenter) variable);
                break;
            case BR.viewModel :
                setPresenter((PriceChartModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PriceChartPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The presenter is not observed, so replacing it only sets 0x10, which the 0x30 check
            // picks up.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable PriceChartModel Presenter) {
        // Slot 3 watches the model itself; its loading, refreshing and state fields are registered
        // in executeBindings.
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
        long dirtyFlags;
        synchronized(this) {
            // process dirty flags
            dirtyFlags = this.mDirtyFlags;
            // Zeroing inside the lock lets changes that arrive during this pass mark a fresh set
            // of bits.
            this.mDirtyFlags = 0;
        }
        PriceChartPresenter viewModel = this.viewModel;
        app.state.PriceChartModel presenter = this.presenter;

        boolean presenterLoadingLoadingState = false;
        boolean presenterRefreshingLoadingState = false;
        boolean presenterStateShowEmpty = false;
        int presenterStateShowEmptyViewVISIBLEViewGONE = 0;
        int presenterStateIntViewViewStateState = 0;
        ObservableBoolean presenterLoadingState = null;
        ObservableBoolean presenterRefreshingState = null;
        ObservableInt presenterState = null;


        // 0x2f covers the model, its three observables and invalidation; 0x10 alone skips every
        // read, since the presenter adapters need only the field.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is loading, model or invalidation; a null model or a null loading leaves false.
            if ((dirtyFlags & 0x29L) != 0) {

                    // read presenter.loading
                presenterLoadingState = ((presenter != null) ? presenter.loading : null);
                updateRegistration(0, presenterLoadingState);

                if (presenterLoadingState != null) {
                    // read presenter.loading.get()
                    presenterLoadingLoadingState = presenterLoadingState.get();
                }
            }
            // 0x2a is refreshing, model or invalidation; the value read here is what setNoMore
            // receives below.
            if ((dirtyFlags & 0x2aL) != 0) {

                    // read presenter.refreshing
                presenterRefreshingState = ((presenter != null) ? presenter.refreshing : null);
                updateRegistration(1, presenterRefreshingState);

                if (presenterRefreshingState != null) {
                    // read presenter.refreshing.get()
                    presenterRefreshingLoadingState = presenterRefreshingState.get();
                }
            }
            // 0x2c is state, model or invalidation; a null model or a null state leaves 0, which
            // makes llTop GONE.
            if ((dirtyFlags & 0x2cL) != 0) {

                    // read presenter.state
                presenterState = ((presenter != null) ? presenter.state : null);
                updateRegistration(2, presenterState);

                if (presenterState != null) {
                    // read presenter.state.get()
                    presenterStateIntViewViewStateState = presenterState.get();
                }

                    // read (presenter.state != null ? presenter.state.get() : 0) == 4
                presenterStateShowEmpty = (presenterStateIntViewViewStateState) == (4);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(presenterStateShowEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read (presenter.state != null ? presenter.state.get() : 0) == 4 ? View.VISIBLE : View.GONE
                presenterStateShowEmptyViewVISIBLEViewGONE = ((presenterStateShowEmpty) ? (View.VISIBLE) : (View.GONE));
            }
        }

        // Runs only on the first pass or after invalidateAll, always with Boolean.TRUE.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        // Example: state 4 makes llTop VISIBLE; any other value, including the default 0, makes it
        // GONE, and setViewState gets the raw value.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.llTop.setVisibility(presenterStateShowEmptyViewVISIBLEViewGONE);
            BindingAdapters.setViewState(this.stateView, presenterStateIntViewViewStateState);
        }
        // 0x30 is presenter or invalidation; the retry adapter and the refresh adapter both get
        // the same presenter, which may be null.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setRetryPresenter(this.stateView, viewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        // Example: if only presenter.loading fires, the flags are 0x1, so this call runs while the
        // refreshing, state and presenter blocks are skipped.
        if ((dirtyFlags & 0x29L) != 0) {

            BindingAdapters.setLoading(this.refreshLayout, presenterLoadingLoadingState);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The refreshing value read under mask 0x2a is what is passed here.
            BindingAdapters.setNoMore(this.refreshLayout, presenterRefreshingLoadingState);
        }
    }
}
