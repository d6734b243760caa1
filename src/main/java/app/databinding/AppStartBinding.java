package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import g.h0_2;
import g.i0_2;

/**
 * Binding with no fields or variables for activity_app_start; it only gives typed inflate and bind
 * access to the root.
 */
public abstract class AppStartBinding extends ViewDataBinding {
  public AppStartBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @h0_2
  public static AppStartBinding inflate(@h0_2 LayoutInflater inflater) {
    return inflate(inflater, c2.m_2.i());
  }

  @h0_2
  public static AppStartBinding inflate(@h0_2 LayoutInflater inflater, @i0_2 ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component so all overloads share one path.
    return inflate(inflater, root, attachToRoot, c2.m_2.i());
  }

  @Deprecated
  @h0_2
  public static AppStartBinding inflate(@h0_2 LayoutInflater inflater, @i0_2 ViewGroup root,
      boolean attachToRoot, @i0_2 Object component) {
    // The activity_app_start layout id is the only thing that tells this binding apart from the
    // other empty ones.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_start, root, attachToRoot, component);
  }

  @Deprecated
  @h0_2
  public static AppStartBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_app_start, null, false, component);
  }

  public static AppStartBinding bind(@h0_2 View view) {
    return bind(view, c2.m_2.i());
  }

  @Deprecated
  public static AppStartBinding bind(@h0_2 View view, @i0_2 Object component) {
    // The view must come from activity_app_start.
    return (AppStartBinding)bind(component, view, R.layout.activity_app_start);
  }
}
