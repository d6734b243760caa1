/*
 * Connects the user-info editing screen's 25 views, found through sViewsWithIds and one included
 * toolbar, to the fields of ActivityEditUserInfoBinding, and keeps that included
 * ViewToolbarBinding in step with this one. Invalidation, pending-binding checks and the lifecycle
 * owner are forwarded to the toolbar binding, and executeBindings ends by running the toolbar's
 * own bindings. The only value bound here is the fixed toolbar title, written on a full
 * invalidation; setting userInfo or presenter stores the reference without scheduling a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class ProfileEditBindingImpl extends ActivityEditUserInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: the root LinearLayout at 0, the toolbar include at 1 and the id-mapped views
        // at 2 to 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Slot 1 of the root (index 0) is filled by the included view_toolbar layout, so
        // bindings[1] is a ViewToolbarBinding rather than a plain View.
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {1},
            new int[] {R.layout.view_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the bindings array; the constructor's casts rely on these
        // exact numbers, so adding a view means updating both.
        sViewsWithIds.put(R.id.ll_head_img, 2);
        sViewsWithIds.put(R.id.iv_head_edit, 3);
        sViewsWithIds.put(R.id.ll_nickName, 4);
        sViewsWithIds.put(R.id.tv_nickName, 5);
        sViewsWithIds.put(R.id.ll_identity, 6);
        sViewsWithIds.put(R.id.tv_identity, 7);
        sViewsWithIds.put(R.id.ll_sex, 8);
        sViewsWithIds.put(R.id.tv_sex, 9);
        sViewsWithIds.put(R.id.ll_tel, 10);
        sViewsWithIds.put(R.id.tv_tel, 11);
        sViewsWithIds.put(R.id.ll_city, 12);
        sViewsWithIds.put(R.id.tv_address, 13);
        sViewsWithIds.put(R.id.ll_email, 14);
        sViewsWithIds.put(R.id.tv_email, 15);
        sViewsWithIds.put(R.id.ll_storeName, 16);
        sViewsWithIds.put(R.id.tv_storeName, 17);
        sViewsWithIds.put(R.id.ll_sell_pz, 18);
        sViewsWithIds.put(R.id.tv_pz, 19);
        sViewsWithIds.put(R.id.ll_storeIntro, 20);
        sViewsWithIds.put(R.id.tv_storeIntro, 21);
        sViewsWithIds.put(R.id.rv_imgs, 22);
        sViewsWithIds.put(R.id.tv_save, 23);
        sViewsWithIds.put(R.id.ll_loading, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public ProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 must match the slot count above, or the indices used in the casts would fall
        // outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, ids 0 to 2 in onFieldChange; the
        // argument order follows the superclass constructor's parameters, not index order.
        super(bindingComponent, root, 3
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (app.databinding.ViewToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (com.flyco.roundview.RoundTextView) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared here; the remaining views are reached through the id map.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation, the one bit executeBindings tests before setting
                // the title.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own dirty state, so it must be invalidated separately for
        // a full refresh to reach it.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // Pending work in the toolbar counts as pending here, since this binding's
            // executeBindings is what runs it.
            if (toolbar.hasPendingBindings()) {
                return true;
            }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the toolbar's layout is observed with the same owner as this
        // binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bindBean == variableId) {
            setUserInfo((reny.entity.other.BindBean) variable);
        }
        else if (BR.viewModel == variableId) {
            setPresenter((app.state.EditUserInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable reny.entity.other.BindBean UserInfo) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so the views
        // are not refreshed by this call.
        this.userInfo = UserInfo;
    }
    @Override
    public void setPresenter(@Nullable app.state.EditUserInfoModel Presenter) {
        this.presenter = Presenter;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Bits 0x1, 0x2 and 0x4 are recorded for the toolbar, bean and presenter slots though
        // executeBindings tests only 0x8; a true return still brings a pass that rebinds the
        // toolbar.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((app.databinding.ViewToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBean((reny.entity.other.BindBean) object, fieldId);
            case 2 :
                return onChangeUserPresenter((app.state.EditUserInfoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding.ViewToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBean(reny.entity.other.BindBean Bean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPresenter(app.state.EditUserInfoModel UserPresenter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {
                // Written only on full invalidation, so the title is set once after construction
                // and again after each invalidateAll.
                this.toolbar.setTitle("基本信息");
        }
        // Runs on every pass, whatever the dirty bits, so changes pending in the toolbar binding
        // are applied in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
