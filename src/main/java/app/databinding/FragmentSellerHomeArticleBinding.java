/*
 * Abstract binding for the fragment_seller_home_article layout. It exposes a recycler view, a
 * scroll-back layout and a refresh layout, together with two bindable variables: an
 * InfoRecommendPresenter named viewModel and a SellerHomeArticleModel named presenter. The getters
 * return the fields as stored, and the setters are left abstract for the concrete subclass. The
 * static inflate and bind overloads route to inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component when none is passed.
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

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.state.SellerHomeArticleModel;
import app.presenter.InfoRecommendPresenter;

public abstract class FragmentSellerHomeArticleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bindable variable. A write through setViewModel reaches the subclass; a direct field write
   * does not.
   */
  @Bindable
  public InfoRecommendPresenter viewModel;

  /**
   * Set through setPresenter; the getter below may return null.
   */
  @Bindable
  public SellerHomeArticleModel presenter;

  public FragmentSellerHomeArticleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, AutoScrollBackLayout scrollBackLayout,
      SmartRefreshLayout refreshLayout) {
    // _localFieldCount is the number of observable slots the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public InfoRecommendPresenter getViewModel() {
    // Null until a value is assigned.
    return viewModel;
  }

  @Nullable
  public SellerHomeArticleModel getPresenter() {
    return presenter;
  }

  public abstract void setViewModel(@Nullable InfoRecommendPresenter viewModel);

  public abstract void setPresenter(@Nullable SellerHomeArticleModel presenter);

  @NonNull
  public static FragmentSellerHomeArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSellerHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSellerHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, in which case attachToRoot has no effect.
    return ViewDataBinding.<FragmentSellerHomeArticleBinding>inflateInternal(inflater, R.layout.fragment_seller_home_article, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSellerHomeArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSellerHomeArticleBinding>inflateInternal(inflater, R.layout.fragment_seller_home_article, null, false, component);
  }

  public static FragmentSellerHomeArticleBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; it uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSellerHomeArticleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding looked up under this layout id.
    return (FragmentSellerHomeArticleBinding)bind(component, view, R.layout.fragment_seller_home_article);
  }
}
