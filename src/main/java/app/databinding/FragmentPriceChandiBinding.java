/*
 * Abstract binding for the fragment_price_chandi layout. It holds an image view, a content
 * container, a recycler view, a scroll-back layout, a refresh layout and a title view, plus two
 * bindable variables. The getters return the stored fields directly, while the setters are
 * abstract, so a concrete subclass decides what setting either variable does. Every inflate
 * overload ends in inflateInternal with this layout id, filling in DataBindingUtil's default
 * component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.state.YouXuanPriceStateModel;
import app.presenter.PriceListPresenter;

public abstract class FragmentPriceChandiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleView;

  /**
   * Bindable, so a change can be signalled under its BR id. A write through setViewModel reaches
   * the subclass; a direct field write skips the setter.
   */
  @Bindable
  public PriceListPresenter viewModel;

  /**
   * Holds a YouXuanPriceStateModel and is set through setPresenter; the getter returns it
   * unchanged.
   */
  @Bindable
  public YouXuanPriceStateModel presenter;

  public FragmentPriceChandiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout contentLayout, RecyclerView recyclerView,
      AutoScrollBackLayout scrollBackLayout, SmartRefreshLayout refreshLayout, TextView titleView) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
    this.titleView = titleView;
  }

  @Nullable
  public PriceListPresenter getViewModel() {
    // Returns the field as it stands, which is null if nothing has been assigned.
    return viewModel;
  }

  @Nullable
  public YouXuanPriceStateModel getPresenter() {
    return presenter;
  }

  /**
   * Abstract, so the effect of setting either variable depends on the concrete subclass.
   */
  public abstract void setViewModel(@Nullable PriceListPresenter viewModel);

  public abstract void setPresenter(@Nullable YouXuanPriceStateModel presenter);

  @NonNull
  public static FragmentPriceChandiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPriceChandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPriceChandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentPriceChandiBinding>inflateInternal(inflater, R.layout.fragment_price_chandi, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPriceChandiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view gets no layout params from a container.
    return ViewDataBinding.<FragmentPriceChandiBinding>inflateInternal(inflater, R.layout.fragment_price_chandi, null, false, component);
  }

  public static FragmentPriceChandiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPriceChandiBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id on an existing view.
    return (FragmentPriceChandiBinding)bind(component, view, R.layout.fragment_price_chandi);
  }
}
