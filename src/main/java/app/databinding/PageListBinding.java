/*
 * Binds a follow-seller list page to a SellerListModel, whose loading, noMore and count
 * observables drive a SmartRefreshLayout and a MultiStateView, and to a FollowSellerListPresenter
 * that the retry and refresh adapters receive. Setters and observable callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings consumes those bits to decide which values
 * to read and which views to update. In this layout the model uses slot 2 and bit 0x4, and count
 * uses slot 3 and bit 0x8. The layout has no id-only views, so only the five bound views are
 * collected.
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

import com.renygit.multistateview.MultiStateView;

import app.net.RequestViewModel;
import app.presenter.FollowSellerListPresenter;
import app.state.SellerListModel;
import app.util2.BindingAdapters;

public class PageListBinding extends FollowSellerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final com.renygit.scrolltoplib.AutoScrollBackLayout mboundView3;

    public PageListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are the root LinearLayout, the MultiStateView, the refresh layout, the
        // scroll-back layout and the RecyclerView, in array order 0, 1, 2, 3, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public PageListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observable slot count. The RecyclerView at index 4 and the refresh layout at
        // index 2 become superclass fields.
        super(bindingComponent, root, 4
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiStateView = (MultiStateView) bindings[1];
        this.multiStateView.setTag(null);
        this.mboundView3 = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x20, which each block mask in executeBindings
                // contains. The next pass therefore reapplies everything, including the setup that
                // runs only after invalidateAll.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 and 44 are the ids this layout uses for this.mFollowList and this.mFollowSellerInfo. Any other id returns
        // false, so the caller can try another binding.
        if (com.ralvavo.tdw.BR.presenter == variableId) {
            setFollowList((FollowSellerListPresenter) variable);
        }
        else if (com.ralvavo.tdw.BR.viewModel == variableId) {
            setFollowSellerInfo((SellerListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowList(@Nullable FollowSellerListPresenter ViewModel) {
        // The presenter is not registered as an observable, so only this setter sets bit 0x10.
        this.mFollowList = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Notifies BR.presenter, the id setVariable routes to this setter.
        notifyPropertyChanged(com.ralvavo.tdw.BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setFollowSellerInfo(@Nullable SellerListModel Item) {
        // The this.mFollowSellerInfo is registered in slot 2 before it is stored, so a change on the new this.mFollowSellerInfo sets
        // bit 0x4 and a previous this.mFollowSellerInfo stops notifying this binding.
        updateRegistration(2, Item);
        this.mFollowSellerInfo = Item;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids map to dirty bits as follows: 0 loading gives 0x1, 1 noMore gives 0x2, 2 this.mFollowSellerInfo
        // gives 0x4, 3 count gives 0x8. They must match the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemNoMore((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItem((SellerListModel) object, fieldId);
            case 3 :
                return onChangeItemCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for BR._all, after setting the bit, so the framework requests a rebind
     * just for whole-value changes.
     */
    private boolean onChangeItemLoading(ObservableBoolean ItemLoading, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNoMore(ObservableBoolean ItemNoMore, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A notification for one specific property of the model is ignored. Only a whole-object change
     * re-reads loading, noMore and count.
     */
    private boolean onChangeItem(SellerListModel Item, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(ObservableInt ItemCount, int fieldId) {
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
            // The pending bits are taken and cleared in one locked step, so a change arriving
            // mid-pass leaves bits for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FollowSellerListPresenter followListLocal = this.mFollowList;
        app.state.SellerListModel followSellerInfoLocal = this.mFollowSellerInfo;
        // These defaults apply when the model or its observables are null: loading false, noMore
        // false and count 0.
        boolean itemLoadingRead = false;
        boolean itemNoMoreRead = false;
        int itemCountRead = 0;
        int itemCountViewVISIBLEViewGONE = 0;
        ObservableBoolean itemLoading = null;
        ObservableBoolean itemNoMore = null;
        ObservableInt itemCount = null;

        // 0x2f is every data bit plus the full-rebind bit. A change that touches only the view
        // model skips all reads of this.mFollowSellerInfo.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x25 is loading, this.mFollowSellerInfo and full rebind. Replacing the this.mFollowSellerInfo has to re-read loading,
            // because the observable behind it may differ.
            if ((dirtyFlags & 0x25L) != 0) {

                if (this.mFollowSellerInfo != null) {
                    // read this.mFollowSellerInfo.loading
                    itemLoading = this.mFollowSellerInfo.loading;
                }
                // This is called even when itemLoading is null, so the old observable is
                // unregistered when the this.mFollowSellerInfo is cleared. A null this.mFollowSellerInfo reads as false.
                updateRegistration(0, itemLoading);

                if (itemLoading != null) {
                    itemLoadingRead = itemLoading.get();
                }
            }
            // 0x26 is noMore, the model and full rebind. A new model means a possibly different
            // noMore observable to register in slot 1.
            if ((dirtyFlags & 0x26L) != 0) {

                if (this.mFollowSellerInfo != null) {
                    // read this.mFollowSellerInfo.noMore
                    itemNoMore = this.mFollowSellerInfo.noMore;
                }
                updateRegistration(1, itemNoMore);

                if (itemNoMore != null) {
                    itemNoMoreRead = itemNoMore.get();
                }
            }
            // 0x2c is the model, count and full rebind.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (this.mFollowSellerInfo != null) {
                    // read this.mFollowSellerInfo.count
                    itemCount = this.mFollowSellerInfo.count;
                }
                // A null this.mFollowSellerInfo or count leaves itemCountRead at 0, so the refresh layout ends up
                // GONE.
                updateRegistration(3, itemCount);

                // Only a count of exactly 4 makes the refresh layout VISIBLE. With count 2 it is
                // hidden, and setViewState receives 2.
                if (itemCount != null) {
                    itemCountRead = itemCount.get();
                }

                // read (this.mFollowSellerInfo.count) == (4)
                itemCountViewVISIBLEViewGONE = ((itemCountRead) == (4)) ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x2cL) != 0) {
                    if(((itemCountRead) == (4))) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // 0x30 is the presenter bit plus full rebind. Both adapters get the same presenter, which
        // may be null.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setRetryPresenter(this.multiStateView, this.mFollowList);
            BindingAdapters.bindRefreshPresenter(this.smartRefreshLayout, this.mFollowList);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            BindingAdapters.setViewState(this.multiStateView, itemCountRead);
            this.smartRefreshLayout.setVisibility(itemCountViewVISIBLEViewGONE);
        }
        // Runs only when bit 0x20 is set: the scroll-back layout is enabled and setLayoutManager
        // receives a null argument for the RecyclerView. Model changes alone skip both calls.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.bindAutoScrollLayout(this.mboundView3, true);
            BindingAdapters.setLayoutManager(this.recyclerView, null);
        }
        // Reuses itemLoadingRead from the block with the same mask, so the refresh layout only
        // gets a value read in this pass.
        if ((dirtyFlags & 0x25L) != 0) {

            BindingAdapters.setLoading(this.smartRefreshLayout, itemLoadingRead);
        }
        // Same pattern for noMore under mask 0x26.
        if ((dirtyFlags & 0x26L) != 0) {

            BindingAdapters.setNoMore(this.smartRefreshLayout, itemNoMoreRead);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
