/*
 * Concrete binding for a list screen made of a MultiStateView, a refresh layout, an auto-scroll
 * container, a RecyclerView and an included view_toolbar. Setters and change callbacks from the
 * observed fields each set a bit in dirtyFlags and request a rebind. executeBindings then takes
 * and clears the bits under the lock and pushes only the affected values to the views through
 * BindingAdapters. The FeedBackListModel variable supplies the adapter, two ObservableBooleans and
 * an ObservableInt whose value 4 shows the refresh layout; the FeedBackListPresenter variable is
 * handed to the state view and the refresh layout. The toolbar include is invalidated, checked and
 * executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.util2.BindingAdapters;
import app.state.FeedBackListModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class MultiStateListBinding2 extends FeedbackHistoryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // There are six binding slots. Slot 0, the root container, includes view_toolbar, and that
        // include's binding lands in slot 5.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts.setIncludes(
                0,
                new String[]{"view_toolbar"},
                new int[]{5},
                new int[]{R.layout.view_toolbar});
        // viewsWithIds is null, so mapBindings locates views only through their binding tags and
        // the include.
        viewsWithIds = null;
    }

    // one bit per binding expression that still has to be re-evaluated
    public long dirtyFlags = -1L;

    @NonNull
    public final LinearLayout rootContainer;

    @NonNull
    public final MultiStateView stateView;

    /**
     * mapBindings returns six entries, indexed as the constructor below expects: 0 root, 1 state
     * view, 2 refresh layout, 3 scroll-back layout, 4 list, 5 toolbar include.
     */
    public MultiStateListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                includedLayouts, viewsWithIds));
    }

    public MultiStateListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots; onFieldChange handles ids 0 through 4.
        super(bindingComponent, root, 5
                , (RecyclerView) bindings[4], (AutoScrollBackLayout) bindings[3], (SmartRefreshLayout) bindings[2]
                , (ViewToolbarBinding) bindings[5]);
        this.rootContainer = (LinearLayout) bindings[0];
        // The binding tags are only needed while mapping, so each mapped view's tag is reset to
        // null.
        this.rootContainer.setTag(null);
        this.stateView = (MultiStateView) bindings[1];
        this.stateView.setTag(null);
        this.feedbackList.setTag(null);
        this.backLayout.setTag(null);
        this.refreshLayout.setTag(null);
        // setRootTag stores this binding on root, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x40, and every mask tested in
        // executeBindings contains 0x40, so the first pass runs every branch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        // The include is invalidated as well, so a full refresh also rebinds the toolbar.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Bindings are pending if any local bit is set or if the toolbar include has its own
            // work queued.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.presenter maps to the presenter object and BR.viewModel maps to the model. Any other
        // id returns false, so the caller knows this layout has no such variable; a value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.presenter == variableId) {
            setFeedbackData((app.presenter.FeedBackListPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setFeedbackHandler((FeedBackListModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so both bindings follow one lifecycle.
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is stateFlag, 1 is loadingFlag,
        // 3 is the model and 4 is countField, while 2 maps to the toolbar binding.
        switch (localFieldId) {
            case 0:
                return onChangeStateFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeToolbarBinding((ViewToolbarBinding) object, fieldId);
            case 3:
                return onChangeToolbarViewModel((FeedBackListModel) object, fieldId);
            case 4:
                return onChangeCountField((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateFlag(ObservableBoolean StateFlag, int fieldId) {
        // Only a whole-object change reported as BR._all sets the bit. A notification for a
        // specific property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingFlag(ObservableBoolean LoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ViewToolbarBinding ToolbarBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarViewModel(FeedBackListModel ToolbarViewModel, int fieldId) {
        // For the model, only BR._all sets 0x8. A change reported for one named property of the
        // model is ignored here, so a screen refresh needs a BR._all notification or a new model.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountField(ObservableInt CountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setFeedbackData(@Nullable app.presenter.FeedBackListPresenter FeedbackData) {
        // The presenter is not registered as an observable, so changes inside it go unseen. Only
        // passing a new object sets 0x20 and rebinds.
        this.feedbackData = FeedbackData;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setFeedbackHandler(@Nullable FeedBackListModel FeedbackHandler) {
        // Registering slot 3 moves the change listener from the previous model to this one, so
        // later notifications from it arrive in onFieldChange as id 3.
        updateRegistration(3, FeedbackHandler);
        this.feedbackHandler = FeedbackHandler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under the same lock. A setter that runs during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.presenter.FeedBackListPresenter feedbackData = this.feedbackData;
        int countFieldCommon7 = 0;
        app.adapter.FeedBackAdapter feedbackHandlerAdapter = null;
        boolean feedbackHandlerStateFlagGet = false;
        int countFieldCommon7ViewVISIBLEViewGONE = 0;
        FeedBackListModel feedbackHandler = this.feedbackHandler;
        boolean feedbackHandlerLoadingFlagGet = false;

        // 0x5B covers every bit that reads from the model: full refresh 0x40, the model 0x8,
        // stateFlag 0x1, loadingFlag 0x2 and countField 0x10.
        if ((dirtyFlags & 0x5BL) != 0) {
            // 0x49 means full refresh, a new model or a stateFlag change. Re-registering slot 0
            // moves the listener to the current model's flag, and a null model leaves the value
            // false.
            if ((dirtyFlags & 0x49L) != 0) {
                ObservableBoolean feedbackHandlerStateFlag = null;
                if (feedbackHandler != null) {
                    feedbackHandlerStateFlag = feedbackHandler.stateFlag;
                }
                updateRegistration(0, feedbackHandlerStateFlag);
                if (feedbackHandlerStateFlag != null) {
                    feedbackHandlerStateFlagGet = feedbackHandlerStateFlag.get();
                }
            }
            if ((dirtyFlags & 0x48L) != 0 && feedbackHandler != null) {
                feedbackHandlerAdapter = feedbackHandler.adapter;
            }
            // 0x4A is the same check for loadingFlag in slot 1; a null model or flag leaves the
            // value false.
            if ((dirtyFlags & 0x4AL) != 0) {
                ObservableBoolean feedbackHandlerLoadingFlag = null;
                if (feedbackHandler != null) {
                    feedbackHandlerLoadingFlag = feedbackHandler.loadingFlag;
                }
                updateRegistration(1, feedbackHandlerLoadingFlag);
                if (feedbackHandlerLoadingFlag != null) {
                    feedbackHandlerLoadingFlagGet = feedbackHandlerLoadingFlag.get();
                }
            }
            // 0x58 means full refresh, a new model or a countField change. A null model or field
            // leaves the count at 0.
            long countFieldDirty = dirtyFlags & 0x58L;
            if (countFieldDirty != 0) {
                ObservableInt feedbackHandlerCountField = null;
                if (feedbackHandler != null) {
                    feedbackHandlerCountField = feedbackHandler.countField;
                }
                updateRegistration(4, feedbackHandlerCountField);
                if (feedbackHandlerCountField != null) {
                    countFieldCommon7 = feedbackHandlerCountField.get();
                }
                // the refresh layout is only shown while the state value is 4
                boolean countFieldCommon7Value2 = countFieldCommon7 == 4;
                if (countFieldDirty != 0) {
                    if (countFieldCommon7Value2) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // For example, a count of 4 gives View.VISIBLE, while 0 or 3 gives View.GONE.
                countFieldCommon7ViewVISIBLEViewGONE = countFieldCommon7Value2 ? View.VISIBLE : View.GONE;
            }
        }

        // 0x60 means full refresh or a new presenter. Both adapters receive the same presenter,
        // which may be null.
        if ((dirtyFlags & 0x60L) != 0) {

            BindingAdapters.setRetryPresenter(this.stateView, feedbackData);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, feedbackData);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            // The state view gets the raw count and the refresh layout gets the visibility derived
            // from it, so both always reflect the same value.
            BindingAdapters.setViewState(this.stateView, countFieldCommon7);
            this.refreshLayout.setVisibility(countFieldCommon7ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // The adapter is reapplied on a new model or a full refresh; a null model passes a
            // null adapter.
            BindingAdapters.setRecyclerAdapter(this.feedbackList, feedbackHandlerAdapter);
        }
        // These inputs are constant, so this block runs only on a full refresh: the first pass or
        // a pass after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            BindingAdapters.setLayoutManager(this.feedbackList, null);
            BindingAdapters.bindAutoScrollLayout(this.backLayout, Boolean.TRUE);
            toolbarInclude.setRecyclerView(this.feedbackList);
            // The title is a fixed string literal handed to the include, and it is not re-sent on
            // later passes.
            toolbarInclude.setTitle("\u5386\u53f2\u8bb0\u5f55");
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // setLoading receives the stateFlag value, and setNoMore below receives the
            // loadingFlag value.
            BindingAdapters.setLoading(this.refreshLayout, feedbackHandlerStateFlagGet);
        }
        if ((dirtyFlags & 0x4AL) != 0) {

            BindingAdapters.setNoMore(this.refreshLayout, feedbackHandlerLoadingFlagGet);
        }
        // The include's pending bindings run after this binding's own, so setRecyclerView and
        // setTitle take effect in the same pass.
        ViewDataBinding.executeBindingsOn(toolbarInclude);
    }
}
