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

import c2.c_2;
import g.h0_2;
import g.i0_2;
import app.presenter.DryingRatePresenter;
import app.state.FlagResultL;

/**
 * Binding for fragment_pay_data_zgl, with a DryingRatePresenter view model and a FlagResultL
 * listener slot. It has three lists and three text views, indexed by order, plus a multi-state
 * container.
 */
public abstract class PayDataZglBinding extends ViewDataBinding {
  @c_2
  public DryingRatePresenter mViewModel;

  @c_2
  public FlagResultL mListener;

  @h0_2
  public final CardView firstCard;

  @h0_2
  public final CardView secondCard;

  @h0_2
  public final MultiStateView multiStateView;

  @h0_2
  public final RecyclerView firstList;

  @h0_2
  public final RecyclerView secondList;

  @h0_2
  public final RecyclerView thirdList;

  @h0_2
  public final SmartRefreshLayout refreshLayout;

  @h0_2
  public final NestedScrollViewEx nestedScrollView;

  @h0_2
  public final TextView firstText;

  @h0_2
  public final TextView secondText;

  @h0_2
  public final TextView thirdText;

  /**
   * The first, second and third lists and texts are told apart only by position in this parameter
   * list. Reordering the arguments moves data to the wrong widgets without any compile error.
   */
  public PayDataZglBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView firstCard, CardView secondCard, MultiStateView multiStateView,
      RecyclerView firstList, RecyclerView secondList, RecyclerView thirdList,
      SmartRefreshLayout refreshLayout, NestedScrollViewEx nestedScrollView, TextView firstText,
      TextView secondText, TextView thirdText) {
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

  /**
   * Stores into mViewModel; it accepts null, which clears the bound presenter.
   */
  public abstract void setViewModel(@i0_2 DryingRatePresenter viewModel);

  @i0_2
  public DryingRatePresenter getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@i0_2 FlagResultL listener);

  @i0_2
  public FlagResultL getListener() {
    return mListener;
  }

  @h0_2
  public static PayDataZglBinding inflate(@h0_2 LayoutInflater inflater) {
    return inflate(inflater, c2.m_2.i());
  }

  @h0_2
  public static PayDataZglBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, c2.m_2.i());
  }

  @Deprecated
  @h0_2
  public static PayDataZglBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 ViewGroup root, boolean attachToRoot, @i0_2 Object component) {
    // Every inflate path for this class resolves to fragment_pay_data_zgl.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_zgl, root, attachToRoot, component);
  }

  @Deprecated
  @h0_2
  public static PayDataZglBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_zgl, null, false, component);
  }

  public static PayDataZglBinding bind(@h0_2 View view) {
    return bind(view, c2.m_2.i());
  }

  @Deprecated
  public static PayDataZglBinding bind(@h0_2 View view, @i0_2 Object component) {
    // A view from another layout makes this cast throw.
    return (PayDataZglBinding)bind(component, view, R.layout.fragment_pay_data_zgl);
  }
}
