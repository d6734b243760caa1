/*
 * Binds the fragment_pay_data_ycgx layout. Its final fields expose two CardViews, a content
 * LinearLayout, a MultiStateView, three RecyclerViews, a SmartRefreshLayout, a NestedScrollViewEx
 * and five TextViews. It also carries a TcmEffectPresenter under viewModel and an EffectDataModel
 * under handler. The constructor takes every view in one call and stores each one unchanged, while
 * the variables are read through plain getters and written through abstract setters. Instances
 * come from inflating this layout id or from binding an existing view of it, and every overload
 * funnels into ViewDataBinding's inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.presenter.TcmEffectPresenter;
import app.state.EffectDataModel;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

public abstract class FragmentPayDataYcgxBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardTop;

  @NonNull
  public final CardView cardBottom;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final RecyclerView listFirst;

  @NonNull
  public final RecyclerView listSecond;

  @NonNull
  public final RecyclerView listThird;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollViewEx scrollView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tipText;

  @Bindable
  public TcmEffectPresenter viewModel;

  @Bindable
  public EffectDataModel handler;

  /**
   * Arguments are matched only by position, so views of the same type, such as the three
   * RecyclerViews or the five TextViews, land in the wrong fields if their order changes.
   */
  public FragmentPayDataYcgxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardTop, CardView cardBottom, LinearLayout content, MultiStateView stateView,
      RecyclerView listFirst, RecyclerView listSecond, RecyclerView listThird,
      SmartRefreshLayout refreshLayout, NestedScrollViewEx scrollView, TextView amountText,
      TextView countText, TextView priceText, TextView timeText, TextView tipText) {
    // The component and _localFieldCount reach ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardTop = cardTop;
    this.cardBottom = cardBottom;
    this.content = content;
    this.stateView = stateView;
    this.listFirst = listFirst;
    this.listSecond = listSecond;
    this.listThird = listThird;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.amountText = amountText;
    this.countText = countText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.tipText = tipText;
  }

  /**
   * Abstract, so the concrete subclass stores the presenter and decides how expressions pick it
   * up; null is accepted.
   */
  public abstract void setViewModel(@Nullable TcmEffectPresenter viewModel);

  /**
   * Reads the field directly, so it returns null until setViewModel has run.
   */
  @Nullable
  public TcmEffectPresenter getViewModel() {
    return viewModel;
  }

  /**
   * handler holds a EffectDataModel; pass it through here, not through the field, so expressions
   * refresh.
   */
  public abstract void setHandler(@Nullable EffectDataModel handler);

  /**
   * Reads the field directly, so it returns null before setHandler has stored a value.
   */
  @Nullable
  public EffectDataModel getHandler() {
    return handler;
  }

  @NonNull
  public static FragmentPayDataYcgxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null, and inflates without a parent, so the caller
    // attaches getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayDataYcgxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayDataYcgxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the inflated
    // tree to it.
    return (FragmentPayDataYcgxBinding)inflateInternal(inflater, R.layout.fragment_pay_data_ycgx, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentPayDataYcgxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with root null and attachToRoot false.
    return (FragmentPayDataYcgxBinding)inflateInternal(inflater, R.layout.fragment_pay_data_ycgx, null, false, bindingComponent);
  }

  public static FragmentPayDataYcgxBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayDataYcgxBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Cast to this type, so the view has to be the root of a fragment_pay_data_ycgx layout.
    return (FragmentPayDataYcgxBinding)bind(bindingComponent, view, R.layout.fragment_pay_data_ycgx);
  }
}
