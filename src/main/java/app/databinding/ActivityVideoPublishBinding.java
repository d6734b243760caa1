/*
 * Holds typed references to the views of the activity_info_video_publish layout, so callers reach
 * them as fields instead of looking them up by id. Each static inflate and bind method ends in the
 * data-binding base class with that one layout resource and either an explicit component or
 * DataBindingUtil's default. The result is cast to this type. The class is abstract, so a concrete
 * subclass maps the views and passes them to the constructor, which only stores them and registers
 * the nested toolbar binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import reny.widget.RatioImageView;

public abstract class ActivityVideoPublishBinding extends ViewDataBinding {
  @NonNull
  public final EditText feedbackEdit;

  @NonNull
  public final FrameLayout videoFrame;

  @NonNull
  public final RelativeLayout titleRow;

  @NonNull
  public final FrameLayout coverFrame;

  @NonNull
  public final FrameLayout playFrame;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RatioImageView photoImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ViewToolbarBinding toolbar;

  @NonNull
  public final TextView publishText;

  @NonNull
  public final RoundTextView publishButton;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final RoundTextView cancelButton;

  @NonNull
  public final TextView tipText;

  /**
   * Called by a subclass with the views already resolved; _localFieldCount tells the base class
   * how many observable slots to keep for change listeners.
   */
  public ActivityVideoPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText feedbackEdit, FrameLayout videoFrame,
      RelativeLayout titleRow, FrameLayout coverFrame, FrameLayout playFrame, ImageView coverImage,
      ImageView iconImage, RatioImageView photoImage, LinearLayout bottomLayout,
      ViewToolbarBinding toolbar, TextView publishText, RoundTextView publishButton,
      TextView hintText, RoundTextView cancelButton, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedbackEdit = feedbackEdit;
    this.videoFrame = videoFrame;
    this.titleRow = titleRow;
    this.coverFrame = coverFrame;
    this.playFrame = playFrame;
    this.coverImage = coverImage;
    this.iconImage = iconImage;
    this.photoImage = photoImage;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding routes its rebind requests through this
    // binding, instead of letting it schedule its own pass.
    setContainedBinding(this.toolbar);
    this.publishText = publishText;
    this.publishButton = publishButton;
    this.hintText = hintText;
    this.cancelButton = cancelButton;
    this.tipText = tipText;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the inflated view is not added
   * to it; root may be null.
   */
  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityVideoPublishBinding)inflateInternal(inflater, R.layout.activity_info_video_publish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the root view comes back detached and
    // without parent layout params.
    return (ActivityVideoPublishBinding)inflateInternal(inflater, R.layout.activity_info_video_publish, null, false, component);
  }

  public static ActivityVideoPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPublishBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of activity_info_video_publish, because that layout id
    // selects which binding is built around it.
    return (ActivityVideoPublishBinding)ViewDataBinding.bind(component, view, R.layout.activity_info_video_publish);
  }
}
