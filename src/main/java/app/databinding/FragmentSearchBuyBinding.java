/*
 * Holds the three views of fragment_search_buy: a RecyclerView, an AutoScrollBackLayout and a
 * SmartRefreshLayout. It also holds two bindable variables, a SearchBuyResultModel stored as
 * pageModel and a SellBuyPresenter stored as pageData. The static inflate and bind methods create
 * instances through ViewDataBinding for R.layout.fragment_search_buy. Setters are left to
 * subclasses, and the getters read the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.state.SearchBuyResultModel;
import app.presenter.SellBuyPresenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentSearchBuyBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Both variable fields start null because the constructor never sets them, so getPageModel and
   * getPageData return null until a subclass setter stores a value.
   */
  @Bindable
  public SearchBuyResultModel mPageModel;

  @Bindable
  public SellBuyPresenter mPageData;

  public FragmentSearchBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AutoScrollBackLayout scrollBackLayout,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setPageModel(@Nullable SearchBuyResultModel pageModel);

  @Nullable
  public SearchBuyResultModel getPageModel() {
    return mPageModel;
  }

  public abstract void setPageData(@Nullable SellBuyPresenter pageData);

  @Nullable
  public SellBuyPresenter getPageData() {
    return mPageData;
  }

  @NonNull
  public static FragmentSearchBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root may be null; attachToRoot has an effect only when root is not null.
    return ViewDataBinding.<FragmentSearchBuyBinding>inflateInternal(inflater, R.layout.fragment_search_buy, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null root and false for attach, so the returned root view has no parent.
    return ViewDataBinding.<FragmentSearchBuyBinding>inflateInternal(inflater, R.layout.fragment_search_buy, null, false, bindingComponent);
  }

  public static FragmentSearchBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBuyBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for an already inflated fragment_search_buy tree and narrows it to this
    // type.
    return (FragmentSearchBuyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_search_buy);
  }
}
