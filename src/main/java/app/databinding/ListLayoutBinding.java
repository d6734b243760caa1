/*
 * Concrete binding for a record list screen with a multi-state view, a refresh layout, an
 * auto-scroll-back layout, a recycler view and an included toolbar. It follows a MoneyRecordModel,
 * whose loading, refreshing and state observables are read and re-registered in executeBindings,
 * and a MoneyRecordPresenter that supplies retry and refresh callbacks. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings takes the bits
 * under the lock, updates only the views whose masks match, and then executes the included
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import app.net.RequestViewModel;
import app.presenter.MoneyRecordPresenter;
import app.state.MoneyRecordModel;
import app.util2.BindingAdapters;
import androidx.databinding.DataBindingComponent;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ListLayoutBinding extends MoneyRecordBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_IDS;

    static {
        // Six slots: 0 to 4 are the tagged views and 5 is the view_toolbar include inside the
        // root. VIEW_IDS is null because no view is found by id alone.
        INCLUDES = new ViewDataBinding.IncludedLayouts(6);
        INCLUDES.setIncludes(0, new String[] {"view_toolbar"}, new int[] {5}, new int[] {R.layout.view_toolbar});
        VIEW_IDS = null;
    }

    public ListLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }
    /**
     * Five observed local fields, ids 0 to 4. The casts are by slot and must agree with INCLUDES.
     */
    public ListLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (ViewToolbarBinding) bindings[5]
            );
                // Slots 0 and 1 are kept here. The tags of every bound view are cleared once
                // mapBindings has located them.
                this.llRoot = (android.widget.LinearLayout) bindings[0];
                this.llRoot.setTag(null);
                this.multiStateView = (com.renygit.multistateview.MultiStateView) bindings[1];
                this.multiStateView.setTag(null);
                this.recyclerView.setTag(null);
                this.scrollBackLayout.setTag(null);
                this.refreshLayout.setTag(null);
        // invalidateAll comes last because it calls into includedBinding and schedules the first
        // pass over fields that are already assigned.
        setRootTag(root);
        invalidateAll();
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llRoot;
    @NonNull
    public final com.renygit.multistateview.MultiStateView multiStateView;
    // pending rebind flags, one bit per observed field or variable
    public long mDirtyFlags = -1L;

    /**
     * Bits 0x1 to 0x10 follow local ids 0 to 4. setPresenter reuses 0x8, the bit of id 3 under
     * which the model is registered. 0x20 marks a new MoneyRecordPresenter and 0x40 a full
     * invalidation.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask in executeBindings (0x5b, 0x49, 0x4a, 0x58, 0x60), so this
            // single bit redoes the whole pass and also replaces the -1 start value.
            mDirtyFlags = 0x40L;
        }
        includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding or the included one still has bits set.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        includedBinding.setLifecycleOwner(owner);
    }

    /**
     * Ids must match the updateRegistration calls in executeBindings and setPresenter. An unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets the bit 1 shifted by its id, so id 4 sets 0x10, and only for BR._all.
        // A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRefreshFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
            case 3 :
                return onChangeMarkInfo((MoneyRecordModel) object, fieldId);
            case 4 :
                return onChangeListCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingFlag(androidx.databinding.ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRefreshFlag(androidx.databinding.ObservableBoolean RefreshFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ViewToolbarBinding toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMarkInfo(MoneyRecordModel toolbasrInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListCount(androidx.databinding.ObservableInt listCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MoneyRecordPresenter BindingAdapter) {
        this.viewModel = BindingAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies BR.presenter, the id setVariable routes to this setter. The 0x20 bit is read
        // only by the retry and refresh block, mask 0x60.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable MoneyRecordModel Presenter) {
        // Local id 3 now watches the new model, or nothing when it is null. Because this setter
        // and onChangeMarkInfo both set 0x8, a swapped model and a whole-object change on it
        // trigger the same re-reads of loading, refreshing and state.
        updateRegistration(3, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false. A known id with a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setViewModel((MoneyRecordPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setPresenter((MoneyRecordModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means bits set during this pass start a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoneyRecordPresenter viewModel = this.viewModel;
        app.state.MoneyRecordModel Presenter = this.presenter;

        int PresenterState3View4 = 0;
        boolean PresenterStateEquals4InlinePresenterState42 = false;
        ObservableBoolean PresenterLoading3View5 = null;
        boolean PresenterLoading3 = false;
        ObservableBoolean PresenterRefreshing3View6 = null;
        boolean PresenterRefreshing3 = false;
        ObservableInt PresenterState3View2 = null;
        int PresenterState3 = 0;

        // 0x5b joins the three model masks. Example: a refreshing change sets 0x2. 0x2 & 0x4a is
        // nonzero, but 0x2 & 0x49 and 0x2 & 0x58 are zero, so only refreshing is re-read and only
        // setNoMore runs.
        if ((dirtyFlags & 0x5bL) != 0) {
                if ((dirtyFlags & 0x49L) != 0) {
                        if (Presenter != null) {
                            // read Presenter.loading
                            PresenterLoading3View5 = Presenter.loading;
                        }
                    // Id 0 follows whichever loading observable the current model holds. With a
                    // null model the value stays false and the listener is removed.
                    updateRegistration(0, PresenterLoading3View5);

                    if (PresenterLoading3View5 != null) {
                        PresenterLoading3 = PresenterLoading3View5.get();
                    }
                }
                if ((dirtyFlags & 0x4aL) != 0) {
                        if (Presenter != null) {
                            // read Presenter.refreshing
                            PresenterRefreshing3View6 = Presenter.refreshing;
                        }
                    updateRegistration(1, PresenterRefreshing3View6);

                    if (PresenterRefreshing3View6 != null) {
                        PresenterRefreshing3 = PresenterRefreshing3View6.get();
                    }
                }
                if ((dirtyFlags & 0x58L) != 0) {
                        if (Presenter != null) {
                            // read Presenter.state
                            PresenterState3View2 = Presenter.state;
                        }
                    updateRegistration(4, PresenterState3View2);


                    // State 4 maps to VISIBLE for the refresh layout and every other value to
                    // GONE. With a null model the state stays 0, so the refresh layout is hidden.
                    if (PresenterState3View2 != null) {
                        // read Presenter.state.get()
                        PresenterState3 = PresenterState3View2.get();
                    }


                        // read Presenter.state.get() == 4
                        PresenterStateEquals4InlinePresenterState42 = (PresenterState3) == (4);
                    if((dirtyFlags & 0x58L) != 0) {
                        if(PresenterStateEquals4InlinePresenterState42) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read Presenter.state.get() == 4 ? VISIBLE : GONE
                        PresenterState3View4 = ((PresenterStateEquals4InlinePresenterState42) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Runs when the presenter is replaced or on a full invalidation; the same presenter
        // object, possibly null, goes to both adapters.
        if ((dirtyFlags & 0x60L) != 0) {
                BindingAdapters.setRetryPresenter(this.multiStateView, viewModel);
                BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x58L) != 0) {
                BindingAdapters.setViewState(this.multiStateView, PresenterState3);
                this.refreshLayout.setVisibility(PresenterState3View4);
        }
        // Only a full invalidation reaches here, so the layout manager, the auto-scroll flag and
        // the toolbar title are set once per invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
                BindingAdapters.setLayoutManager(this.recyclerView, null);
                BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
            includedBinding.setTitle("打款记录");
        }
        if ((dirtyFlags & 0x49L) != 0) {
                BindingAdapters.setLoading(this.refreshLayout, PresenterLoading3);
        }
        if ((dirtyFlags & 0x4aL) != 0) {
                BindingAdapters.setNoMore(this.refreshLayout, PresenterRefreshing3);
        }
        // The included binding is executed on every pass, regardless of which bits were set.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }
}
