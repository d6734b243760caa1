/*
 * Binds one message row. A DataListBean supplies the send time, the content, a source label
 * derived from the message type, and optional link words; a MessageListPresenter and a
 * BGABindingViewHolder are kept only for clicks. Each setter stores its value, sets a dirty bit
 * and requests a rebind. executeBindings writes text and visibility only when the message data
 * changed or on a full rebind. Two ClickHandler listeners call back into onClick with a source id;
 * onClick reads the fields current at click time and forwards the holder and the data to the
 * presenter.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvavo.tdw.entity.MessageListData;

import app.util2.TextFormat;
import app.callback.ClickHandler;
import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;
import app.presenter.MessageListPresenter;

public class MessageItemBinding extends ItemMyMsgBinding implements ClickHandler.ClickCallback  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView linkView;
    /**
     * Both listeners are created once in the constructor and attached only on a full rebind, since
     * they never change.
     */
    @Nullable
    public final View.OnClickListener detailClickListener;
    @Nullable
    public final View.OnClickListener cardClickListener;
    /**
     * Bits: 0x1 message data, 0x2 presenter, 0x4 view holder, 0x8 full rebind; 0x10 to 0x80 are
     * added only to the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    public MessageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0, six child views at 1 to 6 kept in this class, and the action
        // button at 7 handed to the base class. None is found through a view id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sparseViewIds));
    }
    public MessageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing here is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            );
        this.actionButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (TextView) bindings[1];
        this.dateView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[2];
        this.cardView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        this.titleView = (TextView) bindings[4];
        this.titleView.setTag(null);
        this.divider = (android.view.View) bindings[5];
        this.divider.setTag(null);
        this.linkView = (TextView) bindings[6];
        this.linkView.setTag(null);
        setRootTag(root);
        // Source ids 2 and 1 pick the branch in onClick: 2 is the action button, 1 is the
        // card.
        this.detailClickListener = new ClickHandler(this, 2);
        this.cardClickListener = new ClickHandler(this, 1);
        // Sets only 0x8, so the first pass attaches the listeners and, through the 0x9 mask, also
        // writes the row's text.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Each known id goes to its typed setter; an object of the wrong type fails the cast,
            // and an unknown id returns false.
            if (com.ralvavo.tdw.BR.model == variableId) {
                setMessageData((com.ralvavo.tdw.entity.MessageListData.DataListBean) variable);
            }
            else if (com.ralvavo.tdw.BR.itemEventHandler == variableId) {
                setReplyInfo((app.presenter.MessageListPresenter) variable);
            }
            else if (com.ralvavo.tdw.BR.viewHolder == variableId) {
                setUserInfo((BGABindingViewHolder) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMessageData(@Nullable com.ralvavo.tdw.entity.MessageListData.DataListBean MessageData) {
        this.messageData = MessageData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.model);
        super.requestRebind();
    }
    @Override
    public void setReplyInfo(@Nullable app.presenter.MessageListPresenter ReplyInfo) {
        // Only stored and flagged with 0x2. executeBindings never tests 0x2 or 0x4, so presenter
        // and holder changes take effect only when onClick reads the fields.
        this.replyInfo = ReplyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.itemEventHandler);
        super.requestRebind();
    }
    @Override
    public void setUserInfo(@Nullable BGABindingViewHolder UserInfo) {
        this.userInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.viewHolder);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageListData.DataListBean messageData = this.messageData;
        String messageDataGetLinkWords = null;
        int tvPriceViewGONE = 0;
        // 0x9 means the message data changed or a full rebind is due.
        long messageDataDirtyFlags = dirtyFlags & 0x9L;
        String messageDataGetContent;
        String messageDataGetSendTimeStr;
        String tvPriceGetStringSourceSource;
        int linkViewViewGONE;
        if (messageDataDirtyFlags != 0) {
            int messageDataGetMessageType;
            if (messageData != null) {
                messageDataGetMessageType = messageData.getMessageType();
                messageDataGetContent = messageData.getContent();
                messageDataGetSendTimeStr = messageData.getSendTimeStr();
                messageDataGetLinkWords = messageData.getLinkWords();
            } else {
                messageDataGetContent = null;
                messageDataGetSendTimeStr = null;
                // A null message gives type 0, and link words stay at their initial null, which
                // later hides the link and the divider.
                messageDataGetMessageType = 0;
            }
            // The source label is computed even for a null message, from type 0.
            tvPriceGetStringSourceSource = TextFormat.pushSourceText(messageDataGetMessageType);
            boolean tvLinkGetIsEmpty = TextUtils.isEmpty(messageDataGetLinkWords);
            if (messageDataDirtyFlags != 0) {
                dirtyFlags |= tvLinkGetIsEmpty ? 0x20L : 0x10L;
            }
            // TextUtils.isEmpty is true for null as well as for an empty string, so a null label
            // hides the price view.
            boolean tvPriceGetStringSourceIsEmpty = TextUtils.isEmpty(tvPriceGetStringSourceSource);
            linkViewViewGONE = tvLinkGetIsEmpty ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= tvPriceGetStringSourceIsEmpty ? 0x80L : 0x40L;
            }
            // tvPriceViewGONE starts at 0, which is View.VISIBLE, so the price stays shown unless
            // the label is empty.
            if (tvPriceGetStringSourceIsEmpty) {
                tvPriceViewGONE = View.GONE;
            }
        } else {
            messageDataGetContent = null;
            messageDataGetSendTimeStr = null;
            tvPriceGetStringSourceSource = null;
            // These placeholders never reach a view, because the only block that uses them needs
            // the same 0x9 bits that would have filled them.
            linkViewViewGONE = 0;
        }
if ((dirtyFlags & 0x8L) != 0) {

    this.actionButton.setOnClickListener(this.detailClickListener);
    this.cardView.setOnClickListener(this.cardClickListener);
}

if ((dirtyFlags & 0x9L) != 0) {

    TextViewBindingAdapter.setText(this.dateView, messageDataGetSendTimeStr);
    TextViewBindingAdapter.setText(this.priceView, tvPriceGetStringSourceSource);
    this.priceView.setVisibility(tvPriceViewGONE);
    TextViewBindingAdapter.setText(this.titleView, messageDataGetContent);
    // The divider shares the link's visibility, so both disappear together when there are no link
    // words.
    this.divider.setVisibility(linkViewViewGONE);
    TextViewBindingAdapter.setText(this.linkView, messageDataGetLinkWords);
    this.linkView.setVisibility(linkViewViewGONE);
}
    }
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        boolean replyInfoJavaLangObjectNull = false;
        MessageListData.DataListBean messageData = this.messageData;
        MessageListPresenter replyInfo = this.replyInfo;
        BGABindingViewHolder userInfo = this.userInfo;
        boolean replyInfoJavaLangObjectNull2 = false;



        // Example: the card's listener was built with id 1, so tapping it calls onMessageClick.
        // Any id other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                    // A click with no presenter set does nothing; the same holds for the action
                    // button below.
                    replyInfoJavaLangObjectNull = (replyInfo) != (null);
                    if (replyInfoJavaLangObjectNull) {
                        replyInfo.onMessageClick(userInfo, messageData);
                    }
                break;
            }
            case 2: {
                    replyInfoJavaLangObjectNull2 = (replyInfo) != (null);
                    if (replyInfoJavaLangObjectNull2) {
                        replyInfo.onActionClick(userInfo, messageData);
                    }
                break;
            }
        }
    }
}
