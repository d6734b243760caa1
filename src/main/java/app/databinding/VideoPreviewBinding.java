/*
 * Gives the video preview screen typed access to the views of activity_video_preview: an image, a
 * MyJzvdStd view, a linear layout, a progress bar, two labels and two rounded labels. There are no
 * bindable variables or nested bindings, so the constructor just stores the eight views. The
 * static inflate and bind overloads supply the default binding component when none is given and
 * end in one ViewDataBinding call keyed on the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.R;

import reny.widget.video.MyJzvdStd;

public abstract class VideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MyJzvdStd myJzvdStd;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RoundTextView roundTextView1;

  @NonNull
  public final RoundTextView roundTextView2;

  /**
   * Each view is stored once into a final field. _localFieldCount goes to ViewDataBinding, which
   * sizes its observed-field listener array with it.
   */
  public VideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, MyJzvdStd myJzvdStd, LinearLayout linearLayout,
      ProgressBar progressBar, TextView textView1, TextView textView2,
      RoundTextView roundTextView1, RoundTextView roundTextView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.myJzvdStd = myJzvdStd;
    this.linearLayout = linearLayout;
    this.progressBar = progressBar;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.roundTextView1 = roundTextView1;
    this.roundTextView2 = roundTextView2;
  }

  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_video_preview and attaches the view to root only when attachToRoot is
    // true.
    return ViewDataBinding.<VideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static VideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller must attach the returned root view itself.
    return ViewDataBinding.<VideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, null, false, component);
  }

  public static VideoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view by the activity_video_preview layout id and casts it.
    return (VideoPreviewBinding)bind(component, view, R.layout.activity_video_preview);
  }
}
