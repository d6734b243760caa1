/*
 * Binds the view_toolbar layout, exposing its Toolbar and two bindable variables, a RecyclerView
 * and a title string. TabPagerBinding3 and TextTabsBinding include this layout as their
 * toolbarLayout. They call setTitle on it during their executeBindings passes and forward
 * invalidateAll, lifecycle owner and pending-binding checks to it. Its own inflate and bind
 * overloads pass the view_toolbar layout id to ViewDataBinding, using DataBindingUtil's default
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.R;

public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  /**
   * Bindable variable for layout expressions. It remains null until assigned.
   */
  @Bindable
  public RecyclerView recyclerView;

  @Bindable
  public String title;

  /**
   * Stores the Toolbar found in the layout after the superclass has taken the root and field
   * count.
   */
  public ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setRecyclerView(@Nullable RecyclerView recyclerView);

  /**
   * Called by the including bindings with a fixed title string. A null title is accepted, and how
   * it reaches the Toolbar is left to the concrete binding.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public RecyclerView getRecyclerView() {
    return recyclerView;
  }

  /**
   * Returns the title field as it stands, null before any value is assigned.
   */
  @Nullable
  public String getTitle() {
    return title;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, bindingComponent);
  }

  public static ViewToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    // Forwards to ViewDataBinding.inflateInternal with view_toolbar, honoring root and
    // attachToParent as LayoutInflater does.
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToParent, bindingComponent);
  }

  @Deprecated
  public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the binding found for a view inflated from view_toolbar.
    return (ViewToolbarBinding)bind(bindingComponent, view, R.layout.view_toolbar);
  }
}
