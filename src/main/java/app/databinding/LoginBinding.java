/*
 * Gives the login screen typed access to the views of activity_login and two bindable variables,
 * viewModel and clickHandler. Instances come from the static inflate overloads, which build the
 * layout, or from bind, which wraps a view already inflated from it. Every path supplies the
 * default binding component when none is given. The constructor also links the included toolbar
 * binding held in titleBar to this binding, so the two update as one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import app.presenter.LoginPresenter;
import app.state.LoginModel;

import reny.widget.RatioImageView;

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final EditText usernameEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final EditText captchaEdit;

  @NonNull
  public final RatioImageView captchaImage;

  @NonNull
  public final ImageView logoImage;

  /**
   * Holds the binding of an included layout rather than a plain view; its own fields reach the
   * views inside that layout.
   */
  @NonNull
  public final ToolbarThemeBinding titleBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RoundTextView loginButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView forgetText;

  @NonNull
  public final LinearLayout container;

  /**
   * Stays null until setViewModel runs; getViewModel returns whatever value was set last.
   */
  @Bindable
  public LoginPresenter viewModel;

  @Bindable
  public LoginModel clickHandler;

  /**
   * Arguments must arrive in exactly this order, since several share a type; swapping two EditText
   * arguments would still compile but would silently mix up the username, password and captcha
   * fields.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText usernameEdit, EditText passwordEdit, EditText captchaEdit,
      RatioImageView captchaImage, ImageView logoImage, ToolbarThemeBinding titleBar,
      TextView titleText, RoundTextView loginButton, TextView hintText, TextView agreementText,
      TextView forgetText, LinearLayout container) {
    // _localFieldCount is handed to ViewDataBinding, which sizes its table of observed local
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.usernameEdit = usernameEdit;
    this.passwordEdit = passwordEdit;
    this.captchaEdit = captchaEdit;
    this.captchaImage = captchaImage;
    this.logoImage = logoImage;
    this.titleBar = titleBar;
    // Registers titleBar as contained in this binding, so it is rebound as part of this one rather
    // than on its own. The call must come after the assignment because it reads the field.
    setContainedBinding(this.titleBar);
    this.titleText = titleText;
    this.loginButton = loginButton;
    this.hintText = hintText;
    this.agreementText = agreementText;
    this.forgetText = forgetText;
    this.container = container;
  }

  /**
   * Declared abstract; setting the public field directly bypasses the implementation.
   */
  public abstract void setViewModel(@Nullable LoginPresenter viewModel);

  @Nullable
  public LoginPresenter getViewModel() {
    return viewModel;
  }

  /**
   * Declared with LoginModel even though its name suggests a listener; callers must pass that
   * type.
   */
  public abstract void setClickHandler(@Nullable LoginModel clickHandler);

  @Nullable
  public LoginModel getClickHandler() {
    return clickHandler;
  }

  /**
   * Shortest form: no parent, not attached, default component.
   */
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<LoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, bindingComponent);
  }

  /**
   * Casts the result, so view must have been inflated from activity_login.
   */
  public static LoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (LoginBinding)bind(bindingComponent, view, R.layout.activity_login);
  }
}
