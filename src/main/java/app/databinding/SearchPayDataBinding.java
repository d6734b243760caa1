package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.ralvavo.tdw.R;

import c2.c_2;
import g.h0_2;
import g.i0_2;
import app.presenter.PayDataSearchPresenter;
import reny.widget.SViewPager;
import app.state.FlagResultB;

/**
 * Binding for the activity_search_pay_data layout. Each final view field is filled once in the
 * constructor from the inflated hierarchy and never reassigned, so a view removed from the layout
 * also has to go from the constructor's parameter list.
 */
public abstract class SearchPayDataBinding extends ViewDataBinding {
  /**
   * Holds the presenter passed to setViewModel; getViewModel reads it back, and it stays null
   * until a presenter is set.
   */
  @c_2
  public PayDataSearchPresenter mViewModel;

  @c_2
  public FlagResultB mListener;

  @h0_2
  public final ImageView previewImage;

  @h0_2
  public final ImageView shareImage;

  @h0_2
  public final ImageView backImage;

  @h0_2
  public final ImageView searchImage;

  @h0_2
  public final LinearLayout historyLayout;

  @h0_2
  public final LinearLayout resultLayout;

  @h0_2
  public final LinearLayout emptyLayout;

  @h0_2
  public final RoundLinearLayout priceLayout;

  @h0_2
  public final RecyclerView historyList;

  @h0_2
  public final RecyclerView resultList;

  @h0_2
  public final SlidingTabLayout tabLayout;

  @h0_2
  public final Toolbar toolbar;

  @h0_2
  public final TextView titleText;

  @h0_2
  public final SViewPager viewPager;

  public SearchPayDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView previewImage, ImageView shareImage, ImageView backImage, ImageView searchImage,
      LinearLayout historyLayout, LinearLayout resultLayout, LinearLayout emptyLayout,
      RoundLinearLayout priceLayout, RecyclerView historyList, RecyclerView resultList,
      SlidingTabLayout tabLayout, Toolbar toolbar, TextView titleText, SViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.shareImage = shareImage;
    this.backImage = backImage;
    this.searchImage = searchImage;
    this.historyLayout = historyLayout;
    this.resultLayout = resultLayout;
    this.emptyLayout = emptyLayout;
    this.priceLayout = priceLayout;
    this.historyList = historyList;
    this.resultList = resultList;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  /**
   * Implemented per layout variant; the setter stores the value in mViewModel and refreshes the
   * bound expressions.
   */
  public abstract void setViewModel(@i0_2 PayDataSearchPresenter viewModel);

  @i0_2
  public PayDataSearchPresenter getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@i0_2 FlagResultB listener);

  @i0_2
  public FlagResultB getListener() {
    return mListener;
  }

  @h0_2
  public static SearchPayDataBinding inflate(@h0_2 LayoutInflater inflater) {
    // Uses the default binding component from c2.m_2.i(), so callers never pass a component
    // themselves.
    return inflate(inflater, c2.m_2.i());
  }

  @h0_2
  public static SearchPayDataBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, c2.m_2.i());
  }

  @Deprecated
  @h0_2
  public static SearchPayDataBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 ViewGroup root, boolean attachToRoot, @i0_2 Object component) {
    // The layout id fixed here ties this class to activity_search_pay_data; inflating another
    // layout through it would fail the binding cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_pay_data, root, attachToRoot, component);
  }

  @Deprecated
  @h0_2
  public static SearchPayDataBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 Object component) {
    // With a null root and attachToRoot false, the returned root view is detached and the caller
    // must add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_pay_data, null, false, component);
  }

  public static SearchPayDataBinding bind(@h0_2 View view) {
    return bind(view, c2.m_2.i());
  }

  @Deprecated
  public static SearchPayDataBinding bind(@h0_2 View view, @i0_2 Object component) {
    // bind wraps a view that already exists; the view must come from activity_search_pay_data or
    // the cast fails.
    return (SearchPayDataBinding)bind(component, view, R.layout.activity_search_pay_data);
  }
}
