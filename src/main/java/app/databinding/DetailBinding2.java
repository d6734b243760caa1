/*
 * Keeps a detail screen's views in step with an EffectDataModel and a TcmEffectPresenter through
 * Android data binding. Setters and observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the lock, then pushes the
 * model's isEmpty, isLoading and state values into the refresh layout, the state view and the link
 * container. Bit 0x1 tracks isEmpty, 0x2 isLoading, 0x4 state, 0x8 the model object, 0x10 the
 * presenter and 0x20 a full refresh. This lets each view be written only when something it reads
 * has changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class DetailBinding2 extends FragmentPayDataYcgxBinding {

    /**
     * Null because mapBindings is given no included-layout table for this layout.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array. Slots 4 to 15 come from here; slots 0 to 3 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.tv_add_tip, 5);
        sViewsWithIds.put(R.id.card_stackedBar, 6);
        sViewsWithIds.put(R.id.tv_pzName, 7);
        sViewsWithIds.put(R.id.tv_func, 8);
        sViewsWithIds.put(R.id.ll_link_jdf, 9);
        sViewsWithIds.put(R.id.rv, 10);
        sViewsWithIds.put(R.id.card_link, 11);
        sViewsWithIds.put(R.id.tv_link_data, 12);
        sViewsWithIds.put(R.id.rv_link_data, 13);
        sViewsWithIds.put(R.id.tv_link_pzs, 14);
        sViewsWithIds.put(R.id.rv_link_pzs, 15);
    }

    @NonNull
    public final com.renygit.scrolltoplib.AutoScrollBackLayout autoScrollLayout;
    @NonNull
    public final android.widget.LinearLayout linkContainer;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x20
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public DetailBinding2(@Nullable DataBindingComponent dataBindingComponent,
                          @NonNull View root) {
        // 16 is the size of the bindings array, one entry for each mapped view in slots 0 to 15.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 16,
                sIncludes, sViewsWithIds));
    }

    public DetailBinding2(DataBindingComponent dataBindingComponent, View root,
                          Object[] bindings) {
        // 4 is the number of observable slots this binding uses (0 to 3, see onFieldChange). Each
        // cast must match the view type found in that slot, or construction throws
        // ClassCastException.
        super(dataBindingComponent, root, 4,
                (androidx.cardview.widget.CardView) bindings[11],
                (androidx.cardview.widget.CardView) bindings[6],
                (android.widget.LinearLayout) bindings[9],
                (com.renygit.multistateview.MultiStateView) bindings[2],
                (androidx.recyclerview.widget.RecyclerView) bindings[10],
                (androidx.recyclerview.widget.RecyclerView) bindings[13],
                (androidx.recyclerview.widget.RecyclerView) bindings[15],
                (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0],
                (com.renygit.scrolltoplib.NestedScrollViewEx) bindings[4],
                (android.widget.TextView) bindings[5],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[7]);
        this.autoScrollLayout = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[1];
        // These tags were only needed to find the views during mapping, so they are cleared once
        // the references are held.
        this.autoScrollLayout.setTag(null);
        this.linkContainer = (android.widget.LinearLayout) bindings[3];
        this.linkContainer.setTag(null);
        this.stateView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough because every mask tested in
            // executeBindings contains it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, and after any setter call or observed change, until
            // executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids cross over with the setter names: BR.presenter sets the presenter through
        // setViewModel, and BR.viewModel sets the model through setHandler. A value of the wrong
        // type throws ClassCastException; an unknown id returns false and changes nothing.
        if (BR.presenter == variableId) {
            setViewModel((app.presenter.TcmEffectPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setHandler((app.state.EffectDataModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.presenter.TcmEffectPresenter ViewModel) {
        // The presenter is not registered for observation, so only replacing it sets bit 0x10; its
        // own changes never trigger a rebind.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable app.state.EffectDataModel Model) {
        // Slot 3 watches the model itself; the value is stored in this.handler while the variable id is
        // 44.
        updateRegistration(3, Model);
        this.handler = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the slot number that was passed to updateRegistration. Only a whole-object
        // change (BR._all) marks the slot dirty; a change reported for a single property id
        // returns false and leaves the views alone.
        switch (localFieldId) {
            case 0:
                return onChangeModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModelState((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeModel((app.state.EffectDataModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelFlag(androidx.databinding.ObservableBoolean ModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelIsLoading(androidx.databinding.ObservableBoolean ModelIsLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelState(androidx.databinding.ObservableInt ModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Shares bit 0x8 with setHandler, so a whole-model notification rereads all three fields, just
     * as replacing the model does.
     */
    private boolean onChangeModel(app.state.EffectDataModel Model, int fieldId) {
        if (fieldId == BR._all) {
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
        // Snapshot and reset happen under the same lock the setters use. A change that arrives
        // while views are being written therefore sets fresh bits and schedules another pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.presenter.TcmEffectPresenter ViewModel = this.viewModel;
        androidx.databinding.ObservableBoolean ModelFlag = null;
        boolean ModelFlag4ViewFlag = false;
        int Modelstate = 0;
        androidx.databinding.ObservableBoolean ModelIsLoading = null;
        boolean ModelIsLoading4ViewFlag = false;
        boolean ModelstatePraseInt = false;
        int ModelstateModelstateVisibleViewGone = 0;
        app.state.EffectDataModel Model = this.handler;
        androidx.databinding.ObservableInt ModelState = null;
        // Read phase: a field is read only when its bits are dirty, and the write phase below uses
        // each value only under the same mask it was read under.
        if ((dirtyFlags & 0x2fL) != 0) {

                if((dirtyFlags & 0x29L) != 0) {
                    if (Model != null) {
                        // read Model.isEmpty
                        ModelFlag = Model.isEmpty;
                    }
                    // Points slot 0 at the current model's isEmpty, so swapping the model moves
                    // the listener to the new field. With a null model the slot is given null and
                    // the flag stays false.
                    updateRegistration(0, ModelFlag);

                    if (ModelFlag != null) {
                        // read Model.isEmpty.get()
                        ModelFlag4ViewFlag = ModelFlag.get();
                    }
                }
                if((dirtyFlags & 0x2aL) != 0) {
                    if (Model != null) {
                        // read Model.isLoading
                        ModelIsLoading = Model.isLoading;
                    }
                    updateRegistration(1, ModelIsLoading);

                    if (ModelIsLoading != null) {
                        // read Model.isLoading.get()
                        ModelIsLoading4ViewFlag = ModelIsLoading.get();
                    }
                }
                // Example: state 4 makes linkContainer VISIBLE. Any other state gives GONE,
                // including the 0 left by a null model or null field.
                if((dirtyFlags & 0x2cL) != 0) {
                    if (Model != null) {
                        // read Model.state
                        ModelState = Model.state;
                    }
                    updateRegistration(2, ModelState);

                    if (ModelState != null) {
                        // read Model.state.get()
                        Modelstate = ModelState.get();
                    }

                        // read (Modelstate) == (4)
                        ModelstatePraseInt = (Modelstate) == (4);
                    if((dirtyFlags & 0x2cL) != 0) {
                        if(ModelstatePraseInt) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read (Modelstate) == (4) ? View.VISIBLE : View.GONE
                        ModelstateModelstateVisibleViewGone= ModelstatePraseInt ? android.view.View.VISIBLE : android.view.View.GONE;
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Its arguments never change, so it runs only on a full refresh.
            app.util2.BindingAdapters.bindAutoScrollLayout(this.autoScrollLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.linkContainer.setVisibility(ModelstateModelstateVisibleViewGone);
            // setViewState receives the raw state value, not the visibility derived from it.
            app.util2.BindingAdapters.setViewState(this.stateView, Modelstate);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Both presenter adapters rerun on a full refresh or when setViewModel replaces the
            // presenter (0x20 or 0x10), and they receive null if no presenter is set.
            app.util2.BindingAdapters.setRetryPresenter(this.stateView, ViewModel);
            com.scwang.smartrefresh.layout.SmartRefreshLayout DetailBinding2refreshLayout = this.refreshLayout;
            app.util2.BindingAdapters.bindRefreshPresenter(DetailBinding2refreshLayout, ViewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // Runs when isEmpty, the model or everything changed, and passes false if the model or
            // its field is null.
            app.util2.BindingAdapters.setNoMore(this.refreshLayout, ModelFlag4ViewFlag);
        }
        if ((dirtyFlags & 0x2aL) != 0) {
            app.util2.BindingAdapters.setLoading(this.refreshLayout, ModelIsLoading4ViewFlag);
        }
    }

}
