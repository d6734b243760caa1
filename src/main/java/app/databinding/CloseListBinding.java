/*
 * Binds a list page in which a multi-state container wraps a horizontally scrolling table, driving
 * the container's state and the table's visibility from an observable integer inside a page model
 * and handing a presenter to the container for retry. The dirty mask, guarded by this object's
 * monitor, uses bit 0x1 for the model, 0x2 for its state integer, 0x4 for the presenter and 0x8
 * for full invalidation. The setters store their object, mark a bit and request a rebind.
 * setPresenter also registers the model as observed field 0. executeBindings registers the model's
 * state integer as field 1 again on each matching pass, so replacing the model also replaces the
 * integer being watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;

import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.state.StatisticalPageModel;
import app.util2.BindingAdapters;
import app.presenter.StatisticalPagePresenter;
import reny.widget.table.HRecyclerView;

public class CloseListBinding extends PayDataTjjListBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final MultiStateView mboundView1;

    static {
        // No included layouts: the root, the container and the table (slots 0 to 2) are found by
        // binding tag, and slots 3 and 4 by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_close, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
    }

    public CloseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public CloseListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the model and 1 for its state integer.
        super(bindingComponent, root, 2, (ImageView) bindings[4], (HRecyclerView) bindings[2], (View) bindings[3]);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        mboundView1 = (MultiStateView) bindings[1];
        mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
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
            // 0x8 lies inside both 0xb and 0xc, so a full invalidation rebinds the state, the
            // table visibility and the retry handler.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldID, Object object, int fieldID) {
        switch (localFieldID) {
            case 0:
                return onChangeModel((StatisticalPageModel) object, fieldID);
            case 1:
                return onChangeCount((ObservableInt) object, fieldID);
        }
        return false;
    }

    private boolean onChangeModel(StatisticalPageModel Model, int fieldID) {
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt Count, int fieldID) {
        if (fieldID == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableID, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.presenter is handled by setViewModel, which takes the presenter type, and
        // BR.viewModel by setPresenter, which takes the model type; any other id returns false.
        if (BR.presenter == variableID) {
            setViewModel((StatisticalPagePresenter) variable);
        } else if (BR.viewModel == variableID) {
            setPresenter((StatisticalPageModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StatisticalPagePresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable StatisticalPageModel Model) {
        // Registering the new model as field 0 lets its _all notifications reach onChangeModel and
        // set bit 0x1.
        updateRegistration(0, Model);
        this.presenter = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatisticalPagePresenter viewModel = this.viewModel;
        app.state.StatisticalPageModel Model = this.presenter;
        ObservableInt Count = null;
        int androidDatabindingCollectionsSize = 0;
        int state = 0;

        // 0xb is model (0x1), state (0x2) or full invalidation (0x8); a presenter-only change
        // (0x4) skips this block and the matching apply block below, so the defaults of 0 are
        // never pushed.
        if ((dirtyFlags & 0xbL) != 0) {
            if (Model != null) {
                Count = Model.state;
            }

            // With a null model this registers null and state stays 0, which then hides the table.
            updateRegistration(1, Count);


            if (Count != null) {
                state = Count.get();
            }

            // the list is only visible in state 4
            boolean libAndroidViewViewCaseBoolean = state == 4;
            if ((dirtyFlags & 0xbL) != 0) {
                if (libAndroidViewViewCaseBoolean) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // Worked case: state 4 gives 0 (View.VISIBLE), while any other value, for example 2,
            // gives 8 (View.GONE).
            androidDatabindingCollectionsSize = libAndroidViewViewCaseBoolean ? 0 : 8;


        }
        // 0xc is presenter (0x4) or full invalidation (0x8); only then is the retry presenter
        // passed to the container again.
        if ((dirtyFlags & 0xcL) != 0) {

            BindingAdapters.setRetryPresenter(mboundView1, viewModel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The state goes to the container first, then the table's visibility is set from the
            // same state value.
            BindingAdapters.setViewState(mboundView1, state);

            this.recyclerView.setVisibility(androidDatabindingCollectionsSize);
        }
    }

}
