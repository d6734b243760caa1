/*
 * Binds a reply-list screen. It maps the inflated views into fields, watches three observables on
 * a ReplyListModel (loading, refreshing, state) and holds a ReplyListPresenter, then pushes their
 * values into the refresh layout, multi-state view, scroll-back layout and RecyclerView through
 * BindingAdapters. Setters and observable callbacks only set bits in dirtyFlags under the object's
 * lock and request a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose bits are set. Bit 0 is loading, 1 refreshing, 2 the model, 3 state, 4 the
 * presenter, and 5 (32) a full invalidation that every update mask includes.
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

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.presenter.ReplyListPresenter;
import app.state.ReplyListModel;
import app.util2.BindingAdapters;

public class CommentBinding extends VideoReplyListBinding  {

    @Nullable
    public static final IncludedLayouts includedLayout;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includedLayout = null;
        // Views with no binding expression are found by resource id. The number is each view's
        // slot in the array mapBindings returns, here 5 to 9; slots 0 to 4 are the tagged views
        // that bindings update.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.v_close, 5);
        viewIds.put(R.id.tv_title, 6);
        viewIds.put(R.id.iv_close, 7);
        viewIds.put(R.id.ll_toolbar, 8);
        viewIds.put(R.id.tv_publish_reply, 9);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final  MultiStateView multiStateView;
    @NonNull
    public final  AutoScrollBackLayout scrollBackLayout;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with the single
     * full-refresh bit 32.
     */
    public long dirtyFlags = -1;

    public CommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests a 10-slot array, one slot per tagged or id-listed view, and hands it to the
        // array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayout, viewIds));
    }


    public CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // The 4 is the number of observable slots (0 to 3) used by updateRegistration and
        // onFieldChange. The remaining arguments fill the superclass view fields from the
        // id-listed and tagged slots.
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (com.flyco.roundview.RoundTextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate this view; the same is done for
        // each tagged view below.
        this.rootLayout.setTag(null);
        this.multiStateView = (MultiStateView) bindings[1];
        this.multiStateView.setTag(null);
        this.scrollBackLayout = (AutoScrollBackLayout) bindings[3];
        this.scrollBackLayout.setTag(null);
        this.recyclerReplies.setTag(null);
        this.refreshLayout.setTag(null);
        // Links the root view to this binding before the first full bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }


    private boolean onChangePresenterRefreshing(ObservableBoolean presenterRefreshing, int fieldId) {
        // ObservableBoolean and ObservableInt report a set as BR._all, so only that id marks a
        // bit; any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1 << 1;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterState(ObservableInt presenterState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 3 appears only through mask 0x2c in executeBindings, so a state change
                // re-reads state and redraws only the multi-state view and the refresh layout's
                // visibility.
                dirtyFlags |= 1 << 3;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCommentModel(ReplyListModel CommentModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1 << 2;
                return true;
            }
        }
        return false;
    }
    private boolean onChangePresenterLoading(ObservableBoolean presenterLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1 << 0;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the full-refresh bit, means executeBindings still has work to
            // do.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;

    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        // The BR.presenter id is routed to setViewModel, which takes a ReplyListPresenter, and
        // BR.viewModel is routed to setPresenter, which takes a ReplyListModel. Any other id
        // returns false so the caller knows it was not handled.
        if (BR.presenter == variableId) {
            setViewModel((ReplyListPresenter) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setPresenter((ReplyListModel) variable);
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 32 is part of every mask in executeBindings, so the next
            // pass rebinds every view whatever other bits were pending.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 refreshing, 2 the
        // model, 3 state.
        switch (localFieldId) {
            case 0:
                return onChangePresenterLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangePresenterRefreshing((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCommentModel((ReplyListModel) object, fieldId);
            case 3:
                return onChangePresenterState((ObservableInt) object, fieldId);
        }
        return false;
    }
    @Override
    public void setViewModel(@Nullable ReplyListPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes executeBindings re-apply the retry and refresh presenter adapters.
            // The presenter is not registered as an observable, so only this setter or a full
            // refresh triggers that.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ReplyListModel Presenter) {
        // Registering in slot 2 before storing makes changes reported by the model itself set bit
        // 2 through onChangeCommentModel. Passing null drops the previous registration.
        updateRegistration(2, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings(){
        long dirtyFlags = 0;
        // Copies and clears the flags inside the lock, so changes that arrive during the bind set
        // fresh bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplyListPresenter viewModel = this.viewModel;
        app.state.ReplyListModel presenter = this.presenter;
        boolean loading;
        boolean refreshing;
        int state;
        int refreshLayoutVisibility;

        // Only the observables whose dirty bits are set get re-registered and read
        if ((dirtyFlags & 0x2fL) != 0L) {
            // 0x25 means loading (1), model (4) or full refresh (32). Re-registering slot 0 moves
            // the listener to the current model's loading field.
            if ((dirtyFlags & 0x25L) != 0L) {
                ObservableBoolean presenterLoading;
                if (presenter != null) {
                    presenterLoading = presenter.loading;
                } else {
                    presenterLoading = null;
                }
                updateRegistration(0, presenterLoading);
                if (presenterLoading != null) {
                    loading = presenterLoading.get();
                } else {
                    // A null model or a null field reads as false.
                    loading = false;
                }
            } else {
                loading = false;
            }
            // 0x26 means refreshing (2), model (4) or full refresh.
            if ((dirtyFlags & 0x26L) != 0L) {
                ObservableBoolean presenterRefreshing;
                if (presenter != null) {
                    presenterRefreshing = presenter.refreshing;
                } else {
                    presenterRefreshing = null;
                }
                updateRegistration(1, presenterRefreshing);
                if (presenterRefreshing != null) {
                    refreshing = presenterRefreshing.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
            // 0x2c means state (8), model (4) or full refresh.
            long stateFlags = dirtyFlags & 0x2cL;
            if (stateFlags != 0L) {
                ObservableInt presenterState;
                if (presenter != null) {
                    presenterState = presenter.state;
                } else {
                    presenterState = null;
                }
                updateRegistration(3, presenterState);
                if (presenterState != null) {
                    state = presenterState.get();
                } else {
                    state = 0;
                }
                // Only state 4 shows the refresh layout. State 4 gives View.VISIBLE, while 0 (also
                // used for a null model) or any other value gives View.GONE.
                boolean refreshLayoutShown = state == 4;
                if (stateFlags != 0L) {
                    dirtyFlags |= refreshLayoutShown ? 128L : 64L;
                }
                refreshLayoutVisibility = refreshLayoutShown ? View.VISIBLE : View.GONE;
            } else {
                refreshLayoutVisibility = 0;
                state = 0;
            }
        } else {
            // These defaults never reach a view, because each setter below is guarded by the same
            // mask that decided whether the value was read.
            refreshLayoutVisibility = 0;
            loading = false;
            refreshing = false;
            state = 0;
        }
        // 0x30 means a new presenter (16) or full refresh; the presenter, possibly null, goes to
        // both adapters.
        if ((dirtyFlags & 0x30L) != 0L) {
            BindingAdapters.setRetryPresenter(multiStateView, viewModel);
            BindingAdapters.bindRefreshPresenter(refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            BindingAdapters.setViewState(multiStateView, state);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        // No bit but 32 is in this mask, and only invalidateAll sets it, so the auto-scroll setup
        // and layout manager are applied only on a full refresh, such as the one at construction.
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdapters.bindAutoScrollLayout(scrollBackLayout, Boolean.TRUE);
            BindingAdapters.setLayoutManager(recyclerReplies, null);
        }
        if ((dirtyFlags & 0x25L) != 0L) {
            BindingAdapters.setLoading(refreshLayout, loading);
        }
        if ((dirtyFlags & 0x26L) != 0L) {
            // setNoMore receives the refreshing flag's value.
            BindingAdapters.setNoMore(refreshLayout, refreshing);
        }
    }
}
