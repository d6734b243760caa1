/*
 * Binds a search page to a PatentDrugModel, whose loading, noMore and count observables drive the
 * refresh layout, the MultiStateView and the visibility of a content block, and to a
 * PatentDrugPresenter that the retry and refresh adapters receive. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock and reads just the values whose bits are set. Bit 0x1 is
 * loading, 0x2 noMore, 0x4 count, 0x8 the model, 0x10 the presenter and 0x20 a full rebind. The
 * model is registered in slot 3 and its observables in slots 0 to 2, so changes to any of them
 * come back through onFieldChange as dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.presenter.PatentDrugPresenter;
import app.state.PatentDrugModel;
import app.util2.BindingAdapters;

/**
 * Binding for a search layout with a scrolling content area, a MultiStateView and a refresh layout
 * at index 0, driven by a PatentDrugPresenter and a PatentDrugModel held in the presenter field.
 */
public class LinkSearchBinding extends FragmentPayDataCycpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression are mapped to array indexes 4 to 15, after
        // the bound views at 0 to 3, which is why mapBindings is asked for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.et_ypName, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.tv_add_tip, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.ll_go_buy, 10);
        sViewsWithIds.put(R.id.card_link, 11);
        sViewsWithIds.put(R.id.tv_link_data, 12);
        sViewsWithIds.put(R.id.rv_link_data, 13);
        sViewsWithIds.put(R.id.tv_link_pzs, 14);
        sViewsWithIds.put(R.id.rv_link_pzs, 15);
    }
    // views
    @NonNull
    public final com.renygit.scrolltoplib.AutoScrollBackLayout mboundView1;
    @NonNull
    public final LinearLayout mboundView2;

    public LinkSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public LinkSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots (0 to 3) used by updateRegistration and
        // onFieldChange. The casts fix which array index becomes which superclass field: for
        // example, index 2 is the MultiStateView and index 0 the refresh layout.
        super(bindingComponent, root, 4
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.xw.repo.XEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (com.renygit.multistateview.MultiStateView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (com.renygit.scrolltoplib.NestedScrollViewEx) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            );
        this.mboundView1 = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView2 comes from index 3, not 2, because index 2 is the MultiStateView handed to
        // the superclass.
        this.mboundView2 = (LinearLayout) bindings[3];
        this.mboundView2.setTag(null);
        this.multiStateView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which runs with only the full-rebind bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 32 is 0x20, the full-rebind bit, which every mask
                // in executeBindings includes, so the next pass re-reads and reapplies all values.
                mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unflushed bit counts as pending, so a binding fresh from the constructor reports
            // true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.presenter ids are routed to setViewModel, which stores a PatentDrugPresenter, and
        // BR.viewModel ids to setPresenter, which stores a PatentDrugModel. An object of another
        // type fails the cast with ClassCastException.
        if (BR.presenter == variableId) {
            setViewModel((PatentDrugPresenter) variable);
        }
        else if (BR.viewModel == variableId) {
            setPresenter((PatentDrugModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PatentDrugPresenter ViewModel) {
        // The presenter is not observed, so only this setter sets bit 0x10. Changes inside it
        // reach the views only when it is set again.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable PatentDrugModel Presenter) {
        // Registering slot 3 before storing the field moves the listener from any previous model
        // to the new one, so its notifications reach onChangeItem and set bit 0x8.
        updateRegistration(3, Presenter);
        this.presenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls: 0 is loading, 1 noMore, 2 count and 3
        // the model. An unknown slot returns false and sets no bit.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemNoMore((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemCount((ObservableInt) object, fieldId);
            case 3 :
                return onChangeItem((PatentDrugModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLoading(ObservableBoolean PresenterLoading, int fieldId) {
        // Only a BR._all notification marks the bit, and that is the id an ObservableBoolean sends
        // when it changes. Returning true lets the framework schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNoMore(ObservableBoolean PresenterNoMore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCount(ObservableInt PresenterCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItem(PatentDrugModel Presenter, int fieldId) {
        // A notification for one specific property of the model is ignored. Only a whole-object
        // change re-reads the three observables.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means bits set during this pass start a later
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatentDrugPresenter viewModel = this.viewModel;
        app.state.PatentDrugModel presenter = this.presenter;
        // These defaults apply when the model or one of its observables is null: loading false,
        // noMore false and count 0, which hides mboundView2.
        boolean presenterLoadingBoolean = false;
        boolean presenterNoMoreBoolean = false;
        int presenterCount = 0;
        int presenterCountViewVISIBLEViewGONE = 0;
        ObservableBoolean presenterLoading = null;
        ObservableBoolean presenterNoMore = null;
        ObservableInt presenterCountObservable = null;

        // 0x2f covers bits 0x1 to 0x8 plus 0x20, so a change only to the presenter (0x10) skips
        // every model read.
        if ((dirtyFlags & 0x2fL) != 0) {
            // 0x29 is loading, the model and full rebind. A new model may hold a different loading
            // observable, so the observable is fetched and re-registered.
            if ((dirtyFlags & 0x29L) != 0) {

                if (presenter != null) {
                    // read presenter.loading
                    presenterLoading = presenter.loading;
                }
                // This is called even when presenterLoading is null, which drops the listener from
                // the previous model's observable.
                updateRegistration(0, presenterLoading);

                if (presenterLoading != null) {
                    presenterLoadingBoolean = presenterLoading.get();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {

                if (presenter != null) {
                    // read presenter.noMore
                    presenterNoMore = presenter.noMore;
                }
                updateRegistration(1, presenterNoMore);

                if (presenterNoMore != null) {
                    presenterNoMoreBoolean = presenterNoMore.get();
                }
            }
            // 0x2c is count, the model and full rebind.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (presenter != null) {
                    // read presenter.count
                    presenterCountObservable = presenter.count;
                }
                updateRegistration(2, presenterCountObservable);

                // Only a count of exactly 4 gives VISIBLE. For example, count 4 shows mboundView2,
                // while 3, 5 or the default 0 from a null model hide it.
                if (presenterCountObservable != null) {
                    presenterCount = presenterCountObservable.get();
                }

                // read (presenter.count) == (4)
                presenterCountViewVISIBLEViewGONE = ((presenterCount) == (4)) ? View.VISIBLE : View.GONE;
                if((dirtyFlags & 0x2cL) != 0) {
                    if(((presenterCount) == (4))) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
        }

        // Runs only when bit 0x20 is set, so after invalidateAll the scroll-back layout is set up,
        // and data changes alone skip this call.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingAdapters.bindAutoScrollLayout(this.mboundView1, true);
        }
        // The visibility and the MultiStateView state are both taken from the same count read in
        // this pass.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView2.setVisibility(presenterCountViewVISIBLEViewGONE);
            BindingAdapters.setViewState(this.multiStateView, presenterCount);
        }
        // 0x30 is the presenter bit plus full rebind. The presenter, which may be null, is passed
        // to both adapters.
        if ((dirtyFlags & 0x30L) != 0) {

            BindingAdapters.setRetryPresenter(this.multiStateView, viewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        // These blocks reuse values computed under the same masks, so a view is only written when
        // its value was actually read in this pass, never with an unread default.
        if ((dirtyFlags & 0x29L) != 0) {

            BindingAdapters.setLoading(this.refreshLayout, presenterLoadingBoolean);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            BindingAdapters.setNoMore(this.refreshLayout, presenterNoMoreBoolean);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
