/*
 * Abstract binding for a seller search list layout: a recycler view inside a scroll-back layout
 * and a refresh layout, plus two bindable values, a presenter and a list model. It holds the views
 * as final fields and the two values as fields marked @Bindable, with plain getters and abstract
 * setters. How a set value reaches the views is left to the concrete subclass. Static factories
 * inflate the layout or attach to an inflated view; overloads without a binding component pass the
 * default one from DataBindingUtil.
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

import app.presenter.InfoListPresenter2;
import app.state.SellerInfoSearchArticleModel;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

public abstract class FragmentSellerInfoSearchArticleBinding extends ViewDataBinding {
    /**
     * The list view; it is final and set once by the constructor.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AutoScrollBackLayout scrollBackLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Bindable presenter value; it stays null until a setter stores it.
     */
    @Bindable
    public InfoListPresenter2 articleModel;

    /**
     * Bindable list state value, null until set.
     */
    @Bindable
    public SellerInfoSearchArticleModel listModel;

    /**
     * Stores the three views passed in; the two bindable values are left null.
     */
    public FragmentSellerInfoSearchArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  RecyclerView recyclerView, AutoScrollBackLayout scrollBackLayout,
                                                  SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollBackLayout = scrollBackLayout;
        this.refreshLayout = refreshLayout;
    }

    @NonNull
    public static FragmentSellerInfoSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSellerInfoSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the root to its
        // container.
        return (FragmentSellerInfoSearchArticleBinding) ViewDataBinding.<FragmentSellerInfoSearchArticleBinding>inflateInternal(inflater, R.layout.fragment_seller_info_search_article, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentSellerInfoSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // The root supplies layout params. attachToRoot decides whether the inflated view is also
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSellerInfoSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable Object bindingComponent) {
        // The runtime inflates the seller search layout and builds its binding; the cast assumes
        // that binding is of this type.
        return (FragmentSellerInfoSearchArticleBinding) ViewDataBinding.<FragmentSellerInfoSearchArticleBinding>inflateInternal(inflater, R.layout.fragment_seller_info_search_article, root, attachToRoot, bindingComponent);
    }

    public static FragmentSellerInfoSearchArticleBinding bind(@NonNull View view) {
        // Shortcut that uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSellerInfoSearchArticleBinding bind(@NonNull View view,
                                                              @Nullable Object bindingComponent) {
        // Finds or creates the binding for a view already inflated from this layout.
        return (FragmentSellerInfoSearchArticleBinding) ViewDataBinding.<FragmentSellerInfoSearchArticleBinding>bind(bindingComponent, view, R.layout.fragment_seller_info_search_article);
    }

    /**
     * Returns the stored presenter, or null if none has been set.
     */
    @Nullable
    public InfoListPresenter2 getArticleModel() {
        return articleModel;
    }

    /**
     * Implemented by the concrete binding, which decides how the presenter reaches the views.
     */
    public abstract void setArticleModel(@Nullable InfoListPresenter2 articleModel);

    /**
     * Returns the stored list model as is, null before any set.
     */
    @Nullable
    public SellerInfoSearchArticleModel getListModel() {
        return listModel;
    }

    /**
     * The subclass supplies the logic that applies the list model.
     */
    public abstract void setListModel(@Nullable SellerInfoSearchArticleModel listModel);
}
