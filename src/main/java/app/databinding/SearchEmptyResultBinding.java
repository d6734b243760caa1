package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import g.h0_2;
import g.i0_2;

/**
 * Binding with no view fields and no variables; it only wraps the root of
 * fragment_search_empty_result, so the view is static.
 */
public abstract class SearchEmptyResultBinding extends ViewDataBinding {
  public SearchEmptyResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @h0_2
  public static SearchEmptyResultBinding inflate(@h0_2 LayoutInflater inflater) {
    // The default component comes from c2.m_2.i(), as in the other bindings.
    return inflate(inflater, c2.m_2.i());
  }

  @h0_2
  public static SearchEmptyResultBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, c2.m_2.i());
  }

  @Deprecated
  @h0_2
  public static SearchEmptyResultBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 ViewGroup root, boolean attachToRoot, @i0_2 Object component) {
    // The layout id fixes the hierarchy this binding accepts.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_empty_result, root, attachToRoot, component);
  }

  @Deprecated
  @h0_2
  public static SearchEmptyResultBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_search_empty_result, null, false, component);
  }

  public static SearchEmptyResultBinding bind(@h0_2 View view) {
    return bind(view, c2.m_2.i());
  }

  @Deprecated
  public static SearchEmptyResultBinding bind(@h0_2 View view, @i0_2 Object component) {
    // The cast needs a root inflated from fragment_search_empty_result.
    return (SearchEmptyResultBinding)bind(component, view, R.layout.fragment_search_empty_result);
  }
}
