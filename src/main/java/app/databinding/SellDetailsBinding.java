/*
 * Gives typed access to every view of the activity_sell_details layout, plus two bindable
 * variables: a SupplyDetailPresenter handler and a SupplyDetailModel state. A concrete subclass
 * finds the views in the inflated layout and passes all of them to the single constructor, which
 * stores each one in a final field and registers the one nested layout binding, markLayout, as a
 * child. Callers get an instance through the static inflate or bind overloads, and each ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout and the default binding
 * component when none is given. The handler and state are written only through abstract setters,
 * and the getters read the fields back unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.roundview.RoundTextView;
import com.jude.rollviewpager.RollPagerView;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.presenter.SupplyDetailPresenter;
import app.state.SupplyDetailModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SellDetailsBinding extends ViewDataBinding {
  /**
   * getHandler returns this field unchanged; nothing in this class writes it, so it is null until
   * the subclass's setHandler stores a value.
   */
  @Bindable
  public SupplyDetailPresenter mHandler;

  /**
   * Read by getState in the same way mHandler is read by getHandler, and also null until a setter
   * assigns it.
   */
  @Bindable
  public SupplyDetailModel mState;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * A CircleImageView from the de.hdodenhof library, an ImageView subclass that draws its image
   * cropped to a circle, unlike the plain ImageView fields.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  /**
   * Holds a nested ViewMarkBinding for an included layout, not a plain view; its own views are
   * reached through it, and the constructor registers it as a child binding.
   */
  @NonNull
  public final ViewMarkBinding markLayout;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout linearLayout18;

  @NonNull
  public final LinearLayout linearLayout19;

  /**
   * RoundLinearLayout comes from the flyco roundview library rather than the platform, so it is
   * typed apart from the plain LinearLayout fields around it.
   */
  @NonNull
  public final RoundLinearLayout roundLinearLayout1;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final RoundLinearLayout roundLinearLayout2;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final RoundLinearLayout roundLinearLayout3;

  /**
   * Two separate RecyclerView fields; each needs its own adapter and layout manager from the code
   * that uses this binding, since nothing here sets one.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  /**
   * A plain androidx Toolbar view, unlike the ViewToolbarBinding title bars in other bindings of
   * this package, so it is not registered as a contained binding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RoundTextView roundTextView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RoundTextView roundTextView2;

  @NonNull
  public final RoundTextView roundTextView3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RoundTextView roundTextView4;

  @NonNull
  public final TextView textView4;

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

  @NonNull
  public final RoundTextView roundTextView6;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  /**
   * A RollPagerView from a third-party library; it is stored like the other views and gets no
   * extra setup in this class.
   */
  @NonNull
  public final RollPagerView rollPagerView;

  /**
   * The subclass passes the views in this parameter order. Many share a type, with twenty-five
   * LinearLayouts, twenty TextViews and six RoundTextViews, so swapping two of the same type would
   * still compile but would wire the wrong view to a field. Keep the caller's argument order in
   * step with this list when adding or removing a view.
   */
  public SellDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      CircleImageView avatar, ImageView imageView4, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7,
      LinearLayout linearLayout8, LinearLayout linearLayout9, LinearLayout linearLayout10,
      ViewMarkBinding markLayout, LinearLayout linearLayout11, LinearLayout linearLayout12,
      LinearLayout linearLayout13, LinearLayout linearLayout14, LinearLayout linearLayout15,
      LinearLayout linearLayout16, LinearLayout linearLayout17, LinearLayout linearLayout18,
      LinearLayout linearLayout19, RoundLinearLayout roundLinearLayout1,
      LinearLayout linearLayout20, LinearLayout linearLayout21, RoundLinearLayout roundLinearLayout2,
      LinearLayout linearLayout22, LinearLayout linearLayout23, LinearLayout linearLayout24,
      LinearLayout linearLayout25, RoundLinearLayout roundLinearLayout3, RecyclerView recyclerView1,
      RecyclerView recyclerView2, Toolbar toolbar, RoundTextView roundTextView1, TextView textView1,
      TextView textView2, RoundTextView roundTextView2, RoundTextView roundTextView3,
      TextView textView3, RoundTextView roundTextView4, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, TextView textView15, TextView textView16, TextView textView17,
      RoundTextView roundTextView5, TextView textView18, RoundTextView roundTextView6,
      TextView textView19, TextView textView20, RollPagerView rollPagerView) {
    // Only _localFieldCount is forwarded along with the component and root; the base class uses it
    // to set up tracking for observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.avatar = avatar;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.markLayout = markLayout;
    // Registered right after the field is assigned, because the call receives that field; the
    // child's pending bindings then run through this binding.
    setContainedBinding(this.markLayout);
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    this.linearLayout19 = linearLayout19;
    this.roundLinearLayout1 = roundLinearLayout1;
    this.linearLayout20 = linearLayout20;
    this.linearLayout21 = linearLayout21;
    this.roundLinearLayout2 = roundLinearLayout2;
    this.linearLayout22 = linearLayout22;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.linearLayout25 = linearLayout25;
    this.roundLinearLayout3 = roundLinearLayout3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
    this.roundTextView1 = roundTextView1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.roundTextView2 = roundTextView2;
    this.roundTextView3 = roundTextView3;
    this.textView3 = textView3;
    this.roundTextView4 = roundTextView4;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.roundTextView5 = roundTextView5;
    this.textView18 = textView18;
    this.roundTextView6 = roundTextView6;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.rollPagerView = rollPagerView;
  }

  /**
   * Only the subclass decides how a handler is stored and which views refresh; getHandler sees
   * only what that implementation writes to mHandler.
   */
  public abstract void setHandler(@Nullable SupplyDetailPresenter handler);

  @Nullable
  public SupplyDetailPresenter getHandler() {
    return mHandler;
  }

  /**
   * Abstract like setHandler; getState returns whatever the implementation stores in mState.
   */
  public abstract void setState(@Nullable SupplyDetailModel state);

  @Nullable
  public SupplyDetailModel getState() {
    return mState;
  }

  @NonNull
  public static SellDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToRoot false, so the root view has no parent layout params
    // and the caller must attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, it supplies layout params for the inflated root, and attachToRoot
    // decides whether the view is also added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sell_details, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SellDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_sell_details, null, false, component);
  }

  /**
   * Wraps an existing view; the cast in the two-argument overload holds only for a view inflated
   * from activity_sell_details.
   */
  public static SellDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (SellDetailsBinding)bind(component, view, R.layout.activity_sell_details);
  }
}
