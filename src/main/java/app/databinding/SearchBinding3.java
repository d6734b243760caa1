/*
 * Gives typed access to seven views of the activity_search_pz layout. It declares no bindable
 * variables, so it has no setters and only holds view references obtained through inflate or bind.
 * The plain overloads pass DataBindingUtil's default component to the deprecated overloads that
 * name the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xw.repo.XEditText;

import reny.widget.RTextView;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SearchBinding3 extends ViewDataBinding {
  @NonNull
  public final XEditText searchInput;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RTextView searchButton;

  @NonNull
  public final ImageView backImage;

  /**
   * The seven view arguments are stored once in final fields. resultList and historyList are both
   * RecyclerViews, so swapping those two arguments would compile but bind the wrong lists.
   */
  public SearchBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      XEditText searchInput, RecyclerView resultList, RecyclerView historyList,
      NestedScrollView scrollView, Toolbar toolbar, RTextView searchButton, ImageView backImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.resultList = resultList;
    this.historyList = historyList;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.searchButton = searchButton;
    this.backImage = backImage;
  }

  @NonNull
  public static SearchBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Trace: inflate(inflater, parent, true) forwards with the default component and adds the new
    // root to parent. With false, parent only lends its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SearchBinding3>inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_search_pz, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SearchBinding3 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchBinding3>inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_search_pz, null, false, component);
  }

  public static SearchBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchBinding3 bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree built from activity_search_pz.
    return (SearchBinding3)bind(component, view, com.ralvavo.tdw.R.layout.activity_search_pz);
  }
}
