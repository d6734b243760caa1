/*
 * Binds a tabbed search header to a bean holding an unread message count. The count is formatted
 * into a badge on the first tab, which is shown only when the count is positive. setBean and the
 * bean's change callbacks set bits in mDirtyFlags and request a rebind. executeBindings copies and
 * clears those bits under the lock and applies the badge whenever any of the low three bits is
 * set. Bit 0x4 comes only from invalidateAll and also triggers a one-time status-bar height call
 * on the edit view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import reny.entity.other.BindBean;
import reny.widget.DragFloatActionButton;
import reny.widget.SViewPager;
import app.util2.BindingAdapters;
import app.util2.TextFormat;

public class SearchTabDataBinding extends InformationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final LinearLayout scrollBackLayout;
    @NonNull
    public final View tvedit;

    // bit flags of the bindings that still have to be executed
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views fill slots 3 to 8. Slots 0 to 2 are tagged views, and mapBindings gets an
        // array size of 9.
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.iv_reset, 4);
        sViewsWithIds.put(R.id.fl_openMsg, 5);
        sViewsWithIds.put(R.id.stl, 6);
        sViewsWithIds.put(R.id.vp, 7);
        sViewsWithIds.put(R.id.fab_publish, 8);
    }

    public SearchTabDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public SearchTabDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One registration slot is reserved, used by setBean to observe the bean.
        super(bindingComponent, root, 1
                , (DragFloatActionButton) bindings[8]
                , (FrameLayout) bindings[5]
                , (ImageView) bindings[4]
                , (SlidingTabLayout) bindings[6]
                , (RoundTextView) bindings[2]
                , (RoundTextView) bindings[3]
                , (SViewPager) bindings[7]
        );
        this.scrollBackLayout = (LinearLayout) bindings[0];
        this.scrollBackLayout.setTag(null);
        this.tvedit = (View) bindings[1];
        this.tvedit.setTag(null);
        this.firstTab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone. It falls inside 0x7, so the first pass also computes the badge.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only BR.bindBean is handled. Any other id returns false.
            case BR.bindBean: {
                setBean((BindBean) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void setBean(@Nullable BindBean beans) {
        // Registering slot 0 on the new bean routes its notifications to onChangeBean. A null bean
        // fills the slot with null.
        updateRegistration(0, beans);
        this.bean = beans;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindBean);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((BindBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(BindBean Bean, int fieldId) {
        // BR._all means the whole object changed. BR.userMsgCount gets its own bit, but both fall
        // inside the 0x7 mask and lead to the same badge recompute.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.userMsgCount) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other field ids of the bean return false and leave the flags unchanged.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock keeps a change that arrives during the update for the
            // next pass.
            mDirtyFlags = 0;
        }
        BindBean bean = this.bean;
        // field bean.userMsgCount
        int beanUserMsgCount = 0;
        // With a null bean the count stays 0, so the badge is GONE and its text is whatever
        // formatBadge99 returns for 0.
        String beanUserMsgCountTv = null;
        boolean beanUserMsgCountTvGoneUnless = false;
        int beanUserMsgCountTvGoneUnlessViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (bean != null) {
                    // read bean.userMsgCount
                    beanUserMsgCount = bean.getUserMsgCount();
                }


                beanUserMsgCountTv = TextFormat.formatBadge99(beanUserMsgCount);
                // Example: a count of 3 gives true and a VISIBLE badge, while 0 or any negative
                // count gives false and GONE.
                beanUserMsgCountTvGoneUnless = (beanUserMsgCount) > 0;
            if((dirtyFlags & 0x7L) != 0) {
                if(beanUserMsgCountTvGoneUnless) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read bean.userMsgCountTvGoneUnless ? View.VISIBLE : View.GONE
                beanUserMsgCountTvGoneUnlessViewVISIBLEViewGONE = ((beanUserMsgCountTvGoneUnless) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only bit 0x4 reaches this, so the edit view's status-bar call runs once per
            // invalidateAll and not on bean changes.
            BindingAdapters.setStatusBarHeight(this.tvedit, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Text and visibility are set together on every badge pass. With a zero count the text
            // is still written while the view is hidden.
            TextViewBindingAdapter.setText(this.firstTab, beanUserMsgCountTv);
            this.firstTab.setVisibility(beanUserMsgCountTvGoneUnlessViewVISIBLEViewGONE);
        }
    }

}
