/*
 * Gives the follow-seller fragment typed access to its list view and pull-to-refresh container,
 * and carries two bindable variables, a SellerListModel and a FollowSellerListPresenter, for the
 * layout to read. An instance comes either from inflating R.layout.fragment_follow_seller through
 * one of the inflate overloads or from calling bind on a view already inflated from that layout.
 * Each shorter overload supplies the default binding component and delegates to a longer one.
 * Variables go in through the abstract setters, which a concrete subclass must implement, and come
 * back out through the plain getters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.presenter.FollowSellerListPresenter;
import app.state.SellerListModel;

public abstract class FollowSellerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @Bindable
    public SellerListModel mFollowSellerInfo;

    @Bindable
    public FollowSellerListPresenter mFollowList;

    /**
     * Each view is captured once and never reassigned. _localFieldCount goes to ViewDataBinding,
     * which sizes its array of observed-field listeners with it.
     */
    public FollowSellerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    public abstract void setFollowSellerInfo(@Nullable SellerListModel followSellerInfo);

    public abstract void setFollowList(@Nullable FollowSellerListPresenter followList);

    /**
     * Reads the field directly, so it returns null until the field has been assigned;
     * getFollowList works the same way.
     */
    @Nullable
    public SellerListModel getFollowSellerInfo() {
        return mFollowSellerInfo;
    }

    @Nullable
    public FollowSellerListPresenter getFollowList() {
        return mFollowList;
    }

    @NonNull
    public static FollowSellerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FollowSellerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FollowSellerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_follow_seller via inflateInternal. With attachToRoot true the new view
        // is added to root; with false, root only lends layout parameters.
        return ViewDataBinding.<FollowSellerBinding>inflateInternal(inflater, R.layout.fragment_follow_seller, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FollowSellerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FollowSellerBinding>inflateInternal(inflater, R.layout.fragment_follow_seller, null, false, component);
    }

    public static FollowSellerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FollowSellerBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in must be the root of a fragment_follow_seller inflation for the lookup
        // to return this type.
        return (FollowSellerBinding)bind(component, view, R.layout.fragment_follow_seller);
    }
}
