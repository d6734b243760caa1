/*
 * Binds a list screen in which a multi-state view wraps a refresh layout, a scroll-back layout and
 * a RecyclerView, driven by a FavoriteBuyPresenter and a CollectBuyListModel. The model's loading
 * and noMore flags, its state integer and its adapter are each read only when their own bit, the
 * model bit or the full-rebind bit is set. The observable fields are re-registered to slots 0, 1
 * and 3 as they are read. The state integer goes to the state view and shows the refresh layout
 * only when it equals 4. The presenter is passed to both the retry and the refresh adapters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.adapter.BuyListAdapter;
import app.presenter.FavoriteBuyPresenter;
import app.state.CollectBuyListModel;
import app.util2.BindingAdapters;

public class StateRefreshBinding extends CollectBuyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because this layout has no includes and no views found by id; all four
        // views are located through their layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bits used: 0x1 loading, 0x2 noMore, 0x4 model, 0x8 state, 0x10 presenter, 0x20 adapter, 0x40
     * full rebind; 0x80 and 0x100 are set only on the local copy in executeBindings.
     */
    public long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    public final com.renygit.multistateview.MultiStateView stateView;

    public StateRefreshBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public StateRefreshBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, matching cases 0 to 3 of onFieldChange; indices
        // 1 to 3 follow the view order that mapBindings produced.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.stateView = (com.renygit.multistateview.MultiStateView) bindings[0];
        this.stateView.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough to run every section of executeBindings, because each mask
                // tested there includes it.
                mDirtyFlags = 0x40L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.ralvavo.tdw.BR.presenter == variableId) {
            setBuyItem((FavoriteBuyPresenter) variable);
        }
        else if (com.ralvavo.tdw.BR.viewModel == variableId) {
            setBuyState((CollectBuyListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBuyItem(@Nullable FavoriteBuyPresenter PageController) {
        this.buyItem = PageController;
        synchronized(this) {
            // 0x10 reruns only the block for the retry and refresh presenter adapters, through
            // mask 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setBuyState(@Nullable CollectBuyListModel RefreshModel) {
        // Slot 2 is moved to the new model first, so its notifications are routed to
        // onChangeModel.
        updateRegistration(2, RefreshModel);
        this.buyState = RefreshModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 hold the model's loading, noMore and state observables registered in
        // executeBindings; slot 2 holds the model itself.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeNoMoreFlag((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeModel((CollectBuyListModel) object, fieldId);
            case 3 :
                return onChangeStateCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingFlag(ObservableBoolean loadingFlag, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNoMoreFlag(ObservableBoolean noMoreFlag, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Besides BR._all, a change to the model's adapter property sets only 0x20, so just the
     * adapter is reread and reassigned while the loading, noMore and state sections are skipped.
     */
    private boolean onChangeModel(CollectBuyListModel Model, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // property id BR.adapter marks the adapter as dirty
        else if (fieldId == com.ralvavo.tdw.BR.adapter) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateCount(ObservableInt stateCount, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean noMoreFlag = null;
        int stateViewVisibility = 0;
        FavoriteBuyPresenter pageController = this.buyItem;
        androidx.databinding.ObservableBoolean loadingFlag = null;
        BuyListAdapter recyclerViewAdapter = null;
        CollectBuyListModel buyState = this.buyState;
        boolean loadingFlagGet = false;
        boolean noMoreFlagGet = false;
        int stateCountGet = 0;
        java.lang.Boolean scrollBackLayoutJavaLangBooleanNull = null;
        androidx.databinding.ObservableInt stateCount = null;

        // 0x6f is the OR of 0x1, 0x2, 0x4, 0x8, 0x20 and 0x40; a flags value of only 0x10 skips
        // every model read and reaches just the presenter block.
        if ((dirtyFlags & 0x6fL) != 0) {


            // 0x45 means loading field, model or full rebind; the same mask gates setLoading
            // below, so the value read here is the one applied there.
            if ((dirtyFlags & 0x45L) != 0) {

                        if (buyState != null) {
                            // read buyState.loading
                            loadingFlag = buyState.loading;
                        }
                    // Re-registered each time it is read, so a new model's loading field replaces
                    // the old one in slot 0.
                    updateRegistration(0, loadingFlag);


                        if (loadingFlag != null) {
                            // read buyState.loading.get()
                            loadingFlagGet = loadingFlag.get();
                        }
            }
            // 0x64 adds the adapter bit 0x20 to model and full rebind, so an adapter-only
            // notification still reaches setRecyclerAdapter; with a null model the adapter passed
            // is null.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (buyState != null) {
                        // read buyState.adapter
                        recyclerViewAdapter = buyState.getAdapter();
                    }
            }
            if ((dirtyFlags & 0x46L) != 0) {

                        if (buyState != null) {
                            // read buyState.noMore
                            noMoreFlag = buyState.noMore;
                        }
                    updateRegistration(1, noMoreFlag);


                        if (noMoreFlag != null) {
                            // read buyState.noMore.get()
                            noMoreFlagGet = noMoreFlag.get();
                        }
            }
            // 0x4c means state field, model or full rebind. Example: state 4 gives the refresh
            // layout 0 (View.VISIBLE), and any other value, including the 0 left when the model is
            // null, gives 8 (View.GONE).
            if ((dirtyFlags & 0x4cL) != 0) {

                        if (buyState != null) {
                            // read buyState.state
                            stateCount = buyState.state;
                        }
                    updateRegistration(3, stateCount);


                        if (stateCount != null) {
                            // read buyState.state.get()
                            stateCountGet = stateCount.get();
                        }


                        // read buyState.state.get() == 4
                        boolean stateCountInt4 = stateCountGet == 4;
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(stateCountInt4) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read buyState.state.get() == 4 ? 0 : 8
                        stateViewVisibility = (stateCountInt4) ? (0) : (8);
            }
        }
        // The scroll-back flag is the constant true, so it is computed only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {
                // read (true)
                scrollBackLayoutJavaLangBooleanNull = (true);
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // The same presenter, possibly null, goes to the state view's retry handler and to the
            // refresh layout.
            BindingAdapters.setRetryPresenter(this.stateView, pageController);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, pageController);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            BindingAdapters.setViewState(this.stateView, stateCountGet);
            this.refreshLayout.setVisibility(stateViewVisibility);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, recyclerViewAdapter);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The layout manager and the scroll-back binding have no changing inputs, so they run
            // only on the full-rebind bit 0x40.
            BindingAdapters.setLayoutManager(this.recyclerView, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, scrollBackLayoutJavaLangBooleanNull);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // loadingFlagGet stays false when the model or its loading field is null, so
            // setLoading then receives false.
            BindingAdapters.setLoading(this.refreshLayout, loadingFlagGet);
        }
        if ((dirtyFlags & 0x46L) != 0) {
            // Likewise noMoreFlagGet stays false when the model or its noMore field is null.
            BindingAdapters.setNoMore(this.refreshLayout, noMoreFlagGet);
        }
    }
}
