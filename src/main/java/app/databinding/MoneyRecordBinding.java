/*
 * Gives typed access to the views of R.layout.activity_money_record and to the binding of its
 * included toolbar, plus two bindable variables. The constructor stores the views and then
 * registers the toolbar binding as contained in this one. Every bind and inflate overload resolves
 * to ViewDataBinding's bind or inflateInternal with this layout id. Overloads that take no
 * component pass the default component. The getters return the stored variables, and the abstract
 * setters leave the update logic to the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.presenter.MoneyRecordPresenter;
import app.state.MoneyRecordModel;

public abstract class MoneyRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included toolbar layout, received ready-made through the constructor rather
   * than created here.
   */
  @NonNull
  public final ViewToolbarBinding includedBinding;

  /**
   * Typed MoneyRecordPresenter although it is called viewModel; null until assigned.
   */
  @Bindable
  public MoneyRecordPresenter viewModel;

  /**
   * Holds a MoneyRecordModel under the name presenter, the reverse of what the names suggest.
   */
  @Bindable
  public MoneyRecordModel presenter;

  public MoneyRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AutoScrollBackLayout scrollBackLayout,
      SmartRefreshLayout refreshLayout, ViewToolbarBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
    this.includedBinding = includedBinding;
    // Runs after the field is assigned because it reads this.includedBinding; it links the toolbar
    // binding to this binding as its container, so the toolbar's rebinds are driven through this
    // one.
    setContainedBinding(this.includedBinding);
  }

  public static MoneyRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoneyRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree as R.layout.activity_money_record and casts the generic result
    // to this class.
    return (MoneyRecordBinding)bind(component, view, R.layout.activity_money_record);
  }

  @NonNull
  public static MoneyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component; attachToRoot decides whether
    // root receives the inflated tree or just lends its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MoneyRecordBinding)inflateInternal(inflater, R.layout.activity_money_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MoneyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view without parent layout params.
    return (MoneyRecordBinding)inflateInternal(inflater, R.layout.activity_money_record, null, false, component);
  }

  @Nullable
  public MoneyRecordPresenter getViewModel() {
    return viewModel;
  }

  @Nullable
  public MoneyRecordModel getPresenter() {
    return presenter;
  }

  public abstract void setViewModel(@Nullable MoneyRecordPresenter viewModel);

  public abstract void setPresenter(@Nullable MoneyRecordModel presenter);
}
