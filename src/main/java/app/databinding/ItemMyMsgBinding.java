/*
 * Typed binding for R.layout.item_my_msg that holds the action button and three @Bindable
 * variables: a view holder, a message entry and a message list presenter. The setters are
 * abstract, so only a concrete subclass can implement how each value is stored. The getters return
 * the public fields as they are. The static bind and inflate factories build the binding through
 * ViewDataBinding with the item_my_msg layout id, using DataBindingUtil's default component unless
 * one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;
import app.presenter.MessageListPresenter;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.entity.MessageListData;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Being abstract, the class cannot be instantiated directly; the static factories return an
 * instance of a concrete subclass.
 */
public abstract class ItemMyMsgBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @Bindable
    public BGABindingViewHolder userInfo;
    @Bindable
    public MessageListData.DataListBean messageData;
    @Bindable
    public MessageListPresenter replyInfo;
    public ItemMyMsgBinding(Object _bindingComponent, View _root, int _localFieldCount, Button actionButton) {
        // The count of observed local fields is handed to ViewDataBinding before the button field
        // is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
    }
    public abstract void setUserInfo(@Nullable BGABindingViewHolder userInfo);
    @Nullable
    public BGABindingViewHolder getUserInfo() {
        return userInfo;
    }
    public abstract void setMessageData(@Nullable MessageListData.DataListBean messageData);
    @Nullable
    public MessageListData.DataListBean getMessageData() {
        return messageData;
    }
    public abstract void setReplyInfo(@Nullable MessageListPresenter replyInfo);
    @Nullable
    public MessageListPresenter getReplyInfo() {
        return replyInfo;
    }
    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). The view must come from R.layout.item_my_msg or the cast
     * fails.
     */
    public static ItemMyMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemMyMsgBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // ViewDataBinding.bind picks the binding by the layout id passed here, which is why the
        // returned object can be cast to this type.
        return (ItemMyMsgBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.item_my_msg);
    }
    @NonNull
    public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passing the list's parent with attachToRoot false gives the root layout parameters
        // without adding it to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object _bindingComponent) {
        return (ItemMyMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_msg, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false, so the
        // root's layout attributes are not turned into layout parameters.
        return (ItemMyMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_msg, null, false, _bindingComponent);
    }
}
