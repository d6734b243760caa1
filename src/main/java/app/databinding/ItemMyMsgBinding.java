package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.model.MessageMeta;
import app.presenter.MessageListPresenter;
import c2.c_2;
import c2.m_2;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.MessageListData;
import g.h0_2;
import g.i0_2;

/**
 * Binding for one message row. It holds three bindable values and a single button. The setters are
 * abstract and implemented by a subclass, while the getters here only return the stored field.
 */
public abstract class ItemMyMsgBinding extends ViewDataBinding {
    @h0_2
    public final Button actionButton;
    /**
     * Read by the getter. Written by the subclass setter, and null until set.
     */
    @c_2
    public MessageMeta userInfo;
    @c_2
    public MessageListData.DataListBean messageData;
    @c_2
    public MessageListPresenter replyInfo;
    public ItemMyMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    /**
     * Null is accepted and clears the value shown in the row.
     */
    public abstract void setUserInfo(@i0_2 MessageMeta userInfo);
    @i0_2
    public MessageMeta getUserInfo() {
        return userInfo;
    }
    /**
     * Null is accepted, as with the other setters.
     */
    public abstract void setMessageData(@i0_2 MessageListData.DataListBean messageData);
    @i0_2
    public MessageListData.DataListBean getMessageData() {
        return messageData;
    }
    /**
     * Despite the name, this holds a MessageListPresenter. It is null until set.
     */
    public abstract void setReplyInfo(@i0_2 MessageListPresenter replyInfo);
    @i0_2
    public MessageListPresenter getReplyInfo() {
        return replyInfo;
    }
    /**
     * Uses the component from m_2.i(). The view must come from R.layout.item_my_msg or the cast
     * fails.
     */
    public static ItemMyMsgBinding bind(@h0_2 View view) {
        return bind(view, m_2.i());
    }
    @Deprecated
    public static ItemMyMsgBinding bind(@h0_2 View view, @i0_2 Object _bindingComponent) {
        return (ItemMyMsgBinding)ViewDataBinding.v(_bindingComponent, view, R.layout.item_my_msg);
    }
    @h0_2
    public static ItemMyMsgBinding inflate(@h0_2 LayoutInflater inflater) {
        // Inflates with no parent. Item rows that need RecyclerView layout params should use the
        // three-argument form with the parent.
        return inflate(inflater, m_2.i());
    }
    @h0_2
    public static ItemMyMsgBinding inflate(@h0_2 LayoutInflater inflater, @i0_2 ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, m_2.i());
    }
    @Deprecated
    @h0_2
    public static ItemMyMsgBinding inflate(@h0_2 LayoutInflater inflater, @i0_2 ViewGroup root,
        boolean attachToRoot, @i0_2 Object _bindingComponent) {
        return (ItemMyMsgBinding)ViewDataBinding.i0(inflater, R.layout.item_my_msg, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    @h0_2
    public static ItemMyMsgBinding inflate(@h0_2 LayoutInflater inflater, @i0_2 Object _bindingComponent) {
        // Equivalent to passing a null root and attachToRoot false.
        return (ItemMyMsgBinding)ViewDataBinding.i0(inflater, R.layout.item_my_msg, null, false, _bindingComponent);
    }
}
