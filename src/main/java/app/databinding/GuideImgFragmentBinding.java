/*
 * Wraps the fragment_guide_img layout and exposes its single ImageView as ivGuide. The two public
 * inflate overloads and bind(View) supply DataBindingUtil's default component. They then delegate
 * to the deprecated overloads, which name fragment_guide_img as the layout for ViewDataBinding's
 * inflate and bind helpers.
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

import com.ralvavo.tdw.R;

public abstract class GuideImgFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGuide;

  /**
   * Keeps the ImageView supplied by the concrete subclass. The field is final, so the view cannot
   * be swapped after construction.
   */
  public GuideImgFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGuide = ivGuide;
  }

  @NonNull
  public static GuideImgFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuideImgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    // With attachToParent true the inflated root is added to root. With false, root only supplies
    // layout parameters for the new view.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideImgFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<GuideImgFragmentBinding>inflateInternal(inflater, R.layout.fragment_guide_img, null, false, bindingComponent);
  }

  public static GuideImgFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GuideImgFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<GuideImgFragmentBinding>inflateInternal(inflater, R.layout.fragment_guide_img, root, attachToParent, bindingComponent);
  }

  @Deprecated
  public static GuideImgFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view came from fragment_guide_img, the layout id passed alongside it.
    return (GuideImgFragmentBinding)bind(bindingComponent, view, R.layout.fragment_guide_img);
  }
}
