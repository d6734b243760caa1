/*
 * Binds activity_setting, exposing a list, a logout RoundTextView and the binding of an included
 * toolbar layout, with no bindable variables of its own. The constructor ties the included binding
 * to this one. All creation goes through the static inflate and bind overloads, which add
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class SettingBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewToolbarBinding headerInclude;

  @NonNull
  public final RoundTextView logoutButton;

  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewToolbarBinding headerInclude, RoundTextView logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    // The included toolbar arrives as its own ViewToolbarBinding rather than as a raw view.
    this.headerInclude = headerInclude;
    // Registers the included binding as contained in this one so the two update together. It must
    // follow the field assignment, since it reads this.headerInclude and would otherwise receive
    // null.
    setContainedBinding(this.headerInclude);
    this.logoutButton = logoutButton;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static SettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_setting.
    return (SettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
