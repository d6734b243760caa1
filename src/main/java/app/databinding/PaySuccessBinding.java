/*
 * Gives typed access to the activity_pay_wx_suc layout, which holds a nested ViewToolbarBinding
 * title bar and a message TextView and has no bindable variables. The static factories differ only
 * in whether a parent ViewGroup and a binding component are supplied. Each one ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind against that one layout, and
 * DataBindingUtil.getDefaultComponent() fills in the component when it is left out.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class PaySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ViewToolbarBinding titleBar;

  @NonNull
  public final TextView message;

  public PaySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding titleBar, TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    // Registers this binding as the toolbar binding's container so the toolbar's pending bindings
    // run through it; titleBar must already be assigned.
    setContainedBinding(this.titleBar);
    this.message = message;
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_wx_suc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back unattached and has no
    // parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_wx_suc, null, false, component);
  }

  public static PaySuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaySuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (PaySuccessBinding)bind(component, view, R.layout.activity_pay_wx_suc);
  }
}
