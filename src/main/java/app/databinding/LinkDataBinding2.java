/*
 * Drives a refreshable page of charts and lists from two variables. A presenter supplies the retry
 * and refresh handlers, and a model's observable loading, refreshing and state fields drive the
 * refresh layout, the multi-state view and a linear layout's visibility. Setters and change
 * callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * the flags, re-registers the model's observables in slots 0 to 2 and pushes their values to the
 * views through BindingAdapters. The model itself sits in slot 3, so a whole-model change also
 * reaches every branch that reads it.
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

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.presenter.CooperativeImgPresenter;
import app.state.CooperativeImgModel;
import app.util2.BindingAdapters;

public class LinkDataBinding2 extends FragmentPayDataSchzsBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static
    {
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.spinner_money, 5);
        sViewsWithIds.put(R.id.spinner_area, 6);
        sViewsWithIds.put(R.id.tv_add_tip, 7);
        sViewsWithIds.put(R.id.iv_water_mark, 8);
        sViewsWithIds.put(R.id.chartPieTop, 9);
        sViewsWithIds.put(R.id.iv_water_mark2, 10);
        sViewsWithIds.put(R.id.chartPieBottom, 11);
        sViewsWithIds.put(R.id.ll_go_buy, 12);
        sViewsWithIds.put(R.id.card_link, 13);
        sViewsWithIds.put(R.id.tv_link_data, 14);
        sViewsWithIds.put(R.id.rv_link_data, 15);
        sViewsWithIds.put(R.id.tv_link_pzs, 16);
        sViewsWithIds.put(R.id.rv_link_pzs, 17);
    }
    // views
    @NonNull
    public final LinearLayout linkLayout;
    @NonNull
    public final AutoScrollBackLayout scrollBackLayout;
    // bits 0x1-0x8 track the observed fields, 0x10 the payData variable, 0x20 a full rebind
    public long mDirtyFlags = -1L;

    @Override
    public void setPayData( @Nullable CooperativeImgPresenter payData) {
        // The presenter is stored but never registered, so changes inside it do not trigger a
        // rebind; only calling this setter again does.
        this.payData = payData;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Listeners are notified under BR.presenter, the same id that setVariable routes to this
        // setter.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPayStats( @Nullable CooperativeImgModel payStats) {
        // Slot 3 stops listening to any previous model and starts on the new one, so a BR._all
        // change from it sets bit 0x8. A null model just clears the slot.
        updateRegistration(3, payStats);
        this.payStats = payStats;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public LinkDataBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots are filled: 0 the refresh layout, 1 the scroll-back layout, 2 the multi-state
        // view, 3 the link layout, and 4 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public LinkDataBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local observable slots match the four localFieldId cases in onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.cardview.widget.CardView) bindings[13]
                , (com.github.mikephil.charting.charts.PieChart) bindings[11]
                , (com.github.mikephil.charting.charts.PieChart) bindings[9]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.FrameLayout) bindings[12]
                , (com.renygit.multistateview.MultiStateView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[17]
                , (com.renygit.nicespinner.NiceSpinner) bindings[6]
                , (com.renygit.nicespinner.NiceSpinner) bindings[5]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
                , (com.renygit.scrolltoplib.NestedScrollViewEx) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
        );
        this.scrollBackLayout =  (AutoScrollBackLayout) bindings[1];
        this.scrollBackLayout .setTag(null);
        this.linkLayout =  (LinearLayout) bindings[3];
        this.linkLayout .setTag(null);
        this.multiStateView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x20, which every mask in executeBindings includes, so the
        // first pass runs every branch.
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
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    /**
     * Each onChange helper reacts only to BR._all, the id observable primitives send on any value
     * change, and returns true so the base class requests a rebind.
     */
    private boolean onChangeBoolFlagA(ObservableBoolean BoolFlagA, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBoolFlagB(ObservableBoolean BoolFlagB, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountFlag(ObservableInt CountFlag, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A whole-model change sets 0x8, which lies inside the loading, refreshing and state masks, so
     * all three values are re-read.
     */
    private boolean onChangePresenterFlag(CooperativeImgModel PresenterFlag, int fieldId) {
        switch (fieldId) {
            case BR._all :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            {
                return onChangeBoolFlagA((ObservableBoolean) object, fieldId);
            }
            case 1 :
            {
                return onChangeBoolFlagB((ObservableBoolean) object, fieldId);
            }
            case 2 :
            {
                return onChangeCountFlag((ObservableInt) object, fieldId);
            }
            case 3 :
            {
                return onChangePresenterFlag((CooperativeImgModel) object, fieldId);
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are routed by their BR id; any other id returns false and changes nothing.
        if (BR.presenter == variableId) {
            setPayData((CooperativeImgPresenter) variable);
        } else
        if (BR.viewModel == variableId) {
            setPayStats((CooperativeImgModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so every branch in this pass sees the same
        // objects.
        CooperativeImgPresenter payData = this.payData;
        app.state.CooperativeImgModel payStats = this.payStats;
        boolean payStatsLoading = false;
        boolean payStatsLoading1 = false;
        int payStatsState = 0;
        boolean payStatsStateIs4 = false;
        int payStatsViewGone = 0;
        // 0x2f is every bit except 0x10, so a presenter-only change skips reading the model
        // entirely.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 is a full rebind, a new model or a loading change. Re-registering slot 0 moves
            // the listener when the model was replaced; with a null model the slot is cleared and
            // loading stays false.
            if ((dirtyFlags & 0x29L) != 0) {
                ObservableBoolean ObservableBooleanLoading = null;


                if(payStats!=null){
                    ObservableBooleanLoading=payStats.loading;
                }
                updateRegistration(0, ObservableBooleanLoading);
                if(ObservableBooleanLoading!=null){
                    payStatsLoading=ObservableBooleanLoading.get();
                }
            }
            // 0x2a follows the same pattern for refreshing in slot 1; the value read here feeds
            // setNoMore below.
            if ((dirtyFlags & 0x2aL) != 0) {
                ObservableBoolean ObservableBooleanRefreshing = null;

                if(payStats!=null){
                    ObservableBooleanRefreshing=payStats.refreshing;
                }
                updateRegistration(1, ObservableBooleanRefreshing);
                if(ObservableBooleanRefreshing!=null){
                    payStatsLoading1=ObservableBooleanRefreshing.get();
                }
            }
            // 0x2c covers the state field in slot 2; a null model leaves state at 0.
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableInt ObservableIntState = null;

                if(payStats!=null){
                    ObservableIntState=payStats.state;
                }
                updateRegistration(2, ObservableIntState);
                if(ObservableIntState!=null){
                    payStatsState=ObservableIntState.get();
                }


                payStatsStateIs4 = (payStatsState)==(4);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(payStatsStateIs4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // Only state 4 shows the link layout: for example, state 4 gives VISIBLE, while 0
                // from a null model gives GONE.
                payStatsViewGone = ((payStatsStateIs4) ? (View.VISIBLE) : (View.GONE));
        }
        }
         // The scroll-back layout is set up only on a full rebind, since no observed value feeds
         // it.
         if ((dirtyFlags & 0x20L) != 0) {
             BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, true);
         }
         if ((dirtyFlags & 0x2cL) != 0) {
             this.linkLayout.setVisibility(payStatsViewGone);
             BindingAdapters.setViewState(this.multiStateView, payStatsState);
         }
         // 0x30 is a full rebind or a new presenter; the presenter, possibly null, goes to both
         // the retry and refresh adapters.
         if ((dirtyFlags & 0x30L) != 0) {
             BindingAdapters.setRetryPresenter(this.multiStateView, payData);
             BindingAdapters.bindRefreshPresenter(this.refreshLayout, payData);
         }
         // Uses the same mask as the read above, so the value applied here is always freshly read.
         if ((dirtyFlags & 0x29L) != 0) {
             BindingAdapters.setLoading(this.refreshLayout, payStatsLoading);
         }
         if ((dirtyFlags & 0x2aL) != 0) {
             BindingAdapters.setNoMore(this.refreshLayout, payStatsLoading1);
         }
    }
}
