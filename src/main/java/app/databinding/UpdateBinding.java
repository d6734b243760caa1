/*
 * Gives typed access to the arc progress view and the round update button of the activity_update
 * layout. With no bindable variables, both views can only be changed through these fields after
 * the binding is obtained from inflate or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.github.lzyzsd.circleprogress.ArcProgress;

import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class UpdateBinding extends ViewDataBinding {
  @NonNull
  public final ArcProgress progressArc;

  @NonNull
  public final RoundTextView updateButton;

  /**
   * Both views are stored once in final fields, and _localFieldCount goes to the superclass
   * unchanged.
   */
  public UpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgress progressArc, RoundTextView updateButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressArc = progressArc;
    this.updateButton = updateButton;
  }

  @NonNull
  public static UpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, the root is added to parent. With false, parent only supplies
    // layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<UpdateBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_update, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static UpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is always null here, so the root is returned detached.
    return ViewDataBinding.<UpdateBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_update, null, false, component);
  }

  public static UpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree built from activity_update.
    return (UpdateBinding)bind(component, view, com.ralvavo.tdw.R.layout.activity_update);
  }
}
