/*
 * Binds the buy-detail layout to a BuyDetailPresenter and a BuyDetailModel, mapping sixty view
 * slots and driving a multi-state container from an observable state number. Setters and
 * field-change callbacks only set bits in mDirtyFlags under the object lock and then request a
 * rebind. executeBindings later takes a snapshot of the bits, clears them, and updates only the
 * views whose masks match the snapshot. Setting the model moves the observer onto that model's
 * viewState ObservableInt, so later changes to the number rebind without further calls. The
 * includeToolbar binding follows this binding's lifecycle owner, invalidation and pending state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.presenter.BuyDetailPresenter;
import app.state.BuyDetailModel;
import app.util2.BindingAdapters;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for the buy-detail screen layout. Dirty bits: 1 = this.includeToolbar's model (local field 0), 2
 * = the viewState ObservableInt (local field 1), 4 = presenter (local field 2), 8 = viewModel, 16
 * = full invalidate. Masks combine them, for example 0x16 = 2 | 4 | 16 and 0x18 = 8 | 16.
 */
public class GoodsDetailBinding extends ActivityBuyDetailsBinding {

    /**
     * Slot 5 holds a layout that includes view_mark, whose binding is placed in slot 7; 60 is the
     * total number of slots that mapBindings fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(60);
    /**
     * Maps view ids to slots 8 through 59, so that mapBindings can place those views in the
     * bindings array by their id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final AutoScrollBackLayout scrollBackLayout;
    @NonNull
    public final LinearLayout llBottom2;
    /**
     * Starts with every bit set, so nothing counts as clean before the constructor's invalidateAll
     * call replaces the value with the full-invalidate bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes.setIncludes(5, new String[]{"view_mark"}, new int[]{7}, new int[]{R.layout.view_mark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.ll_publish_price_details, 9);
        sViewsWithIds.put(R.id.tv_pz, 10);
        sViewsWithIds.put(R.id.tv_num, 11);
        sViewsWithIds.put(R.id.tv_guige, 12);
        sViewsWithIds.put(R.id.ll_product_place, 13);
        sViewsWithIds.put(R.id.tv_product_place, 14);
        sViewsWithIds.put(R.id.ll_savePlace, 15);
        sViewsWithIds.put(R.id.tv_savePlace, 16);
        sViewsWithIds.put(R.id.ll_ticket, 17);
        sViewsWithIds.put(R.id.tv_ticket, 18);
        sViewsWithIds.put(R.id.ll_quality, 19);
        sViewsWithIds.put(R.id.tv_quality, 20);
        sViewsWithIds.put(R.id.ll_qualification, 21);
        sViewsWithIds.put(R.id.tv_qualification, 22);
        sViewsWithIds.put(R.id.ll_send_sample, 23);
        sViewsWithIds.put(R.id.tv_send_sample, 24);
        sViewsWithIds.put(R.id.ll_pay_way, 25);
        sViewsWithIds.put(R.id.tv_pay_way, 26);
        sViewsWithIds.put(R.id.ll_pack, 27);
        sViewsWithIds.put(R.id.tv_pack, 28);
        sViewsWithIds.put(R.id.ll_err_tip, 29);
        sViewsWithIds.put(R.id.tv_err_tip, 30);
        sViewsWithIds.put(R.id.iv_head, 31);
        sViewsWithIds.put(R.id.tv_realName, 32);
        sViewsWithIds.put(R.id.tv_seller_type, 33);
        sViewsWithIds.put(R.id.tv_followed, 34);
        sViewsWithIds.put(R.id.tv_follow, 35);
        sViewsWithIds.put(R.id.ll_nickName, 36);
        sViewsWithIds.put(R.id.tv_nickName, 37);
        sViewsWithIds.put(R.id.ll_tel, 38);
        sViewsWithIds.put(R.id.tv_tel, 39);
        sViewsWithIds.put(R.id.ll_info_tip, 40);
        sViewsWithIds.put(R.id.iv_close_info_tip, 41);
        sViewsWithIds.put(R.id.ll_moreInfo, 42);
        sViewsWithIds.put(R.id.ll_seller_other_buy, 43);
        sViewsWithIds.put(R.id.rv_seller_other_buy, 44);
        sViewsWithIds.put(R.id.ll_link_buy, 45);
        sViewsWithIds.put(R.id.tv_link_buy_tip, 46);
        sViewsWithIds.put(R.id.rv_link_buy, 47);
        sViewsWithIds.put(R.id.tv_link_more_buy, 48);
        sViewsWithIds.put(R.id.ll_common, 49);
        sViewsWithIds.put(R.id.ll_collect, 50);
        sViewsWithIds.put(R.id.iv_collect, 51);
        sViewsWithIds.put(R.id.tv_contact_seller, 52);
        sViewsWithIds.put(R.id.tv_publish_price, 53);
        sViewsWithIds.put(R.id.ll_manage_selling, 54);
        sViewsWithIds.put(R.id.ll_refresh, 55);
        sViewsWithIds.put(R.id.ll_xj, 56);
        sViewsWithIds.put(R.id.ll_manage_xj, 57);
        sViewsWithIds.put(R.id.ll_sj, 58);
        sViewsWithIds.put(R.id.ll_manage_shsb, 59);
    }

    public GoodsDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns the 60-slot array that the other
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }

    public GoodsDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed: slot 0 for a ViewMarkBinding, slot 1 for the viewState
        // ObservableInt and slot 2 for the model. These numbers must match the cases in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3
                , (ImageView) bindings[41]
                , (ImageView) bindings[51]
                , (CircleImageView) bindings[31]
                , (LinearLayout) bindings[50]
                , (LinearLayout) bindings[49]
                , (LinearLayout) bindings[29]
                , (LinearLayout) bindings[40]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[54]
                , (LinearLayout) bindings[59]
                , (LinearLayout) bindings[57]
                , (app.databinding.ViewMarkBinding) bindings[7]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[42]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[27]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[19]
                , (com.flyco.roundview.RoundLinearLayout) bindings[55]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[23]
                , (com.flyco.roundview.RoundLinearLayout) bindings[58]
                , (LinearLayout) bindings[38]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[4]
                , (com.flyco.roundview.RoundLinearLayout) bindings[56]
                , (RecyclerView) bindings[47]
                , (RecyclerView) bindings[44]
                , (Toolbar) bindings[8]
                , (RoundTextView) bindings[52]
                , (TextView) bindings[30]
                , (RoundTextView) bindings[35]
                , (RoundTextView) bindings[34]
                , (TextView) bindings[12]
                , (TextView) bindings[46]
                , (RoundTextView) bindings[48]
                , (TextView) bindings[37]
                , (TextView) bindings[11]
                , (TextView) bindings[28]
                , (TextView) bindings[26]
                , (TextView) bindings[14]
                , (RoundTextView) bindings[53]
                , (TextView) bindings[10]
                , (TextView) bindings[22]
                , (TextView) bindings[20]
                , (TextView) bindings[32]
                , (TextView) bindings[16]
                , (RoundTextView) bindings[33]
                , (TextView) bindings[24]
                , (TextView) bindings[39]
                , (TextView) bindings[18]
        );
        // These views were located through binding tags; clearing the tags after mapping leaves
        // them free for other uses.
        this.llBottom.setTag(null);
        this.llTrack.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.multiStateView = (MultiStateView) bindings[1];
        this.multiStateView.setTag(null);
        this.llContent = (LinearLayout) bindings[2];
        this.llContent.setTag(null);
        this.scrollBackLayout = (AutoScrollBackLayout) bindings[3];
        this.scrollBackLayout.setTag(null);
        this.llBottom2 = (LinearLayout) bindings[6];
        this.llBottom2.setTag(null);
        // Tags the root with this binding, so the runtime can later return this instance from the
        // root view.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind, so the views are filled even if no
        // variable is ever set.
        invalidateAll();
    }

    /**
     * Only a whole-object change (BR._all) marks the viewState bit. Any other field id returns
     * false and causes no rebind.
     */
    private boolean onChangeObservableCount(ObservableInt observable, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * A whole-object change of the include sets bit 1; any other field id returns false.
     */
    private boolean onChangePriceViewModel(ViewMarkBinding observable, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, the same bit setPresenter uses, so both replacing the model and a whole-object
     * change of it recompute the state block.
     */
    private boolean onChangePriceListViewModel(BuyDetailModel observable, int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the include observes with the same lifecycle as this binding.
        this.includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatch is by BR id. The presenter id goes to setViewModel with a BuyDetailPresenter
        // cast, and the viewModel id goes to setPresenter with a BuyDetailModel cast. A value of
        // another class throws ClassCastException at the cast.
        if (BR.presenter == variableId) {
            setViewModel((BuyDetailPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setPresenter((BuyDetailModel) variable);
        } else {
            // Unknown ids return false, so the caller sees that the variable was not accepted.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BuyDetailPresenter viewModel) {
        this.viewModel = viewModel;
        // No listener is registered for the presenter, so only replacing it rebinds, not changes
        // inside it; bit 8 drives setRetryPresenter.
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable BuyDetailModel presenter) {
        // Re-registering slot 2 drops the listener on the previous model and attaches one to the
        // new model, or none when the new model is null.
        updateRegistration(2, presenter);
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change to the handler for the slot that saw it; a true return makes the runtime
     * request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePriceViewModel((ViewMarkBinding) observable, fieldId);
            case 1:
                return onChangeObservableCount((ObservableInt) observable, fieldId);
            case 2:
                return onChangePriceListViewModel((BuyDetailModel) observable, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock lets setters that run during this pass
        // record new bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int stateValue = 0;
        int contentVisibility = 0;
        ObservableInt viewState = null;
        BuyDetailPresenter viewModel = this.viewModel;
        app.state.BuyDetailModel priceListViewModel = this.presenter;

        // A new state number, a replaced model or a full invalidate can each change the state, so
        // any of them makes the state block re-read it.
        if ((dirtyFlags & 0x16L) != 0) {

            if (priceListViewModel != null) {
                viewState = priceListViewModel.viewState;
            }
            // Moves the slot 1 listener to the current model's ObservableInt, or removes it when
            // the model or its viewState is null.
            updateRegistration(1, viewState);

            // With no state object the value stays 0, which hides the content. For example, a
            // state of 4 gives VISIBLE and a state of 2 gives GONE.
            if (viewState != null) {
                stateValue = viewState.get();
            }

            // the content is only shown in state 4
            boolean showContent = stateValue == 4;
            if ((dirtyFlags & 0x16L) != 0) {
                if (showContent) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }

            contentVisibility = showContent ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Runs for a new presenter or a full invalidate, handing the presenter, which may be
            // null, to the container.
            BindingAdapters.setRetryPresenter(this.multiStateView, viewModel);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // The container's state and the content's visibility are applied together, so they
            // always reflect the same state number.
            BindingAdapters.setViewState(this.multiStateView, stateValue);
            this.llContent.setVisibility(contentVisibility);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Bit 16 is set only by invalidateAll, so the auto-scroll layout is configured once
            // per full invalidate, not on each change.
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        // Runs after this binding's own views on every pass, so any pending work in the include is
        // flushed together with the parent.
        ViewDataBinding.executeBindingsOn(this.includeToolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending work counts too, so a clean parent with a dirty include still
        // reports pending bindings.
        if (this.includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR drops the other bits, since every mask tested in
            // executeBindings already includes bit 16.
            mDirtyFlags = 16L;
        }
        // The include is invalidated as well, so its views are refreshed in the same
        // executeBindings pass.
        this.includeToolbar.invalidateAll();
        requestRebind();
    }
}
