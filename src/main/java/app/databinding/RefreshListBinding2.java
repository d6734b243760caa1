/*
 * Binds a refreshable list page in which a multi-state root wraps a pull-to-refresh layout, an
 * auto-scroll-back layout and a recycler view, fed from a list model's loading flag, no-more flag,
 * state integer and adapter, with a presenter wired in for retry and refresh. Notifications set
 * bits in a dirty mask guarded by this object's monitor: 0x1 loading, 0x2 the no-more flag, 0x4
 * the model, 0x8 state, 0x10 presenter, 0x20 the model's adapter property and 0x40 full
 * invalidation. executeBindings takes a copy of the mask and clears it, registers each nested
 * observable again against the current model, then applies only the view groups whose bits are
 * set. Until setPresenter supplies a model, every value taken from it stays false, 0 or null.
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

import app.adapter.SupplyFollowAdapter;
import app.state.CollectSellListModel;
import app.util2.BindingAdapters;
import app.presenter.CollectSupplyPresenter;

public class RefreshListBinding2 extends CollectSellBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final MultiStateView mboundView0;

    static {
        sIncludes = null;
        // Both are null, so all four views are found by their binding tags instead of by id.
        sViewsWithIds = null;
    }

    public RefreshListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: 0 loading, 1 no-more, 2 the model, 3 state.
        super(bindingComponent, root, 4, (RecyclerView) bindings[3], (AutoScrollBackLayout) bindings[2], (SmartRefreshLayout) bindings[1]);
        mboundView0 = (MultiStateView) bindings[0];
        mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        scrollBackLayout.setTag(null);

        refreshLayout.setTag(null);

        setRootTag(root);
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
            // 0x40 lies inside every group mask in executeBindings (0x45, 0x46, 0x4c, 0x50, 0x64
            // and 0x40), so a full invalidation reapplies every view property.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        switch (localFieldID) {
            case 0:
                return onChangeLoading((ObservableBoolean) object, fieldID);
            case 1:
                return onChangeRefreshing((ObservableBoolean) object, fieldID);
            case 2:
                return onChangeModel((CollectSellListModel) object, fieldID);
            case 3:
                return onChangeState((ObservableInt) object, fieldID);
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldID) {
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRefreshing(ObservableBoolean Refreshing, int fieldID) {
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(CollectSellListModel Model, int fieldID) {
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldID == BR.adapter) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeState(ObservableInt State, int fieldID) {
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableID, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.presenter is routed to setViewModel with the presenter type and BR.viewModel to
        // setPresenter with the model type; other ids return false.
        if (BR.presenter == variableID) {
            setViewModel((CollectSupplyPresenter) variable);
        } else if (BR.viewModel == variableID) {
            setPresenter((CollectSellListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CollectSupplyPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable CollectSellListModel Model) {
        // Registered as field 2, so both _all and adapter notifications from the model go through
        // onChangeModel.
        updateRegistration(2, Model);
        this.presenter = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectSupplyPresenter viewModel = this.viewModel;
        CollectSellListModel Model = this.presenter;
        ObservableBoolean Loading = null;
        ObservableInt state = null;
        SupplyFollowAdapter presenterAdapterInt = null;
        boolean androidDatabindingCollectionsSize = false;
        int androidDatabindingCollectionsSize1 = 0;
        ObservableBoolean Refreshing = null;
        boolean noMore = false;
        int state1 = 0;

        // 0x6f is the union of the three model-derived groups below; a presenter-only change
        // (0x10) skips all of them.
        if ((dirtyFlags & 0x6fL) != 0) {
            // 0x45 covers full invalidation, the model and the loading flag.
            if ((dirtyFlags & 0x45L) != 0) {
                if (Model != null) {
                    Loading = Model.loading;
                }


                // Registering field 0 again each pass moves the listener onto the current model's
                // loading flag, or onto null when there is no model.
                updateRegistration(0, Loading);


                if (Loading != null) {
                    androidDatabindingCollectionsSize = Loading.get();
                }


            }

            // 0x64 covers full invalidation, the adapter property and the model; the adapter is
            // read but not observed as its own field.
            if ((dirtyFlags & 0x64L) != 0) {
                if (Model != null) {
                    presenterAdapterInt = Model.getAdapter();
                }

            }
            if ((dirtyFlags & 0x46L) != 0) {
                if (Model != null) {
                    // The local named Refreshing holds the model's noMore observable, which is
                    // registered as field 1.
                    Refreshing = Model.noMore;
                }


                updateRegistration(1, Refreshing);


                if (Refreshing != null) {
                    noMore = Refreshing.get();
                }


            }
            // 0x4c covers full invalidation, state and the model.
            if ((dirtyFlags & 0x4cL) != 0) {
                if (Model != null) {
                    state = Model.state;
                }


                updateRegistration(3, state);


                if (state != null) {
                    state1 = state.get();
                }


                // the refresh layout is only visible in state 4
                boolean libAndroidViewViewCaseBoolean = state1 == 4;
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (libAndroidViewViewCaseBoolean) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // Worked case: state 4 gives 0 (visible); a state of 0, which is also the value
                // with no model, gives 8 (gone).
                androidDatabindingCollectionsSize1 = libAndroidViewViewCaseBoolean ? 0 : 8;


            }

        }

        // 0x50 is presenter or full invalidation; the same presenter goes to the multi-state root
        // for retry and to the refresh layout.
        if ((dirtyFlags & 0x50L) != 0) {

            BindingAdapters.setRetryPresenter(mboundView0, viewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);


        }
        if ((dirtyFlags & 0x4cL) != 0) {

                BindingAdapters.setViewState(mboundView0, state1);

                // The refresh layout's visibility follows the same state value that was just given
                // to the root.
                this.refreshLayout.setVisibility(androidDatabindingCollectionsSize1);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                BindingAdapters.setRecyclerAdapter(this.recyclerView,presenterAdapterInt);

        }
        // The layout manager and auto-scroll setup use fixed arguments (null and TRUE) and are
        // applied only on full invalidation.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setLayoutManager(this.recyclerView, null);
             BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);

        }
        if ((dirtyFlags & 0x45L) != 0) {

                // The boolean read from the loading flag, held in the oddly named local, goes to
                // the refresh layout; it is false without a model.
                BindingAdapters.setLoading(this.refreshLayout, androidDatabindingCollectionsSize);

        }
        if ((dirtyFlags & 0x46L) != 0) {

                // noMore is false when there is no model or no flag, and it is applied only when
                // the 0x46 group is dirty.
                BindingAdapters.setNoMore(refreshLayout, noMore);

        }

    }

}
