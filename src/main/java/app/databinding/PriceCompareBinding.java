/*
 * Binds a price-detail screen layout to three variables: a presenter kept in this.mProduct, a
 * title string in this.mTitle and a PriceDetailModel in this.mSeller. Setters set a bit in
 * mDirtyFlags and request a rebind, and field-change callbacks set a bit and return true.
 * executeBindings later takes those bits and applies only the views they cover. Bit 0x1 marks the
 * observed state ObservableInt, 0x2 the model, 0x4 the presenter, 0x8 the title and 0x10 a full
 * rebind. The state value drives both the state view's display and whether this.nestedScrollView
 * is shown.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class PriceCompareBinding extends PriceDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        INCLUDES = null;
        // Maps each view id to its index in the bindings array. Slots 5 to 32 are found by id;
        // slots 0 to 4 have no entry here.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_history_price_compare, 5);
        VIEWS_WITH_IDS.put(R.id.toolbar, 6);
        VIEWS_WITH_IDS.put(R.id.iv_search, 7);
        VIEWS_WITH_IDS.put(R.id.iv_share, 8);
        VIEWS_WITH_IDS.put(R.id.tab_place, 9);
        VIEWS_WITH_IDS.put(R.id.tv_followed, 10);
        VIEWS_WITH_IDS.put(R.id.tv_follow, 11);
        VIEWS_WITH_IDS.put(R.id.tfl, 12);
        VIEWS_WITH_IDS.put(R.id.tfl_guige, 13);
        VIEWS_WITH_IDS.put(R.id.tv_today_price, 14);
        VIEWS_WITH_IDS.put(R.id.tv_date, 15);
        VIEWS_WITH_IDS.put(R.id.tv_lastWeek_amount, 16);
        VIEWS_WITH_IDS.put(R.id.tv_lastWeek_rate, 17);
        VIEWS_WITH_IDS.put(R.id.tv_lastMonth_amount, 18);
        VIEWS_WITH_IDS.put(R.id.tv_lastMonth_rate, 19);
        VIEWS_WITH_IDS.put(R.id.tv_lastYear_amount, 20);
        VIEWS_WITH_IDS.put(R.id.tv_lastYear_rate, 21);
        VIEWS_WITH_IDS.put(R.id.rg_day_month, 22);
        VIEWS_WITH_IDS.put(R.id.rb_day, 23);
        VIEWS_WITH_IDS.put(R.id.rb_month, 24);
        VIEWS_WITH_IDS.put(R.id.chartLine, 25);
        VIEWS_WITH_IDS.put(R.id.tv_link_pay_data, 26);
        VIEWS_WITH_IDS.put(R.id.tv_price_compare_tip, 27);
        VIEWS_WITH_IDS.put(R.id.ll_price_detail, 28);
        VIEWS_WITH_IDS.put(R.id.cb_sejie, 29);
        VIEWS_WITH_IDS.put(R.id.rv, 30);
        VIEWS_WITH_IDS.put(R.id.stl, 31);
        VIEWS_WITH_IDS.put(R.id.vp, 32);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout container;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.renygit.multistateview.MultiStateView stateView;
    @NonNull
    public final android.widget.LinearLayout priceDetail;

    public PriceCompareBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree once into a 33-slot array, indexes 0 to 32, and passes it to the
        // other constructor, whose casts must use the same slot numbers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, INCLUDES, VIEWS_WITH_IDS));
    }
    public PriceCompareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed fields are slot 0, the this.mSeller.state ObservableInt, and slot 1, the
        // view model itself.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[29]
            , (com.github.mikephil.charting.charts.LineChart) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.RadioGroup) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[31]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[12]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (com.flyco.roundview.RoundTextView) bindings[11]
            , (com.flyco.roundview.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.flyco.roundview.RoundTextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (reny.widget.SameHeightViewPager) bindings[32]
            );
        // Slots 0 to 4 have no id entry, so mapBindings fills them from the layout's binding tags,
        // and each tag is cleared once its view is captured.
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.stateView = (com.renygit.multistateview.MultiStateView) bindings[2];
        this.stateView.setTag(null);
        this.priceDetail = (android.widget.LinearLayout) bindings[4];
        this.priceDetail.setTag(null);
        // this.nestedScrollView is the field the super constructor received from bindings[3]. Its tag
        // is cleared like the views above.
        this.nestedScrollView.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // Queues the first pass; no view carries bound values until executeBindings runs with the
        // full-rebind bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone falls inside the 0x13, 0x18 and 0x14
                // masks, so this single bit reapplies the title, the presenter and the state.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, because it has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. An unknown slot returns
        // false, meaning nothing became dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelState((app.state.PriceDetailModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(app.state.PriceDetailModel ViewModelState, int fieldId) {
        // Only the catch-all id BR._all marks the model dirty; a change reported under a single
        // property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids are 27 for the this.mProduct, 40 for the this.mTitle and 44 for the view model. Any other
        // id returns false.
        if (BR.presenter == variableId) {
            setProduct((app.presenter.PriceDetailPresenter) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            // Unlike the other two setters, setSeller also registers its value for change
            // callbacks.
            setSeller((app.state.PriceDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable app.presenter.PriceDetailPresenter PriceCompare) {
        // The this.mProduct is not observed. The stateView is rebound to it only when this setter is
        // called again.
        this.mProduct = PriceCompare;
        // Bit 0x4 lies only inside the 0x14 mask, so this change reapplies just the retry
        // presenter on stateView.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding itself, separately from the dirty-bit rebind
        // requested next.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x8 lies only inside the 0x18 mask, so only the title text is reapplied; the
            // title is not observed, so later writes reach the view only through this setter.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setSeller(@Nullable app.state.PriceDetailModel ViewModel) {
        // Moves slot 1's listener to the new model before the field is replaced.
        updateRegistration(1, ViewModel);
        this.mSeller = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x13 mask, so the state is read again and the slot 0
            // registration refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared inside the lock, so a setter or callback that runs during
        // the pass sets fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // priceCompare
        app.presenter.PriceDetailPresenter priceCompare = this.mProduct;
        // this.mSeller.state
        androidx.databinding.ObservableInt viewModelState = null;
        // this.mTitle
        java.lang.String titleLocal = this.mTitle;
        // this.mSeller
        app.state.PriceDetailModel sellerLocal = this.mSeller;
        // this.mSeller.state.get()
        int androidxDatabindingViewDataBindingSafeUnboxViewModelState = 0;
        // this.mSeller.state.get() == 4
        boolean viewModelStateInt4 = false;
        // Starts at 0, which is View.VISIBLE, but it is only applied inside the 0x13 branch, after
        // it has been recomputed.
        int viewModelStateInt4ViewVISIBLEViewGONE = 0;

        // Entered for a state value change (0x1), a model change (0x2) or a full rebind (0x10).
        if ((dirtyFlags & 0x13L) != 0) {
            // With no model, viewModelState stays null and the state reads as 0. For example, 0 is
            // not 4, so setViewState receives 0 and nestedScrollView becomes GONE.
            if (this.mSeller != null) {
                // read this.mSeller.state
                viewModelState = this.mSeller.state;
            }
            // Re-registers slot 0 on every entry, so replacing the model, or the state object
            // inside it, moves the listener onto the current ObservableInt.
            updateRegistration(0, viewModelState);

            if (viewModelState != null) {
                // read this.mSeller.state.get()
                androidxDatabindingViewDataBindingSafeUnboxViewModelState = viewModelState.get();
            }

            // read this.mSeller.state.get() == 4
            viewModelStateInt4 = (androidxDatabindingViewDataBindingSafeUnboxViewModelState) == (4);
            if(viewModelStateInt4) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

            // read this.mSeller.state.get() == 4 ? View.VISIBLE : View.GONE
            viewModelStateInt4ViewVISIBLEViewGONE = viewModelStateInt4 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x18 covers the this.mTitle bit (0x8) and the full-rebind bit.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, this.mTitle);
        }
        // 0x14 covers the this.mProduct bit (0x4) and the full-rebind bit.
        if ((dirtyFlags & 0x14L) != 0) {
            // Applies whatever presenter was last stored, including null.
            app.util2.BindingAdapters.setRetryPresenter(this.stateView, priceCompare);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // The raw state int goes to bindViewState. For example, state 4 also makes
            // this.nestedScrollView VISIBLE in the next line.
            app.util2.BindingAdapters.setViewState(this.stateView, androidxDatabindingViewDataBindingSafeUnboxViewModelState);
            this.nestedScrollView.setVisibility(viewModelStateInt4ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
