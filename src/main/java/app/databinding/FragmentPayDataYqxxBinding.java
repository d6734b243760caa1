/*
 * Exposes the views of the fragment_pay_data_yqxx layout, among them a search field, a multi-state
 * container, three recycler views, a refresh layout and a nested scroll view. It also holds two
 * bindable variables, a MedicineEnterpriseModel and a ListModel. Instances come from the static
 * inflate or bind methods, which all route through ViewDataBinding with
 * R.layout.fragment_pay_data_yqxx. The two variables are independent: each has an abstract setter
 * for subclasses and a getter that reads the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import app.state.MedicineEnterpriseModel;
import app.presenter.ListModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentPayDataYqxxBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final XEditText searchEdit;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final MultiStateView multiStateView;

  /**
   * Three separate RecyclerView fields; each one shows nothing until it has both an adapter and a
   * layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollViewEx scrollView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final RoundTextView roundTextView;

  /**
   * Bindable variable viewModel, read through getViewModel and written through the subclass's
   * setViewModel; a direct field write requests no rebind.
   */
  @Bindable
  public MedicineEnterpriseModel mViewModel;

  /**
   * Second bindable variable dataBean, stored apart from mViewModel; setting one does not touch
   * the other in this class.
   */
  @Bindable
  public ListModel mDataBean;

  public FragmentPayDataYqxxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardContainer, XEditText searchEdit, LinearLayout linearLayout,
      FrameLayout frameLayout, MultiStateView multiStateView, RecyclerView recyclerView1,
      RecyclerView recyclerView2, RecyclerView recyclerView3, SmartRefreshLayout refreshLayout,
      NestedScrollViewEx scrollView, TextView textView1, TextView textView2, TextView textView3,
      RoundTextView roundTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.searchEdit = searchEdit;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
    this.multiStateView = multiStateView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.roundTextView = roundTextView;
  }

  /**
   * The subclass supplies the setter; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable MedicineEnterpriseModel viewModel);

  @Nullable
  public MedicineEnterpriseModel getViewModel() {
    return mViewModel;
  }

  public abstract void setDataBean(@Nullable ListModel dataBean);

  @Nullable
  public ListModel getDataBean() {
    return mDataBean;
  }

  @NonNull
  public static FragmentPayDataYqxxBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes DataBindingUtil's default component, then uses the two-argument inflate with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPayDataYqxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPayDataYqxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.fragment_pay_data_yqxx into root when attachToRoot is true; otherwise root
    // is used only for layout params.
    return ViewDataBinding.<FragmentPayDataYqxxBinding>inflateInternal(inflater, R.layout.fragment_pay_data_yqxx, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentPayDataYqxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<FragmentPayDataYqxxBinding>inflateInternal(inflater, R.layout.fragment_pay_data_yqxx, null, false, bindingComponent);
  }

  public static FragmentPayDataYqxxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayDataYqxxBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds an existing view tree; view must be the root of this layout for the cast to hold.
    return (FragmentPayDataYqxxBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_pay_data_yqxx);
  }
}
