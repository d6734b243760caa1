/*
 * Binds the fragment_risefall_price layout. Its final fields expose an action button, a
 * RecyclerView, an AutoScrollBackLayout, a SmartRefreshLayout and two SegmentTabLayouts,
 * segmentTabs and subTabs. It also carries a PriceRankPresenter under viewModel and a
 * WeekMonthYearRiseFallModel under handler. View references are fixed at construction, the
 * variables are read through plain getters and written through abstract setters, and every inflate
 * or bind overload ends in ViewDataBinding with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.PriceRankPresenter;
import app.state.WeekMonthYearRiseFallModel;
import com.flyco.tablayout.SegmentTabLayout;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

public abstract class FragmentRiseFallPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SegmentTabLayout segmentTabs;

  @NonNull
  public final SegmentTabLayout subTabs;

  @Bindable
  public PriceRankPresenter viewModel;

  @Bindable
  public WeekMonthYearRiseFallModel handler;

  /**
   * segmentTabs and subTabs share a type, so only their position in the argument list decides
   * which field each one lands in.
   */
  public FragmentRiseFallPriceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, RecyclerView list,
      AutoScrollBackLayout scrollBackLayout, SmartRefreshLayout refreshLayout,
      SegmentTabLayout segmentTabs, SegmentTabLayout subTabs) {
    // The component and _localFieldCount go unchanged to ViewDataBinding before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.list = list;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
    this.segmentTabs = segmentTabs;
    this.subTabs = subTabs;
  }

  /**
   * Abstract, so a concrete subclass supplies the storing logic; null is accepted.
   */
  public abstract void setViewModel(@Nullable PriceRankPresenter viewModel);

  /**
   * Returns the field as stored, which is null before any presenter has been set.
   */
  @Nullable
  public PriceRankPresenter getViewModel() {
    return viewModel;
  }

  /**
   * Abstract like setViewModel, and null is accepted.
   */
  public abstract void setHandler(@Nullable WeekMonthYearRiseFallModel handler);

  /**
   * Returns the field as stored, which is null before any model has been set.
   */
  @Nullable
  public WeekMonthYearRiseFallModel getHandler() {
    return handler;
  }

  @NonNull
  public static FragmentRiseFallPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attaching, so the caller places
    // getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRiseFallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null, and keeps the caller's root and attach
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRiseFallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fragment_risefall_price; a non-null root supplies layout parameters, and
    // attachToRoot true also adds the tree to it.
    return (FragmentRiseFallPriceBinding)inflateInternal(inflater, R.layout.fragment_risefall_price, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentRiseFallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return (FragmentRiseFallPriceBinding)inflateInternal(inflater, R.layout.fragment_risefall_price, null, false, bindingComponent);
  }

  public static FragmentRiseFallPriceBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRiseFallPriceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires the view to be the root of a fragment_risefall_price layout.
    return (FragmentRiseFallPriceBinding)bind(bindingComponent, view, R.layout.fragment_risefall_price);
  }
}
