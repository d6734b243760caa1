/*
 * Exposes the views of the activity_seller_info layout as typed final fields and carries two
 * bindable variables, a SellerInfoStateModel and a SellerInfoPresenter2. The views include frames,
 * images, text views, a RecyclerView, a SmartRefreshLayout, tab and pager widgets and a Toolbar. A
 * root comes either from ViewDataBinding.bind over existing views or from inflateInternal over a
 * fresh inflation of R.layout.activity_seller_info; the plain factories add the default component.
 * Abstract setters write the variables, and getters read them back by returning the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SlidingTabLayout;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import reny.widget.AutoViewPager;

import app.presenter.SellerInfoPresenter2;
import app.state.SellerInfoStateModel;

public abstract class ActivitySellerInfoBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final FrameLayout frameThree;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * A plain Toolbar view field: unlike ActivityPromoteBinding and ActivityRvBinding, this class
   * holds no included toolbar binding and makes no setContainedBinding call.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final RoundTextView roundTextOne;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final RoundTextView roundTextTwo;

  @NonNull
  public final AutoViewPager viewPager;

  @NonNull
  public final RollPagerView rollPager;

  /**
   * Bindable SellerInfoStateModel variable; public and non-final, and null until something assigns
   * it.
   */
  @Bindable
  public SellerInfoStateModel sellerStats;

  /**
   * Bindable SellerInfoPresenter2 variable, held and read the same way as sellerStats.
   */
  @Bindable
  public SellerInfoPresenter2 seller;

  /**
   * Arguments are matched to fields purely by position, and many share a type: nine TextViews,
   * five ImageViews, three FrameLayouts and two RoundTextViews. roundTextOne sits between
   * textSeven and textEight. Swapping two arguments of the same type still compiles but wires a
   * field to the wrong view.
   */
  public ActivitySellerInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, FrameLayout frameTwo, FrameLayout frameThree, ImageView imageOne,
      ImageView imageTwo, ImageView imageThree, ImageView imageFour, ImageView imageFive,
      LinearLayout linearOne, LinearLayout linearTwo, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, SlidingTabLayout tabLayout, Toolbar toolbar,
      TextView titleText, TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
      TextView textFive, TextView textSix, TextView textSeven, RoundTextView roundTextOne,
      TextView textEight, RoundTextView roundTextTwo, AutoViewPager viewPager,
      RollPagerView rollPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.frameThree = frameThree;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.roundTextOne = roundTextOne;
    this.textEight = textEight;
    this.roundTextTwo = roundTextTwo;
    this.viewPager = viewPager;
    this.rollPager = rollPager;
  }

  /**
   * Attaches to views already inflated from activity_seller_info; no inflation happens on this
   * path.
   */
  public static ActivitySellerInfoBinding bind(@NonNull View root) {
    return (ActivitySellerInfoBinding) bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerInfoBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (ActivitySellerInfoBinding)bind(bindingComponent, root, R.layout.activity_seller_info);
  }

  @NonNull
  public static ActivitySellerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return (ActivitySellerInfoBinding) inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySellerInfoBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the root takes layout params from the
    // parent but is not added to it. With true, it is added at once.
    return (ActivitySellerInfoBinding) inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySellerInfoBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (ActivitySellerInfoBinding)inflateInternal(inflater, R.layout.activity_seller_info, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivitySellerInfoBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivitySellerInfoBinding)inflateInternal(inflater, R.layout.activity_seller_info, null, false, bindingComponent);
  }

  /**
   * Abstract: storing the model and refreshing the views that depend on it is left to the concrete
   * subclass.
   */
  public abstract void setSellerStats(@Nullable SellerInfoStateModel sellerStats);

  @Nullable
  public SellerInfoStateModel getSellerStats() {
    // Returns the field as it stands, so it is null until assigned.
    return sellerStats;
  }

  /**
   * Abstract like setSellerStats; nothing here ties the two variables together, so each is set on
   * its own.
   */
  public abstract void setSeller(@Nullable SellerInfoPresenter2 seller);

  @Nullable
  public SellerInfoPresenter2 getSeller() {
    return seller;
  }
}
