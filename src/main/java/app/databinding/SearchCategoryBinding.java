/*
 * Gives typed access to the views of the activity_search_category layout: a search input, category
 * and subcategory recycler lists, a nested scroll view, a toolbar, a search button text view and
 * an icon. It also exposes two bindable variables, a CodexSearchPresenter4 named viewModel and a
 * CodexSearchModel named actions. inflate builds the layout and bind wraps an existing root. The
 * short overloads add DataBindingUtil.getDefaultComponent() before forwarding to the deprecated
 * overloads, which call the ViewDataBinding runtime with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.CodexSearchPresenter4;
import app.state.CodexSearchModel;

import com.xw.repo.XEditText;

import reny.widget.RTextView;

public abstract class SearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final XEditText searchInput;

  @NonNull
  public final RecyclerView categoryList;

  @NonNull
  public final RecyclerView subcategoryList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RTextView searchButton;

  @NonNull
  public final ImageView icon;

  /**
   * Starts null; getViewModel returns it unchanged.
   */
  @Bindable
  public CodexSearchPresenter4 viewModel;

  @Bindable
  public CodexSearchModel actions;

  /**
   * categoryList and subcategoryList share a type, so swapping their arguments would compile but
   * bind each list to the other's view. The super call runs first and registers the component,
   * root and observed local field count.
   */
  public SearchCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XEditText searchInput, RecyclerView categoryList, RecyclerView subcategoryList,
      NestedScrollView scrollView, Toolbar toolbar, RTextView searchButton, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.categoryList = categoryList;
    this.subcategoryList = subcategoryList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.searchButton = searchButton;
    this.icon = icon;
  }

  /**
   * Abstract; the concrete binding defines how a presenter, null included, reaches the layout.
   */
  public abstract void setViewModel(@Nullable CodexSearchPresenter4 viewModel);

  @Nullable
  public CodexSearchPresenter4 getViewModel() {
    return viewModel;
  }

  /**
   * Same contract as setViewModel, for the actions variable.
   */
  public abstract void setActions(@Nullable CodexSearchModel actions);

  @Nullable
  public CodexSearchModel getActions() {
    return actions;
  }

  /**
   * With a non-null root and attachToRoot true, the layout joins root as a child; with false, root
   * only gives layout parameters.
   */
  @NonNull
  public static SearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an existing root of this layout instead of inflating.
   */
  public static SearchCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // A null bindingComponent is accepted and means no component.
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_search_category, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_search_category, null, false, bindingComponent);
  }

  @Deprecated
  public static SearchCategoryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SearchCategoryBinding)bind(bindingComponent, view, com.ralvavo.tdw.R.layout.activity_search_category);
  }
}
