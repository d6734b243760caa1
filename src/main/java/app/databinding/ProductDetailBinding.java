/*
 * Binds a product detail layout to a presenter and a detail state object, driving a multi-state
 * view and an optional-info section from the state's observable view-state integer. mapBindings
 * fills a 70-slot array from the inflated tree; the constructor hands most slots to the
 * superclass, keeps five containers as its own fields and ends with invalidateAll. Setters and
 * observable callbacks each OR one bit into dirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, then updates only the views whose masks intersect them. The
 * included mark layout keeps its own dirty state and is flushed at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import com.jude.rollviewpager.RollPagerView;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.presenter.SupplyDetailPresenter;
import app.net.RequestViewModel;
import app.util2.BindingAdapters;

public class ProductDetailBinding extends SellDetailsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(70);
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES.setIncludes(6, new String[]{"view_mark"}, new int[]{8}, new int[]{R.layout.view_mark});
        VIEWS_WITH_IDS = new SparseIntArray();
        // Lookups by id fill slots 9 through 69; the constructor reads slots 0 to 8 directly as
        // the root, the containers and the mark include.
        VIEWS_WITH_IDS.put(R.id.toolbar, 9);
        VIEWS_WITH_IDS.put(R.id.ll_feedback, 10);
        VIEWS_WITH_IDS.put(R.id.ll_tg, 11);
        VIEWS_WITH_IDS.put(R.id.fl_imgs, 12);
        VIEWS_WITH_IDS.put(R.id.vp_img, 13);
        VIEWS_WITH_IDS.put(R.id.tv_pz, 14);
        VIEWS_WITH_IDS.put(R.id.tv_price, 15);
        VIEWS_WITH_IDS.put(R.id.tv_price_unit, 16);
        VIEWS_WITH_IDS.put(R.id.tv_guige, 17);
        VIEWS_WITH_IDS.put(R.id.tv_num, 18);
        VIEWS_WITH_IDS.put(R.id.ll_min_num, 19);
        VIEWS_WITH_IDS.put(R.id.tv_min_num, 20);
        VIEWS_WITH_IDS.put(R.id.ll_product_place, 21);
        VIEWS_WITH_IDS.put(R.id.tv_product_place, 22);
        VIEWS_WITH_IDS.put(R.id.tv_savePlace, 23);
        VIEWS_WITH_IDS.put(R.id.ll_ticket, 24);
        VIEWS_WITH_IDS.put(R.id.tv_ticket, 25);
        VIEWS_WITH_IDS.put(R.id.ll_quality, 26);
        VIEWS_WITH_IDS.put(R.id.tv_quality, 27);
        VIEWS_WITH_IDS.put(R.id.ll_qualification, 28);
        VIEWS_WITH_IDS.put(R.id.tv_qualification, 29);
        VIEWS_WITH_IDS.put(R.id.ll_send_sample, 30);
        VIEWS_WITH_IDS.put(R.id.tv_send_sample, 31);
        VIEWS_WITH_IDS.put(R.id.ll_pay_way, 32);
        VIEWS_WITH_IDS.put(R.id.tv_pay_way, 33);
        VIEWS_WITH_IDS.put(R.id.ll_pack, 34);
        VIEWS_WITH_IDS.put(R.id.tv_pack, 35);
        VIEWS_WITH_IDS.put(R.id.ll_data_pay, 36);
        VIEWS_WITH_IDS.put(R.id.ll_err_tip, 37);
        VIEWS_WITH_IDS.put(R.id.tv_err_tip, 38);
        VIEWS_WITH_IDS.put(R.id.iv_head, 39);
        VIEWS_WITH_IDS.put(R.id.tv_realName, 40);
        VIEWS_WITH_IDS.put(R.id.tv_followed, 41);
        VIEWS_WITH_IDS.put(R.id.tv_follow, 42);
        VIEWS_WITH_IDS.put(R.id.ll_nickName, 43);
        VIEWS_WITH_IDS.put(R.id.tv_nickName, 44);
        VIEWS_WITH_IDS.put(R.id.ll_tel, 45);
        VIEWS_WITH_IDS.put(R.id.tv_tel, 46);
        VIEWS_WITH_IDS.put(R.id.ll_info_tip, 47);
        VIEWS_WITH_IDS.put(R.id.iv_close_info_tip, 48);
        VIEWS_WITH_IDS.put(R.id.ll_moreInfo, 49);
        VIEWS_WITH_IDS.put(R.id.ll_seller_other_sell, 50);
        VIEWS_WITH_IDS.put(R.id.rv_seller_other_sell, 51);
        VIEWS_WITH_IDS.put(R.id.tv_seller_more_sell, 52);
        VIEWS_WITH_IDS.put(R.id.ll_link_sell, 53);
        VIEWS_WITH_IDS.put(R.id.tv_link_sell_tip, 54);
        VIEWS_WITH_IDS.put(R.id.rv_link_sell, 55);
        VIEWS_WITH_IDS.put(R.id.tv_link_more_sell, 56);
        VIEWS_WITH_IDS.put(R.id.iv_xianhuo, 57);
        VIEWS_WITH_IDS.put(R.id.iv_cd_zhigong, 58);
        VIEWS_WITH_IDS.put(R.id.ll_common, 59);
        VIEWS_WITH_IDS.put(R.id.ll_collect, 60);
        VIEWS_WITH_IDS.put(R.id.iv_collect, 61);
        VIEWS_WITH_IDS.put(R.id.tv_contact_seller, 62);
        VIEWS_WITH_IDS.put(R.id.tv_storeDetails, 63);
        VIEWS_WITH_IDS.put(R.id.ll_manage_selling, 64);
        VIEWS_WITH_IDS.put(R.id.ll_refresh, 65);
        VIEWS_WITH_IDS.put(R.id.ll_xj, 66);
        VIEWS_WITH_IDS.put(R.id.ll_manage_xj, 67);
        VIEWS_WITH_IDS.put(R.id.ll_sj, 68);
        VIEWS_WITH_IDS.put(R.id.ll_manage_shsb, 69);
    }

    @NonNull
    public final LinearLayout llOptionalInfo;
    @NonNull
    public final AutoScrollBackLayout scrollBackLayout;
    @NonNull
    public final LinearLayout llSellerInfo;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final MultiStateView stateView;
    /**
     * Bits: 0x1 mark binding, 0x2 view state, 0x4 state, 0x8 presenter, 0x10 full rebind; 0x20 and
     * 0x40 are set only on the local copy inside executeBindings. Starts with every bit set until
     * the constructor's invalidateAll replaces it with 0x10.
     */
    public long dirtyFlags = -1L;

    public ProductDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 70, INCLUDES, VIEWS_WITH_IDS));
    }

    public ProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 mark binding, 1 view this.mState, 2 request view model.
        super(bindingComponent, root, 3
                , (FrameLayout) bindings[12]
                , (ImageView) bindings[58]
                , (ImageView) bindings[48]
                , (ImageView) bindings[61]
                , (CircleImageView) bindings[39]
                , (ImageView) bindings[57]
                , (LinearLayout) bindings[60]
                , (LinearLayout) bindings[59]
                , (LinearLayout) bindings[36]
                , (LinearLayout) bindings[37]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[47]
                , (LinearLayout) bindings[53]
                , (LinearLayout) bindings[64]
                , (LinearLayout) bindings[69]
                , (LinearLayout) bindings[67]
                , (ViewMarkBinding) bindings[8]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[49]
                , (LinearLayout) bindings[43]
                , (LinearLayout) bindings[34]
                , (LinearLayout) bindings[32]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[26]
                , (RoundLinearLayout) bindings[65]
                , (LinearLayout) bindings[50]
                , (LinearLayout) bindings[30]
                , (RoundLinearLayout) bindings[68]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[5]
                , (RoundLinearLayout) bindings[66]
                , (RecyclerView) bindings[55]
                , (RecyclerView) bindings[51]
                , (Toolbar) bindings[9]
                , (RoundTextView) bindings[62]
                , (TextView) bindings[4]
                , (TextView) bindings[38]
                , (RoundTextView) bindings[42]
                , (RoundTextView) bindings[41]
                , (TextView) bindings[17]
                , (RoundTextView) bindings[56]
                , (TextView) bindings[54]
                , (TextView) bindings[20]
                , (TextView) bindings[44]
                , (TextView) bindings[18]
                , (TextView) bindings[35]
                , (TextView) bindings[33]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[22]
                , (TextView) bindings[14]
                , (TextView) bindings[29]
                , (TextView) bindings[27]
                , (TextView) bindings[40]
                , (TextView) bindings[23]
                , (RoundTextView) bindings[52]
                , (TextView) bindings[31]
                , (RoundTextView) bindings[63]
                , (TextView) bindings[46]
                , (TextView) bindings[25]
                , (RollPagerView) bindings[13]
        );
        // These superclass views, like the containers below, have their tags cleared after
        // mapping; setRootTag then links the root view to this binding.
        this.linearLayout25.setTag(null);
        this.linearLayout11.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stateView = (MultiStateView) bindings[1];
        this.stateView.setTag(null);
        this.llOptionalInfo = (LinearLayout) bindings[2];
        this.llOptionalInfo.setTag(null);
        this.scrollBackLayout = (AutoScrollBackLayout) bindings[3];
        this.scrollBackLayout.setTag(null);
        this.llSellerInfo = (LinearLayout) bindings[7];
        this.llSellerInfo.setTag(null);
        this.textView1.setTag(null);
        setRootTag(root);
        // Called last so that every field the first pass touches is already assigned; 0x10 is part
        // of every mask in executeBindings, so all blocks run.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Presenter and viewModel are the only ids taken here; any other id returns false without
        // touching the binding.
        if (BR.presenter == variableId) {
            setHandler((SupplyDetailPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setState((app.state.SupplyDetailModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // The included mark layout tracks its own dirty this.mState, so a clean parent alone does not
        // mean nothing is pending.
        if (this.markLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x10 already selects every block that any other bit
            // could select.
            dirtyFlags = 0x10L;
        }
        // The include is invalidated on its own because its dirty bits live in its own binding,
        // not in this dirtyFlags.
        this.markLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, forwarded after the superclass has stored it.
        this.markLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ViewMarkBinding) object, fieldId);
            case 1:
                return onChangeCount((ObservableInt) object, fieldId);
            case 2:
                return onChangeUser((RequestViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only the catch-all id BR._all marks the binding dirty; a notification for a single property
     * id returns false and requests no rebind. The same holds for the two handlers below.
     */
    private boolean onChangeViewModel(ViewMarkBinding object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // No mask in executeBindings contains 0x1, so a mark binding change only leads to
                // the flush of the include at the end of the pass.
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCount(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x2 is in the 0x16 mask, so a new view-state value re-runs setViewState and the
                // optional-info visibility.
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUser(RequestViewModel object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Reached when the object setState registered in slot 2 notifies BR._all; 0x4
                // makes the next pass re-read and re-register its view state.
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives while views are
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SupplyDetailPresenter handlerLocal = this.mHandler;
        app.state.SupplyDetailModel stateLocal = this.mState;
        int countGet = 0;
        int stateGetViewVISIBLEViewGONE = 0;
        // 0x16 combines the view-this.mState bit 0x2, the this.mState bit 0x4 and the full-rebind bit 0x10.
        if ((dirtyFlags & 0x16L) != 0L) {
            ObservableInt count = null;
            if (this.mState != null) {
                count = this.mState.viewState;
            }
            // Re-registering on each pass moves the listener to the current this.mState's view this.mState, or
            // drops it when this.mState is null.
            updateRegistration(1, count);

            if (count != null) {
                countGet = count.get();
            }

            boolean countAndNumberEqu = false;
            // A null this.mState or null view this.mState counts as 0, so the optional info stays GONE unless
            // the value is exactly 4.
            if (countGet == 4) {
                countAndNumberEqu = true;
            }
            // Example: a view state holding 4 gives countGet 4 and visibility 0; a value of 2
            // gives 8 and hides the optional info.
            if ((dirtyFlags & 0x16L) != 0L) {
                if (countAndNumberEqu) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // optional info is only shown while the this.mState view reports this.mState 4
            stateGetViewVISIBLEViewGONE = countAndNumberEqu ? 0 : 8;
        }
        // 0x18 is the this.mHandler bit 0x8 plus the full-rebind bit 0x10.
        if ((dirtyFlags & 0x18L) != 0L) {
            // The presenter is not observed, so only setHandler (0x8) or a full rebind (0x10)
            // reattaches it to the multi-state view; this.mHandler is passed as it is, null
            // included.
            BindingAdapters.setRetryPresenter(this.stateView, this.mHandler);
        }
        // Example: a setState call alone leaves 0x4, which matches 0x16 but not 0x18 or 0x10, so
        // only the view-state and optional-info updates run. This block shares mask 0x16 with the
        // read above, so countGet here is always the value read in this pass.
        if ((dirtyFlags & 0x16L) != 0L) {
            BindingAdapters.setViewState(this.stateView, countGet);
            this.llOptionalInfo.setVisibility(stateGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Both adapter calls take constant arguments, so they run only on a full rebind.
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
            BindingAdapters.setTextFlag(this.textView1, true);
        }
        // Runs on every pass, outside any mask, so pending changes in the mark include are flushed
        // even when this layout's own bits are clear.
        ViewDataBinding.executeBindingsOn(this.markLayout);
    }

    @Override
    public void setHandler(@Nullable SupplyDetailPresenter Handler) {
        // The presenter is stored before 0x8 is set, so the scheduled pass reads the new value;
        // notifyPropertyChanged then reports the presenter change to observers of this binding.
        this.mHandler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setState(@Nullable app.state.SupplyDetailModel State) {
        // Registration comes before the field update so the listener moves from the old state to
        // the new one, or is dropped for null; later BR._all notifications from it arrive as local
        // field 2.
        updateRegistration(2, State);
        this.mState = State;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
}
