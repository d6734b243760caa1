/*
 * Binds the seller info layout, a MultiStateView root around an auto-scroll layout and a refresh
 * layout with an included mark view, to a SellerInfoModel and a SellerInfoPresenter. The model's
 * loading, refreshing and state observables are watched through listener slots 0 to 2, and the
 * model object itself through slot 4. Setters and those callbacks only OR bits into mDirtyFlags
 * under the lock. executeBindings takes and clears the bits, re-points the registrations and
 * pushes the matching values. The presenter is passed unwatched to the retry and refresh adapters,
 * and the included mark binding is invalidated, given the lifecycle owner and executed along with
 * this one.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.jude.rollviewpager.RollPagerView;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.net.RequestViewModel;
import app.presenter.SellerInfoPresenter;
import app.state.SellerInfoModel;
import app.util2.BindingAdapters;

/**
 * Binding for the seller info screen, whose root view is a MultiStateView. Bits in mDirtyFlags:
 * 0x1 is the loading field, 0x2 refreshing, 0x4 state, 0x8 the included mark layout, 0x10 the
 * this.mHomePresenter variable, 0x20 this.mHomeData, and 0x40 a full rebind.
 */
public class ShopInfoBinding extends SellerHomeFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set until the constructor's invalidateAll sets it to 0x40; it is only
     * touched inside synchronized (this) blocks.
     */
    public long mDirtyFlags = -1L;

    /**
     * The auto-scroll layout comes from slot 2; the MultiStateView comes from slot 0, the layout
     * root.
     */
    @NonNull
    public final AutoScrollBackLayout mboundView0;
    @NonNull
    public final MultiStateView mboundView1;

    static {
        // The view_mark layout is included inside the view in slot 3, and its binding is placed in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(3, new String[]{"view_mark"}, new int[]{4}, new int[]{R.layout.view_mark});
        // Slots 5 to 21 hold views reached only by id; with slots 0 to 4 they fill all 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.tv_followed, 6);
        sViewsWithIds.put(R.id.tv_follow, 7);
        sViewsWithIds.put(R.id.tv_followNum, 8);
        sViewsWithIds.put(R.id.tv_shopName, 9);
        sViewsWithIds.put(R.id.iv_edit_info, 10);
        sViewsWithIds.put(R.id.tv_nickName, 11);
        sViewsWithIds.put(R.id.ll_tel, 12);
        sViewsWithIds.put(R.id.tv_tel, 13);
        sViewsWithIds.put(R.id.ll_pzs, 14);
        sViewsWithIds.put(R.id.rv_pzs, 15);
        sViewsWithIds.put(R.id.ll_address, 16);
        sViewsWithIds.put(R.id.tv_address, 17);
        sViewsWithIds.put(R.id.fl_imgs, 18);
        sViewsWithIds.put(R.id.vp_img, 19);
        sViewsWithIds.put(R.id.ll_intro_wrap, 20);
        sViewsWithIds.put(R.id.tv_intro, 21);
    }

    public ShopInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public ShopInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable slots, matching cases 0 to 4 of onFieldChange; the other arguments
        // pass array slots to the superclass's view fields in its parameter order.
        super(bindingComponent, root, 5
                , (FrameLayout) bindings[18]
                , (ImageView) bindings[10]
                , (CircleImageView) bindings[5]
                , (LinearLayout) bindings[16]
                , (RoundLinearLayout) bindings[20]
                , (ViewMarkBinding) bindings[4]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[12]
                , (RecyclerView) bindings[15]
                , (SmartRefreshLayout) bindings[1]
                , (TextView) bindings[17]
                , (RoundTextView) bindings[7]
                , (TextView) bindings[8]
                , (RoundTextView) bindings[6]
                , (TextView) bindings[21]
                , (TextView) bindings[11]
                , (TextView) bindings[9]
                , (TextView) bindings[13]
                , (RollPagerView) bindings[19]);
        // Tags are cleared only on the views that carry binding expressions or the include.
        this.homeRowOne.setTag(null);
        this.mboundView0 = (AutoScrollBackLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.mboundView1 = (MultiStateView) bindings[0];
        this.mboundView1.setTag(null);
        this.homeRefresh.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the first pass is a full rebind over fully assigned fields.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock first, then the mark include, whose bindings run at
        // the end of executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40 alone, a bit every value block tests, so assigning instead of ORing still
            // recomputes everything.
            mDirtyFlags = 64;
        }
        // The include keeps its own dirty bits and must be invalidated on its own.
        homeInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        homeInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the loading field, slot 1 refreshing, slot 2 state (all registered in
        // executeBindings), slot 4 the SellerInfoModel (registered in setHomePresenter) and slot 3
        // the mark include. Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeFollowFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeLoadingFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeFollowCount((ObservableInt) object, fieldId);
            case 3:
                return onChangeItemModel((ViewMarkBinding) object, fieldId);
            case 4:
                return onChangeHeaderModel((SellerInfoModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFollowFlag(ObservableBoolean ObservableBoolean, int fieldId) {
        // An ObservableBoolean set notifies with BR._all, which marks 0x1 and, through the true
        // result, a rebind; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeLoadingFlag(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFollowCount(ObservableInt ObservableInt, int fieldId) {
        // Slot 2 holds the model's state ObservableInt, so a state change sets 0x4 and reruns the
        // 0x54 block.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemModel(ViewMarkBinding ViewMarkBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeHeaderModel(SellerInfoModel SellerInfoModel, int fieldId) {
        // A whole-object change of the SellerInfoModel sets 0x10, which is in the 0x51, 0x52 and
        // 0x54 masks, so all three observables are reread; single-property notifications return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setHomeData((SellerInfoPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setHomePresenter((SellerInfoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHomeData(@Nullable SellerInfoPresenter HomeData) {
        // No listener is registered on the presenter, so only reassigning it, null included, sets
        // 0x20 and rebinds retry and refresh.
        this.mHomeData = HomeData;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setHomePresenter(@Nullable SellerInfoModel HomePresenter) {
        // Re-points slot 4 at the new model before assignment so notifications from the previous
        // model stop reaching onFieldChange.
        updateRegistration(4, HomePresenter);
        this.mHomePresenter = HomePresenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears in one locked step; changes made while bindings run set fresh bits for
        // the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerInfoPresenter homeDataLocal = this.mHomeData;
        app.state.SellerInfoModel homePresenterLocal = this.mHomePresenter;
        // Defaults for a null model or null observables: false flags and state 0, which hides the
        // refresh layout.
        boolean androidX_databindingViewDataBindingSafeUnboxObservableFieldHomePresenterRefreshingGet = false;
        int androidX_databindingViewDataBindingSafeUnboxObservableFieldHomePresenterStateGet = 0;
        int homePresenterStateInteger4ViewVISIBLEViewGONE = 0;
        boolean androidX_databindingViewDataBindingSafeUnboxObservableFieldHomePresenterLoadingGet = false;

        // 0x57 is the union of the three masks below, so only 0x20 or the include bit 0x8 skips
        // the observable reads.
        if ((dirtyFlags & 0x57) != 0) {

            // 0x51 is loading (0x1), a new or changed model (0x10) or a full rebind (0x40); slot 0
            // follows the current loading field.
            if ((dirtyFlags & 0x51) != 0) {
                ObservableBoolean homePresenterLoading = (this.mHomePresenter != null) ? this.mHomePresenter.loading : null;
                updateRegistration(0, homePresenterLoading);
                if (homePresenterLoading != null) {
                    androidX_databindingViewDataBindingSafeUnboxObservableFieldHomePresenterLoadingGet = homePresenterLoading.get();
                }
            }
            // 0x52 uses the refreshing bit 0x2 instead; slot 1 follows the current refreshing
            // field.
            if ((dirtyFlags & 0x52) != 0) {
                ObservableBoolean homePresenterRefreshing = (this.mHomePresenter != null) ? this.mHomePresenter.refreshing : null;
                updateRegistration(1, homePresenterRefreshing);
                if (homePresenterRefreshing != null) {
                    androidX_databindingViewDataBindingSafeUnboxObservableFieldHomePresenterRefreshingGet = homePresenterRefreshing.get();
                }
            }
            // 0x54 uses the state bit 0x4; slot 2 follows the current state field.
            if ((dirtyFlags & 0x54) != 0) {
                ObservableInt homePresenterState = (this.mHomePresenter != null) ? this.mHomePresenter.state : null;
                updateRegistration(2, homePresenterState);
                if (homePresenterState != null) {
                    androidX_databindingViewDataBindingSafeUnboxObservableFieldHomePresenterStateGet = homePresenterState.get();
                }

                // Example: state 4 makes the refresh layout VISIBLE; state 3, or 0 when no model
                // is bound, makes it GONE.
                boolean homePresenterStateInt4 = androidX_databindingViewDataBindingSafeUnboxObservableFieldHomePresenterStateGet == 4;

                // Only the local copy records the branch, 0x100 for state 4 and 0x80 otherwise.
                if ((dirtyFlags & 0x54) != 0) {
                    if (homePresenterStateInt4) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                homePresenterStateInteger4ViewVISIBLEViewGONE = homePresenterStateInt4 ? View.VISIBLE : View.GONE;
            }
        }

        // 0x60 means this.mHomeData changed or a full rebind. A null this.mHomeData is passed through to the
        // adapters as is.
        if ((dirtyFlags & 0x60) != 0) {
            BindingAdapters.setRetryPresenter(this.mboundView1, this.mHomeData);
            BindingAdapters.bindRefreshPresenter(homeRefresh, this.mHomeData);
        }
        if ((dirtyFlags & 0x54) != 0) {
            // The multi-state view receives the raw number, so for state 3 it shows that state
            // while the refresh layout is hidden.
            BindingAdapters.setViewState(this.mboundView1, androidX_databindingViewDataBindingSafeUnboxObservableFieldHomePresenterStateGet);
            // the refresh layout is only shown in state 4
            homeRefresh.setVisibility(homePresenterStateInteger4ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40) != 0) {
            // Auto-scroll is configured with a fixed value on full rebinds only.
            BindingAdapters.bindAutoScrollLayout(this.mboundView0, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x51) != 0) {
            // Loading drives setLoading on the refresh layout, computed under the same 0x51 mask
            // just above.
            BindingAdapters.setLoading(homeRefresh, androidX_databindingViewDataBindingSafeUnboxObservableFieldHomePresenterLoadingGet);
        }
        if ((dirtyFlags & 0x52) != 0) {
            // Refreshing drives setNoMore on the same layout, under the 0x52 mask.
            BindingAdapters.setNoMore(homeRefresh, androidX_databindingViewDataBindingSafeUnboxObservableFieldHomePresenterRefreshingGet);
        }
        // The mark include runs its own pending bindings after this binding's values are set.
        executeBindingsOn(homeInclude);

    }
}
