/*
 * Gives typed access to the 26 views of R.layout.fragment_pay_data (cards, bar charts, lists, a
 * spinner, a refresh layout, a scroll view and text labels) and holds two bindable variables. The
 * constructor copies each view argument into a final field in declaration order. The static bind
 * and inflate overloads funnel into ViewDataBinding's bind or inflateInternal with this layout id,
 * using the default component when none is given. The variables are exposed through getters, and
 * their setters are abstract for a concrete subclass to implement.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.renygit.multistateview.MultiStateView;
import com.renygit.nicespinner.NiceSpinner;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.presenter.PlantingCostPresenter;
import app.state.PlantingCostModel;

/**
 * Binding for R.layout.fragment_pay_data, which holds 26 view references. viewModel is typed
 * PlantingCostPresenter and presenter is typed PlantingCostModel, so the names do not match the types.
 */
public abstract class PayDataBinding extends ViewDataBinding {
  /**
   * cardOne to cardFour are four separate CardView references; nothing here ties them to
   * particular data.
   */
  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  @NonNull
  public final CardView cardFour;

  /**
   * Two MPAndroidChart BarChart instances; chart setup and data are supplied outside this class.
   */
  @NonNull
  public final BarChart barChart1;

  @NonNull
  public final BarChart barChart2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * MultiStateView field; which state it shows is decided outside this class.
   */
  @NonNull
  public final MultiStateView stateView;

  /**
   * Five independent RecyclerView references, each needing its own adapter and layout manager from
   * the caller.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  /**
   * NiceSpinner field; its entries and selection handling are not set up here.
   */
  @NonNull
  public final NiceSpinner spinner;

  /**
   * SmartRefreshLayout for pull-to-refresh; listeners are attached by whoever uses the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * NestedScrollViewEx, stored as its own type so its extended API is reachable without a cast.
   */
  @NonNull
  public final NestedScrollViewEx scrollView;

  /**
   * textView1 to textView7 are plain TextView references whose text is set elsewhere.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @Bindable
  public PlantingCostPresenter viewModel;

  @Bindable
  public PlantingCostModel presenter;

  /**
   * All 26 views are positional parameters, and several share a type (four CardViews, five
   * RecyclerViews, seven TextViews), so swapping two arguments of the same type compiles but
   * silently wires the wrong view to a field.
   */
  public PayDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardOne, CardView cardTwo, CardView cardThree, CardView cardFour,
      BarChart barChart1, BarChart barChart2, ImageView imageView1, ImageView imageView2,
      FrameLayout frameLayout, LinearLayout linearLayout, MultiStateView stateView,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      RecyclerView recyclerView4, RecyclerView recyclerView5, NiceSpinner spinner,
      SmartRefreshLayout refreshLayout, NestedScrollViewEx scrollView, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7) {
    // The base constructor must run first; _localFieldCount is the number of observable fields the
    // base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.barChart1 = barChart1;
    this.barChart2 = barChart2;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.frameLayout = frameLayout;
    this.linearLayout = linearLayout;
    this.stateView = stateView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.spinner = spinner;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  public static PayDataBinding bind(@NonNull View view) {
    // Uses the default component, null if none was configured, and delegates to the two-argument
    // bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Treats view as the root of R.layout.fragment_pay_data and casts the base-class binding to
    // this type.
    return (PayDataBinding)bind(component, view, R.layout.fragment_pay_data);
  }

  @NonNull
  public static PayDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (PayDataBinding)inflateInternal(inflater, R.layout.fragment_pay_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view is unattached and has no parent
    // layout params.
    return (PayDataBinding)inflateInternal(inflater, R.layout.fragment_pay_data, null, false, component);
  }

  /**
   * Returns whatever was last stored in the field, or null if nothing was.
   */
  @Nullable
  public PlantingCostPresenter getViewModel() {
    return viewModel;
  }

  /**
   * Returns the stored PlantingCostModel, or null before one is set.
   */
  @Nullable
  public PlantingCostModel getPresenter() {
    return presenter;
  }

  public abstract void setViewModel(@Nullable PlantingCostPresenter viewModel);

  public abstract void setPresenter(@Nullable PlantingCostModel presenter);
}
