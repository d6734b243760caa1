/*
 * Drives a list screen's MultiStateView, refresh layout, RecyclerView and scroll-back layout from
 * an InfoManageListModel and an InfoManagePresenter. It uses the same dirty-bit scheme as the
 * other bindings here, with its own bit layout: 0x1 isEmpty, 0x2 isLoading, 0x4 the model, 0x8
 * state, 0x10 the presenter and 0x20 a full refresh. The model's state sets the MultiStateView
 * state, and the refresh layout is shown only when state equals 4. The presenter is wired to retry
 * and refresh, and isEmpty and isLoading go to the refresh layout's no-more and loading states.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListBinding extends FragmentInfoManageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // There is no id table: all four views, in slots 0 to 3, are found through their binding
        // tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final com.renygit.multistateview.MultiStateView multiStateView;
    /**
     * The constructor's invalidateAll call overwrites this with 0x20.
     */
    public long mDirtyFlags = -1L;

    public ListBinding(@Nullable DataBindingComponent dataBindingComponent,
                       @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4,
                sIncludes, sViewsWithIds));
    }

    public ListBinding(DataBindingComponent dataBindingComponent, View root,
                       Object[] bindings) {
        // Four observable slots are used. Their numbering differs from DetailBinding2: here the
        // model is in slot 2 and state in slot 3.
        super(dataBindingComponent, root, 4,
                (androidx.recyclerview.widget.RecyclerView) bindings[3],
                (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[2],
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]);
        this.multiStateView = (com.renygit.multistateview.MultiStateView) bindings[0];
        this.multiStateView.setTag(null);
        // The tags were only needed to locate these views and are cleared once the fields hold
        // them.
        this.list.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone suffices because every mask tested in executeBindings contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.presenter sets the presenter through setViewModel, and BR.viewModel sets the model
        // through setHandler. A wrong type throws ClassCastException; any other id returns false.
        if (com.ralvavo.tdw.BR.presenter == variableId) {
            setViewModel((app.presenter.InfoManagePresenter) variable);
        } else if (com.ralvavo.tdw.BR.viewModel == variableId) {
            setHandler((app.state.InfoManageListModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.presenter.InfoManagePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable app.state.InfoManageListModel Handler) {
        // Slot 2 now watches the new model. Its field listeners move in the next executeBindings,
        // when bit 0x4 makes all three fields be read again.
        updateRegistration(2, Handler);
        this.handler = Handler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those passed to updateRegistration: 0 isEmpty, 1 isLoading, 2 the
        // model, 3 state. Only BR._all marks a bit; other property ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeHandlerIsEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeHandlerIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeHandler((app.state.InfoManageListModel) object, fieldId);
            case 3:
                return onChangeHandlerState((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHandlerIsEmpty(androidx.databinding.ObservableBoolean HandlerIsEmpty, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandlerIsLoading(androidx.databinding.ObservableBoolean HandlerIsLoading, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHandler(app.state.InfoManageListModel Handler, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 rereads only state, unlike 0x4, which rereads every field.
     */
    private boolean onChangeHandlerState(androidx.databinding.ObservableInt HandlerState, int fieldId) {
        if (fieldId == com.ralvavo.tdw.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock, so bits set while views are being written lead
        // to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.presenter.InfoManagePresenter ViewModel = this.viewModel;
        androidx.databinding.ObservableBoolean HandlerIsEmpty = null;
        boolean HandlerIsEmpty4ViewFlag = false;
        int Handlerstate = 0;
        androidx.databinding.ObservableBoolean HandlerIsLoading = null;
        boolean HandlerIsLoading4ViewFlag = false;
        boolean HandlerstatePraseInt = false;
        int HandlerstateHandlerstateVisibleViewGone = 0;
        app.state.InfoManageListModel Handler = this.handler;
        androidx.databinding.ObservableInt HandlerState = null;
        if ((dirtyFlags & 0x2fL) != 0) {

                // 0x25 covers a full refresh, a model change or an isEmpty change.
                if((dirtyFlags & 0x25L) != 0) {
                    if (Handler != null) {
                        // read Handler.isEmpty
                        HandlerIsEmpty = Handler.isEmpty;
                    }
                    updateRegistration(0, HandlerIsEmpty);

                    if (HandlerIsEmpty != null) {
                        // read Handler.isEmpty.get()
                        HandlerIsEmpty4ViewFlag = HandlerIsEmpty.get();
                    }
                }
                // 0x26 covers a full refresh, a model change or an isLoading change.
                if((dirtyFlags & 0x26L) != 0) {
                    if (Handler != null) {
                        // read Handler.isLoading
                        HandlerIsLoading = Handler.isLoading;
                    }
                    updateRegistration(1, HandlerIsLoading);

                    if (HandlerIsLoading != null) {
                        // read Handler.isLoading.get()
                        HandlerIsLoading4ViewFlag = HandlerIsLoading.get();
                    }
                }
                // Example: state 4 gives VISIBLE for the refresh layout. A 0 from a missing model
                // or field, or any other value, hides it with GONE, while setViewState still gets
                // the raw value.
                if((dirtyFlags & 0x2cL) != 0) {
                    if (Handler != null) {
                        // read Handler.state
                        HandlerState = Handler.state;
                    }
                    updateRegistration(3, HandlerState);

                    if (HandlerState != null) {
                        // read Handler.state.get()
                        Handlerstate = HandlerState.get();
                    }

                        // read (Handlerstate) == (4)
                        HandlerstatePraseInt = (Handlerstate) == (4);
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(HandlerstatePraseInt) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read (Handlerstate) == (4) ? View.VISIBLE : View.GONE
                        HandlerstateHandlerstateVisibleViewGone= HandlerstatePraseInt ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Receives null when no presenter is set; reruns on a full refresh or a presenter
            // change.
            app.util2.BindingAdapters.setRetryPresenter(this.multiStateView, ViewModel);
            com.scwang.smartrefresh.layout.SmartRefreshLayout ListBindingrefreshLayout = this.refreshLayout;
            app.util2.BindingAdapters.bindRefreshPresenter(ListBindingrefreshLayout, ViewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            app.util2.BindingAdapters.setViewState(this.multiStateView, Handlerstate);
            this.refreshLayout.setVisibility(HandlerstateHandlerstateVisibleViewGone);
        }
        // These arguments are fixed, so they are applied only on a full refresh; setLayoutManager
        // is given null.
        if ((dirtyFlags & 0x20L) != 0) {
            app.util2.BindingAdapters.setLayoutManager(this.list, null);
            app.util2.BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // Passes false if the model or its isEmpty field is null.
            app.util2.BindingAdapters.setNoMore(this.refreshLayout, HandlerIsEmpty4ViewFlag);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            app.util2.BindingAdapters.setLoading(this.refreshLayout, HandlerIsLoading4ViewFlag);
        }
    }

}
