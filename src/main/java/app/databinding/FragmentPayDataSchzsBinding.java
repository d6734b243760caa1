/*
 * Exposes the fragment_pay_data_schzs layout as typed view fields and carries two bindable
 * variables, a CooperativeImgModel and a CooperativeImgPresenter. The views include two PieCharts,
 * a MultiStateView, two RecyclerViews, two NiceSpinners, a SmartRefreshLayout and a
 * NestedScrollViewEx. Both factory chains end in ViewDataBinding.bind on an existing root or in
 * inflateInternal with R.layout.fragment_pay_data_schzs; the non-deprecated variants add the
 * default component. Each variable is written through an abstract setter and read back from its
 * public field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.renygit.multistateview.MultiStateView;
import com.renygit.nicespinner.NiceSpinner;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.presenter.CooperativeImgPresenter;
import app.state.CooperativeImgModel;

public abstract class FragmentPayDataSchzsBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  /**
   * Two charts of the same type; pieChartOne and pieChartTwo differ only in which constructor
   * argument filled them.
   */
  @NonNull
  public final PieChart pieChartOne;

  @NonNull
  public final PieChart pieChartTwo;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * MultiStateView field; this class only holds the reference and never changes the view's state
   * itself.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final NiceSpinner spinnerOne;

  @NonNull
  public final NiceSpinner spinnerTwo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollViewEx scrollView;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @Bindable
  public CooperativeImgModel payStats;

  @Bindable
  public CooperativeImgPresenter payData;

  /**
   * Arguments are matched to fields by position. Pairs of the same type, such as the two
   * PieCharts, ImageViews, RecyclerViews and NiceSpinners, swap silently if passed in the wrong
   * order.
   */
  public FragmentPayDataSchzsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, PieChart pieChartOne, PieChart pieChartTwo, ImageView imageOne,
      ImageView imageTwo, FrameLayout frameLayout, MultiStateView multiStateView,
      RecyclerView recyclerOne, RecyclerView recyclerTwo, NiceSpinner spinnerOne,
      NiceSpinner spinnerTwo, SmartRefreshLayout refreshLayout, NestedScrollViewEx scrollView,
      TextView textOne, TextView textTwo, TextView textThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.pieChartOne = pieChartOne;
    this.pieChartTwo = pieChartTwo;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.frameLayout = frameLayout;
    this.multiStateView = multiStateView;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  public static FragmentPayDataSchzsBinding bind(@NonNull View root) {
    return (FragmentPayDataSchzsBinding) bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayDataSchzsBinding bindWithComponent(@NonNull View root,
      @Nullable Object bindingComponent) {
    // Attaches to an already inflated fragment_pay_data_schzs tree instead of inflating one.
    return (FragmentPayDataSchzsBinding)bind(bindingComponent, root, R.layout.fragment_pay_data_schzs);
  }

  @NonNull
  public static FragmentPayDataSchzsBinding inflate(@NonNull LayoutInflater inflater) {
    return (FragmentPayDataSchzsBinding) inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayDataSchzsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent and attachToParent pass through unchanged to inflateInternal, along with the default
    // component.
    return (FragmentPayDataSchzsBinding) inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayDataSchzsBinding inflateWithParentAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FragmentPayDataSchzsBinding)inflateInternal(inflater, R.layout.fragment_pay_data_schzs, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPayDataSchzsBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Detached inflation: a null parent and false, so the caller must add the root.
    return (FragmentPayDataSchzsBinding)inflateInternal(inflater, R.layout.fragment_pay_data_schzs, null, false, bindingComponent);
  }

  /**
   * Abstract; applying the model to the views belongs to the concrete subclass.
   */
  public abstract void setPayStats(@Nullable CooperativeImgModel payStats);

  @Nullable
  public CooperativeImgModel getPayStats() {
    return payStats;
  }

  /**
   * Abstract like setPayStats; the two variables are independent here, each with its own field and
   * getter.
   */
  public abstract void setPayData(@Nullable CooperativeImgPresenter payData);

  @Nullable
  public CooperativeImgPresenter getPayData() {
    return payData;
  }
}
