/*
 * Holds typed references to the views of the fragment_pay_data_zzjdf layout and two bindable
 * variables, a PrescriptionListPresenter view state and a PrescriptionListModel. inflate builds
 * the view tree from the layout and bind wraps a tree already built from it. The plain overloads
 * pass DataBindingUtil's default component to the deprecated ones that name the layout. The
 * abstract setters leave view updates to a concrete subclass, and the getters return the stored
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;

import app.presenter.PrescriptionListPresenter;
import app.state.PrescriptionListModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PayDataFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final XEditText searchInput;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollViewEx scrollView;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final RoundTextView actionButton;

  /**
   * Typed as PrescriptionListPresenter even though it is named as view state, and setViewState and
   * getViewState take and return that type.
   */
  @Bindable
  public PrescriptionListPresenter mViewState;

  /**
   * Its type is PrescriptionListModel despite being named as a presenter.
   */
  @Bindable
  public PrescriptionListModel mPresenter;

  /**
   * The twelve view arguments are copied into the final fields in the order the parameters are
   * declared. Several of them share a type, such as the three RecyclerViews or the three
   * TextViews. Passing those in the wrong order would still compile but would silently swap the
   * views.
   */
  public PayDataFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, XEditText searchInput, MultiStateView multiStateView,
      RecyclerView orderList, RecyclerView productList, RecyclerView recordList,
      SmartRefreshLayout refreshLayout, NestedScrollViewEx scrollView, TextView totalText,
      TextView countText, TextView priceText, RoundTextView actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.searchInput = searchInput;
    this.multiStateView = multiStateView;
    this.orderList = orderList;
    this.productList = productList;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.totalText = totalText;
    this.countText = countText;
    this.priceText = priceText;
    this.actionButton = actionButton;
  }

  public abstract void setViewState(@Nullable PrescriptionListPresenter viewState);

  @Nullable
  public PrescriptionListPresenter getViewState() {
    // Returns the field directly, so the result is null until a value is assigned.
    return mViewState;
  }

  public abstract void setPresenter(@Nullable PrescriptionListModel presenter);

  @Nullable
  public PrescriptionListModel getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static PayDataFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the inflated root is added to parent. With false, parent only
    // supplies its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<PayDataFragmentBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_pay_data_zzjdf, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static PayDataFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent, so the root has no container layout params and is not
    // attached.
    return ViewDataBinding.<PayDataFragmentBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_pay_data_zzjdf, null, false, component);
  }

  public static PayDataFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayDataFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree built from fragment_pay_data_zzjdf.
    return (PayDataFragmentBinding)bind(component, view, com.ralvavo.tdw.R.layout.fragment_pay_data_zzjdf);
  }
}
