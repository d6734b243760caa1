/*
 * Shows a BindBean's message count on the user-center screen as the text and visibility of
 * roundTextView1, and sizes the status bar view. The constructors find 83 views, pass most of them
 * to the base class and keep seven. setBindBean registers the bean in slot 0, and onChangeUserInfo
 * turns its whole-object or userMsgCount notifications into dirty bits. executeBindings takes and
 * clears the bits, formats the count with TextFormat.formatBadge99, and sets text and visibility
 * together. It calls setStatusBarHeight only when the full-rebind bit 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.view.RatioImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import reny.entity.other.BindBean;
import app.util2.BindingAdapters;
import app.util2.TextFormat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class UserCenterBinding extends FragmentMineBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top_bg, 9);
        sViewsWithIds.put(R.id.fl_user, 10);
        sViewsWithIds.put(R.id.fl_setting, 11);
        sViewsWithIds.put(R.id.iv_setting_has_login, 12);
        sViewsWithIds.put(R.id.iv_setting_no_login, 13);
        sViewsWithIds.put(R.id.fl_openMsg, 14);
        sViewsWithIds.put(R.id.iv_msg_has_login, 15);
        sViewsWithIds.put(R.id.iv_msg_no_login, 16);
        sViewsWithIds.put(R.id.iv_head, 17);
        sViewsWithIds.put(R.id.tv_user_name, 18);
        sViewsWithIds.put(R.id.ll_login_data, 19);
        sViewsWithIds.put(R.id.tv_upload, 20);
        sViewsWithIds.put(R.id.fl_mark_vip, 21);
        sViewsWithIds.put(R.id.iv_mark_vip, 22);
        sViewsWithIds.put(R.id.fl_mark_real_name, 23);
        sViewsWithIds.put(R.id.iv_mark_real_name, 24);
        sViewsWithIds.put(R.id.fl_mark_cheng, 25);
        sViewsWithIds.put(R.id.iv_mark_cheng, 26);
        sViewsWithIds.put(R.id.fl_mark_identity, 27);
        sViewsWithIds.put(R.id.iv_mark_identity, 28);
        sViewsWithIds.put(R.id.fl_mark_ugc, 29);
        sViewsWithIds.put(R.id.iv_mark_ugc, 30);
        sViewsWithIds.put(R.id.iv_arrow_right_has_login, 31);
        sViewsWithIds.put(R.id.iv_arrow_right_no_login, 32);
        sViewsWithIds.put(R.id.ll_store, 33);
        sViewsWithIds.put(R.id.ll_push_ad, 34);
        sViewsWithIds.put(R.id.ll_follow, 35);
        sViewsWithIds.put(R.id.ll_collect, 36);
        sViewsWithIds.put(R.id.ll_sell_manage, 37);
        sViewsWithIds.put(R.id.tv_publish_sell, 38);
        sViewsWithIds.put(R.id.ll_sell_selling, 39);
        sViewsWithIds.put(R.id.tv_sell_selling_num, 40);
        sViewsWithIds.put(R.id.ll_sell_xj, 41);
        sViewsWithIds.put(R.id.tv_sell_xj_num, 42);
        sViewsWithIds.put(R.id.ll_sell_wait_look, 43);
        sViewsWithIds.put(R.id.tv_sell_wait_look_num, 44);
        sViewsWithIds.put(R.id.ll_sell_fail, 45);
        sViewsWithIds.put(R.id.tv_sell_fail_num, 46);
        sViewsWithIds.put(R.id.ll_buy_manage, 47);
        sViewsWithIds.put(R.id.tv_publish_buy, 48);
        sViewsWithIds.put(R.id.ll_buy_buying, 49);
        sViewsWithIds.put(R.id.tv_buy_num, 50);
        sViewsWithIds.put(R.id.ll_buy_xj, 51);
        sViewsWithIds.put(R.id.tv_buy_xj_num, 52);
        sViewsWithIds.put(R.id.ll_buy_wait_look, 53);
        sViewsWithIds.put(R.id.tv_buy_wait_look_num, 54);
        sViewsWithIds.put(R.id.ll_buy_fail, 55);
        sViewsWithIds.put(R.id.tv_buy_fail_num, 56);
        sViewsWithIds.put(R.id.ll_info_manage, 57);
        sViewsWithIds.put(R.id.tv_publish_info, 58);
        sViewsWithIds.put(R.id.ll_info_wait_look, 59);
        sViewsWithIds.put(R.id.tv_info_wait_look_num, 60);
        sViewsWithIds.put(R.id.ll_info_pass, 61);
        sViewsWithIds.put(R.id.tv_info_num, 62);
        sViewsWithIds.put(R.id.ll_info_fail, 63);
        sViewsWithIds.put(R.id.tv_info_fail_num, 64);
        sViewsWithIds.put(R.id.ll_my_pay_list, 65);
        sViewsWithIds.put(R.id.ll_my_pay_will, 66);
        sViewsWithIds.put(R.id.tv_my_pay_will_num, 67);
        sViewsWithIds.put(R.id.ll_my_pay_no_will, 68);
        sViewsWithIds.put(R.id.tv_my_pay_no_will_num, 69);
        sViewsWithIds.put(R.id.ll_my_pay_wait_reply, 70);
        sViewsWithIds.put(R.id.tv_my_pay_wait_reply_num, 71);
        sViewsWithIds.put(R.id.ll_pay_me_list, 72);
        sViewsWithIds.put(R.id.ll_pay_me_will, 73);
        sViewsWithIds.put(R.id.tv_pay_me_will_num, 74);
        sViewsWithIds.put(R.id.ll_pay_me_no_will, 75);
        sViewsWithIds.put(R.id.tv_pay_me_no_will_num, 76);
        sViewsWithIds.put(R.id.ll_pay_me_wait_reply, 77);
        sViewsWithIds.put(R.id.tv_pay_me_wait_reply_num, 78);
        sViewsWithIds.put(R.id.ll_pay_record, 79);
        sViewsWithIds.put(R.id.ll_contact_seller, 80);
        sViewsWithIds.put(R.id.ll_feedback, 81);
        sViewsWithIds.put(R.id.ll_order_list, 82);
    }
    // views
    @NonNull
    public final View statusBarView;
    /**
     * roundLayoutOne to roundLayoutSix hold slots 3 to 8. They only have their tags cleared, and
     * no binding in executeBindings updates them.
     */
    @NonNull
    public final RoundLinearLayout roundLayoutOne;
    @NonNull
    public final RoundLinearLayout roundLayoutTwo;
    @NonNull
    public final RoundLinearLayout roundLayoutThree;
    @NonNull
    public final RoundLinearLayout roundLayoutFour;
    @NonNull
    public final RoundLinearLayout roundLayoutFive;
    @NonNull
    public final RoundLinearLayout roundLayoutSix;

    public UserCenterBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The bindings array must contain a view for every slot the constructor casts, or
        // construction fails.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 83, sIncludes, sViewsWithIds));
    }
    public UserCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot is declared, slot 0, which holds the BindBean registered in
        // setBindBean.
        super(bindingComponent, root, 1
            , (RoundFrameLayout) bindings[25]
            , (RoundFrameLayout) bindings[27]
            , (RoundFrameLayout) bindings[23]
            , (RoundFrameLayout) bindings[29]
            , (RoundFrameLayout) bindings[21]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[11]
            , (FrameLayout) bindings[10]
            , (ImageView) bindings[31]
            , (ImageView) bindings[32]
            , (CircleImageView) bindings[17]
            , (ImageView) bindings[26]
            , (ImageView) bindings[28]
            , (ImageView) bindings[24]
            , (ImageView) bindings[30]
            , (ImageView) bindings[22]
            , (ImageView) bindings[15]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[13]
            , (RatioImageView) bindings[9]
            , (LinearLayout) bindings[49]
            , (LinearLayout) bindings[55]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[53]
            , (LinearLayout) bindings[51]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[80]
            , (LinearLayout) bindings[81]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[63]
            , (LinearLayout) bindings[57]
            , (LinearLayout) bindings[61]
            , (LinearLayout) bindings[59]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[65]
            , (LinearLayout) bindings[68]
            , (LinearLayout) bindings[70]
            , (LinearLayout) bindings[66]
            , (LinearLayout) bindings[82]
            , (LinearLayout) bindings[72]
            , (LinearLayout) bindings[75]
            , (LinearLayout) bindings[77]
            , (LinearLayout) bindings[73]
            , (LinearLayout) bindings[79]
            , (LinearLayout) bindings[34]
            , (LinearLayout) bindings[45]
            , (LinearLayout) bindings[37]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[43]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[33]
            , (SmartRefreshLayout) bindings[0]
            , (TextView) bindings[56]
            , (TextView) bindings[50]
            , (TextView) bindings[54]
            , (TextView) bindings[52]
            , (RoundTextView) bindings[2]
            , (TextView) bindings[64]
            , (TextView) bindings[62]
            , (TextView) bindings[60]
            , (TextView) bindings[69]
            , (TextView) bindings[71]
            , (TextView) bindings[67]
            , (TextView) bindings[76]
            , (TextView) bindings[78]
            , (TextView) bindings[74]
            , (RoundTextView) bindings[48]
            , (RoundTextView) bindings[58]
            , (RoundTextView) bindings[38]
            , (TextView) bindings[46]
            , (TextView) bindings[40]
            , (TextView) bindings[44]
            , (TextView) bindings[42]
            , (RoundTextView) bindings[20]
            , (TextView) bindings[18]
            );
        // Slots 1 and 3 to 8 are tagged views kept only in this class. Slots 0 and 2 are passed to
        // the base class as refreshLayout and roundTextView1.
        this.statusBarView = (View) bindings[1];
        this.statusBarView.setTag(null);
        this.roundLayoutOne = (RoundLinearLayout) bindings[3];
        this.roundLayoutOne.setTag(null);
        this.roundLayoutTwo = (RoundLinearLayout) bindings[4];
        this.roundLayoutTwo.setTag(null);
        this.roundLayoutThree = (RoundLinearLayout) bindings[5];
        this.roundLayoutThree.setTag(null);
        this.roundLayoutFour = (RoundLinearLayout) bindings[6];
        this.roundLayoutFour.setTag(null);
        this.roundLayoutFive = (RoundLinearLayout) bindings[7];
        this.roundLayoutFive.setTag(null);
        this.roundLayoutSix = (RoundLinearLayout) bindings[8];
        this.roundLayoutSix.setTag(null);
        this.refreshLayout.setTag(null);
        this.roundTextView1.setTag(null);
        setRootTag(root);
        // This call comes last so the first pass finds every view field set. It replaces the
        // all-ones initial flags with 0x4, which also makes the badge bits run, since mask 0x7
        // includes 0x4.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until an executeBindings pass zeroes the flags, and becomes true again
            // after setBindBean or a bean notification.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit that triggers setStatusBarHeight, so that call happens on the first
            // pass and after any later invalidateAll().
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bindBean is accepted. Any other id returns false and leaves the binding
        // unchanged, and a value of the wrong type throws ClassCastException.
        if (BR.bindBean == variableId) {
            setBindBean((BindBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration this class makes, so every other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfo((BindBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfo(BindBean UserInfo, int fieldId) {
        // BR._all means the whole bean changed, BR.userMsgCount one property. Both feed the badge
        // through mask 0x7.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.userMsgCount) {
            // Notifications for any other property id return false, so they do not rebind the
            // badge.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setBindBean(@Nullable BindBean bindBean) {
        // Registering before storing lets the bean's later notifications reach onChangeUserInfo. A
        // null bean drops the previous registration, and the badge then reads a count of 0.
        updateRegistration(0, bindBean);
        this.mBindBean = bindBean;
        synchronized(this) {
            // This shares bit 0x1 with a whole-bean notification, since a new bean means every
            // bean-derived value must be recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bindBean);
        super.requestRebind();
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and zeroing under the lock means a count change that lands during the view
            // updates sets new bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindBean bindBean = this.mBindBean;
        // 0 equals View.VISIBLE, and the code below can only change it to GONE, so the badge shows
        // unless the count is 0 or less.
        int msgCountVisibility = 0;
        // Any of the three bits (bean replaced, count changed, full rebind) recomputes both the
        // text and the visibility.
        long userDirty = dirtyFlags & 0x7L;
        String msgCountText;

        if (userDirty != 0) {
            int userMsgCount;
            if (bindBean != null) {
                userMsgCount = bindBean.getUserMsgCount();
            } else {
                // A null bean is treated as a count of 0, which hides the badge.
                userMsgCount = 0;
            }
            // The text is formatted for every count, including 0, even though the badge is then
            // hidden.
            msgCountText = TextFormat.formatBadge99(userMsgCount);
            // Example: a count of 5 makes hasMessages true, so visibility stays VISIBLE. A count
            // of 0 or below gives GONE, and the formatted text is still set.
            boolean hasMessages = userMsgCount > 0;
            if (userDirty != 0) {
                if (hasMessages) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // the badge is hidden when there are no messages
            if (!hasMessages) {
                msgCountVisibility = View.GONE;
            }
        } else {
            // The text is null only when 0x7 is clear, and then the block that would set it is
            // skipped too, so null never reaches the view from this branch.
            msgCountText = null;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Nothing derived from the bean goes into this call, so it depends only on the
            // full-rebind bit 0x4.
            BindingAdapters.setStatusBarHeight(this.statusBarView, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Text and visibility are applied in one block under the mask that computed them, so a
            // new text is never shown with an old visibility.
            TextViewBindingAdapter.setText(this.roundTextView1, msgCountText);
            this.roundTextView1.setVisibility(msgCountVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
