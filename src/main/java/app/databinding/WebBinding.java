/*
 * Gives typed access to the views of the activity_web layout: a container, a back icon, a bottom
 * bar, a toolbar, a title label and an X5WebView. The class declares no bindable variables, so
 * loading pages and updating the title are done by the code that holds the binding. The static
 * factories inflate the layout or bind an existing view, each through ViewDataBinding followed by
 * a cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renygit.x5webviewlib.X5WebView;
import com.ralvavo.tdw.R;

public abstract class WebBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleLabel;

  /**
   * This is the X5WebView type rather than the platform WebView, so callers use that library's
   * API.
   */
  @NonNull
  public final X5WebView webView;

  /**
   * The arguments arrive matched to ids in activity_web. Each has a distinct type, so a misplaced
   * argument fails to compile.
   */
  public WebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView backIcon, LinearLayout bottomBar, Toolbar toolbar,
      TextView titleLabel, X5WebView webView) {
    // Initialises the base binding with the component, root and observed-field count first.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.backIcon = backIcon;
    this.bottomBar = bottomBar;
    this.toolbar = toolbar;
    this.titleLabel = titleLabel;
    this.webView = webView;
  }

  /**
   * Expects a view inflated from activity_web and supplies the default component.
   */
  public static WebBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (WebBinding)ViewDataBinding.bind(component, view, R.layout.activity_web);
  }

  @NonNull
  public static WebBinding inflateDefault(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add getRoot() to a container.
    return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated views are added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WebBinding inflateUnattached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflateWithComponent but with a null parent and attachToRoot false.
    return (WebBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }
}
