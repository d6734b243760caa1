/*
 * Binds a search-result list screen to a SearchPresenter and a SearchSellBuyResultModel. A
 * MultiStateView, a refresh layout, an auto-scroll layout and a RecyclerView show the model's
 * loading, refreshing and state values. Changes only set bits in dirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits under lock, then updates each view group whose
 * mask overlaps the snapshot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.BR;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.net.RequestViewModel;
import app.presenter.SearchPresenter;
import app.state.SearchSellBuyResultModel;
import app.util2.BindingAdapters;

public class ListPanelBinding extends FragmentSearchSellBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MultiStateView stateView;
    /**
     * Bits: 1 loading, 2 refreshing, 4 model (slot 2), 8 state (slot 3), 0x10 presenter, 0x20 full
     * rebind. -1 stays pending until invalidateAll in the constructor sets 0x20.
     */
    public long dirtyFlags = -1L;

    public ListPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots match indices 0 to 3 used by the array constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 1, refreshing, marking bit 2 on a BR._all notice and ignoring other property
     * ids.
     */
    private boolean onChangeLoading(ObservableBoolean observableBoolean, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 3, state, marking bit 8.
     */
    private boolean onChangeCount(ObservableInt observableInt, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 2, the model. Bit 4 is in masks 0x25, 0x26 and 0x2C, so one whole-model notice
     * rereads loading, refreshing and state.
     */
    private boolean onChangeViewModel(SearchSellBuyResultModel searchSellBuyResultModel, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 0, loading, marking bit 1.
     */
    private boolean onChangeVisible(ObservableBoolean observableBoolean, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int n, @Nullable Object object) {
        // BR.presenter reaches setViewModel with a SearchPresenter, and BR.viewModel reaches
        // setPresenter with the model. Unknown ids return false.
        if (BR.presenter == n) {
            this.setViewModel((SearchPresenter)object);
        } else {
            if (BR.viewModel != n) {
                return false;
            }
            this.setPresenter((SearchSellBuyResultModel)object);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x20, which every mask in executeBindings contains, so the
            // next pass redoes all bindings.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // Slots as registered: 0 loading, 1 refreshing, 2 model, 3 state; anything else is
        // unhandled.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        return false;
                    }
                    return this.onChangeCount((ObservableInt)object, n2);
                }
                return this.onChangeViewModel((SearchSellBuyResultModel)object, n2);
            }
            return this.onChangeLoading((ObservableBoolean)object, n2);
        }
        return this.onChangeVisible((ObservableBoolean)object, n2);
    }

    @Override
    public void setViewModel(@Nullable SearchPresenter searchPresenter) {
        this.viewModel = searchPresenter;
        synchronized (this) {
            // Bit 0x10 is checked only by mask 0x30, the presenter block.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable SearchSellBuyResultModel searchSellBuyResultModel) {
        // The model is registered in slot 2 first, so its notices mark bit 4; a new model takes
        // the listener from the old one.
        this.updateRegistration(2, searchSellBuyResultModel);
        this.presenter = searchSellBuyResultModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        synchronized (this) {
            // The snapshot-and-clear under lock keeps concurrent marks for the next pass.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchPresenter searchPresenter = this.viewModel;
        app.state.SearchSellBuyResultModel requestViewModel = this.presenter;
        boolean bl3;
        boolean bl;
        int n;
        int n2;
        // After setViewModel alone (l is 0x10), this branch is skipped and only the presenter
        // block runs.
        if ((0x2FL & l) != 0L) {
            // 0x25 is loading bit 1, model bit 4 or full rebind; a null model or field gives
            // false.
            if ((l & 0x25L) != 0L) {
                ObservableBoolean loading = requestViewModel != null ? requestViewModel.loading : null;
                this.updateRegistration(0, loading);
                bl3 = loading != null ? loading.get() : false;
            } else {
                bl3 = false;
            }
            if ((l & 0x26L) != 0L) {
                ObservableBoolean refreshing = requestViewModel != null ? requestViewModel.refreshing : null;
                this.updateRegistration(1, refreshing);
                bl = refreshing != null ? refreshing.get() : false;
            } else {
                bl = false;
            }
            long l3 = l & 0x2CL;
            if (l3 != 0L) {
                ObservableInt observableInt = requestViewModel != null ? requestViewModel.state : null;
                // Re-registering state in slot 3 on each pass keeps it tied to the current model.
                this.updateRegistration(3, observableInt);
                n = observableInt != null ? observableInt.get() : 0;
                // A missing state reads as 0. State 4 yields visibility 0 (View.VISIBLE); for
                // example, state 0 yields 8 (View.GONE).
                boolean bl5 = n == 4;
                if (l3 != 0L) {
                    long l4 = bl5 ? 128L : 64L;
                    l |= l4;
                }
                // the refresh layout is only shown while the state is 4
                n2 = bl5 ? 0 : 8;
            } else {
                n2 = 0;
                n = 0;
            }
        } else {
            n2 = 0;
            bl3 = false;
            bl = false;
            n = 0;
        }
        // Presenter changes or a full rebind pass the presenter to the retry action and the
        // refresh layout.
        if ((l & 0x30L) != 0L) {
            BindingAdapters.setRetryPresenter(this.stateView, searchPresenter);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, searchPresenter);
        }
        // Both updates use the same n under mask 0x2C, so state and visibility stay in step.
        if ((l & 0x2CL) != 0L) {
            BindingAdapters.setViewState(this.stateView, n);
            this.refreshLayout.setVisibility(n2);
        }
        // Only the full-rebind bit leads here, so these setup calls run once after each
        // invalidateAll.
        if ((l & 0x20L) != 0L) {
            BindingAdapters.setLayoutManager(this.recyclerSell, null);
            BindingAdapters.bindAutoScrollLayout(this.autoScrollLayout, Boolean.TRUE);
        }
        if ((l & 0x25L) != 0L) {
            BindingAdapters.setLoading(this.refreshLayout, bl3);
        }
        if ((l & 0x26L) != 0L) {
            BindingAdapters.setNoMore(this.refreshLayout, bl);
        }
    }

    public ListPanelBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        // Index 0 is the state view, 1 the refresh layout, 2 the auto-scroll layout and 3 the
        // RecyclerView. The 4 is the number of observable slots.
        super(dataBindingComponent, view, 4, (RecyclerView)arrobject[3], (AutoScrollBackLayout)arrobject[2], (SmartRefreshLayout)arrobject[1]);
        this.stateView = (MultiStateView)arrobject[0];
        this.stateView.setTag(null);
        this.recyclerSell.setTag(null);
        this.autoScrollLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(view);
        // Schedules the first full binding pass.
        this.invalidateAll();
    }
}
