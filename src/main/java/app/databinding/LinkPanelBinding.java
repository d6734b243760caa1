/*
 * Binds a list screen to a MyPayForSellPresenter and a MyPayForSellModel. The screen is a
 * MultiStateView, a refresh layout, an auto-scroll layout and a RecyclerView. The model's loading,
 * refreshing and state observables drive the refresh layout's loading and no-more flags, the state
 * view, and the refresh layout's visibility. Setters and observable callbacks only set dirtyFlags
 * bits and request a rebind. executeBindings takes and clears those bits under lock and updates
 * just the views whose masks match.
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
import app.presenter.MyPayForSellPresenter;
import app.state.MyPayForSellModel;
import app.util2.BindingAdapters;

public class LinkPanelBinding extends MyPayForSellBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final MultiStateView stateView;
    /**
     * Bits: 1 loading, 2 refreshing, 4 model (slot 2), 8 state (slot 3), 0x10 presenter, 0x20 full
     * rebind. The initial -1 counts as pending until the constructor's invalidateAll sets 0x20.
     */
    public long dirtyFlags = -1L;

    public LinkPanelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots, indices 0 to 3, as read by the array constructor.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 1, refreshing; only a BR._all notice marks bit 2.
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
     * Handles slot 3, the state ObservableInt, marking bit 8.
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
     * Handles slot 2, the model. Bit 4 appears in all three field masks (0x25, 0x26 and 0x2C), so
     * a whole-model notice rereads every field.
     */
    private boolean onChangeViewModel(MyPayForSellModel myPayForSellModel, int n) {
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
        // BR.presenter feeds setSellItem and BR.viewModel feeds setSellState; any other id returns
        // false.
        if (BR.presenter == n) {
            this.setSellItem((MyPayForSellPresenter)object);
        } else {
            if (BR.viewModel != n) {
                return false;
            }
            this.setSellState((MyPayForSellModel)object);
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
            // 0x20 matches every mask below, so the next pass reapplies everything, including the
            // adapters that run only on a full rebind.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // The slot order follows updateRegistration: 0 loading, 1 refreshing, 2 model, 3 state.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        return false;
                    }
                    return this.onChangeCount((ObservableInt)object, n2);
                }
                return this.onChangeViewModel((MyPayForSellModel)object, n2);
            }
            return this.onChangeLoading((ObservableBoolean)object, n2);
        }
        return this.onChangeVisible((ObservableBoolean)object, n2);
    }

    @Override
    public void setSellItem(@Nullable MyPayForSellPresenter myPayForSellPresenter) {
        this.sellItem = myPayForSellPresenter;
        synchronized (this) {
            // Bit 0x10 only reaches the 0x30 block, which rebinds the retry and refresh presenter.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setSellState(@Nullable MyPayForSellModel myPayForSellModel) {
        // Slot 2 must hold the model before it is stored, so that its notices mark bit 4.
        // Replacing the model moves the listener to the new one.
        this.updateRegistration(2, myPayForSellModel);
        this.sellState = myPayForSellModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        // Clearing the flags under the lock lets changes made during this pass set new bits for a
        // later pass.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MyPayForSellPresenter myPayForSellPresenter = this.sellItem;
        app.state.MyPayForSellModel requestViewModel = this.sellState;
        boolean bl3;
        boolean bl;
        int n;
        int n2;
        // With only bit 0x10 set, this test fails and the field values keep their defaults, which
        // are then not applied.
        if ((0x2FL & l) != 0L) {
            // 0x25 is loading bit 1, model bit 4 or full rebind; a null model reads as false.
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
                // State registers in slot 3, so its changes set bit 8.
                this.updateRegistration(3, observableInt);
                n = observableInt != null ? observableInt.get() : 0;
                // Missing state reads as 0. State 4 shows the refresh layout with visibility 0
                // (View.VISIBLE); state 0 hides it with 8 (View.GONE).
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
        // Presenter bit 0x10 or full rebind hands the presenter to the state view's retry action
        // and the refresh layout.
        if ((l & 0x30L) != 0L) {
            BindingAdapters.setRetryPresenter(this.stateView, myPayForSellPresenter);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, myPayForSellPresenter);
        }
        // View state and refresh visibility come from the same n and share mask 0x2C.
        if ((l & 0x2CL) != 0L) {
            BindingAdapters.setViewState(this.stateView, n);
            this.refreshLayout.setVisibility(n2);
        }
        // Reached only through 0x20, so the layout manager and auto-scroll flag are set once per
        // invalidateAll.
        if ((l & 0x20L) != 0L) {
            BindingAdapters.setLayoutManager(this.recyclerView, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        if ((l & 0x25L) != 0L) {
            BindingAdapters.setLoading(this.refreshLayout, bl3);
        }
        if ((l & 0x26L) != 0L) {
            BindingAdapters.setNoMore(this.refreshLayout, bl);
        }
    }

    public LinkPanelBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        // Index 0 is the state view, 1 the refresh layout, 2 the auto-scroll layout and 3 the
        // RecyclerView. The 4 passed up sizes the observable slots.
        super(dataBindingComponent, view, 4, (RecyclerView)arrobject[3], (AutoScrollBackLayout)arrobject[2], (SmartRefreshLayout)arrobject[1]);
        this.stateView = (MultiStateView)arrobject[0];
        this.stateView.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(view);
        // Requests the full rebind that the first executeBindings applies.
        this.invalidateAll();
    }
}
