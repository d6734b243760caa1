/*
 * Holds typed references to every id'd view of the fragment_pay_data_history_price layout, from
 * the three cards and the LineChart to the spinners, recyclers, refresh layout and text views. It
 * also carries two bindable variables used by the layout's expressions. A caller inflates or binds
 * through the static factories, then can set a PriceChartPresenter with setViewModel and a
 * PriceChartModel with setPresenter. The getters read those public fields back. Every factory
 * reaches ViewDataBinding with the fragment_pay_data_history_price layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.PriceChartPresenter;
import app.state.PriceChartModel;

import com.github.mikephil.charting.charts.LineChart;
import com.renygit.multistateview.MultiStateView;
import com.renygit.nicespinner.NiceSpinner;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

public abstract class PayDataHistoryPriceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardMiddle;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final CheckBox checkBoxAll;

  @NonNull
  public final LineChart chartPrice;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final View dividerView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final RadioButton radioMonth;

  @NonNull
  public final RadioButton radioYear;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerPrice;

  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final RecyclerView recyclerTab;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final NiceSpinner spinnerType;

  @NonNull
  public final NiceSpinner spinnerRange;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollViewEx scrollContainer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvHint;

  @Bindable
  public PriceChartPresenter viewModel;

  /**
   * The field named presenter holds a PriceChartModel. Both bindable fields may be null until their
   * setters run.
   */
  @Bindable
  public PriceChartModel presenter;

  /**
   * All 26 views arrive positionally and are stored unchanged in final fields. Several share a
   * type, such as the four RecyclerViews, three CardViews and five TextViews. Passing arguments
   * out of order would therefore compile and silently swap them.
   */
  public PayDataHistoryPriceFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardTop, CardView cardMiddle, CardView cardBottom,
      CheckBox checkBoxAll, LineChart chartPrice, ImageView imgIcon, LinearLayout layoutFilter,
      View dividerView, LinearLayout layoutContent, MultiStateView stateView,
      RadioButton radioMonth, RadioButton radioYear, RadioGroup radioGroup,
      RecyclerView recyclerPrice, RecyclerView recyclerDetail, RecyclerView recyclerTab,
      RecyclerView recyclerList, NiceSpinner spinnerType, NiceSpinner spinnerRange,
      SmartRefreshLayout refreshLayout, NestedScrollViewEx scrollContainer, TextView tvTitle,
      TextView tvSubtitle, TextView tvValue, TextView tvUnit, TextView tvHint) {
    // Must run first so the superclass can record the root view and size its table of observed
    // fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.cardMiddle = cardMiddle;
    this.cardBottom = cardBottom;
    this.checkBoxAll = checkBoxAll;
    this.chartPrice = chartPrice;
    this.imgIcon = imgIcon;
    this.layoutFilter = layoutFilter;
    this.dividerView = dividerView;
    this.layoutContent = layoutContent;
    this.stateView = stateView;
    this.radioMonth = radioMonth;
    this.radioYear = radioYear;
    this.radioGroup = radioGroup;
    this.recyclerPrice = recyclerPrice;
    this.recyclerDetail = recyclerDetail;
    this.recyclerTab = recyclerTab;
    this.recyclerList = recyclerList;
    this.spinnerType = spinnerType;
    this.spinnerRange = spinnerRange;
    this.refreshLayout = refreshLayout;
    this.scrollContainer = scrollContainer;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvValue = tvValue;
    this.tvUnit = tvUnit;
    this.tvHint = tvHint;
  }

  /**
   * Abstract, so how the value is stored and when the layout is rebound is left to the concrete
   * binding. A null argument is accepted.
   */
  public abstract void setViewModel(@Nullable PriceChartPresenter viewModel);

  /**
   * Takes a PriceChartModel despite the parameter name. Null is accepted, as with setViewModel.
   */
  public abstract void setPresenter(@Nullable PriceChartModel presenter);

  /**
   * Returns the field as is, so it yields null until a value has been assigned.
   */
  @Nullable
  public PriceChartPresenter getViewModel() {
    return viewModel;
  }

  @Nullable
  public PriceChartModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static PayDataHistoryPriceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayDataHistoryPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Pass attachToParent false when the parent will add the view itself, as a fragment container
    // does. Passing true there would add the root twice.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayDataHistoryPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view is returned detached and the caller must place it in a
    // view tree.
    return ViewDataBinding.<PayDataHistoryPriceFragmentBinding>inflateInternal(inflater, R.layout.fragment_pay_data_history_price, null, false, bindingComponent);
  }

  public static PayDataHistoryPriceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayDataHistoryPriceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PayDataHistoryPriceFragmentBinding>inflateInternal(inflater, R.layout.fragment_pay_data_history_price, root, attachToParent, bindingComponent);
  }

  @Deprecated
  public static PayDataHistoryPriceFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Attaches to a view already inflated from fragment_pay_data_history_price and casts the
    // result to this type.
    return (PayDataHistoryPriceFragmentBinding)bind(bindingComponent, view, R.layout.fragment_pay_data_history_price);
  }
}
