package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import g.h0_2;
import g.i0_2;

/**
 * Binding for activity_setting, with a list, an included toolbar and a logout button.
 */
public abstract class SettingBinding extends ViewDataBinding {
  @h0_2
  public final RecyclerView recyclerView;

  @h0_2
  public final ViewToolbarBinding headerInclude;

  @h0_2
  public final RoundTextView logoutButton;

  public SettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewToolbarBinding headerInclude, RoundTextView logoutButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.headerInclude = headerInclude;
    // Registers the included toolbar binding as a child, so variables and pending updates on this
    // binding also reach headerInclude. This call needs headerInclude to be assigned first.
    setContainedBinding(this.headerInclude);
    this.logoutButton = logoutButton;
  }

  @h0_2
  public static SettingBinding inflate(@h0_2 LayoutInflater inflater) {
    return inflate(inflater, c2.m_2.i());
  }

  @h0_2
  public static SettingBinding inflate(@h0_2 LayoutInflater inflater, @i0_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, c2.m_2.i());
  }

  @Deprecated
  @h0_2
  public static SettingBinding inflate(@h0_2 LayoutInflater inflater, @i0_2 ViewGroup root,
      boolean attachToRoot, @i0_2 Object component) {
    // The layout id activity_setting fixes which hierarchy this binding accepts.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @Deprecated
  @h0_2
  public static SettingBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static SettingBinding bind(@h0_2 View view) {
    return bind(view, c2.m_2.i());
  }

  @Deprecated
  public static SettingBinding bind(@h0_2 View view, @i0_2 Object component) {
    // The view passed in must be the root of activity_setting for the cast to hold.
    return (SettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
