/*
 * Gives typed access to three views of R.layout.activity_pay_data_tjj_list (an ImageView, an
 * HRecyclerView and a plain View) and holds two bindable variables. All bind and inflate overloads
 * end in ViewDataBinding's bind or inflateInternal with this layout id. Overloads that take no
 * component pass the default component. Values are read back through getters and written through
 * abstract setters that the concrete subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import reny.widget.table.HRecyclerView;

import app.presenter.StatisticalPagePresenter;
import app.state.StatisticalPageModel;

/**
 * Binding for R.layout.activity_pay_data_tjj_list. As in the other bindings, viewModel is typed
 * StatisticalPagePresenter while presenter is typed StatisticalPageModel, so the names do not describe
 * the types.
 */
public abstract class PayDataTjjListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * Stored as HRecyclerView rather than RecyclerView, so its own API is reachable without a cast.
   */
  @NonNull
  public final HRecyclerView recyclerView;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View contentView;

  @Bindable
  public StatisticalPagePresenter viewModel;

  @Bindable
  public StatisticalPageModel presenter;

  /**
   * _localFieldCount goes to the base constructor as the count of observable fields it tracks; the
   * three views are then kept in final fields.
   */
  public PayDataTjjListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, HRecyclerView recyclerView, View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.contentView = contentView;
  }

  public static PayDataTjjListBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null when none has been set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayDataTjjListBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an inflated view tree as R.layout.activity_pay_data_tjj_list and casts the result to
    // this class.
    return (PayDataTjjListBinding)bind(component, view, R.layout.activity_pay_data_tjj_list);
  }

  @NonNull
  public static PayDataTjjListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PayDataTjjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and the caller must attach the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PayDataTjjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PayDataTjjListBinding)inflateInternal(inflater, R.layout.activity_pay_data_tjj_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PayDataTjjListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the returned view has no parent and no
    // parent layout params.
    return (PayDataTjjListBinding)inflateInternal(inflater, R.layout.activity_pay_data_tjj_list, null, false, component);
  }

  /**
   * Returns the stored StatisticalPagePresenter, or null if none has been assigned.
   */
  @Nullable
  public StatisticalPagePresenter getViewModel() {
    return viewModel;
  }

  /**
   * Returns the stored StatisticalPageModel, or null if none has been assigned.
   */
  @Nullable
  public StatisticalPageModel getPresenter() {
    return presenter;
  }

  public abstract void setViewModel(@Nullable StatisticalPagePresenter viewModel);

  public abstract void setPresenter(@Nullable StatisticalPageModel presenter);
}
