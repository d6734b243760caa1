/*
 * Gives typed access to the views of the activity_video_info_details_review layout and has no
 * bindable variables. The constructor stores each view passed by a concrete subclass and registers
 * the nested ViewMarkBinding as a child binding so its pending bindings run through this one. The
 * static inflate overloads differ only in whether a parent ViewGroup and a binding component are
 * given; they end in ViewDataBinding.inflateInternal, as the bind overloads end in
 * ViewDataBinding.bind, always with this one layout and with DataBindingUtil.getDefaultComponent()
 * filling a missing component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class VideoInfoDetailsReviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final ImageView imageView;

  /**
   * A CircleImageView from the de.hdodenhof library, which draws its image cropped to a circle,
   * unlike the plain imageView field.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * A nested binding for an included layout rather than a single view; the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final ViewMarkBinding markLayout;

  /**
   * A SurfaceView renders into a surface of its own, separate from the window; this class only
   * stores it and adds no surface callbacks.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RoundTextView roundTextView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  /**
   * Views arrive in parameter order, and several share a type (five TextViews, three
   * LinearLayouts, two FrameLayouts), so the caller's order decides which view lands in which
   * field.
   */
  public VideoInfoDetailsReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout1, FrameLayout frameLayout2,
      ImageView imageView, CircleImageView avatar, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, ViewMarkBinding markLayout,
      SurfaceView surfaceView, TextView textView1, TextView textView2, TextView textView3,
      RoundTextView roundTextView, TextView textView4, TextView textView5, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.imageView = imageView;
    this.avatar = avatar;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.markLayout = markLayout;
    // Must follow the markLayout assignment because it is handed that field; it makes this binding
    // the child's container.
    setContainedBinding(this.markLayout);
    this.surfaceView = surfaceView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.roundTextView = roundTextView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.divider = divider;
  }

  @NonNull
  public static VideoInfoDetailsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoInfoDetailsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoInfoDetailsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_info_details_review, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoInfoDetailsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_info_details_review, null, false, component);
  }

  public static VideoInfoDetailsReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from activity_video_info_details_review, the layout id
   * passed along with it.
   */
  @Deprecated
  public static VideoInfoDetailsReviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoInfoDetailsReviewBinding)bind(component, view, R.layout.activity_video_info_details_review);
  }
}
