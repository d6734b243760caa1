/*
 * Binds the activity_video_study layout to an ImageView, a SegmentTabLayout and a ViewPager. It
 * has no bindable variables and no included binding, so the class is only view lookup plus
 * factories. bind wraps an existing root via ViewDataBinding.bind. The inflate methods call
 * inflateInternal with R.layout.activity_video_study, and the non-deprecated ones pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.ralvavo.tdw.R;

public abstract class ActivityVideoStudyBinding extends ViewDataBinding {

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * No containment step follows the assignments, because every view of this layout is held
   * directly rather than through a child binding.
   */
  public ActivityVideoStudyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SegmentTabLayout segmentTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.segmentTabLayout = segmentTabLayout;
    this.viewPager = viewPager;
  }

  public static ActivityVideoStudyBinding bind(@NonNull View root) {
    return (ActivityVideoStudyBinding) bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoStudyBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // Works on a tree already inflated from this layout id; it creates no views.
    return (ActivityVideoStudyBinding)bind(bindingComponent, root, R.layout.activity_video_study);
  }

  @NonNull
  public static ActivityVideoStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivityVideoStudyBinding) inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoStudyBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; parent and attachToParent pass through unchanged to
    // the layout inflation.
    return (ActivityVideoStudyBinding) inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoStudyBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivityVideoStudyBinding)inflateInternal(inflater, R.layout.activity_video_study, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoStudyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the returned root is detached and has no layout params
    // derived from a parent.
    return (ActivityVideoStudyBinding)inflateInternal(inflater, R.layout.activity_video_study, null, false, bindingComponent);
  }
}
