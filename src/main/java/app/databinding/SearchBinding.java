/*
 * Binds a searchable, refreshable price list. A presenter and a list model are set as variables,
 * and the model's loading, refreshing and state observables are watched through local field slots
 * 0 to 2. Each change sets a bit in dirtyFlags: 1 loading, 2 refreshing, 4 state, 8 model, 16
 * presenter, 32 full rebind. executeBindings tests masks built from these bits to read only the
 * values that may have changed. It re-registers the observables it reads, then pushes the results
 * into the state view, the refresh layout and the recycler through BindingAdapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.presenter.YouXuanPricePresenter3;
import app.state.MarketPriceListModel;
import app.util2.BindingAdapters;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SearchBinding extends FragmentShichangPriceBinding {

    /**
     * No included layouts, so mapBindings fills slots from view ids and tags alone.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 5 to 10 are views that are only looked up, never bound; slots 0 to 4 are found through
     * their layout tags.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MultiStateView multiStateView;
    /**
     * Starts with every bit set, so every mask matches before invalidateAll narrows it to 32.
     */
    public long dirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ll_search, 5);
        viewsWithIds.put(R.id.tv_search_tip, 6);
        viewsWithIds.put(R.id.iv_reset, 7);
        viewsWithIds.put(R.id.iv_search, 8);
        viewsWithIds.put(R.id.segmentTab, 9);
        viewsWithIds.put(R.id.btn_rise_fall, 10);
    }

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 to 4 for the tagged bound views and 5 to 10 for the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed field slots, 0 to 3, that onFieldChange switches on.
        super(bindingComponent, root, 4
                , (Button) bindings[10]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (RoundLinearLayout) bindings[5]
                , (RecyclerView) bindings[4]
                , (AutoScrollBackLayout) bindings[3]
                , (SegmentTabLayout) bindings[9]
                , (SmartRefreshLayout) bindings[2]
                , (TextView) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that mapBindings matched in the root layout, on each bound view in turn.
        this.rootLayout.setTag(null);
        this.multiStateView = (MultiStateView) bindings[1];
        this.multiStateView.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);

        setRootTag(root);
        // Runs only once every field is set, because requestRebind can lead to executeBindings
        // reading them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every mask tested in executeBindings includes 32, so setting 32 alone rebinds everything.
            dirtyFlags = 32;
        }
        // Schedules executeBindings rather than running it now, so several setter calls can be
        // merged into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked, since it contains no child bindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        if (BR.presenter == variableId) {
            // Throws ClassCastException if the value for the presenter id is of another type.
            setListData((YouXuanPricePresenter3) variable);
        } else if (BR.viewModel == variableId) {
            setListModel((MarketPriceListModel) variable);
        } else {
            // Unknown ids return false so the caller can tell the variable is not in this layout.
            return false;
        }
        return true;
    }

    @Override
    public void setListData(@Nullable YouXuanPricePresenter3 value) {
        // Not registered as an observable; only bit 16 and an explicit set trigger rebinding of
        // the presenter.
        this.mListData = value;
        synchronized (this) {
            // Bit 16 is only in mask 48, so a new presenter rewires the retry and refresh
            // callbacks and nothing else.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setListModel(@Nullable MarketPriceListModel value) {
        // Slot 3 watches the model object itself, so a full change notification on it sets bit 8
        // through onChangeSearchInfo.
        updateRegistration(3, value);
        this.mListModel = value;
        synchronized (this) {
            // Bit 8 is in masks 47, 41, 42, 44 and 40, so a new model re-reads all its observables
            // and the adapter.
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot numbers must match the updateRegistration calls in executeBindings and in setListModel.
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered to the model's loading observable in executeBindings.
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 1:
                // Slot 1 is registered to the model's refreshing observable, whatever the handler
                // name says.
                return onChangeEmptyFlag((ObservableBoolean) object, fieldId);
            case 2:
                // Slot 2 is registered to the model's state observable.
                return onChangeCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeSearchInfo((MarketPriceListModel) object, fieldId);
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
        // Changes to specific fields are ignored; only a whole-object change sets bit 1.
        return false;
    }

    private boolean onChangeEmptyFlag(ObservableBoolean emptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        // Only a whole-object change sets bit 2, which limits the next pass to masks 42 and 47.
        return false;
    }

    private boolean onChangeCount(ObservableInt count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        // Bit 4 drives masks 44 and 47, so a new state only refreshes the state view and refresh
        // visibility.
        return false;
    }

    private boolean onChangeSearchInfo(MarketPriceListModel searchInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        // Returning true tells the library the notification was handled and a rebind is wanted.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared together under the lock, so any set during the view
            // updates wait for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field/local variables
        YouXuanPricePresenter3 listDataLocal = this.mListData;
        MarketPriceListModel listModelLocal = this.mListModel;
        cn.bingoogolapple.androidcommon.adapter.BGABindingRecyclerViewAdapter listModelAdapter = null;
        boolean emptyFinishBooleanBooleanFlag = false;
        boolean emptyFinishBooleanFlagBoolean = false;
        int listState = 0;
        int refreshVisibility = 0;

        // 47 is 32|8|4|2|1; the presenter-only bit 16 skips this block because no model value
        // needs reading.
        if ((dirtyFlags & 47) != 0) {

            // 41 is 32|8|1: a full rebind, a new model or a loading change.
            if ((dirtyFlags & 41) != 0) {
                ObservableBoolean emptyFinishBooleanFlag = null;
                if (this.mListModel != null) {
                    // read this.mListModel.loading
                    emptyFinishBooleanFlag = this.mListModel.loading;
                }
                // Re-registering moves slot 0 to the current model's observable; null unregisters
                // it when the model is absent.
                updateRegistration(0, emptyFinishBooleanFlag);

                // With no model, the flag stays false and the refresh layout is told it is not
                // loading.
                if (emptyFinishBooleanFlag != null) {
                    // read this.mListModel.loading.get()
                    emptyFinishBooleanBooleanFlag = emptyFinishBooleanFlag.get();
                }
            }

            // 42 is 32|8|2: a full rebind, a new model or a refreshing change.
            if ((dirtyFlags & 42) != 0) {
                ObservableBoolean emptyFinishBooleanFlag1 = null;
                if (this.mListModel != null) {
                    // read this.mListModel.refreshing
                    emptyFinishBooleanFlag1 = this.mListModel.refreshing;
                }
                // Keeps slot 1 pointed at the current model's refreshing observable.
                updateRegistration(1, emptyFinishBooleanFlag1);

                if (emptyFinishBooleanFlag1 != null) {
                    // read this.mListModel.refreshing.get()
                    emptyFinishBooleanFlagBoolean = emptyFinishBooleanFlag1.get();
                }
            }

            // 44 is 32|8|4: a full rebind, a new model or a state change.
            if ((dirtyFlags & 44) != 0) {
                ObservableInt stateField = null;
                if (this.mListModel != null) {
                    // read this.mListModel.state
                    stateField = this.mListModel.state;
                }
                // Keeps slot 2 pointed at the current model's state observable, so a later set on
                // it reaches onChangeCount.
                updateRegistration(2, stateField);

                if (stateField != null) {
                    // read this.mListModel.state.get()
                    listState = stateField.get();
                }

                // read this.mListModel.state.get() == 4
                int stateIsContent = (listState) == (4) ? 1 : 0;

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

            // 40 is 32|8; the adapter is not observable, so it is re-read only on a full rebind or
            // a new model.
            if ((dirtyFlags & 40) != 0 && this.mListModel != null) {
                // read this.mListModel.adapter
                listModelAdapter = this.mListModel.adapter;
            }
        }

        // 48 is 32|16: a full rebind or a new presenter.
        if ((dirtyFlags & 48) != 0) {
            BindingAdapters.setRetryPresenter(this.multiStateView, this.mListData);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, this.mListData);
        }
        if ((dirtyFlags & 44) != 0) {
            // Example: state 4 gives visibility 0, so the refresh layout shows; state 2 gives 8,
            // so it is hidden.
            BindingAdapters.setViewState(this.multiStateView, listState);
            this.refreshLayout.setVisibility(refreshVisibility);
        }
        if ((dirtyFlags & 40) != 0) {
            // A null model leaves the adapter null here, and that null is passed on as it is.
            BindingAdapters.setRecyclerAdapter(this.recyclerView, listModelAdapter);
        }
        // Only a full rebind sets these, so the layout manager and scroll-back wiring are applied
        // once after invalidateAll.
        if ((dirtyFlags & 32) != 0) {
            BindingAdapters.setLayoutManager(this.recyclerView, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, true);
        }
        if ((dirtyFlags & 41) != 0) {
            // Passes the loading value read under mask 41, false when the model or its observable
            // is null.
            BindingAdapters.setLoading(this.refreshLayout, emptyFinishBooleanBooleanFlag);
        }
        if ((dirtyFlags & 42) != 0) {
            // Passes the refreshing value as the no-more flag; false when the model or its
            // observable is null.
            BindingAdapters.setNoMore(this.refreshLayout, emptyFinishBooleanFlagBoolean);
        }
    }

}
