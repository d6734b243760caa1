/*
 * Gives typed access to the confirm button, message text and toolbar of the
 * activity_publish_price_suc layout. It has no bindable variables, so it only keeps view
 * references. The static inflate methods create the layout and its binding together, while bind
 * attaches to a view that is already inflated. Overloads without a component argument delegate
 * with DataBindingUtil's default component, and all of them end in ViewDataBinding's
 * inflateInternal or bind with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

public abstract class ActivityPublishPriceSucBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView confirmButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The three views come in already resolved from the layout, so this constructor only stores them
   * in final fields.
   */
  public ActivityPublishPriceSucBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundTextView confirmButton, Toolbar toolbar, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.toolbar = toolbar;
    this.messageText = messageText;
  }

  @NonNull
  public static ActivityPublishPriceSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPublishPriceSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublishPriceSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<ActivityPublishPriceSucBinding>inflateInternal(inflater, R.layout.activity_publish_price_suc, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPublishPriceSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view that has no layout params from
    // a parent.
    return ViewDataBinding.<ActivityPublishPriceSucBinding>inflateInternal(inflater, R.layout.activity_publish_price_suc, null, false, component);
  }

  public static ActivityPublishPriceSucBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishPriceSucBinding bind(@NonNull View view, @Nullable Object component) {
    // Fails with a cast error if view does not come from activity_publish_price_suc.
    return (ActivityPublishPriceSucBinding)bind(component, view, R.layout.activity_publish_price_suc);
  }
}
