/*
 * Keeps typed references to the views of activity_search_info: a search input, two lists, a scroll
 * view, a toolbar, a search button and a clear image. No bindable variables are declared. The
 * static inflate overloads build the layout and bind wraps a view already inflated from it. Each
 * fills in the default binding component when none is passed, before ViewDataBinding does the
 * work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import reny.widget.RTextView;

public abstract class SearchInfoBinding extends ViewDataBinding {
  @NonNull
  public final XEditText searchEdit;

  /**
   * hotList and historyList are both RecyclerView, so only the field name tells them apart; the
   * constructor's argument order decides which is which.
   */
  @NonNull
  public final RecyclerView hotList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * This RTextView comes from reny.widget and is a different class from the RTextView that
   * BuyBinding imports from com.ralvavo.tdw.view.
   */
  @NonNull
  public final RTextView searchButton;

  @NonNull
  public final ImageView clearImage;

  /**
   * Arguments are stored in the order given, with _localFieldCount passed up to ViewDataBinding.
   */
  public SearchInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XEditText searchEdit, RecyclerView hotList, RecyclerView historyList,
      NestedScrollView scrollView, Toolbar toolbar, RTextView searchButton, ImageView clearImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.hotList = hotList;
    this.historyList = historyList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.searchButton = searchButton;
    this.clearImage = clearImage;
  }

  /**
   * Forwards with the default component; the layout is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static SearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchInfoBinding>inflateInternal(inflater, R.layout.activity_search_info, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static SearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<SearchInfoBinding>inflateInternal(inflater, R.layout.activity_search_info, null, false, bindingComponent);
  }

  /**
   * view must come from activity_search_info, since the result is cast to this type.
   */
  public static SearchInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (SearchInfoBinding)bind(bindingComponent, view, R.layout.activity_search_info);
  }
}
