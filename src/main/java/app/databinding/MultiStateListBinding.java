/*
 * Concrete binding that drives a MultiStateView, a LinearLayout and a RecyclerView from two bound
 * variables: a BuyListStateModel whose state ObservableInt chooses the view state, and a
 * BuyListPresenter2 handed to the retry adapter. Setters and observable callbacks only OR bits
 * into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the lock and runs only the adapter calls whose mask matches. Observable slot 0 tracks the state
 * model itself and slot 1 its state field, which is registered again on every pass that reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.state.BuyListStateModel;
import app.util2.BindingAdapters;
import app.presenter.BuyListPresenter2;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class MultiStateListBinding extends PriceDetailBuyFragmentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_more has no binding tag, so it is found by id and placed at index 3 of the bindings
        // array.
        sViewsWithIds.put(R.id.tv_more, 3);
    }

    /**
     * Bit 0x1 marks the state model, 0x2 its state value, 0x4 the presenter and 0x8 a full
     * invalidation; starting at -1 keeps hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final LinearLayout llContent;


    public MultiStateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: tagged views fill indices 0 to 2 and the id table fills index 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public MultiStateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observable slots that updateRegistration and onFieldChange use.
        super(bindingComponent, root, 2, (RecyclerView) bindings[2] , (RoundTextView) bindings[3]);
        this.multiStateView = (MultiStateView) bindings[0];
        this.multiStateView.setTag(null);
        this.llContent = (LinearLayout) bindings[1];
        this.llContent.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Leaves only 0x8 set, which every mask in executeBindings contains, so the first pass
        // runs all adapter calls.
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
        // Slot 0 holds the state model and slot 1 its state ObservableInt; returning true makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BuyListStateModel) object, fieldId);
            case 1 :
                return onChangeTabIndex((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BuyListStateModel ViewModel, int fieldId) {
        // Only whole-object notifications (BR._all) mark the model dirty; a notification for a
        // single property returns false.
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
            // The variable bound as BR.presenter is stored through setViewModel into the viewModel
            // field, and BR.viewModel goes through setPresenter into the presenter field; any
            // other id returns false.
            case BR.presenter :
                setViewModel((BuyListPresenter2) variable);
                break;
            case BR.viewModel :
                setPresenter((BuyListStateModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BuyListPresenter2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BuyListStateModel Presenter) {
        // Moves slot 0 to the new model and drops the listener on the previous one; a null model
        // only unregisters.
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
            this.mDirtyFlags = 0;
        }
        BuyListPresenter2 viewModel = this.viewModel;
        app.state.BuyListStateModel presenter = this.presenter;

        boolean presenterStateShowEmpty = false;
        int presenterStateIntViewViewStateState = 0;
        int presenterStateShowEmptyViewVISIBLEViewGONE = 0;
        ObservableInt presenterState = null;


        // 0xb is 0x1 | 0x2 | 0x8: a new model, a changed state value or a full invalidation all
        // require the state to be read again.
        if ((dirtyFlags & 0xbL) != 0) {



                // read presenter.state
                presenterState = ((presenter != null) ? presenter.state : null);
                // Registering slot 1 on each pass keeps the listener on the state object the
                // current model holds.
                updateRegistration(1, presenterState);

                // With a null model or a null state the value stays 0.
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

        // 0xc is 0x4 | 0x8, so the retry presenter is handed over only when it was replaced or
        // everything was invalidated.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setRetryPresenter(this.multiStateView, viewModel);
        }
        // Example: state 4 makes llContent VISIBLE, while 0 from a null model makes it GONE;
        // setViewState receives the raw value in both cases.
        if ((dirtyFlags & 0xbL) != 0) {

            BindingAdapters.setViewState(this.multiStateView, presenterStateIntViewViewStateState);
            this.llContent.setVisibility(presenterStateShowEmptyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Runs only on the first pass or after invalidateAll, passing a null layout manager to
            // the adapter.
            BindingAdapters.setLayoutManager(this.recyclerView, null);
        }
    }
}
