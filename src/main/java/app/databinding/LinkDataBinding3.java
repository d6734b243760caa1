/*
 * Binds a refreshable list screen to a presenter and a state model. It pushes the model's loading,
 * refreshing and state observables into a pull-to-refresh layout, a multi-state view and a card
 * container. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits under the object lock, then updates just the
 * views whose masks intersect them. Bit 0x20 is set only by invalidateAll and is part of every
 * mask, so a full invalidation re-reads every observable and also runs the one-time scroll-back
 * setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.presenter.PharmacopeiaPresenter;
import app.state.PharmacopeiaModel;
import app.net.RequestViewModel;
import app.util2.BindingAdapters;

public class LinkDataBinding3 extends PayDataYdbzBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final AutoScrollBackLayout scrollBackLayout;
    @NonNull
    public final LinearLayout cardContainer;

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The second argument is the slot in the array built by mapBindings. Slots 0 to 3 come
        // from view tags and these ids fill 4 to 13, which matches the array size of 14 passed
        // below.
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.tv_add_tip, 5);
        sViewsWithIds.put(R.id.card_stackedBar, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_func, 8);
        sViewsWithIds.put(R.id.card_link, 9);
        sViewsWithIds.put(R.id.tv_link_data, 10);
        sViewsWithIds.put(R.id.rv_link_data, 11);
        sViewsWithIds.put(R.id.tv_link_pzs, 12);
        sViewsWithIds.put(R.id.rv_link_pzs, 13);
    }

    public LinkDataBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public LinkDataBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves four observable registration slots: 0 for loading, 1 for refreshing, 2
        // for state and 3 for the model object itself.
        super(bindingComponent, root, 4
                , (CardView) bindings[9]
                , (CardView) bindings[6]
                , (MultiStateView) bindings[2]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[13]
                , (SmartRefreshLayout) bindings[0]
                , (NestedScrollViewEx) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
        );
        this.scrollBackLayout = (AutoScrollBackLayout) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to put this view into its
        // slot.
        this.scrollBackLayout.setTag(null);
        this.cardContainer = (LinearLayout) bindings[3];
        this.cardContainer.setTag(null);
        this.stateView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Comes after every view field is assigned, because the pass it schedules dereferences
        // those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial all-ones value with 0x20 alone. Because 0x20 is in every mask,
            // the next pass refreshes every view.
            mDirtyFlags = 32;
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
        switch (variableId) {
            // BR.presenter is routed to setViewModel and BR.viewModel to setActions. Any other id
            // returns false, telling the caller the variable was not consumed.
            case BR.presenter: {
                setViewModel((PharmacopeiaPresenter) variable);
                return true;
            }
            case BR.viewModel: {
                setActions((PharmacopeiaModel) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setViewModel(@Nullable PharmacopeiaPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 only reaches the 0x30 mask, so a presenter change rewires the retry and refresh
            // handlers without reading the model again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setActions(@Nullable PharmacopeiaModel actions) {
        // Registering slot 3 on the new model lets a whole-object change on it reach
        // onChangeLinkModel and set 0x8. 0x8 is in the 0x29, 0x2a and 0x2c masks, so all three
        // observables are re-read and re-registered.
        updateRegistration(3, actions);
        this.actions = actions;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Case 0 fires for the loading
        // observable, 1 for refreshing, 2 for state and 3 for the model, and each handler sets the
        // bit of its slot.
        switch (localFieldId) {
            case 0:
                return onChangeExpanded((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoading((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeLinkModel((PharmacopeiaModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeExpanded(ObservableBoolean Expanded, int fieldId) {
        // Only whole-object notifications (BR._all) mark a bit. Any other field id returns false
        // and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x1 appears only in the 0x29 mask, so the next pass re-reads loading and calls
                // setLoading alone.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoading(ObservableBoolean Loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2 appears only in 0x2a, so only the refreshing value and setNoMore are
                // recomputed.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x4 appears only in 0x2c, so only the card visibility and the view state are
                // recomputed.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLinkModel(PharmacopeiaModel LinkModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Same bit as setActions, so a notification from the model and a model swap take
                // one path.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing in one locked step means a change that arrives while views
            // update sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PharmacopeiaPresenter viewModel = this.viewModel;
        app.state.PharmacopeiaModel model = this.actions;
        // field model.refreshing.get()
        boolean modelRefreshingGet = false;
        // field model.state.get()
        int modelStateGet = 0;
        // field model.loading.get()
        boolean modelLoadingGet = false;
        // These defaults stand when the model is null: loading and refreshing are false and state
        // is 0, which leaves the card container GONE.
        int modelStateViewVISIBLEViewGONE = 0;

        // 0x2f is the union of the three model masks. For example, a loading change alone gives
        // 0x1, which passes 0x29 but fails 0x2a and 0x2c, so only loading is read.
        if ((dirtyFlags & 0x2fL) != 0) {


            if((dirtyFlags & 0x29L) != 0) {

                    ObservableBoolean modelLoading = null;
                    if (model != null) {
                        // read model.loading
                        modelLoading = model.loading;
                    }
                    // Re-registering slot 0 on every pass ties the listener to the current model's
                    // observable. With a null model the slot is given null.
                    updateRegistration(0, modelLoading);

                    if (modelLoading != null) {
                        // read model.loading.get()
                        modelLoadingGet = modelLoading.get();
                    }
            }
            if((dirtyFlags & 0x2aL) != 0) {

                    ObservableBoolean modelRefreshing = null;
                    if (model != null) {
                        // read model.refreshing
                        modelRefreshing = model.refreshing;
                    }
                    updateRegistration(1, modelRefreshing);

                    if (modelRefreshing != null) {
                        // read model.refreshing.get()
                        modelRefreshingGet = modelRefreshing.get();
                    }
            }
            // Worked case: state 4 gives VISIBLE for the card container, while any other value,
            // including 0 from a null model, gives GONE.
            if((dirtyFlags & 0x2cL) != 0) {

                    ObservableInt modelState = null;
                    if (model != null) {
                        // read model.state
                        modelState = model.state;
                    }
                    updateRegistration(2, modelState);

                    if (modelState != null) {
                        // read model.state.get()
                        modelStateGet = modelState.get();
                    }


                    // read model.state.get() == 4
                    boolean modelStateGet4 = (modelStateGet) == (4);
            if((dirtyFlags & 0x2cL) != 0) {
                if(modelStateGet4) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                    // read model.state.get() == 4 ? View.VISIBLE : View.GONE
                    modelStateViewVISIBLEViewGONE = ((modelStateGet4) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only when 0x20 is set, so the scroll-back layout is configured once per
            // invalidateAll and not on model changes.
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, true);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.cardContainer.setVisibility(modelStateViewVISIBLEViewGONE);
            // The multi-state view receives the state number as read, while the card container is
            // shown only for state 4.
            BindingAdapters.setViewState(this.stateView, modelStateGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same presenter, which is still null if setViewModel has not run, goes to both
            // the retry adapter and the refresh adapter.
            BindingAdapters.setRetryPresenter(this.stateView, viewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            BindingAdapters.setLoading(this.refreshLayout, modelLoadingGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // setNoMore is fed from the refreshing observable, not from loading.
            BindingAdapters.setNoMore(this.refreshLayout, modelRefreshingGet);
        }
    }

}
