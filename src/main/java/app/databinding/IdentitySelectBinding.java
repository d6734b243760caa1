/*
 * Binds an identity-selection screen: a toolbar included from view_toolbar, a MultiStateView, and
 * a RecyclerView whose visibility follows an integer state. The two setters store their object,
 * set a dirty bit in mDirtyFlags and request a rebind. Observers registered through
 * updateRegistration set further bits when a watched observable changes. executeBindings then
 * takes and clears the bits under the lock and pushes only the affected values: state 4 shows the
 * list, and any other state, including a missing presenter, hides it. The included toolbar binding
 * is invalidated, checked, given the lifecycle owner and executed alongside this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.presenter.IdentityPresenter;
import app.state.FlagPairResultD;
import app.util2.BindingAdapters;

public class IdentitySelectBinding extends IdentityChoseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot array has 4 entries, and the view_toolbar layout included under the root at
        // index 0 gets its binding at index 3; sViewsWithIds stays null because no view is located
        // by resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"view_toolbar"},
                new int[] {3},
                new int[] {R.layout.view_toolbar});
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MultiStateView stateView;

    public IdentitySelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 4-element array as 0 for the root LinearLayout, 1 for the
        // MultiStateView, 2 for the RecyclerView and 3 for the toolbar binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IdentitySelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots and matches cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[2]
            , (ViewToolbarBinding) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateView = (MultiStateView) bindings[1];
        this.stateView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // The field initializer set every bit before this body ran; invalidateAll narrows that to
        // 0x10, so the first pass sets the title and reads the state.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending bits are replaced by 0x10, which
                // lies inside every mask executeBindings tests.
                mDirtyFlags = 0x10L;
        }
        // Cascades the full refresh into the included toolbar so its own bindings run again as
        // well.
        toolbar.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here because executeBindings runs
        // it through executeBindingsOn.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.presenter goes to setViewModel and BR.viewModel goes to setPresenter; an id matching
        // neither is reported back as false.
        if (BR.presenter == variableId) {
            setViewModel((IdentityPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setPresenter((FlagPairResultD) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The same owner is handed to the included toolbar binding after the base class stores it.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; returning true makes the
        // base class schedule a rebind, and false drops the event.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ViewToolbarBinding) object, fieldId);
            case 1 :
                return onPageChanged((FlagPairResultD) object, fieldId);
            case 2 :
                return onCountChanged((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only whole-object events (BR._all) set 0x1, and no block in executeBindings tests
            // that bit, so it only keeps hasPendingBindings true until the next pass clears it.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPageChanged(FlagPairResultD Page, int fieldId) {
        switch (fieldId) {
            // Slot 1 holds the presenter; its bit 0x2 falls inside mask 0x16, so the state is read
            // again.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onCountChanged(ObservableInt Count, int fieldId) {
        switch (fieldId) {
            // Slot 2 holds the state ObservableInt; its bit 0x4 is also inside 0x16, so a new
            // value reaches the state view and the list visibility.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable IdentityPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 reaches only mask 0x18, which updates the retry presenter on stateView
            // without rereading the state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable FlagPairResultD Presenter) {
        // Registration is swapped before the field is stored, so changes to the old object stop
        // arriving on slot 1 and changes to the new one arrive there.
        updateRegistration(1, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step; a change made while bindings run
            // sets fresh bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterCountCommon = 0;
        int presenterCountCommonInt = 0;
        boolean presenterListVisible = false;
        IdentityPresenter viewModel = this.viewModel;
        ObservableInt presenterCountCommon1 = null;
        // 0x16 combines presenter (0x2), presenter.state (0x4) and full invalidation (0x10).
        if ((dirtyFlags & 0x16L) != 0) {

                    presenterCountCommon1 = (((RequestViewModel)(presenter)) != null) ? ((RequestViewModel)(presenter)).state : null;
                    // Re-registering slot 2 on each pass follows the state object of the current
                    // presenter, so the state of a replaced presenter stops triggering rebinds.
                    updateRegistration(2, presenterCountCommon1);
                    presenterCountCommonInt = (presenterCountCommon1) != null ? presenterCountCommon1.get() : 0;

                    // For example, state 4 gives true and View.VISIBLE, while state 0, which is
                    // also what a null presenter yields, gives false and View.GONE.
                    presenterListVisible = (presenterCountCommonInt) == 4;
            if((dirtyFlags & 0x16L) != 0) {
                if(presenterListVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // the list is only shown in state 4
                presenterCountCommon = ((presenterListVisible)?(View.VISIBLE):(View.GONE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // This runs for a new viewModel object (0x8) or on full invalidation (0x10).
            BindingAdapters.setRetryPresenter(this.stateView, viewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The raw state int and the visibility derived from it come from the same read.
            BindingAdapters.setViewState(this.stateView, presenterCountCommonInt);
            this.recyclerView.setVisibility(presenterCountCommon);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The fixed title is written only on full invalidation because no observable feeds it.
            this.toolbar.setTitle("身份选择");
        }
        // Runs the included toolbar's pending bindings after this layout's own values are set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: toolbar
        0x2L: presenter
        0x4L: presenter.state
        0x8L: viewModel
        0x10L: all bindings
        0x20L / 0x40L: list hidden / shown
    flag mapping end*/
}
