/*
 * Binds a PrescriptionListModel and a PrescriptionListPresenter to a search page of 14 views. Only
 * the refresh layout, the multi-state view, an AutoScrollBackLayout and a LinearLayout receive
 * bound values; the search box, lists and text views are passed to the superclass without any.
 * Setters and observable callbacks record changes as bits, and executeBindings() takes the bits
 * under the lock and updates only the views whose masks match. The setters are crossed:
 * setViewState() stores the presenter and setPresenter() stores the model, so in executeBindings()
 * the local named presenter holds the model and viewState holds the presenter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding with 14 views. Indexes 0 to 3 are bound with no id, and 4 to 13 come from the ids table.
 * Bits: 0x1 loading, 0x2 refreshing, 0x4 state, 0x8 the PrescriptionListModel model, 0x10 the presenter,
 * and 0x20 the full bind.
 */
public class SearchPageBindingImpl extends PayDataFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each index is a slot of that 14-entry array, so it must stay below 14.
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.et_ypName, 5);
        sViewsWithIds.put(R.id.tv_search, 6);
        sViewsWithIds.put(R.id.tv_add_tip, 7);
        sViewsWithIds.put(R.id.rv, 8);
        sViewsWithIds.put(R.id.card_link, 9);
        sViewsWithIds.put(R.id.tv_link_data, 10);
        sViewsWithIds.put(R.id.rv_link_data, 11);
        sViewsWithIds.put(R.id.tv_link_pzs, 12);
        sViewsWithIds.put(R.id.rv_link_pzs, 13);
    }

    public SearchPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the view array: four tagged views plus the ten ids below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public SearchPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 here is the observable slot count, not the view count. The arguments follow the
        // superclass constructor's order rather than index order, so each cast must match the view
        // at its index.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.xw.repo.XEditText) bindings[5]
            , (com.renygit.multistateview.MultiStateView) bindings[2]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[13]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.renygit.scrolltoplib.NestedScrollViewEx) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.flyco.roundview.RoundTextView) bindings[6]
            );
        // Views 1 and 3 are not among the superclass fields, so this class declares and fills
        // them.
        this.autoScrollBackLayout = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[1];
        this.autoScrollBackLayout.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[3];
        this.linearLayout.setTag(null);
        // Only the tagged views 0 to 3 have their tags cleared; views 4 to 13 were matched by id.
        this.multiStateView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() replaces the all-ones start with 0x20 so the first pass binds everything.
        invalidateAll();
    }
    /**
     * All ones only until invalidateAll() in the constructor; after that each bit is written under
     * synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final com.renygit.scrolltoplib.AutoScrollBackLayout autoScrollBackLayout;
    @NonNull
    public final android.widget.LinearLayout linearLayout;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops narrower bits, since 0x20 is in every mask.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // In this class slot 2 is state and slot 3 is the model. The order differs from the list
        // bindings, so each case must match the updateRegistration slot used in executeBindings() and setPresenter.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEnabledField((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCountField((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeSearchViewModel((app.state.PrescriptionListModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVisibleField(androidx.databinding.ObservableBoolean VisibleField, int fieldId) {
        // Only BR._all is handled, the id an ObservableBoolean or ObservableInt sends from set();
        // other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEnabledField(androidx.databinding.ObservableBoolean EnabledField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountField(androidx.databinding.ObservableInt CountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // In this class state is bit 0x4, and the 0x2c mask joins it with the model
                    // bit 0x8 and the full bit 0x20.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchViewModel(app.state.PrescriptionListModel SearchViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A whole-model change sets the same 0x8 bit as setPresenter(), which selects
                    // the loading, refreshing and state reads.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The setter names do not follow the variable types. Id 27 takes a
        // PrescriptionListPresenter and id 44 takes the PrescriptionListModel model.
        if (BR.presenter == variableId) {
            setViewState((app.presenter.PrescriptionListPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setPresenter((app.state.PrescriptionListModel) variable);
        }
        else {
            // Unknown ids give false so the caller sees the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewState(@Nullable app.presenter.PrescriptionListPresenter ViewState) {
        // The presenter is never registered, so its handlers change only through this setter and
        // bit 0x10.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable app.state.PrescriptionListModel Presenter) {
        // Slot 3 moves to the new model before it is stored; null clears the slot.
        updateRegistration(3, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and cleared in one locked step, so a bit set during the view
            // updates is kept for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelRefreshing = false;
        androidx.databinding.ObservableInt viewModelState = null;
        androidx.databinding.ObservableBoolean viewModelRefreshingJavaLangBooleanFalse = null;
        int viewModelStateActivityVisitorActivity1 = 0;
        int javaLangBooleanTrueViewModelStateActivityVisitorActivity = 0;
        app.presenter.PrescriptionListPresenter viewState = mViewState;
        boolean viewModelReduceAndCountBoolean = false;
        // Despite its name this local holds the PrescriptionListModel, and viewState above holds
        // the presenter.
        app.state.PrescriptionListModel presenter = mPresenter;
        boolean viewModelLoading1 = false;

        // 0x2f gathers every bit that needs a model value; a presenter-only change (0x10) reads
        // nothing from the model.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is full rebind, model or loading. Example: a pass with only 0x4 set misses it,
            // so loading is neither read nor re-registered.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (presenter != null) {
                        // read viewModel.loading
                        viewModelLoading = presenter.loading;
                    }
                    // Re-registering moves slot 0 to the current loading observable; a null model
                    // passes null, which stops the slot listening.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoading1 = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (presenter != null) {
                        // read viewModel.refreshing
                        viewModelRefreshingJavaLangBooleanFalse = presenter.refreshing;
                    }
                    // Slot 1 follows the same rule; without a model the no-more value stays false.
                    updateRegistration(1, viewModelRefreshingJavaLangBooleanFalse);


                    if (viewModelRefreshingJavaLangBooleanFalse != null) {
                        // read viewModel.refreshing.get()
                        viewModelRefreshing = viewModelRefreshingJavaLangBooleanFalse.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                    if (presenter != null) {
                        // read viewModel.state
                        viewModelState = presenter.state;
                    }
                    // The state observable uses slot 2 here, matching case 2 in onFieldChange().
                    updateRegistration(2, viewModelState);


                    // Without a model or state the value stays 0, so the LinearLayout is hidden.
                    if (viewModelState != null) {
                        // read viewModel.state.get()
                        viewModelStateActivityVisitorActivity1 = viewModelState.get();
                    }


                    // the linear layout is visible only in state 4
                    viewModelReduceAndCountBoolean = (viewModelStateActivityVisitorActivity1) == 4;
                if((dirtyFlags & 0x2cL) != 0) {
                    if(viewModelReduceAndCountBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    javaLangBooleanTrueViewModelStateActivityVisitorActivity = ((viewModelReduceAndCountBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // This value is constant, so it is applied only on a full rebind after
                // invalidateAll().
                app.util2.BindingAdapters.bindAutoScrollLayout(this.autoScrollBackLayout, Boolean.TRUE);
        }
        // Uses the same mask as the state read, so a skipped read's default 0 never reaches the
        // views.
        if ((dirtyFlags & 0x2cL) != 0) {

                this.linearLayout.setVisibility(javaLangBooleanTrueViewModelStateActivityVisitorActivity);
                app.util2.BindingAdapters.setViewState(this.multiStateView, viewModelStateActivityVisitorActivity1);
        }
        if ((dirtyFlags & 0x30L) != 0) {

                // A null presenter is handed on as null to both helpers.
                app.util2.BindingAdapters.setRetryPresenter(this.multiStateView, viewState);
                app.util2.BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewState);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                // The value is false when the model or its loading observable is missing.
                app.util2.BindingAdapters.setLoading(this.refreshLayout, viewModelLoading1);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

                // Takes the refreshing value read under the same 0x2a mask.
                app.util2.BindingAdapters.setNoMore(this.refreshLayout, viewModelRefreshing);
        }
    }
}
