/*
 * Holds fixed references to the views of the fragment_pay_data_zwjb layout, among them two cards,
 * three RecyclerViews, a refresh layout, a scroll view and a multi-state view, together with two
 * bindable variables. Static inflate and bind overloads create the binding through
 * ViewDataBinding, using DataBindingUtil's default component unless one is passed, and cast the
 * result to this type. The constructor only stores what the concrete subclass hands it. Setting
 * the variables is abstract, so pushing data into the views is the job of that subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import app.presenter.DistinguishPresenter;
import app.state.DistinguishModel;

/**
 * Each view field is final and set once, so it stays tied to one view of the inflated tree for the
 * life of the binding.
 */
public abstract class FragmentPayDataBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerSecond;

  @NonNull
  public final RecyclerView recyclerThird;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollViewEx scrollView;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final TextView tvFifth;

  /**
   * The field named presenter has type DistinguishModel and viewModel below has type
   * DistinguishPresenter; the getters and setters keep that pairing, so values must be matched by
   * type, not by name.
   */
  @Bindable
  public DistinguishModel presenter;

  @Bindable
  public DistinguishPresenter viewModel;

  /**
   * The view arguments arrive in field order; _localFieldCount goes unchanged to the
   * ViewDataBinding base as the number of observable local fields it tracks.
   */
  public FragmentPayDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTop, CardView cardBottom, LinearLayout llContent, MultiStateView multiStateView,
      RecyclerView recyclerFirst, RecyclerView recyclerSecond, RecyclerView recyclerThird,
      SmartRefreshLayout refreshLayout, NestedScrollViewEx scrollView, TextView tvFirst,
      TextView tvSecond, TextView tvThird, TextView tvFourth, TextView tvFifth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.llContent = llContent;
    this.multiStateView = multiStateView;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.recyclerThird = recyclerThird;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.tvFifth = tvFifth;
  }

  /**
   * Both setters are implemented by the concrete subclass; the getters below return the fields,
   * which are null until assigned.
   */
  public abstract void setPresenter(@Nullable DistinguishModel presenter);

  public abstract void setViewModel(@Nullable DistinguishPresenter viewModel);

  @Nullable
  public DistinguishModel getPresenter() {
    return presenter;
  }

  @Nullable
  public DistinguishPresenter getViewModel() {
    return viewModel;
  }

  /**
   * Inflates with no parent and attachToRoot false, using DataBindingUtil's default component.
   */
  @NonNull
  public static FragmentPayDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast is only valid when fragment_pay_data_zwjb yields a binding of this type.
    return (FragmentPayDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_zwjb, null, false, component);
  }

  @NonNull
  public static FragmentPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false the tree is returned without being added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentPayDataBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pay_data_zwjb, root, attachToRoot, component);
  }

  /**
   * Binds an existing view tree instead of inflating; the view is expected to come from
   * fragment_pay_data_zwjb.
   */
  public static FragmentPayDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPayDataBinding) ViewDataBinding.bind(component, view, R.layout.fragment_pay_data_zwjb);
  }
}
