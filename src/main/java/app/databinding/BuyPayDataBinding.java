/*
 * Holds typed references to the views of the activity_buy_pay_data layout and two bindable
 * variables, a BuyOrderPresenter view state and a BuyOrderModel. Callers get an instance from an
 * inflate overload, which builds the view tree from the layout, or from bind, which wraps a view
 * tree already built from it. Each plain overload passes DataBindingUtil's default component to a
 * deprecated overload that names the layout. The two setters are abstract, so a concrete subclass
 * decides how a new value reaches the views, while the getters only return the stored fields.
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

import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.xw.repo.XEditText;

import app.presenter.BuyOrderPresenter;
import app.state.BuyOrderModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BuyPayDataBinding extends ViewDataBinding {
  @NonNull
  public final XEditText searchInput;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final RecyclerView recyclerList2;

  @NonNull
  public final NestedScrollViewEx scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final ImageView rightImage;

  @Bindable
  public BuyOrderPresenter mViewState;

  /**
   * Its type is BuyOrderModel despite being named as a presenter.
   */
  @Bindable
  public BuyOrderModel mPresenter;

  /**
   * Each view argument is stored once in its final field, so the references stay fixed for the
   * life of the binding. _localFieldCount goes to the superclass unchanged.
   */
  public BuyPayDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XEditText searchInput, ImageView leftImage, LinearLayout topLayout,
      LinearLayout bottomLayout, RecyclerView recyclerList, RecyclerView recyclerList2,
      NestedScrollViewEx scrollView, Toolbar toolbar, TextView firstText, TextView secondText,
      TextView thirdText, TextView fourthText, TextView fifthText, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.leftImage = leftImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerList = recyclerList;
    this.recyclerList2 = recyclerList2;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.rightImage = rightImage;
  }

  public abstract void setViewState(@Nullable BuyOrderPresenter viewState);

  @Nullable
  public BuyOrderPresenter getViewState() {
    // Returns the field as it is, with no fallback, so it is null until a value has been assigned.
    return mViewState;
  }

  public abstract void setPresenter(@Nullable BuyOrderModel presenter);

  @Nullable
  public BuyOrderModel getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BuyPayDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) goes to inflate(inflater, defaultComponent), which calls
    // inflateInternal with parent null and attachToParent false. The root therefore comes back
    // unattached and without layout params from any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BuyPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent false, the parent only supplies layout params for
    // the root. With true, the root is also added to the parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BuyPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<BuyPayDataBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_buy_pay_data, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static BuyPayDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuyPayDataBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.activity_buy_pay_data, null, false, component);
  }

  public static BuyPayDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BuyPayDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to BuyPayDataBinding relies on view being the root of a tree built from
    // activity_buy_pay_data.
    return (BuyPayDataBinding)bind(component, view, com.ralvavo.tdw.R.layout.activity_buy_pay_data);
  }
}
