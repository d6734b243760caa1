/*
 * Wraps activity_service_terms, holding its WebView and contentModel, the binding of an included
 * toolbar layout, which the constructor links to this binding. The static inflate and bind
 * overloads create the layout or wrap a view from it, filling in the default binding component
 * when none is passed. No bindable variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

public abstract class ServiceTermsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * A nested binding rather than a view; its own fields reach the included toolbar's views.
   */
  @NonNull
  public final ViewToolbarBinding contentModel;

  public ServiceTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView, ViewToolbarBinding contentModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
    this.contentModel = contentModel;
    // Marks contentModel as contained in this binding, so its rebinding follows this parent. The
    // call runs after the assignment because it reads the field.
    setContainedBinding(this.contentModel);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ServiceTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ServiceTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ServiceTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ServiceTermsBinding>inflateInternal(inflater, R.layout.activity_service_terms, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ServiceTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ServiceTermsBinding>inflateInternal(inflater, R.layout.activity_service_terms, null, false, bindingComponent);
  }

  /**
   * The view must come from activity_service_terms, since the result is cast to this type.
   */
  public static ServiceTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceTermsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ServiceTermsBinding)bind(bindingComponent, view, R.layout.activity_service_terms);
  }
}
