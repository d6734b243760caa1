/*
 * Binds the fragment_seller_info_article layout, which holds one RecyclerView, recyclerArticles.
 * The binding also carries an InfoListPresenter in viewModel and an InfoRecommendEventModel in
 * presenter for the layout's expressions. Callers obtain an instance from an inflate factory or
 * from bind on an already inflated view, and may then set the two variables. Every factory
 * resolves to ViewDataBinding with the fragment_seller_info_article id and DataBindingUtil's
 * default component when none is passed.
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

import app.presenter.InfoListPresenter;
import app.state.InfoRecommendEventModel;

import com.ralvavo.tdw.R;

public abstract class SellerInfoArticleFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerArticles;

  /**
   * The field named viewModel holds an InfoListPresenter. Being public, it can also be read
   * directly instead of through getViewModel.
   */
  @Bindable
  public InfoListPresenter viewModel;

  @Bindable
  public InfoRecommendEventModel presenter;

  /**
   * Hands the root and field count to the superclass before keeping the RecyclerView found in the
   * layout.
   */
  public SellerInfoArticleFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerArticles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerArticles = recyclerArticles;
  }

  /**
   * Abstract. The concrete binding decides how a new value, including null, reaches the layout.
   */
  public abstract void setViewModel(@Nullable InfoListPresenter viewModel);

  public abstract void setPresenter(@Nullable InfoRecommendEventModel presenter);

  @Nullable
  public InfoListPresenter getViewModel() {
    return viewModel;
  }

  /**
   * Returns the current presenter field, or null if nothing has been assigned.
   */
  @Nullable
  public InfoRecommendEventModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static SellerInfoArticleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellerInfoArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Forwards with the default component. attachToParent decides whether root adopts the new view
    // or only lends layout parameters.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellerInfoArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the root comes back detached.
    return ViewDataBinding.<SellerInfoArticleFragmentBinding>inflateInternal(inflater, R.layout.fragment_seller_info_article, null, false, bindingComponent);
  }

  public static SellerInfoArticleFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellerInfoArticleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SellerInfoArticleFragmentBinding>inflateInternal(inflater, R.layout.fragment_seller_info_article, root, attachToParent, bindingComponent);
  }

  @Deprecated
  public static SellerInfoArticleFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the binding found for a view inflated from fragment_seller_info_article.
    return (SellerInfoArticleFragmentBinding)bind(bindingComponent, view, R.layout.fragment_seller_info_article);
  }
}
