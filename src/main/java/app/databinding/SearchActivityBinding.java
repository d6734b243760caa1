/*
 * Binds the search screen: a state field on the BuyOrderModel decides what the MultiStateView
 * shows and whether the scroll-back layout is visible, and the BuyOrderPresenter supplies the
 * retry handler. setPresenter and setViewState store their object, set a dirty bit and request a
 * rebind. Listener slot 1 watches the model itself and slot 0 its state field, and both mark bits
 * through onFieldChange. executeBindings snapshots and clears the flags under the lock,
 * re-registers slot 0 and re-reads the state when the state, model or initial bit is set, then
 * updates only the views whose bits are set. Layout managers, status bar height and auto scroll
 * are set only on the initial pass.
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

import app.net.RequestViewModel;
import app.presenter.BuyOrderPresenter;
import app.state.BuyOrderModel;
import app.util2.BindingAdapters;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

/**
 * Binding for the search screen. The this.mPresenter's state field drives the state view and whether the
 * scroll-back layout is visible; the view state supplies the retry handler.
 */
public class SearchActivityBinding extends BuyPayDataBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views without binding expressions to array indexes 6 to 17; indexes 0
     * to 5 go to the views this binding updates.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Declared here rather than in the parent; its visibility follows the model's state.
     */
    @NonNull
    public final AutoScrollBackLayout scrollBackLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.et_key_word, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.iv_share, 9);
        sViewsWithIds.put(R.id.sv, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.tv_buy_mzsm, 12);
        sViewsWithIds.put(R.id.ll_price_commit, 13);
        sViewsWithIds.put(R.id.tv_price, 14);
        sViewsWithIds.put(R.id.tv_price_tip, 15);
        sViewsWithIds.put(R.id.tv_commit, 16);
        sViewsWithIds.put(R.id.tv_cut_price, 17);
    }

    // bits: 0x1 state, 0x2 this.mPresenter, 0x4 this.mViewState, 0x8 initial binding
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View dividerView;
    @NonNull
    public final MultiStateView multiStateView;

    public SearchActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots in all: 0 to 5 for bound views and 6 to 17 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: the state field in slot 0 and the this.mPresenter in
        // slot 1.
        super(bindingComponent, root, 2
                , (com.xw.repo.XEditText) bindings[7]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (com.renygit.scrolltoplib.NestedScrollViewEx) bindings[10]
                , (androidx.appcompat.widget.Toolbar) bindings[6]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[8]
        );
        // Slots 0 to 3 belong to this class; the other slots were handed to the parent constructor
        // above in its fixed argument order.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[1];
        this.dividerView.setTag(null);
        this.multiStateView = (com.renygit.multistateview.MultiStateView) bindings[2];
        this.multiStateView.setTag(null);
        this.scrollBackLayout = (com.renygit.scrolltoplib.AutoScrollBackLayout) bindings[3];
        this.scrollBackLayout.setTag(null);
        this.recyclerList.setTag(null);
        this.recyclerList2.setTag(null);
        setRootTag(root);
        // invalidateAll swaps the initial -1 for 0x8, and that bit falls inside every mask in
        // executeBindings, so the first bind sets up every view.
        invalidateAll();
    }

    private boolean onChangeViewModel(BuyOrderModel ViewModel, int fieldId) {
        // Only fieldId BR._all, a change of the model object as a whole, marks bit 0x2; a change
        // to a single property returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 actually holds the this.mPresenter's state field despite the method name, so a change marks
     * bit 0x1.
     */
    private boolean onChangeItemCount(ObservableInt ItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setViewState((BuyOrderPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setPresenter((BuyOrderModel) variable);
        } else {
            // Any other id returns false, which tells the caller that this binding does not handle
            // the variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable BuyOrderPresenter ViewState) {
        this.mViewState = ViewState;
        synchronized (this) {
            // Bit 0x4 reaches only the 0xc check, so this refreshes the retry handler without
            // reading the model.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BuyOrderModel Presenter) {
        // This moves listener slot 1 to the new this.mPresenter before storing it, so the old one stops
        // triggering rebinds.
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            // 0x2 falls inside the 0xb mask, so the next bind re-registers slot 0 on the new
            // model's state field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; pending bits are dropped, but 0x8 covers
            // every check they would have triggered.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot number picks the handler, and each cast matches what updateRegistration
                // placed in that slot.
                return onChangeItemCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModel((BuyOrderModel) object, fieldId);
        }
        // Unknown slots report no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock means that a change arriving during this bind sets fresh
            // bits and schedules another pass.
            this.dirtyFlags = 0L;
        }
        BuyOrderPresenter viewStateLocal = this.mViewState;
        app.state.BuyOrderModel viewModel = this.mPresenter;
        int presenterState = 0;
        int scrollVisibility = 0;
        // 0xb covers the state, this.mPresenter and initial bits. The view state bit 0x4 is deliberately
        // left out, so a view state change alone does not re-read the state.
        long stateFlags = dirtyFlags & 0xbL;
        // Example: the model's state goes from 3 to 4, slot 0 marks 0x1, stateFlags becomes 0x1,
        // presenterState reads 4, and the scroll-back layout turns visible while the retry handler
        // is left alone.
        if (stateFlags != 0L) {
            ObservableInt itemCount = viewModel != null ? viewModel.state : null;
            // Registration happens even for a null this.mPresenter, keeping slot 0 in line with the
            // current this.mPresenter.
            updateRegistration(0, itemCount);
            if (itemCount != null) {
                presenterState = itemCount.get();
            }
            // the list is only shown in state 4
            boolean stateIsFour = presenterState == 4;
            if (stateFlags != 0L) {
                // 0x20 or 0x10 is added to the local copy only; none of the checks below tests
                // either bit.
                dirtyFlags |= stateIsFour ? 0x20L : 0x10L;
            }
            // A null this.mPresenter leaves the state at 0, which hides the scroll-back layout.
            scrollVisibility = stateIsFour ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x8L) != 0L) {
            // These run only on the initial pass: the divider gets the status bar height, the
            // scroll-back layout auto scroll, and both lists a layout manager, each with the fixed
            // argument shown.
            BindingAdapters.setStatusBarHeight(this.dividerView, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
            BindingAdapters.setLayoutManager(this.recyclerList, null);
            BindingAdapters.setLayoutManager(this.recyclerList2, null);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            // Runs when the view state changes or on the initial pass, passing the current
            // handler, which may be null.
            BindingAdapters.setRetryPresenter(this.multiStateView, this.mViewState);
        }
        if ((dirtyFlags & 0xbL) != 0L) {
            // The state view and the scroll-back visibility share one mask, so both always reflect
            // the same state value.
            BindingAdapters.setViewState(this.multiStateView, presenterState);
            this.scrollBackLayout.setVisibility(scrollVisibility);
        }
    }

}
