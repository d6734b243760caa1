/*
 * Gives typed access to the views of fragment_pay_data_zgl and carries a DryingRatePresenter and a
 * DryingRateModel as bindable state. Creation goes through the static overloads; those without a
 * component argument add DataBindingUtil.getDefaultComponent() and forward. They end either in
 * inflateInternal, which inflates the layout, or in bind, which wraps a view that already exists.
 * The constructor stores each located view once. The setters are abstract, so a concrete subclass
 * assigns mViewModel and mListener while the getters here only return them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.presenter.DryingRatePresenter;
import app.state.DryingRateModel;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for fragment_pay_data_zgl, with a DryingRatePresenter view model and a DryingRateModel
 * listener slot. It has three lists and three text views, indexed by order, plus a multi-state
 * container.
 */
public abstract class PayDataZglBinding extends ViewDataBinding {
  /**
   * Null until set; getViewModel returns it without any check, so callers must handle null.
   */
  @Bindable
  public DryingRatePresenter mViewModel;

  @Bindable
  public DryingRateModel mListener;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final RecyclerView thirdList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollViewEx nestedScrollView;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  /**
   * Eleven views arrive in a fixed order. The three lists share a type, as do the three text views
   * and the two cards, so a reordering would compile and bind the wrong view without any error.
   */
  public PayDataZglBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, MultiStateView multiStateView,
      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
      SmartRefreshLayout refreshLayout, NestedScrollViewEx nestedScrollView, TextView firstText,
      TextView secondText, TextView thirdText) {
    // The base class sizes its tracking of observable fields from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.multiStateView = multiStateView;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.refreshLayout = refreshLayout;
    this.nestedScrollView = nestedScrollView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }

  public abstract void setViewModel(@Nullable DryingRatePresenter viewModel);

  @Nullable
  public DryingRatePresenter getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable DryingRateModel listener);

  @Nullable
  public DryingRateModel getListener() {
    return mListener;
  }

  @NonNull
  public static PayDataZglBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayDataZglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; the inflated root is added
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayDataZglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_zgl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayDataZglBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_zgl, null, false, component);
  }

  public static PayDataZglBinding bind(@NonNull View view) {
    // Forwards with the default component; the result wraps an existing view instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayDataZglBinding bind(@NonNull View view, @Nullable Object component) {
    return (PayDataZglBinding)bind(component, view, R.layout.fragment_pay_data_zgl);
  }
}
