/*
 * Binding base for the item_chandi_price row, which keeps no view fields, only three bindable
 * variables: the row's BGABindingViewHolder, its YouXuanPrice.ListYouXuanBean entry and a
 * YouXuanPricePresenter. Each variable has an abstract setter for the concrete subclass and a
 * getter that returns the stored field. Static inflate and bind overloads create the binding
 * through ViewDataBinding, using DataBindingUtil's default component unless one is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;
import reny.entity.response.YouXuanPrice;
import app.presenter.YouXuanPricePresenter;

public abstract class ItemChandiPriceBinding extends ViewDataBinding {

  /**
   * Despite the name, priceInfo holds the row's view holder; the price entry itself is listItem.
   */
  @Bindable
  public BGABindingViewHolder priceInfo;

  @Bindable
  public YouXuanPrice.ListYouXuanBean listItem;

  @Bindable
  public YouXuanPricePresenter viewModel;

  /**
   * No views are passed, so the row's views are reachable only through getRoot() or the subclass.
   */
  public ItemChandiPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * All three setters are abstract; values reach the views only through the subclass
   * implementation.
   */
  public abstract void setPriceInfo(@Nullable BGABindingViewHolder priceInfo);

  public abstract void setListItem(@Nullable YouXuanPrice.ListYouXuanBean listItem);

  public abstract void setViewModel(@Nullable YouXuanPricePresenter viewModel);

  /**
   * Each getter returns its field as stored, null until assigned.
   */
  @Nullable
  public BGABindingViewHolder getPriceInfo() {
    return priceInfo;
  }

  @Nullable
  public YouXuanPrice.ListYouXuanBean getListItem() {
    return listItem;
  }

  @Nullable
  public YouXuanPricePresenter getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemChandiPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChandiPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemChandiPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chandi_price, null, false, component);
  }

  /**
   * Passing a parent with attachToRoot false lets the row take layout parameters from it without
   * being added to it.
   */
  @NonNull
  public static ItemChandiPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChandiPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemChandiPriceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_chandi_price, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated from item_chandi_price.
   */
  public static ItemChandiPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChandiPriceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChandiPriceBinding) ViewDataBinding.bind(component, view, R.layout.item_chandi_price);
  }
}
