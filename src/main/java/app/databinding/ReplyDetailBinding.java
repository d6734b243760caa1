/*
 * Binds a reply-detail screen. A ReplyListStateModel supplies loading, refreshing and state
 * observables, a ReplyPresenter drives retry and refresh, and BindingAdapters apply these values
 * to the multi-state view, refresh layout, scroll-back layout and RecyclerView. Setters and
 * observable callbacks set bits in dirtyFlags under the object's lock and request a rebind.
 * executeBindings snapshots and clears those bits and touches only the views whose masks match.
 * Bit 0 is loading, 1 refreshing, 2 state, 3 the model, 4 the presenter and 5 (32) full
 * invalidation.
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
import app.presenter.ReplyPresenter;
import app.state.ReplyListStateModel;
import app.util2.BindingAdapters;

public class ReplyDetailBinding extends ActivityReplyListBinding  {

    @Nullable
    public static final IncludedLayouts includedLayout;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includedLayout = null;
        // Id-listed views take slots 5 to 14 of the 15-slot array; slots 0 to 4 hold the tagged
        // views that bindings update.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 5);
        viewIds.put(R.id.tv_title, 6);
        viewIds.put(R.id.iv_head, 7);
        viewIds.put(R.id.tv_name, 8);
        viewIds.put(R.id.cb_praise, 9);
        viewIds.put(R.id.cb_foot, 10);
        viewIds.put(R.id.tv_content, 11);
        viewIds.put(R.id.tv_date, 12);
        viewIds.put(R.id.ll_toolbar, 13);
        viewIds.put(R.id.tv_publish_reply, 14);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final  MultiStateView multiStateView;
    @NonNull
    public final  AutoScrollBackLayout scrollBackLayout;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 32.
     */
    public long dirtyFlags = -1;

    public ReplyDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayout, viewIds));
    }


    public ReplyDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings){
        // There are 4 observable slots: 0 loading, 1 refreshing, 2 state and 3 the model. These
        // match onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 4
                , (android.widget.CheckBox) bindings[10]
                , (android.widget.CheckBox) bindings[9]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[8]
                , (com.flyco.roundview.RoundTextView) bindings[14]
                , (android.widget.TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.multiStateView = (MultiStateView) bindings[1];
        this.multiStateView.setTag(null);
        this.scrollBackLayout = (AutoScrollBackLayout) bindings[3];
        this.scrollBackLayout.setTag(null);
        // The RecyclerView and refresh layout were stored in superclass fields from bindings[4]
        // and bindings[2]; their layout tags are cleared here too.
        this.replyRecycler.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    private boolean onChangeListPresenterRefreshing(ObservableBoolean listPresenterRefreshing, int fieldId) {
        // ObservableBoolean reports a set as BR._all, so only that id marks a bit; other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListPresenterState(ObservableInt listPresenterState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 2 appears only through mask 0x2c, so a state change redraws only the
                // multi-state view and the refresh layout's visibility.
                dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeReplyModel(ReplyListStateModel ReplyModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 3 is in the loading, refreshing and state masks, so any change reported by
                // the model re-reads all three fields.
                dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeListPresenterLoading(ObservableBoolean listPresenterLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable){
        // BR.presenter goes to setListModel and BR.viewModel goes to setListPresenter; unknown ids
        // return false.
        if (BR.presenter == variableId) {
            setListModel((ReplyPresenter) variable);
        } else {
            if (BR.viewModel != variableId) {
                return false;
            }
            setListPresenter((ReplyListStateModel) variable);
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 32 is in every mask in executeBindings, so the next pass
            // rebinds everything.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeListPresenterLoading((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeListPresenterRefreshing((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeListPresenterState((ObservableInt) object, fieldId);
            case 3:
                return onChangeReplyModel((ReplyListStateModel) object, fieldId);
        }
        return false;
    }
    @Override
    public void setListModel(@Nullable ReplyPresenter ListModel) {
        this.listModel = ListModel;
        synchronized(this) {
            // Bit 16 re-applies the retry and refresh presenter adapters. Nothing on the presenter
            // is observed, so only this setter or a full refresh sets that work off.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setListPresenter(@Nullable ReplyListStateModel ListPresenter) {
        // Registered in slot 3 before storing, so changes reported by the new model reach
        // onChangeReplyModel. A null argument clears the previous registration.
        updateRegistration(3, ListPresenter);
        this.listPresenter = ListPresenter;
        synchronized(this) {
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings(){
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so bits set during the pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ReplyPresenter listModel = this.listModel;
        app.state.ReplyListStateModel listPresenter = this.listPresenter;
        boolean loading;
        boolean refreshing;
        int state;
        int refreshLayoutVisibility;

        // Only the observables whose dirty bits are set get re-registered and read
        if ((dirtyFlags & 0x2fL) != 0L) {
            // 0x29 means loading (1), model (8) or full refresh (32). For example, after only
            // setListPresenter the flags are 8. Then 8 & 0x29, 8 & 0x2a and 8 & 0x2c are all
            // non-zero, so all three fields are re-registered and re-read from the new model.
            if ((dirtyFlags & 0x29L) != 0L) {
                ObservableBoolean listPresenterLoading;
                if (listPresenter != null) {
                    listPresenterLoading = listPresenter.loading;
                } else {
                    listPresenterLoading = null;
                }
                updateRegistration(0, listPresenterLoading);
                if (listPresenterLoading != null) {
                    loading = listPresenterLoading.get();
                } else {
                    loading = false;
                }
            } else {
                loading = false;
            }
            // 0x2a means refreshing (2), model or full refresh.
            if ((dirtyFlags & 0x2aL) != 0L) {
                ObservableBoolean listPresenterRefreshing;
                if (listPresenter != null) {
                    listPresenterRefreshing = listPresenter.refreshing;
                } else {
                    listPresenterRefreshing = null;
                }
                updateRegistration(1, listPresenterRefreshing);
                if (listPresenterRefreshing != null) {
                    refreshing = listPresenterRefreshing.get();
                } else {
                    refreshing = false;
                }
            } else {
                refreshing = false;
            }
            // 0x2c means state (4), model or full refresh.
            long stateFlags = dirtyFlags & 0x2cL;
            if (stateFlags != 0L) {
                ObservableInt listPresenterState;
                if (listPresenter != null) {
                    listPresenterState = listPresenter.state;
                } else {
                    listPresenterState = null;
                }
                // Re-registering moves the state listener to the current model's field, so a
                // replaced model's field no longer triggers rebinds.
                updateRegistration(2, listPresenterState);
                if (listPresenterState != null) {
                    state = listPresenterState.get();
                } else {
                    state = 0;
                }
                // State 4 maps to View.VISIBLE. Any other value, including the 0 used for a null
                // model, maps to View.GONE.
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
            // These fallbacks are never applied, because each setter below uses the same mask that
            // guarded the read.
            refreshLayoutVisibility = 0;
            loading = false;
            refreshing = false;
            state = 0;
        }
        // 0x30 means a presenter was set (16) or a full refresh; the presenter, possibly null, is
        // passed to both adapters.
        if ((dirtyFlags & 0x30L) != 0L) {
            BindingAdapters.setRetryPresenter(multiStateView, listModel);
            BindingAdapters.bindRefreshPresenter(refreshLayout, listModel);
        }
        if ((dirtyFlags & 0x2cL) != 0L) {
            BindingAdapters.setViewState(multiStateView, state);
            this.refreshLayout.setVisibility(refreshLayoutVisibility);
        }
        // Only a full refresh reaches these setups, since no other bit is in this mask.
        if ((dirtyFlags & 0x20L) != 0L) {
            BindingAdapters.bindAutoScrollLayout(scrollBackLayout, Boolean.TRUE);
            BindingAdapters.setLayoutManager(replyRecycler, null);
        }
        if ((dirtyFlags & 0x29L) != 0L) {
            BindingAdapters.setLoading(refreshLayout, loading);
        }
        // setNoMore receives the refreshing flag's value.
        if ((dirtyFlags & 0x2aL) != 0L) {
            BindingAdapters.setNoMore(refreshLayout, refreshing);
        }
    }
}
