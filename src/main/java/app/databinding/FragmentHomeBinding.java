/*
 * Exposes the fragment_home layout as typed view fields and carries four bindable variables: a
 * LoadingFlagModel, a HomePresenter, a BindBean and a LocationData. The views include two
 * CardViews, a DragFloatActionButton, six RecyclerViews, a SmartRefreshLayout, a NestedScrollView
 * and a RollPagerView. Roots come either from ViewDataBinding.bind over an existing tree or from
 * inflateInternal with R.layout.fragment_home; the non-deprecated factories supply the default
 * component to the deprecated ones. Each variable has an abstract setter and a getter that returns
 * its public field.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.jude.rollviewpager.RollPagerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import reny.entity.other.BindBean;
import reny.entity.other.LocationData;
import reny.widget.DragFloatActionButton;
import reny.widget.RatioImageView;

import app.presenter.HomePresenter;
import app.state.LoadingFlagModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final DragFloatActionButton floatButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final RatioImageView ratioImageOne;

  @NonNull
  public final RatioImageView ratioImageTwo;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final LinearLayout linearFour;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerFour;

  @NonNull
  public final RecyclerView recyclerFive;

  @NonNull
  public final RecyclerView recyclerSix;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoundTextView roundTextOne;

  @NonNull
  public final RoundTextView roundTextTwo;

  @NonNull
  public final RoundTextView roundTextThree;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final LinearLayout linearFive;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final RollPagerView rollPager;

  @Bindable
  public LoadingFlagModel shopStats;

  @Bindable
  public HomePresenter shop;

  /**
   * BindBean variable; like the others, its getter reads it straight from the field.
   */
  @Bindable
  public BindBean bindBean;

  @Bindable
  public LocationData locationData;

  /**
   * Parameters map to fields by position only. linearFive comes between textTwo and textThree
   * rather than after linearFour, and the six RecyclerViews share one type. A reordered call
   * therefore still compiles but binds fields to the wrong views.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOne, CardView cardTwo, DragFloatActionButton floatButton, FrameLayout frameLayout,
      RatioImageView ratioImageOne, RatioImageView ratioImageTwo, ImageView imageOne,
      ImageView imageTwo, LinearLayout linearOne, LinearLayout linearTwo, LinearLayout linearThree,
      LinearLayout linearFour, RecyclerView recyclerOne, RecyclerView recyclerTwo,
      RecyclerView recyclerThree, RecyclerView recyclerFour, RecyclerView recyclerFive,
      RecyclerView recyclerSix, SmartRefreshLayout refreshLayout, NestedScrollView scrollView,
      RoundTextView roundTextOne, RoundTextView roundTextTwo, RoundTextView roundTextThree,
      TextView textOne, TextView textTwo, LinearLayout linearFive, TextView textThree,
      RollPagerView rollPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.floatButton = floatButton;
    this.frameLayout = frameLayout;
    this.ratioImageOne = ratioImageOne;
    this.ratioImageTwo = ratioImageTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.linearThree = linearThree;
    this.linearFour = linearFour;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.recyclerFour = recyclerFour;
    this.recyclerFive = recyclerFive;
    this.recyclerSix = recyclerSix;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.roundTextOne = roundTextOne;
    this.roundTextTwo = roundTextTwo;
    this.roundTextThree = roundTextThree;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.linearFive = linearFive;
    this.textThree = textThree;
    this.rollPager = rollPager;
  }

  public static FragmentHomeBinding bind(@NonNull View root) {
    // For a root already inflated from fragment_home; no views are created here.
    return (FragmentHomeBinding) bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    return (FragmentHomeBinding)bind(bindingComponent, root, R.layout.fragment_home);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentHomeBinding) inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attachToParent reach the inflater unchanged. A parent with false supplies layout
    // params without adding the root; true adds it at once.
    return (FragmentHomeBinding) inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false give a detached root with no layout params derived from a parent.
    return (FragmentHomeBinding)inflateInternal(inflater, R.layout.fragment_home, null, false, bindingComponent);
  }

  /**
   * Abstract; the concrete subclass decides how the presenter is stored and applied to the views.
   */
  public abstract void setShop(@Nullable HomePresenter shop);

  @Nullable
  public HomePresenter getShop() {
    // Returns the field directly; it is null before anything assigns it.
    return shop;
  }

  /**
   * Abstract like setShop; the shown code imposes no order between setting this and setting the
   * presenter.
   */
  public abstract void setShopStats(@Nullable LoadingFlagModel shopStats);

  @Nullable
  public LoadingFlagModel getShopStats() {
    return shopStats;
  }

  /**
   * Abstract; the concrete subclass stores and applies the BindBean.
   */
  public abstract void setBindBean(@Nullable BindBean bindBean);

  @Nullable
  public BindBean getBindBean() {
    return bindBean;
  }

  /**
   * Abstract; same pattern for the LocationData variable, which getLocationData reads back from
   * its field.
   */
  public abstract void setLocationData(@Nullable LocationData locationData);

  @Nullable
  public LocationData getLocationData() {
    return locationData;
  }
}
