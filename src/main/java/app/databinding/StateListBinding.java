/*
 * Binds a search-result page: a state view wraps a refresh layout, a scroll-back container and a
 * list, and the page is driven by a presenter and a result model. The model object sits in field
 * slot 2, and its loading, refreshing and state observables sit in slots 0, 1 and 3. Changes set
 * dirty bits: 1 loading, 2 refreshing, 4 model, 8 state, 16 presenter, 32 full rebind.
 * executeBindings re-reads only what the masks select and pushes the results through
 * BindingAdapters. It reads the model's observables in the same way as the price-list binding, but
 * with its own slot and bit numbers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.BR;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.net.RequestViewModel;
import app.presenter.SellBuyPresenter;
import app.state.SearchBuyResultModel;
import app.util2.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class StateListBinding extends FragmentSearchBuyBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every bound view is found through its layout tag rather than by id.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final MultiStateView multiStateView;
    /**
     * Starts all-ones so any pass before invalidateAll runs every branch.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings fills four slots, read as bindings[0] to bindings[3] in the next constructor.
     */
    public StateListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots this binding watches, matching the cases handled in
        // onFieldChange.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    public StateListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the observed-field count, matching slots 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[3]
                , (AutoScrollBackLayout) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        this.multiStateView = (MultiStateView) bindings[0];
        // Each tag cleared here is one that mapBindings used to locate the view.
        this.multiStateView.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Last step, once every field is assigned, so the first executeBindings can read them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone is enough, because every mask tested in executeBindings includes 32, so a full rebind
            // runs every branch.
            dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // With no included layouts, only this binding's own bits decide whether work is
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        if (BR.presenter == variableId) {
            // A value of another type throws ClassCastException at this cast.
            setPageData((SellBuyPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setPageModel((SearchBuyResultModel) variable);
        } else {
            // Returning false lets the caller know this layout has no such variable.
            return false;
        }
        return true;
    }

    @Override
    public void setPageData(@Nullable SellBuyPresenter value) {
        // The presenter is not observed; only this setter marks it dirty through bit 16.
        this.mPageData = value;
        synchronized (this) {
            // Bit 16 appears only in mask 48, so a new presenter only rewires the retry and
            // refresh callbacks.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPageModel(@Nullable SearchBuyResultModel value) {
        // Slot 2 watches the model itself, so a full change on it sets bit 4 through onChangeInfo.
        updateRegistration(2, value);
        this.mPageModel = value;
        synchronized (this) {
            // Bit 4 is in masks 47, 37, 38 and 44, so a new model re-reads loading, refreshing and
            // state.
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeEmptyFlag((ObservableBoolean) object, fieldId);
            case 2:
                // Slot 2 holds the model itself, unlike the price-list binding where the model is
                // in slot 3.
                return onChangeInfo((SearchBuyResultModel) object, fieldId);
            case 3:
                // Slot 3 is the model's state observable, registered in executeBindings.
                return onChangeCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingFlag(ObservableBoolean loadingFlag, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        // Only a whole-object change sets bit 1; any other field id is ignored.
        return false;
    }

    private boolean onChangeEmptyFlag(ObservableBoolean emptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        // Bit 2 selects masks 38 and 47, refreshing only the no-more flag.
        return false;
    }

    private boolean onChangeInfo(SearchBuyResultModel info, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        // Same effect as calling setPageModel again, except that the registration is not changed.
        return false;
    }

    private boolean onChangeCount(ObservableInt count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        // Bit 8 selects masks 44 and 47: the state view and the refresh layout's visibility.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so anything set during the view
            // updates stays for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field/local variables
        SellBuyPresenter pageDataLocal = this.mPageData;
        app.state.SearchBuyResultModel pageModelLocal = this.mPageModel;
        boolean loadingBooleanFlag = false;
        boolean emptyFinishBooleanBooleanFlag = false;
        int pageState = 0;
        int refreshVisibility = 0;

        // 47 is 32|8|4|2|1; a presenter-only change (16) skips the model reads.
        if ((dirtyFlags & 47) != 0) {

            // 37 is 32|4|1: a full rebind, a new model or a loading change.
            if ((dirtyFlags & 37) != 0) {
                ObservableBoolean loadingFlag = null;
                if (this.mPageModel != null) {
                    // read this.mPageModel.loading
                    loadingFlag = this.mPageModel.loading;
                }
                // Moves slot 0 to the current model's loading observable; null unregisters it.
                updateRegistration(0, loadingFlag);

                if (loadingFlag != null) {
                    // read this.mPageModel.loading.get()
                    loadingBooleanFlag = loadingFlag.get();
                }
            }

            // 38 is 32|4|2: a full rebind, a new model or a refreshing change.
            if ((dirtyFlags & 38) != 0) {
                ObservableBoolean emptyFinishBooleanFlag = null;
                if (this.mPageModel != null) {
                    // read this.mPageModel.refreshing
                    emptyFinishBooleanFlag = this.mPageModel.refreshing;
                }
                // Keeps slot 1 on the current model's refreshing observable.
                updateRegistration(1, emptyFinishBooleanFlag);

                if (emptyFinishBooleanFlag != null) {
                    // read this.mPageModel.refreshing.get()
                    emptyFinishBooleanBooleanFlag = emptyFinishBooleanFlag.get();
                }
            }

            // 44 is 32|8|4: a full rebind, a state change or a new model.
            if ((dirtyFlags & 44) != 0) {
                ObservableInt stateField = null;
                if (this.mPageModel != null) {
                    // read this.mPageModel.state
                    stateField = this.mPageModel.state;
                }
                // Keeps slot 3 on the current model's state observable.
                updateRegistration(3, stateField);

                if (stateField != null) {
                    // read this.mPageModel.state.get()
                    pageState = stateField.get();
                }

                // read this.mPageModel.state.get() == 4
                int stateIsContent = (pageState) == (4) ? 1 : 0;

                // Bits 128 and 64 are only set on the local copy and are not tested again in this
                // method.
                if ((dirtyFlags & 44) != 0) {
                    if (stateIsContent != 0) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }

                // refresh layout is only visible while the state is 4
                refreshVisibility = (stateIsContent != 0) ? 0 : 8;
            }
        }

        // 48 is 32|16: a full rebind or a new presenter.
        if ((dirtyFlags & 48) != 0) {
            BindingAdapters.setRetryPresenter(this.multiStateView, this.mPageData);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, this.mPageData);
        }
        if ((dirtyFlags & 44) != 0) {
            // Example: a model in state 4 shows the content and sets visibility 0; with no model,
            // pageState stays 0 and the refresh layout gets 8.
            BindingAdapters.setViewState(this.multiStateView, pageState);
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        // Bit 32 alone comes only from invalidateAll, so this setup runs once per full rebind.
        if ((dirtyFlags & 32) != 0) {
            BindingAdapters.setLayoutManager(this.recyclerView, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, true);
        }
        if ((dirtyFlags & 37) != 0) {
            // Passes the loading value read under mask 37, false when the model or its observable
            // is null.
            BindingAdapters.setLoading(this.refreshLayout, loadingBooleanFlag);
        }
        if ((dirtyFlags & 38) != 0) {
            // Passes the refreshing value as the no-more flag; false when the model or its
            // observable is null.
            BindingAdapters.setNoMore(this.refreshLayout, emptyFinishBooleanBooleanFlag);
        }
    }
}
