/*
 * Holds the logo view of the activity_welcome layout together with two bindable variables, a
 * WelcomeViewModel under viewModel and a WelcomeTimeModel under handler. An instance comes from
 * one of the inflate overloads or from bind, and all of them end in ViewDataBinding with this
 * layout id. The getters only read the public fields, while values are stored through abstract
 * setters that a concrete subclass provides.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.presenter.WelcomeViewModel;
import app.state.WelcomeTimeModel;
import com.ralvavo.tdw.R;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logo;

  @Bindable
  public WelcomeViewModel viewModel;

  @Bindable
  public WelcomeTimeModel handler;

  /**
   * The component and _localFieldCount go straight to ViewDataBinding before the logo reference is
   * stored.
   */
  public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logo = logo;
  }

  /**
   * Abstract, so the concrete subclass decides how a new value reaches the layout's expressions;
   * null is accepted.
   */
  public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

  /**
   * Returns whatever the field holds, which is null before any value has been stored.
   */
  @Nullable
  public WelcomeViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setHandler(@Nullable WelcomeTimeModel handler);

  @Nullable
  public WelcomeTimeModel getHandler() {
    return handler;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates detached, so the returned root has no parent yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the tree to it.
    return (ActivityWelcomeBinding)inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityWelcomeBinding)inflateInternal(inflater, R.layout.activity_welcome, null, false, bindingComponent);
  }

  public static ActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Casts the result, so the view has to be the root of an activity_welcome layout.
    return (ActivityWelcomeBinding)bind(bindingComponent, view, R.layout.activity_welcome);
  }
}
