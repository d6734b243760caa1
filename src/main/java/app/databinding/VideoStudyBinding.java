package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import g.h0_2;
import g.i0_2;
import reny.widget.video.MyJzvdStd;

/**
 * Binding for fragment_video_study that exposes only the video player view and has no view model
 * or listener.
 */
public abstract class VideoStudyBinding extends ViewDataBinding {
  @h0_2
  public final MyJzvdStd videoPlayer;

  public VideoStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyJzvdStd videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once; the player view is the same instance that exists in the inflated hierarchy.
    this.videoPlayer = videoPlayer;
  }

  @h0_2
  public static VideoStudyBinding inflate(@h0_2 LayoutInflater inflater) {
    return inflate(inflater, c2.m_2.i());
  }

  @h0_2
  public static VideoStudyBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, c2.m_2.i());
  }

  @Deprecated
  @h0_2
  public static VideoStudyBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 ViewGroup root, boolean attachToRoot, @i0_2 Object component) {
    // Every inflate overload resolves to fragment_video_study.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_study, root, attachToRoot, component);
  }

  @Deprecated
  @h0_2
  public static VideoStudyBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 Object component) {
    // Inflated detached, so the player view has no parent until the caller attaches the root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_study, null, false, component);
  }

  public static VideoStudyBinding bind(@h0_2 View view) {
    return bind(view, c2.m_2.i());
  }

  @Deprecated
  public static VideoStudyBinding bind(@h0_2 View view, @i0_2 Object component) {
    // The cast holds only for a root inflated from fragment_video_study.
    return (VideoStudyBinding)bind(component, view, R.layout.fragment_video_study);
  }
}
