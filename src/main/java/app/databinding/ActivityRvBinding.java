/*
 * Binds the activity_rv layout to a RecyclerView, the included toolbar binding and a String label
 * variable. Factories reach either ViewDataBinding.bind for an existing root or inflateInternal
 * for a new tree; the non-deprecated ones supply the default component. getLabel reads the label
 * from the public field, and the abstract setLabel writes it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.R;

public abstract class ActivityRvBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewToolbarBinding includedBinding;

  @Bindable
  public String label;

  public ActivityRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewToolbarBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.includedBinding = includedBinding;
    // Ties the toolbar binding to this one as its container; it has to run after the field is set,
    // because it passes the field, not the parameter.
    setContainedBinding(this.includedBinding);
  }

  public static ActivityRvBinding bind(@NonNull View root) {
    return (ActivityRvBinding) bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRvBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ActivityRvBinding)bind(bindingComponent, root, R.layout.activity_rv);
  }

  @NonNull
  public static ActivityRvBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityRvBinding) inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRvBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return (ActivityRvBinding) inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRvBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (ActivityRvBinding)inflateInternal(inflater, R.layout.activity_rv, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityRvBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityRvBinding)inflateInternal(inflater, R.layout.activity_rv, null, false, bindingComponent);
  }

  /**
   * Abstract, so the concrete subclass decides how a new label reaches the views.
   */
  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    // Reads the public field directly, so it returns whatever was last written there, including a
    // direct write that bypassed setLabel.
    return label;
  }
}
