/*
 * Connects a screen layout to a DistinguishPresenter and a DistinguishModel, pushing the model's
 * loading, refreshing and state observables into a refresh layout, a multi-state view and a
 * panel's visibility. Setters and observable callbacks only set bits in dirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the same lock and applies only
 * the values whose bits are set. Observable slots 0 to 3 hold loading, refreshing, state and the
 * model, and each slot's callback marks its own bit, so a change in one field redraws just the
 * views fed by it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.presenter.DistinguishPresenter;
import app.state.DistinguishModel;
import app.util2.BindingAdapters;

public class DetailBinding extends FragmentPayDataBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final AutoScrollBackLayout autoScrollBackLayout;
    @NonNull
    public final LinearLayout otherFuncLayout;
    /**
     * Pending work as bits: 1 loading, 2 refreshing, 4 state, 8 model, 0x10 presenter, 0x20 full
     * rebind. Starting at -1 marks every bit dirty until the constructor's invalidateAll replaces
     * it with 0x20.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.sv, 5);
        sViewsWithIds.put(R.id.tv_add_tip, 6);
        sViewsWithIds.put(R.id.card_stackedBar, 7);
        sViewsWithIds.put(R.id.tv_pzName, 8);
        sViewsWithIds.put(R.id.tv_jb_func, 9);
        sViewsWithIds.put(R.id.ll_other_func, 10);
        sViewsWithIds.put(R.id.card_link, 11);
        sViewsWithIds.put(R.id.tv_link_data, 12);
        sViewsWithIds.put(R.id.rv_link_data, 13);
        sViewsWithIds.put(R.id.tv_link_pzs, 14);
        sViewsWithIds.put(R.id.rv_link_pzs, 15);
    }

    public DetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Sixteen slots cover indices 0 to 15, which the array constructor reads.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Handles slot 1, the refreshing field. Only a BR._all notice marks bit 2; any other property
     * id returns false as unhandled.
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
     * Handles slot 2, the state ObservableInt, marking bit 4 so the state view and panel
     * visibility are recomputed.
     */
    private boolean onChangeCount(ObservableInt observableInt, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 3, the model itself. Bit 8 sits in the loading, refreshing and state masks, so
     * a whole-model notice rereads all three fields.
     */
    private boolean onChangeViewModel(DistinguishModel distinguishModel, int n) {
        if (n == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles slot 0, the loading field, marking bit 1.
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
        // BR.presenter goes to setViewModel and BR.viewModel to setPresenter, each cast to that
        // setter's parameter type. Any other id returns false, telling the caller this binding has
        // no such variable.
        if (BR.presenter == n) {
            this.setViewModel((DistinguishPresenter)object);
        } else {
            if (BR.viewModel != n) {
                return false;
            }
            this.setPresenter((DistinguishModel)object);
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
            // Assigns rather than ORs. 0x20 alone passes every mask in executeBindings (0x29,
            // 0x2A, 0x2C, 0x30 and 0x20), so one pass reapplies all values, including the one-time
            // adapters.
            this.dirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object object, int n2) {
        // The first argument is the slot given to updateRegistration: 0 loading, 1 refreshing, 2
        // state, 3 model; other slots are reported as unhandled.
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    if (n != 3) {
                        return false;
                    }
                    return this.onChangeViewModel((DistinguishModel)object, n2);
                }
                return this.onChangeCount((ObservableInt)object, n2);
            }
            return this.onChangeLoading((ObservableBoolean)object, n2);
        }
        return this.onChangeVisible((ObservableBoolean)object, n2);
    }

    @Override
    public void setViewModel(@Nullable DistinguishPresenter distinguishPresenter) {
        this.viewModel = distinguishPresenter;
        synchronized (this) {
            // Bit 0x10 is read only by mask 0x30, which hands the presenter to the retry and
            // refresh adapters.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable DistinguishModel distinguishModel) {
        // Registering the new model in slot 3 before storing it lets its whole-object notices
        // reach onChangeViewModel, and moves the listener off any earlier model.
        this.updateRegistration(3, distinguishModel);
        this.presenter = distinguishModel;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long l;
        // Copying and zeroing the flags inside the lock means a change that arrives while the
        // views are being updated sets fresh bits and schedules another pass instead of being
        // lost.
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DistinguishPresenter distinguishPresenter = this.viewModel;
        app.state.DistinguishModel requestViewModel = this.presenter;
        boolean bl3;
        int n;
        boolean bl;
        int n2;
        // 0x2F unites the loading, refreshing and state masks. After setViewModel alone, l is
        // 0x10, this test fails, the defaults below stand, and only the presenter block further
        // down runs.
        if ((0x2FL & l) != 0L) {
            if ((l & 0x29L) != 0L) {
                ObservableBoolean loading = requestViewModel != null ? requestViewModel.loading : null;
                // Registration is redone on every pass so slot 0 follows the current model's
                // loading field; a null model or field reads as false.
                this.updateRegistration(0, loading);
                bl3 = loading != null ? loading.get() : false;
            } else {
                bl3 = false;
            }
            if ((l & 0x2AL) != 0L) {
                ObservableBoolean refreshing = requestViewModel != null ? requestViewModel.refreshing : null;
                this.updateRegistration(1, refreshing);
                bl = refreshing != null ? refreshing.get() : false;
            } else {
                bl = false;
            }
            // Mask 0x2C means state bit 4, model bit 8 or full rebind 0x20.
            long l3 = l & 0x2CL;
            if (l3 != 0L) {
                ObservableInt observableInt = requestViewModel != null ? requestViewModel.state : null;
                this.updateRegistration(2, observableInt);
                n = observableInt != null ? observableInt.get() : 0;
                // A missing model or field reads as state 0. State 4 gives visibility 0
                // (View.VISIBLE); any other value, such as 0, gives 8 (View.GONE).
                boolean bl5 = n == 4;
                if (l3 != 0L) {
                    long l4 = bl5 ? 128L : 64L;
                    l |= l4;
                }
                // the other-functions layout is only shown while the state is 4
                n2 = bl5 ? 0 : 8;
            } else {
                n = 0;
                n2 = 0;
            }
        } else {
            n = 0;
            bl3 = false;
            bl = false;
            n2 = 0;
        }
        // Only the full-rebind bit reaches this block, so the auto-scroll flag and the null layout
        // manager are applied once after invalidateAll, not on each field change.
        if ((l & 0x20L) != 0L) {
            BindingAdapters.bindAutoScrollLayout(this.autoScrollBackLayout, Boolean.TRUE);
            BindingAdapters.setLayoutManager(this.recyclerFirst, null);
        }
        // Panel visibility and view state share mask 0x2C and are computed from the same n, so
        // they change together.
        if ((l & 0x2CL) != 0L) {
            this.otherFuncLayout.setVisibility(n2);
            BindingAdapters.setViewState(this.multiStateView, n);
        }
        if ((l & 0x30L) != 0L) {
            BindingAdapters.setRetryPresenter(this.multiStateView, distinguishPresenter);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, distinguishPresenter);
        }
        // Runs on loading bit 1, model bit 8 or full rebind.
        if ((l & 0x29L) != 0L) {
            BindingAdapters.setLoading(this.refreshLayout, bl3);
        }
        // Runs on refreshing bit 2, model bit 8 or full rebind.
        if ((l & 0x2AL) != 0L) {
            BindingAdapters.setNoMore(this.refreshLayout, bl);
        }
    }

    public DetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] arrobject) {
        // Index 0 is the refresh layout, 1 to 4 are tagged views, and 5 to 15 come from
        // sViewsWithIds. The 4 passed up is the number of observable slots that updateRegistration
        // uses.
        super(dataBindingComponent, view, 4, (CardView)arrobject[11], (CardView)arrobject[7], (LinearLayout)arrobject[10], (MultiStateView)arrobject[2], (RecyclerView)arrobject[4], (RecyclerView)arrobject[13], (RecyclerView)arrobject[15], (SmartRefreshLayout)arrobject[0], (NestedScrollViewEx)arrobject[5], (TextView)arrobject[6], (TextView)arrobject[9], (TextView)arrobject[12], (TextView)arrobject[14], (TextView)arrobject[8]);
        this.autoScrollBackLayout = (AutoScrollBackLayout)arrobject[1];
        this.autoScrollBackLayout.setTag(null);
        this.otherFuncLayout = (LinearLayout)arrobject[3];
        this.otherFuncLayout.setTag(null);
        this.multiStateView.setTag(null);
        this.recyclerFirst.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(view);
        // Ends construction with a full-rebind request, so the first executeBindings applies every
        // value.
        this.invalidateAll();
    }
}
