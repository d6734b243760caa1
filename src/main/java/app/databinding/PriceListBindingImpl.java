/*
 * Binds a MultiStateView and the RecyclerView inside it to a SellerInfoSupplyModel and a
 * SellerSupplyPresenter2. The setters and the field-change callbacks do not touch views directly.
 * They OR bits into mDirtyFlags and request a rebind, and executeBindings later applies only the
 * parts whose bits are set. The model's countField decides both the state view's state and the
 * list's visibility. The presenter goes to the state view as its retry handler. Flags are changed
 * under the object's lock, so updates from any thread are gathered into the next executeBindings
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.BR;
import com.renygit.multistateview.MultiStateView;

import app.presenter.SellerSupplyPresenter2;
import app.state.SellerInfoSupplyModel;
import app.util2.BindingAdapters;

public class PriceListBindingImpl extends FragmentSellerInfoSupplyBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view in this layout needs lookup by id beyond the two bound views, so the table stays
        // null.
        sViewsWithIds = null;
    }
    // dirty flags: 0x1 handler, 0x2 countField, 0x4 viewModel, 0x8 full rebind
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final MultiStateView mboundView0;

    public PriceListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the number of views mapBindings collects: the state view at index 0 and the list at
        // index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public PriceListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 here is the count of observable slots: 0 for handler, 1 for handler.countField.
        super(bindingComponent, root, 2
            , (RecyclerView) bindings[1]
            );
        this.mboundView0 = (MultiStateView) bindings[0];
        // Clears the tags set at inflation so the views no longer carry binding markers.
        this.mboundView0.setTag(null);
        this.list.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing, since the full-rebind bit already covers
                // every other update.
                mDirtyFlags = 0x8L;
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

    // variable ids: 27 viewModel, 44 handler
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.presenter goes to setViewModel and BR.viewModel goes to setHandler; any other id
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (BR.presenter == variableId) {
            setViewModel((SellerSupplyPresenter2) variable);
        }
        else if (BR.viewModel == variableId) {
            setHandler((SellerInfoSupplyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SellerSupplyPresenter2 ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable SellerInfoSupplyModel Handler) {
        // Observes the new model in slot 0 so its changes reach onChangeHandler. This also stops
        // observing the previous model.
        updateRegistration(0, Handler);
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandler((SellerInfoSupplyModel) object, fieldId);
            case 1 :
                return onChangeCountField((ObservableInt) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for any change of the observed object
    private boolean onChangeHandler(SellerInfoSupplyModel Handler, int fieldId) {
        // Only a whole-object change marks the binding dirty. Changes reported for a single
        // property id return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountField(ObservableInt CountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies the flags and clears them under the lock, so a change that arrives during
            // this method sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countFieldGet = 0;
        SellerSupplyPresenter2 viewModel = this.viewModel;
        SellerInfoSupplyModel handler = this.handler;
        // 0xb combines handler (0x1), countField (0x2) and full rebind (0x8). A change to the
        // presenter alone (0x4) skips reading countField.
        long countFieldDirty = dirtyFlags & 0xbL;
        int listVisibility;

        if (countFieldDirty != 0) {
            ObservableInt countField;
            if (handler != null) {
                // read handler.countField
                countField = handler.countField;
            } else {
                countField = null;
            }
            // Moves the slot-1 observation to the current countField; a null handler leaves
            // countFieldGet at 0.
            updateRegistration(1, countField);
            if (countField != null) {
                // read handler.countField.get()
                countFieldGet = countField.get();
            }
            // the list is only shown in view state 4
            boolean countFieldIsFour = countFieldGet == 4;
            if (countFieldDirty != 0) {
                dirtyFlags |= countFieldIsFour ? 0x20L : 0x10L;
            }
            // For example, countField at 4 makes the list VISIBLE, and 3 makes it GONE.
            listVisibility = countFieldIsFour ? View.VISIBLE : View.GONE;
        } else {
            listVisibility = 0;
        }
        // 0xc is presenter (0x4) or full rebind (0x8), so the retry presenter is reset only when
        // it can have changed.
        if ((dirtyFlags & 0xcL) != 0) {
                BindingAdapters.setRetryPresenter(this.mboundView0, viewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {
                BindingAdapters.setViewState(this.mboundView0, countFieldGet);
                this.list.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // The layout manager is set only on a full rebind, which in this class happens
                // through invalidateAll, first called from the constructor.
                BindingAdapters.setLayoutManager(this.list, null);
        }
    }
}
