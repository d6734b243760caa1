package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

/**
 * Base binding for the publish-success layout, with a toolbar included as a nested binding.
 */
public abstract class InfoPublishSucBinding extends ViewDataBinding {
  @g.h0_2
  public final ViewToolbarBinding toolbarBinding;

  @g.h0_2
  public final RoundTextView roundTextOne;

  @g.h0_2
  public final RoundTextView roundTextTwo;

  @g.h0_2
  public final RoundTextView roundTextThree;

  public InfoPublishSucBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewToolbarBinding toolbarBinding, RoundTextView roundTextOne, RoundTextView roundTextTwo,
      RoundTextView roundTextThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBinding = toolbarBinding;
    // Registering the included toolbar binding lets its pending bindings run together with this
    // binding's.
    setContainedBinding(this.toolbarBinding);
    this.roundTextOne = roundTextOne;
    this.roundTextTwo = roundTextTwo;
    this.roundTextThree = roundTextThree;
  }

  @g.h0_2
  public static InfoPublishSucBinding inflate(@g.h0_2 LayoutInflater inflater) {
    // Uses the default component from c2.m_2.i(); the result is not attached to a parent.
    return inflateWithComponent(inflater, c2.m_2.i());
  }

  @Deprecated
  @g.h0_2
  public static InfoPublishSucBinding inflateWithComponent(@g.h0_2 LayoutInflater inflater,
      @g.i0_2 Object bindingComponent) {
    // The cast holds only while the layout resource is still generated to this binding type.
    return (InfoPublishSucBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_publish_suc, null, false, bindingComponent);
  }

  @g.h0_2
  public static InfoPublishSucBinding inflate(@g.h0_2 LayoutInflater inflater,
      @g.i0_2 ViewGroup root, boolean attachToRoot) {
    return inflateWithParentComponent(inflater, root, attachToRoot, c2.m_2.i());
  }

  @Deprecated
  @g.h0_2
  public static InfoPublishSucBinding inflateWithParentComponent(@g.h0_2 LayoutInflater inflater,
      @g.i0_2 ViewGroup root, boolean attachToRoot, @g.i0_2 Object bindingComponent) {
    return (InfoPublishSucBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_publish_suc, root, attachToRoot, bindingComponent);
  }

  public static InfoPublishSucBinding bind(@g.h0_2 View view) {
    return bindWithComponent(view, c2.m_2.i());
  }

  @Deprecated
  public static InfoPublishSucBinding bindWithComponent(@g.h0_2 View view,
      @g.i0_2 Object bindingComponent) {
    // The view must be the root of activity_info_publish_suc, or the cast fails.
    return (InfoPublishSucBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_info_publish_suc);
  }
}
