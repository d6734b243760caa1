/*
 * Wraps the fragment_search_empty_result layout in a binding with no view fields, variables or
 * setters, so it serves only to inflate or attach that layout. The public overloads without a
 * component forward with DataBindingUtil.getDefaultComponent(). The component-taking overloads
 * call inflateInternal or bind on ViewDataBinding with the layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class SearchEmptyResultBinding extends ViewDataBinding {
  /**
   * Abstract, so instances come from a concrete subclass; the local field count passes straight to
   * the base class.
   */
  public SearchEmptyResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component comes from DataBindingUtil.getDefaultComponent(), as in the other bindings.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_empty_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null root and attachToRoot false, which
    // leaves the tree detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_empty_result, null, false, component);
  }

  public static SearchEmptyResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchEmptyResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid when the view was inflated from fragment_search_empty_result.
    return (SearchEmptyResultBinding)bind(component, view, R.layout.fragment_search_empty_result);
  }
}
