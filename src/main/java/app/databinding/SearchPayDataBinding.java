/*
 * Binds activity_search_pay_data to a PayDataSearchPresenter view model and a PayDataModel
 * listener. It exposes the toolbar, images, history and result lists and containers, tab layout
 * and SViewPager as final fields. Static inflate overloads end in ViewDataBinding.inflateInternal
 * and the bind overloads in ViewDataBinding.bind, both keyed by the same layout resource. The
 * variants without a component supply DataBindingUtil.getDefaultComponent(). The constructor fixes
 * each view reference once, while the abstract setters of a concrete subclass assign the two
 * bindable fields and the getters simply return them.
 */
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

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.presenter.PayDataSearchPresenter;
import reny.widget.SViewPager;
import app.state.PayDataModel;
import androidx.databinding.DataBindingUtil;

public abstract class SearchPayDataBinding extends ViewDataBinding {
  @Bindable
  public PayDataSearchPresenter mViewModel;

  /**
   * Null until setListener assigns it; getListener returns it unchecked.
   */
  @Bindable
  public PayDataModel mListener;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout resultLayout;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final RoundLinearLayout priceLayout;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final RecyclerView resultList;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final SViewPager viewPager;

  /**
   * Fourteen views arrive by position after the base arguments. Four ImageViews, three
   * LinearLayouts and two RecyclerViews share types, so a swapped argument would compile yet bind
   * the wrong view.
   */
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
   * Abstract; the concrete subclass decides how mViewModel is stored and refreshed.
   */
  public abstract void setViewModel(@Nullable PayDataSearchPresenter viewModel);

  @Nullable
  public PayDataSearchPresenter getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable PayDataModel listener);

  @Nullable
  public PayDataModel getListener() {
    return mListener;
  }

  @NonNull
  public static SearchPayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component from DataBindingUtil.getDefaultComponent(), so callers never pass a component
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_pay_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_pay_data, null, false, component);
  }

  public static SearchPayDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchPayDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_search_pay_data.
    return (SearchPayDataBinding)bind(component, view, R.layout.activity_search_pay_data);
  }
}
