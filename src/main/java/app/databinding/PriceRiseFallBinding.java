/*
 * Binds a price list page to a ShiChangPriceStateModel, whose loading, noMore and count
 * observables drive a refresh layout and a MultiStateView, and to a YouXuanPricePresenter2 that
 * the retry and refresh adapters receive. Setters and observable callbacks only record dirty bits
 * and request a rebind. executeBindings takes those bits, reads the changed values and updates the
 * matching views. The model sits in slot 2 with bit 0x4, count in slot 3 with bit 0x8, and the
 * presenter uses bit 0x10.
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
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.presenter.YouXuanPricePresenter2;
import app.state.ShiChangPriceStateModel;
import app.util2.BindingAdapters;

/**
 * Binding for a price list page with a MultiStateView, a refresh layout, a scroll-back layout and
 * a RecyclerView, driven by a YouXuanPricePresenter2 and a ShiChangPriceStateModel held in the
 * presenter field.
 */
public class PriceRiseFallBinding extends FragmentPriceShichangBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views get indexes 5 to 7, after the five bound views at 0 to 4, which is why
        // mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_price_shichang, 5);
        sViewsWithIds.put(R.id.ll_rise_fall, 6);
        sViewsWithIds.put(R.id.iv_rise_fall, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final MultiStateView multiStateView;

    public PriceRiseFallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public PriceRiseFallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the observable slot count. The casts fix which index lands in which superclass
        // field: for example, index 3 becomes autoScrollLayout and index 2 refreshLayout.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.multiStateView = (MultiStateView) bindings[1];
        this.multiStateView.setTag(null);
        this.recyclerView.setTag(null);
        this.autoScrollLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x20, which each mask in executeBindings includes, forcing a full
                // re-read and re-apply on the next pass.
                mDirtyFlags = 32L;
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
        // BR.presenter goes to setViewModel with a YouXuanPricePresenter2, and BR.viewModel goes
        // to setPresenter with a ShiChangPriceStateModel. An object of another type fails its
        // cast.
        if (BR.presenter == variableId) {
            setViewModel((YouXuanPricePresenter2) variable);
        }
        else if (BR.viewModel == variableId) {
            setPresenter((ShiChangPriceStateModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YouXuanPricePresenter2 ViewModel) {
        // The presenter is not observed, so only this setter raises bit 0x10.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ShiChangPriceStateModel Presenter) {
        // Registering slot 2 before storing moves the listener from any previous model to this
        // one, so its changes set bit 0x4 through onChangeItem.
        updateRegistration(2, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls: 0 is loading, 1 noMore, 2 the model and 3
        // count. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemNoMore((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItem((ShiChangPriceStateModel) object, fieldId);
            case 3 :
                return onChangeItemCount((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoading(ObservableBoolean PresenterLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNoMore(ObservableBoolean PresenterNoMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object notification re-reads the model's observables. A specific property id is
     * ignored.
     */
    private boolean onChangeItem(ShiChangPriceStateModel Presenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(ObservableInt PresenterCount, int fieldId) {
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
            // Taken and cleared in one locked step, so bits raised during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        YouXuanPricePresenter2 viewModel = this.viewModel;
        app.state.ShiChangPriceStateModel presenter = this.presenter;
        // These defaults are used when the model or an observable is null: loading false, noMore
        // false and count 0, which hides the refresh layout.
        boolean presenterLoadingBoolean = false;
        boolean presenterNoMoreBoolean = false;
        int presenterCount = 0;
        int presenterCountViewVISIBLEViewGONE = 0;
        ObservableBoolean presenterLoading = null;
        ObservableBoolean presenterNoMore = null;
        ObservableInt presenterCountObservable = null;

        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x25 is loading, the model and full rebind. Replacing the model re-fetches and
            // re-registers its loading observable.
            if ((dirtyFlags & 0x25L) != 0) {

                if (presenter != null) {
                    // read presenter.loading
                    presenterLoading = presenter.loading;
                }
                // This is called even with null, so clearing the model also drops the listener on
                // the old loading observable.
                updateRegistration(0, presenterLoading);

                if (presenterLoading != null) {
                    presenterLoadingBoolean = presenterLoading.get();
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {

                if (presenter != null) {
                    // read presenter.noMore
                    presenterNoMore = presenter.noMore;
                }
                updateRegistration(1, presenterNoMore);

                if (presenterNoMore != null) {
                    presenterNoMoreBoolean = presenterNoMore.get();
                }
            }
            // 0x2c is the model, count and full rebind.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (presenter != null) {
                    // read presenter.count
                    presenterCountObservable = presenter.count;
                }
                updateRegistration(3, presenterCountObservable);

                // Only a count of exactly 4 gives VISIBLE. Count 4 shows the refresh layout, while
                // 0 or 7 hide it, and setViewState receives the same number.
                if (presenterCountObservable != null) {
                    presenterCount = presenterCountObservable.get();
                }

                // read (presenter.count) == (4)
                presenterCountViewVISIBLEViewGONE = ((presenterCount) == (4)) ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x2cL) != 0) {
                    if(((presenterCount) == (4))) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // 0x30 is the presenter bit plus full rebind. The same, possibly null, presenter goes to
        // both adapters.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setRetryPresenter(this.multiStateView, viewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            BindingAdapters.setViewState(this.multiStateView, presenterCount);
            this.refreshLayout.setVisibility(presenterCountViewVISIBLEViewGONE);
        }
        // Runs only when bit 0x20 is set, so the layout manager call with a null argument and the
        // scroll-back setup are skipped on data changes.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.setLayoutManager(this.recyclerView, null);
            BindingAdapters.bindAutoScrollLayout(this.autoScrollLayout, true);
        }
        // Uses presenterLoadingBoolean from the block with the same mask, so the value written was
        // read in this pass.
        if ((dirtyFlags & 0x25L) != 0) {

            BindingAdapters.setLoading(this.refreshLayout, presenterLoadingBoolean);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            BindingAdapters.setNoMore(this.refreshLayout, presenterNoMoreBoolean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
