/*
 * Binds a search-result screen to a presenter and a result model. It drives a multi-state view and
 * a pull-to-refresh layout from the model's loading, refreshing and state observables. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings copies
 * and clears those bits under the lock, then updates just the views whose masks match. Bit 0x20,
 * set only by invalidateAll, is part of every mask and also gates one-time work: a layout-manager
 * call on five tagged lists and the scroll-back setup. The many id-only views are handed to the
 * base class and are not bound to data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.jude.rollviewpager.RollPagerView;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.presenter.SearchPricePresenter;
import app.state.SearchAllResultModel;
import app.net.RequestViewModel;
import app.util2.BindingAdapters;

public class MarketInfoDataBinding extends SearchAllResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final MultiStateView multiStateView;

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // These views are found by id and only passed to the base constructor. None of them is
        // updated in executeBindings.
        sViewsWithIds = new SparseIntArray();
        // Id'd views take slots 8 to 28. Slots 0 to 7 are tagged views: multiStateView,
        // this.refreshLayout, scrollBack, and the five lists. The array size passed to mapBindings is
        // 29.
        sViewsWithIds.put(R.id.sv, 8);
        sViewsWithIds.put(R.id.ll_function, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_otherName, 11);
        sViewsWithIds.put(R.id.tv_followed, 12);
        sViewsWithIds.put(R.id.tv_follow, 13);
        sViewsWithIds.put(R.id.tv_time, 14);
        sViewsWithIds.put(R.id.tv_function, 15);
        sViewsWithIds.put(R.id.fl_ad_top, 16);
        sViewsWithIds.put(R.id.rpv_top, 17);
        sViewsWithIds.put(R.id.tv_pay_data_tip, 18);
        sViewsWithIds.put(R.id.rv_pay_data_link, 19);
        sViewsWithIds.put(R.id.ll_price, 20);
        sViewsWithIds.put(R.id.tv_price_shichang, 21);
        sViewsWithIds.put(R.id.tv_price_chandi, 22);
        sViewsWithIds.put(R.id.fl_ad_center, 23);
        sViewsWithIds.put(R.id.rpv_center, 24);
        sViewsWithIds.put(R.id.ll_sell_buy, 25);
        sViewsWithIds.put(R.id.tv_more_sell, 26);
        sViewsWithIds.put(R.id.tv_more_buy, 27);
        sViewsWithIds.put(R.id.tv_more_info, 28);
    }

    public MarketInfoDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public MarketInfoDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four registration slots are reserved: 0 for loading, 1 for refreshing, 2 for state and 3
        // for the model. The argument list maps array slots onto the base class's view fields in
        // its parameter order.
        super(bindingComponent, root, 4
                , (FrameLayout) bindings[23]
                , (FrameLayout) bindings[16]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[25]
                , (RollPagerView) bindings[24]
                , (RollPagerView) bindings[17]
                , (RecyclerView) bindings[6]
                , (RecyclerView) bindings[7]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[3]
                , (RecyclerView) bindings[5]
                , (AutoScrollBackLayout) bindings[2]
                , (SmartRefreshLayout) bindings[1]
                , (NestedScrollViewEx) bindings[8]
                , (RoundTextView) bindings[13]
                , (RoundTextView) bindings[12]
                , (TextView) bindings[15]
                , (RoundTextView) bindings[27]
                , (RoundTextView) bindings[28]
                , (RoundTextView) bindings[26]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[18]
                , (TextView) bindings[22]
                , (TextView) bindings[21]
                , (TextView) bindings[14]
        );
        this.multiStateView = (MultiStateView) bindings[0];
        this.multiStateView.setTag(null);
        // Each of these views was located through a binding tag, so the tag is cleared before
        // setRootTag marks the root.
        this.list1.setTag(null);
        this.list2.setTag(null);
        this.list4.setTag(null);
        this.list5.setTag(null);
        this.list6.setTag(null);
        this.scrollBack.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Called last so every field is assigned before the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20 alone. It is in every mask, so the first pass sets the layout
            // managers, the scroll-back and every model-driven view.
            mDirtyFlags = 32;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // BR.presenter maps to setViewModel and BR.viewModel to setActions. Unknown ids return
            // false.
            case BR.presenter: {
                setViewModel((SearchPricePresenter) variable);
                return true;
            }
            case BR.viewModel: {
                setActions((app.state.SearchAllResultModel) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable SearchPricePresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 only reaches the 0x30 mask, so a new presenter rewires the retry and refresh
            // handlers without reading the model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable SearchAllResultModel actions) {
        // Slot 3 watches the model object itself. A later whole-object change on it comes back
        // through onFieldChange case 3 and sets 0x8 again.
        updateRegistration(3, actions);
        this.actions = actions;
        synchronized (this) {
            // 0x8 is in masks 0x29, 0x2a and 0x2c, so swapping the model re-reads and re-registers
            // loading, refreshing and state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers equal the slots given to updateRegistration: 0 for loading, 1 for
        // refreshing, 2 for state and 3 for the model.
        switch (localFieldId) {
            case 0:
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeFuncModel((SearchAllResultModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        // Only BR._all counts here. Other field ids return false and set no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2 is only in 0x2a, so a refreshing change reruns just setNoMore.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4 is only in 0x2c, so a state change reruns just setViewState and the refresh
                // layout's visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFuncModel(SearchAllResultModel FuncModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Same bit as setActions, so a notification from the model and a model swap take
                // one path.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under the lock keeps bits that another thread sets during the
            // view updates for the next pass.
            mDirtyFlags = 0;
        }
        SearchPricePresenter viewModel = this.viewModel;
        app.state.SearchAllResultModel model = this.actions;
        // field model.state.get()
        int modelStateGet = 0;
        // field model.loading.get()
        boolean modelLoadingGet = false;
        // field model.refreshing.get()
        boolean modelRefreshingGet = false;
        // With a null model the defaults hold: loading and refreshing are false, state is 0, and
        // the refresh layout is GONE.
        int modelStateViewVISIBLEViewGONE = 0;

        // Example: right after invalidateAll the flags are 0x20, which passes 0x2f and each of
        // 0x29, 0x2a and 0x2c, so all three observables are read.
        if ((dirtyFlags & 0x2fL) != 0) {


            if((dirtyFlags & 0x29L) != 0) {

                    ObservableBoolean modelLoading = null;
                    if (model != null) {
                        // read model.loading
                        modelLoading = model.loading;
                    }
                    // Registering slot 0 on the loading observable of the current model keeps
                    // callbacks tied to that model. Null is passed when there is no model.
                    updateRegistration(0, modelLoading);

                    if (modelLoading != null) {
                        // read model.loading.get()
                        modelLoadingGet = modelLoading.get();
                    }
            }
            if((dirtyFlags & 0x2aL) != 0) {

                    ObservableBoolean modelRefreshing = null;
                    if (model != null) {
                        // read model.refreshing
                        modelRefreshing = model.refreshing;
                    }
                    updateRegistration(1, modelRefreshing);

                    if (modelRefreshing != null) {
                        // read model.refreshing.get()
                        modelRefreshingGet = modelRefreshing.get();
                    }
            }
            // Worked case: state 4 yields VISIBLE for the refresh layout, and any other state,
            // such as 0, yields GONE.
            if((dirtyFlags & 0x2cL) != 0) {

                    ObservableInt modelState = null;
                    if (model != null) {
                        // read model.state
                        modelState = model.state;
                    }
                    updateRegistration(2, modelState);

                    if (modelState != null) {
                        // read model.state.get()
                        modelStateGet = modelState.get();
                    }


                    // read model.state.get() == 4
                    boolean modelStateGet4 = (modelStateGet) == (4);
            if((dirtyFlags & 0x2cL) != 0) {
                if(modelStateGet4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // read model.state.get() == 4 ? View.VISIBLE : View.GONE
                    modelStateViewVISIBLEViewGONE = ((modelStateGet4) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same presenter, possibly still null, goes to the multi-state view's retry
            // adapter and to the refresh layout.
            BindingAdapters.setRetryPresenter(this.multiStateView, viewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            BindingAdapters.setViewState(this.multiStateView, modelStateGet);
            // The state both sets the multi-state view, which gets the raw number, and hides or
            // shows the refresh layout, which is shown only for state 4.
            this.refreshLayout.setVisibility(modelStateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on 0x20, so the five tagged lists get this null-argument call once per
            // invalidateAll and never on model changes.
            BindingAdapters.setLayoutManager(this.list1, null);
            BindingAdapters.setLayoutManager(this.list2, null);
            BindingAdapters.setLayoutManager(this.list4, null);
            BindingAdapters.setLayoutManager(this.list5, null);
            BindingAdapters.setLayoutManager(this.list6, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBack, true);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // 0x1 reaches this call only through 0x29, so a loading notification updates nothing
            // else.
            BindingAdapters.setLoading(this.refreshLayout, modelLoadingGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The refreshing value drives setNoMore on this.refreshLayout.
            BindingAdapters.setNoMore(this.refreshLayout, modelRefreshingGet);
        }
    }

}
