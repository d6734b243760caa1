/*
 * Holds typed references to the views of the fragment_mine layout, together with one data-binding
 * variable of type BindBean. The constructor receives every view already resolved and stores it in
 * a final field, so the references stay fixed for the binding's lifetime. Instances come from the
 * static inflate methods, which inflate R.layout.fragment_mine, or from bind, which wraps an
 * existing view tree; every path delegates to ViewDataBinding. Subclasses supply setBindBean,
 * while getBindBean only reads the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundFrameLayout;
import com.flyco.roundview.RoundTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;
import com.ralvavo.tdw.view.RatioImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import reny.entity.other.BindBean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

/**
 * Declared abstract, so it cannot be instantiated directly; the object returned by inflate or bind
 * at run time must be a subclass instance, which also provides the variable setter.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final RoundFrameLayout topRoundFrame;

  @NonNull
  public final RoundFrameLayout secondRoundFrame;

  @NonNull
  public final RoundFrameLayout thirdRoundFrame;

  @NonNull
  public final RoundFrameLayout fourthRoundFrame;

  @NonNull
  public final RoundFrameLayout fifthRoundFrame;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * Typed as CircleImageView from the hdodenhof library, which extends ImageView and draws its
   * image clipped to a circle.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  /**
   * Typed as the app's RatioImageView rather than ImageView, so code reaching it through this
   * field gets that class's members without a cast.
   */
  @NonNull
  public final RatioImageView ratioImage;

  /**
   * rowLayout1 through rowLayout31 are filled by position from the constructor arguments, so a
   * reordered argument list would put a view into the wrong field.
   */
  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final LinearLayout rowLayout4;

  @NonNull
  public final LinearLayout rowLayout5;

  @NonNull
  public final LinearLayout rowLayout6;

  @NonNull
  public final LinearLayout rowLayout7;

  @NonNull
  public final LinearLayout rowLayout8;

  @NonNull
  public final LinearLayout rowLayout9;

  @NonNull
  public final LinearLayout rowLayout10;

  @NonNull
  public final LinearLayout rowLayout11;

  @NonNull
  public final LinearLayout rowLayout12;

  @NonNull
  public final LinearLayout rowLayout13;

  @NonNull
  public final LinearLayout rowLayout14;

  @NonNull
  public final LinearLayout rowLayout15;

  @NonNull
  public final LinearLayout rowLayout16;

  @NonNull
  public final LinearLayout rowLayout17;

  @NonNull
  public final LinearLayout rowLayout18;

  @NonNull
  public final LinearLayout rowLayout19;

  @NonNull
  public final LinearLayout rowLayout20;

  @NonNull
  public final LinearLayout rowLayout21;

  @NonNull
  public final LinearLayout rowLayout22;

  @NonNull
  public final LinearLayout rowLayout23;

  @NonNull
  public final LinearLayout rowLayout24;

  @NonNull
  public final LinearLayout rowLayout25;

  @NonNull
  public final LinearLayout rowLayout26;

  @NonNull
  public final LinearLayout rowLayout27;

  @NonNull
  public final LinearLayout rowLayout28;

  @NonNull
  public final LinearLayout rowLayout29;

  @NonNull
  public final LinearLayout rowLayout30;

  @NonNull
  public final LinearLayout rowLayout31;

  /**
   * SmartRefreshLayout from the scwang library provides pull-to-refresh over the content it wraps.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * RoundTextView and RoundFrameLayout from the flyco roundview library are kept as their concrete
   * types so their library-specific members are reachable without a cast.
   */
  @NonNull
  public final RoundTextView roundTextView1;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final RoundTextView roundTextView2;

  @NonNull
  public final RoundTextView roundTextView3;

  @NonNull
  public final RoundTextView roundTextView4;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final RoundTextView roundTextView5;

  @NonNull
  public final TextView textView18;

  /**
   * Backing field for the bindable variable bindBean. It is public, but writing it directly calls
   * nothing and requests no rebind, so go through setBindBean.
   */
  @Bindable
  public BindBean mBindBean;

  /**
   * _localFieldCount is passed to the base class unchanged and tells it how many observable fields
   * to track; the view arguments are then stored in the order they are declared.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundFrameLayout topRoundFrame, RoundFrameLayout secondRoundFrame,
      RoundFrameLayout thirdRoundFrame, RoundFrameLayout fourthRoundFrame,
      RoundFrameLayout fifthRoundFrame, FrameLayout frameLayout1, FrameLayout frameLayout2,
      FrameLayout frameLayout3, ImageView imageView1, ImageView imageView2,
      CircleImageView avatarImage, ImageView imageView3, ImageView imageView4, ImageView imageView5,
      ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      ImageView imageView10, ImageView imageView11, RatioImageView ratioImage,
      LinearLayout rowLayout1, LinearLayout rowLayout2, LinearLayout rowLayout3,
      LinearLayout rowLayout4, LinearLayout rowLayout5, LinearLayout rowLayout6,
      LinearLayout rowLayout7, LinearLayout rowLayout8, LinearLayout rowLayout9,
      LinearLayout rowLayout10, LinearLayout rowLayout11, LinearLayout rowLayout12,
      LinearLayout rowLayout13, LinearLayout rowLayout14, LinearLayout rowLayout15,
      LinearLayout rowLayout16, LinearLayout rowLayout17, LinearLayout rowLayout18,
      LinearLayout rowLayout19, LinearLayout rowLayout20, LinearLayout rowLayout21,
      LinearLayout rowLayout22, LinearLayout rowLayout23, LinearLayout rowLayout24,
      LinearLayout rowLayout25, LinearLayout rowLayout26, LinearLayout rowLayout27,
      LinearLayout rowLayout28, LinearLayout rowLayout29, LinearLayout rowLayout30,
      LinearLayout rowLayout31, SmartRefreshLayout refreshLayout, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, RoundTextView roundTextView1,
      TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11, TextView textView12,
      TextView textView13, RoundTextView roundTextView2, RoundTextView roundTextView3,
      RoundTextView roundTextView4, TextView textView14, TextView textView15, TextView textView16,
      TextView textView17, RoundTextView roundTextView5, TextView textView18) {
    // The base constructor runs first, as Java requires, and keeps the component and root view
    // before any field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.topRoundFrame = topRoundFrame;
    this.secondRoundFrame = secondRoundFrame;
    this.thirdRoundFrame = thirdRoundFrame;
    this.fourthRoundFrame = fourthRoundFrame;
    this.fifthRoundFrame = fifthRoundFrame;
    this.frameLayout1 = frameLayout1;
    this.frameLayout2 = frameLayout2;
    this.frameLayout3 = frameLayout3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.avatarImage = avatarImage;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.ratioImage = ratioImage;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.rowLayout6 = rowLayout6;
    this.rowLayout7 = rowLayout7;
    this.rowLayout8 = rowLayout8;
    this.rowLayout9 = rowLayout9;
    this.rowLayout10 = rowLayout10;
    this.rowLayout11 = rowLayout11;
    this.rowLayout12 = rowLayout12;
    this.rowLayout13 = rowLayout13;
    this.rowLayout14 = rowLayout14;
    this.rowLayout15 = rowLayout15;
    this.rowLayout16 = rowLayout16;
    this.rowLayout17 = rowLayout17;
    this.rowLayout18 = rowLayout18;
    this.rowLayout19 = rowLayout19;
    this.rowLayout20 = rowLayout20;
    this.rowLayout21 = rowLayout21;
    this.rowLayout22 = rowLayout22;
    this.rowLayout23 = rowLayout23;
    this.rowLayout24 = rowLayout24;
    this.rowLayout25 = rowLayout25;
    this.rowLayout26 = rowLayout26;
    this.rowLayout27 = rowLayout27;
    this.rowLayout28 = rowLayout28;
    this.rowLayout29 = rowLayout29;
    this.rowLayout30 = rowLayout30;
    this.rowLayout31 = rowLayout31;
    this.refreshLayout = refreshLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.roundTextView1 = roundTextView1;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.roundTextView2 = roundTextView2;
    this.roundTextView3 = roundTextView3;
    this.roundTextView4 = roundTextView4;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.roundTextView5 = roundTextView5;
    this.textView18 = textView18;
  }

  /**
   * Abstract, so the subclass decides how a new BindBean is stored in mBindBean and reaches the
   * views; the annotation allows null.
   */
  public abstract void setBindBean(@Nullable BindBean bindBean);

  @Nullable
  public BindBean getBindBean() {
    // Returns whatever was last stored in mBindBean, which is null until a value is set, since the
    // constructor never assigns it.
    return mBindBean;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and then the two-argument inflate, so the resulting
    // view is inflated with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. Pass the container as root to get
    // correct layout params, and set attachToRoot only when the caller will not add the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.fragment_mine and returns the binding for its root; a
    // non-null root with attachToRoot false is used only to compute layout params.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so layout attributes on the top element, such as layout_width, are
    // not resolved against a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, bindingComponent);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    // Wraps an already inflated view tree instead of inflating a new one; view must be the root of
    // a fragment_mine layout for the cast below to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Resolves the binding for view against R.layout.fragment_mine through the base class and
    // narrows it to this type.
    return (FragmentMineBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_mine);
  }
}
