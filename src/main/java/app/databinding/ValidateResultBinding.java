/*
 * Gives typed access to an icon, a confirm button, title and message text views, and the included
 * toolbar's binding in R.layout.activity_validate_result, with no bindable variables. The
 * constructor stores the views and registers the toolbar binding as contained in this one. The
 * static bind and inflate overloads resolve to ViewDataBinding's bind or inflateInternal with this
 * layout id, using the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

public abstract class ValidateResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * Toolbar binding supplied by the caller and kept as a final field.
   */
  @NonNull
  public final ViewToolbarBinding includedBinding;

  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  public ValidateResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ViewToolbarBinding includedBinding, RoundTextView confirmButton,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.includedBinding = includedBinding;
    // Called right after includedBinding is assigned because it reads that field; it links the
    // toolbar binding to this one as its container, so the toolbar's rebinds are routed through
    // this binding.
    setContainedBinding(this.includedBinding);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    // titleText and messageText share a type, so swapping their arguments compiles but shows text
    // in the wrong place.
    this.messageText = messageText;
  }

  public static ValidateResultBinding bind(@NonNull View view) {
    // Delegates with the default component, null when none is configured.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValidateResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class binding for R.layout.activity_validate_result to this class.
    return (ValidateResultBinding)bind(component, view, R.layout.activity_validate_result);
  }

  @NonNull
  public static ValidateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ValidateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root receives the view or only its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ValidateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ValidateResultBinding)inflateInternal(inflater, R.layout.activity_validate_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ValidateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot return an unattached view with no parent layout params.
    return (ValidateResultBinding)inflateInternal(inflater, R.layout.activity_validate_result, null, false, component);
  }
}
