/*
 * Concrete binding that uses the state ObservableInt of an InfoRecommendEventModel to set a
 * MultiStateView's state and the visibility of the recyclerArticles list, and gives an
 * InfoListPresenter to the view's retry adapter. Variable setters and observable callbacks only OR
 * bits into mDirtyFlags and request a rebind, leaving all view work to executeBindings. That
 * method swaps the flags for zero under the lock and runs each adapter call only when its mask
 * matches. Slot 0 observes the model object and slot 1 its state field, which is registered again
 * whenever the state is read.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.BR;
import com.renygit.multistateview.MultiStateView;

import app.net.RequestViewModel;
import app.state.InfoRecommendEventModel;
import app.util2.BindingAdapters;
import app.presenter.InfoListPresenter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MultiStateRecyclerBinding extends SellerInfoArticleFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id here; both bindings come from tagged views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * 0x1 model, 0x2 state value, 0x4 presenter, 0x8 full invalidation; -1 keeps
     * hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final MultiStateView multiStateView;


    public MultiStateRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public MultiStateRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the MultiStateView kept in this class and bindings[1] the RecyclerView
        // handed to the parent; 2 observable slots are reserved.
        super(bindingComponent, root, 2, (RecyclerView) bindings[1]);
        this.multiStateView = (MultiStateView) bindings[0];
        this.multiStateView.setTag(null);
        this.recyclerArticles.setTag(null);
        setRootTag(root);
        // Leaves only 0x8 set, and every mask in executeBindings contains that bit, so the first
        // pass runs all adapter calls.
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the event model and slot 1 its state; a true return makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((InfoRecommendEventModel) object, fieldId);
            case 1 :
                return onChangeTabIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(InfoRecommendEventModel ViewModel, int fieldId) {
        // Any notification other than BR._all is ignored and reported as unhandled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabIndex(ObservableInt TabIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // The BR.presenter variable lands in the viewModel field and BR.viewModel lands in the
            // presenter field.
            case BR.presenter :
                setViewModel((InfoListPresenter) variable);
                break;
            case BR.viewModel :
                setPresenter((InfoRecommendEventModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable InfoListPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable InfoRecommendEventModel Presenter) {
        // Replaces the slot 0 listener and detaches it from the previous model; null only
        // unregisters.
        updateRegistration(0, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // process dirty flags
            dirtyFlags = this.mDirtyFlags;
            // Clearing inside the same lock means setter calls made during this pass leave fresh
            // bits for the next pass.
            this.mDirtyFlags = 0;
        }
        InfoListPresenter viewModel = this.viewModel;
        app.state.InfoRecommendEventModel presenter = this.presenter;

        boolean presenterStateShowEmpty = false;
        int presenterStateIntViewViewStateState = 0;
        int presenterStateShowEmptyViewVISIBLEViewGONE = 0;
        ObservableInt presenterState = null;


        // 0xb joins the model, state and invalidation bits; a change to the presenter alone (0x4)
        // skips this read.
        if ((dirtyFlags & 0xbL) != 0) {



                // read presenter.state
                presenterState = ((presenter != null) ? presenter.state : null);
                updateRegistration(1, presenterState);

                // A null model or a null state keeps the value at 0.
                if (presenterState != null) {
                    // read presenter.state.get()
                    presenterStateIntViewViewStateState = presenterState.get();
                }

                // read (presenter.state != null ? presenter.state.get() : 0) == 4
                presenterStateShowEmpty = (presenterStateIntViewViewStateState) == (4);
            if((dirtyFlags & 0xbL) != 0) {
                if(presenterStateShowEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (presenter.state != null ? presenter.state.get() : 0) == 4 ? View.VISIBLE : View.GONE
                presenterStateShowEmptyViewVISIBLEViewGONE = ((presenterStateShowEmpty) ? (View.VISIBLE) : (View.GONE));
        }

        // A replaced presenter or a full invalidation: the adapter gets the current presenter,
        // which may be null.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setRetryPresenter(this.multiStateView, viewModel);
        }
        // Example: state 4 makes recyclerArticles VISIBLE; 0, including the default for a null
        // model, makes it GONE.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.setViewState(this.multiStateView, presenterStateIntViewViewStateState);
            this.recyclerArticles.setVisibility(presenterStateShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs on the first pass or after invalidateAll only, and passes a null layout
            // manager.
            BindingAdapters.setLayoutManager(this.recyclerArticles, null);
        }
    }
}
