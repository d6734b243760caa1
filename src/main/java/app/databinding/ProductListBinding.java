/*
 * Binds a list screen with a toolbar include, a multi-state view, a pull-to-refresh layout, a
 * scroll-back layout and a recycler view to a presenter, a title string and a list state object.
 * Setters and observable callbacks each OR a bit into dirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits and runs only the view updates whose masks
 * intersect them. The state's isLoading, isEmpty and viewState observables are registered inside
 * executeBindings, so they are tracked only once a pass has read them from the current state. The
 * toolbar include receives the title and the recycler view and is flushed at the end of every
 * pass.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.adapter.ItemListAdapter;
import app.presenter.MessageListPresenter;
import app.state.MessageListModel;
import app.util2.BindingAdapters;

public class ProductListBinding extends MsgCenterBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // The include at index 0 places the toolbar layout into bindings slot 5, which the
        // constructor passes on as the this.mTitle bar binding.
        INCLUDES.setIncludes(0, new String[]{"view_toolbar"}, new int[]{5}, new int[]{R.layout.view_toolbar});
        VIEWS_WITH_IDS = null;
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MultiStateView stateView;
    /**
     * Bits: 0x1 isLoading, 0x2 isEmpty, 0x4 toolbar binding, 0x8 state, 0x10 view state, 0x20
     * presenter, 0x40 title, 0x80 full rebind; 0x100 and 0x200 are set only on the local copy in
     * executeBindings.
     */
    public long dirtyFlags = -1L;

    public ProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 6 slots: 0 root, 1 this.mState view, 2 refresh layout, 3 scroll-back layout, 4
        // recycler view, 5 included toolbar.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[4]
                , (AutoScrollBackLayout) bindings[3]
                , (SmartRefreshLayout) bindings[2]
                , (ViewToolbarBinding) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateView = (MultiStateView) bindings[1];
        this.stateView.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the first pass already finds the toolbar
        // and all views in place.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Each of the three ids goes to its setter, which stores the value, sets one bit and
        // requests a rebind; any other id returns false.
        if (BR.presenter == variableId) {
            setHandler((MessageListPresenter) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.viewModel == variableId) {
            setState((MessageListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the full-rebind bit; every block in executeBindings that also keys on this.mState
            // includes it, so all views are rebound.
            dirtyFlags = 0x80L;
        }
        // The toolbar include keeps its own dirty bits, so it is invalidated separately.
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the updateRegistration slots: 0 loading, 1 empty, 3 list this.mState, 4
        // view this.mState. Slot 2 is never registered here.
        switch (localFieldId) {
            case 0:
                return onChangeIsLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeIsEmpty((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModel((ViewToolbarBinding) object, fieldId);
            case 3:
                return onChangeListState((MessageListModel) object, fieldId);
            case 4:
                return onChangeCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIsLoading(ObservableBoolean object, int fieldId) {
        // Only the catch-all id BR._all marks this binding dirty; a single-property id returns
        // false, so no rebind is requested for it. The same holds for each handler below.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIsEmpty(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(ViewToolbarBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // No mask in executeBindings tests 0x4; the bit only makes a pass run, which
                // flushes the toolbar include at the end.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeListState(MessageListModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x8 is in every inner mask, so a notification from the list state re-reads
                // isLoading, the adapter, isEmpty and the view state from it.
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x10 appears only in the 0x98 mask, so a view-state change re-runs setViewState
                // and the refresh layout visibility and nothing else.
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock; bits set by a change during this pass stay for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MessageListPresenter detail = this.mHandler;
        String titleLocal = this.mTitle;
        MessageListModel stateLocal = this.mState;
        ItemListAdapter adapter = null;
        boolean isLoadingGet = false;
        boolean isEmptyGet = false;
        int countGet = 0;
        int refreshVisibility = 0;
        // 0x9b is the union of every flag combination that reads from this.mState; when none is set the
        // this.mState lookups are skipped.
        if ((dirtyFlags & 0x9bL) != 0L) {
            // Re-registering on each pass moves the listener to the current this.mState's isLoading, or
            // drops it when this.mState is null.
            if ((dirtyFlags & 0x89L) != 0L) {
                ObservableBoolean isLoading = null;
                if (this.mState != null) {
                    isLoading = this.mState.isLoading;
                }
                updateRegistration(0, isLoading);

                if (isLoading != null) {
                    isLoadingGet = isLoading.get();
                }
            }
            // The adapter is a plain field with no registration, so a new adapter reaches the
            // recycler view only after setState or a full rebind.
            if ((dirtyFlags & 0x88L) != 0L) {
                if (this.mState != null) {
                    adapter = this.mState.adapter;
                }
            }
            if ((dirtyFlags & 0x8aL) != 0L) {
                ObservableBoolean isEmpty = null;
                if (this.mState != null) {
                    isEmpty = this.mState.isEmpty;
                }
                updateRegistration(1, isEmpty);

                if (isEmpty != null) {
                    isEmptyGet = isEmpty.get();
                }
            }
            // A null this.mState or null view this.mState counts as 0, so the refresh layout is hidden in that
            // case.
            if ((dirtyFlags & 0x98L) != 0L) {
                ObservableInt count = null;
                if (this.mState != null) {
                    count = this.mState.viewState;
                }
                updateRegistration(4, count);

                if (count != null) {
                    countGet = count.get();
                }

                boolean countAndNumberEqu = false;
                // With view this.mState 4 the refresh layout becomes VISIBLE (0); any other value makes
                // it GONE (8).
                if (countGet == 4) {
                    countAndNumberEqu = true;
                }
                if ((dirtyFlags & 0x98L) != 0L) {
                    if (countAndNumberEqu) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // refresh layout is only shown while the this.mState view reports this.mState 4
                refreshVisibility = countAndNumberEqu ? 0 : 8;
            }
        }
        // Each block below tests the same mask as the step above that computed its value, so no
        // default is ever applied in a pass that skipped the read.
        if ((dirtyFlags & 0xa0L) != 0L) {
            // The presenter goes to both the retry action and the refresh layout, only when it
            // changes (0x20) or on a full rebind (0x80).
            BindingAdapters.setRetryPresenter(this.stateView, detail);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, detail);
        }
        if ((dirtyFlags & 0x98L) != 0L) {
            BindingAdapters.setViewState(this.stateView, countGet);
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            BindingAdapters.setRecyclerAdapter(this.recyclerView, adapter);
        }
        if ((dirtyFlags & 0x80L) != 0L) {
            // Run only on a full rebind: the layout manager is set with null, the scroll-back
            // layout receives TRUE and the toolbar is given the recycler view.
            BindingAdapters.setLayoutManager(this.recyclerView, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
            this.titleBar.setRecyclerView(this.recyclerView);
        }
        if ((dirtyFlags & 0x89L) != 0L) {
            BindingAdapters.setLoading(this.refreshLayout, isLoadingGet);
        }
        // Example: isEmpty flipping sets only 0x2, which matches 0x9b and 0x8a, so isEmpty is read
        // and setNoMore runs while every other update is skipped.
        if ((dirtyFlags & 0x8aL) != 0L) {
            BindingAdapters.setNoMore(this.refreshLayout, isEmptyGet);
        }
        // 0xc0 is the this.mTitle bit 0x40 plus the full-rebind bit 0x80.
        if ((dirtyFlags & 0xc0L) != 0L) {
            this.titleBar.setTitle(this.mTitle);
        }
        // Flushes the toolbar include on every pass, after its title may have been set above.
        ViewDataBinding.executeBindingsOn(this.titleBar);
    }

    @Override
    public void setHandler(@Nullable MessageListPresenter Detail) {
        // Not observed: the presenter reaches the views only through this setter or a full rebind.
        this.mHandler = Detail;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String Title) {
        // A plain string with no registration; a new title reaches the toolbar only through this
        // bit 0x40 or a full rebind.
        this.mTitle = Title;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable MessageListModel User) {
        // Slot 3 observes the list state itself; the observables inside it are registered later in
        // executeBindings, in slots 0, 1 and 4.
        updateRegistration(3, User);
        this.mState = User;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
