/*
 * Holds app-wide counters and VIP state in one data-binding observable, so bound views refresh
 * when a value changes. Each setter stores its value and then calls notifyPropertyChanged with the
 * matching generated BR id. Assigning the public fields directly skips that call, so bound views
 * miss the change.
 */
package reny.entity.other;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import com.ralvavo.tdw.BR;

public class BindBean extends BaseObservable {
    public static BindBean self() {
        return BindBean.SingletonHolder.INSTANCE;
    }

    /**
     * The holder class is initialized on first access, which creates the single instance lazily,
     * and the JVM's class initialization guarantees it is created only once.
     */
    public static class SingletonHolder {
        public static final BindBean INSTANCE = new BindBean();
    }

    private BindBean() {
    }

    /**
     * A fresh BindBean holds the defaults, 0 and false. These are copied through the setters so
     * that each property still fires a change notification, which resetting the fields directly
     * would not do.
     */
    public void clear() {
        initData(new BindBean());
    }

    /**
     * Every value is written into self(), not this, so the shared instance is the one that is
     * reset.
     */
    private void initData(BindBean model) {
        if (model == null) return;
        self().setUserMsgCount(model.getUserMsgCount());
        self().setPublishPriceWaitReply(model.getPublishPriceWaitReply());
        self().setVip(model.isVip());
        self().setVipDays(model.getVipDays());
    }

    @Bindable
    public int getUserMsgCount() {
        return UserMsgCount;
    }

    public void setUserMsgCount(int userMsgCount) {
        UserMsgCount = userMsgCount;
        notifyPropertyChanged(BR.userMsgCount);
    }

    public int UserMsgCount;

    @Bindable
    public int getPublishPriceWaitReply() {
        return PublishPriceWaitReply;
    }

    public void setPublishPriceWaitReply(int publishPriceWaitReply) {
        PublishPriceWaitReply = publishPriceWaitReply;
        notifyPropertyChanged(BR.publishPriceWaitReply);
    }

    public int PublishPriceWaitReply;

    @Bindable
    public boolean isVip() {
        return isVip;
    }

    /**
     * The data-binding id is BR.vip because the getter uses the boolean "is" prefix.
     */
    public void setVip(boolean vip) {
        isVip = vip;
        notifyPropertyChanged(BR.vip);
    }

    public boolean isVip = false;

    @Bindable
    public int getVipDays() {
        return VipDays;
    }

    public void setVipDays(int vipDays) {
        VipDays = vipDays;
        notifyPropertyChanged(BR.vipDays);
    }

    public int VipDays;

}
