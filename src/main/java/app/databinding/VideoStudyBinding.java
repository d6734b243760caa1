/*
 * Wraps the fragment_video_study layout and exposes its single video player view as a final field,
 * with no bindable variables. Static inflate overloads create the tree through inflateInternal,
 * and bind overloads wrap an existing one. Those without a component argument forward with
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import reny.widget.video.MyJzvdStd;
import androidx.databinding.DataBindingUtil;

public abstract class VideoStudyBinding extends ViewDataBinding {
  @NonNull
  public final MyJzvdStd videoPlayer;

  /**
   * The player view is found in the inflated tree before construction and stored once.
   */
  public VideoStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyJzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static VideoStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_study, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the returned tree stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_study, null, false, component);
  }

  public static VideoStudyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoStudyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_video_study.
    return (VideoStudyBinding)bind(component, view, R.layout.fragment_video_study);
  }
}
