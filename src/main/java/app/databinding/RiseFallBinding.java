/*
 * Binds a price list screen to a YouXuanPriceStateModel and a PriceListPresenter: a multi-state
 * container around a refresh layout, an auto scroll-back layout and a recycler view. The
 * tv_chandi, ll_rise_fall and iv_rise_fall views go to the parent binding with no values bound.
 * Changes set bits in mDirtyFlags: 0x1 expanded, 0x2 show, 0x4 model, 0x8 count, 0x10 presenter
 * and 0x20 full. executeBindings applies only the views those bits affect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.state.YouXuanPriceStateModel;
import app.util2.BindingAdapters;
import app.presenter.PriceListPresenter;

public class RiseFallBinding extends FragmentPriceChandiBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // mapBindings places the views with these ids at indexes 5, 6 and 7 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_chandi, 5);
        sViewsWithIds.put(R.id.ll_rise_fall, 6);
        sViewsWithIds.put(R.id.iv_rise_fall, 7);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MultiStateView multiStateView;
    public long mDirtyFlags;

    public RiseFallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root layout, 1 multi-state view, 2 refresh layout, 3 scroll-back layout,
        // 4 recycler view, and 5 to 7 the id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public RiseFallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the number of observable slots (expanded, show, model, count), not the
        // number of views.
        super(bindingComponent, root, 4,
                (ImageView) bindings[7],
                (LinearLayout) bindings[6],
                (RecyclerView) bindings[4],
                (AutoScrollBackLayout) bindings[3],
                (SmartRefreshLayout) bindings[2],
                (TextView) bindings[5]);
        // -1 marks everything dirty until invalidateAll narrows it to the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.multiStateView = (MultiStateView) bindings[1];
        this.multiStateView.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 equals 0x20, which every mask in executeBindings includes, so the next pass
            // rebinds the whole screen.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow updateRegistration: 0 expanded, 1 show, 2 model, 3 count; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeExpandedFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModel((YouXuanPriceStateModel) object, fieldId);
            case 3:
                return onChangeCountField((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisibleFlag(ObservableBoolean ObservableBoolean, int fieldId) {
        // Marks the bit only for a whole-object change (BR._all); other property ids return false
        // and cause no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpandedFlag(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(YouXuanPriceStateModel Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountField(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable YouXuanPriceStateModel Presenter) {
        // Moves the slot 2 listener to the new model, so the old model no longer triggers rebinds
        // here.
        updateRegistration(2, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies the viewModel id, the one setVariable routes to this setter.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable PriceListPresenter ViewModel) {
        // The presenter is stored but not observed; its bit 0x10 comes only from this setter.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.presenter carries the PriceListPresenter and BR.viewModel the YouXuanPriceStateModel;
        // other ids return false.
        if (BR.presenter == variableId) {
            setViewModel((PriceListPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setPresenter((YouXuanPriceStateModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made while views are updated raise new
            // bits for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        PriceListPresenter viewModel = this.viewModel;
        app.state.YouXuanPriceStateModel presenter = this.presenter;
        int androidDatabindingCollectionsChangeListAdapterVisibility = 0;
        boolean presenterExpandedGet1 = false;
        boolean presenterShowGet = false;
        boolean androidDatabindingViewAdapterVisibilityIconsVisibleVisibleVISIBLEViewGONE = false;
        int presenterCountInt = 0;

        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x25 is full (0x20), model (0x4) or expanded (0x1): the expanded value is reread
            // only when one of these changed.
            if ((dirtyFlags & 0x25L) != 0) {

                // read presenter != null ? presenter.expanded : null
                ObservableBoolean presenterExpanded = null;
                if (presenter != null) {
                    presenterExpanded = presenter.expanded;
                }

                // A null observable clears slot 0, so the previous model's expanded flag stops
                // reporting here.
                updateRegistration(0, presenterExpanded);

                if (presenterExpanded != null) {
                    // read presenter.expanded.get()
                    presenterExpandedGet1 = presenterExpanded.get();
                }
            }

            // 0x26 swaps the expanded bit for show (0x2); a null model leaves the no-more flag
            // false.
            if ((dirtyFlags & 0x26L) != 0) {

                // read presenter != null ? presenter.show : null
                ObservableBoolean presenterShow1 = null;
                if (presenter != null) {
                    presenterShow1 = presenter.show;
                }

                updateRegistration(1, presenterShow1);

                if (presenterShow1 != null) {
                    // read presenter.show.get()
                    presenterShowGet = presenterShow1.get();
                }
            }
            // 0x2c is full, model or count (0x8). Example: count 4 gives a VISIBLE refresh layout,
            // while count 2, or 0 for a null model, gives GONE.
            if ((dirtyFlags & 0x2cL) != 0) {

                // read presenter != null ? presenter.count : null
                ObservableInt presenterCount = null;
                if (presenter != null) {
                    presenterCount = presenter.count;
                }

                updateRegistration(3, presenterCount);

                if (presenterCount != null) {
                    // read presenter.count.get()
                    presenterCountInt = presenterCount.get();
                }

                androidDatabindingViewAdapterVisibilityIconsVisibleVisibleVISIBLEViewGONE = (presenterCountInt) == (4);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (androidDatabindingViewAdapterVisibilityIconsVisibleVisibleVISIBLEViewGONE) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // the refresh layout is shown only while the view state is 4
                androidDatabindingCollectionsChangeListAdapterVisibility = androidDatabindingViewAdapterVisibilityIconsVisibleVisibleVISIBLEViewGONE ? View.VISIBLE : View.GONE;
            }
        }
        // Runs on a new presenter or a full rebind; retry and refresh handlers receive the same,
        // possibly null, presenter.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setRetryPresenter(this.multiStateView, viewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdapters.setViewState(this.multiStateView, presenterCountInt);
            this.refreshLayout.setVisibility(androidDatabindingCollectionsChangeListAdapterVisibility);
        }
        // Set only by invalidateAll, so layout manager and scroll-back wiring happen once per full
        // rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setLayoutManager(this.recyclerView, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Uses the expanded value read above, which is false whenever the model or its
            // observable is null.
            BindingAdapters.setLoading(this.refreshLayout, presenterExpandedGet1);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.setNoMore(this.refreshLayout, presenterShowGet);
        }
    }
}
