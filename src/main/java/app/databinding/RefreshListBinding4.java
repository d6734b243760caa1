/*
 * Drives a searchable article list from two variables. A presenter provides the retry and refresh
 * handlers, and a model's observable loading, refreshing and state fields control the refresh
 * layout and the multi-state root. Setters and change callbacks OR bits into mDirtyFlags and
 * request a rebind. executeBindings then snapshots and clears the flags, re-registers whichever
 * observables it reads and passes their values to BindingAdapters. The model is registered in slot
 * 2, and its observable state field in slot 3.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.renygit.multistateview.MultiStateView;

import app.net.RequestViewModel;
import app.presenter.InfoListPresenter2;
import app.state.SellerInfoSearchArticleModel;
import app.util2.BindingAdapters;

public class RefreshListBinding4 extends FragmentSellerInfoSearchArticleBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final MultiStateView stateView;

    // bits 0x1-0x8 track the observed fields, 0x10 the articleModel variable, 0x20 a full rebind
    public long mDirtyFlags = -1L;

    @Override
    public void setArticleModel( @Nullable InfoListPresenter2 articleModel) {
        this.articleModel = articleModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // The presenter is never registered, so only calling this setter again refreshes the
        // handlers on the views.
        notifyPropertyChanged(com.ralvavo.tdw.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setListModel( @Nullable SellerInfoSearchArticleModel listModel) {
        // Slot 2 stops listening to the previous model and starts on the new one; with null it
        // just unregisters.
        updateRegistration(2, listModel);
        this.listModel = listModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.viewModel);
        super.requestRebind();
    }
    public RefreshListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id map, all 4 slots are filled through binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the MultiStateView root, 1 the refresh layout, 2 the scroll-back layout and 3
        // the recycler view.
        super(bindingComponent, root, 4
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[2]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.stateView = (MultiStateView) bindings[0];
        this.stateView.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x20, which every mask below includes, so the first pass
        // runs every branch.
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
     * Each onChange helper marks its bit only for BR._all, the id sent on any change to an
     * observable primitive, and returns true so a rebind is requested.
     */
    private boolean onChangeBoolFlagA(ObservableBoolean BoolFlagA, int fieldId) {
        switch (fieldId) {
            case com.ralvavo.tdw.BR._all :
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
            case com.ralvavo.tdw.BR._all :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterFlag(SellerInfoSearchArticleModel PresenterFlag, int fieldId) {
        switch (fieldId) {
            case com.ralvavo.tdw.BR._all :
            {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCountFlag(ObservableInt CountFlag, int fieldId) {
        switch (fieldId) {
            case com.ralvavo.tdw.BR._all :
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
        // localFieldId is the slot number: 0 loading, 1 refreshing, 2 the model itself, 3 state;
        // each cast depends on that mapping.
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
                return onChangePresenterFlag((SellerInfoSearchArticleModel) object, fieldId);
            }
            case 3 :
            {
                return onChangeCountFlag((ObservableInt) object, fieldId);
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variables are routed by their BR id; any other id returns false and stores nothing.
        if (com.ralvavo.tdw.BR.presenter == variableId) {
            setArticleModel((InfoListPresenter2) variable);
        } else
        if (com.ralvavo.tdw.BR.viewModel == variableId) {
            setListModel((SellerInfoSearchArticleModel) variable);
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
        InfoListPresenter2 articleModel = this.articleModel;
        app.state.SellerInfoSearchArticleModel listModel = this.listModel;
        boolean listModelLoading = false;
        int listModelState = 0;
        boolean listModelLoading1 = false;
        boolean listModelStateIs4 = false;
        int listModelRefreshLayoutViewGone = 0;
        // 0x2f is every bit except 0x10, so a presenter-only change leaves the model unread.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x25 is a full rebind, a new model (0x4) or a loading change (0x1); with a null
            // model the slot is cleared and loading stays false.
            if ((dirtyFlags & 0x25L) != 0) {
                ObservableBoolean ObservableBooleanLoading = null;


                if(listModel!=null){
                    ObservableBooleanLoading=listModel.loading;
                }
                updateRegistration(0, ObservableBooleanLoading);
                if(ObservableBooleanLoading!=null){
                    listModelLoading=ObservableBooleanLoading.get();
                }
            }
            // 0x26 applies the same rule to refreshing in slot 1, which feeds setNoMore.
            if ((dirtyFlags & 0x26L) != 0) {
                ObservableBoolean ObservableBooleanRefreshing = null;

                if(listModel!=null){
                    ObservableBooleanRefreshing=listModel.refreshing;
                }
                updateRegistration(1, ObservableBooleanRefreshing);
                if(ObservableBooleanRefreshing!=null){
                    listModelLoading1=ObservableBooleanRefreshing.get();
                }
            }
            // 0x2c is a full rebind, a new model or a state change (0x8); the state field is
            // registered in slot 3, not 2, because slot 2 holds the model.
            if ((dirtyFlags & 0x2cL) != 0) {
                ObservableInt ObservableIntState = null;

                if(listModel!=null){
                    ObservableIntState=listModel.state;
                }
                updateRegistration(3, ObservableIntState);
                if(ObservableIntState!=null){
                    listModelState=ObservableIntState.get();
                }


                listModelStateIs4 = (listModelState)==(4);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(listModelStateIs4) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // Only state 4 shows the refresh layout: for example, state 4 gives VISIBLE, while
                // 0 from a null model gives GONE.
                listModelRefreshLayoutViewGone = ((listModelStateIs4) ? (View.VISIBLE) : (View.GONE));
        }
        }
         // 0x30 is a full rebind or a new presenter; the presenter, possibly null, goes to both
         // adapters.
         if ((dirtyFlags & 0x30L) != 0) {
             BindingAdapters.setRetryPresenter(this.stateView, articleModel);
             BindingAdapters.bindRefreshPresenter(this.refreshLayout, articleModel);
         }
         if ((dirtyFlags & 0x2cL) != 0) {
             BindingAdapters.setViewState(this.stateView, listModelState);
             this.refreshLayout.setVisibility(listModelRefreshLayoutViewGone);
         }
         // These two calls depend on no observed value, so they run only on a full rebind.
         if ((dirtyFlags & 0x20L) != 0) {
             BindingAdapters.setLayoutManager(this.recyclerView, null);
             BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, true);
         }
         if ((dirtyFlags & 0x25L) != 0) {
             BindingAdapters.setLoading(this.refreshLayout, listModelLoading);
         }
         if ((dirtyFlags & 0x26L) != 0) {
             BindingAdapters.setNoMore(this.refreshLayout, listModelLoading1);
         }
    }
}
