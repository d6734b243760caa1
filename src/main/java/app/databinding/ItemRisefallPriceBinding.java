/*
 * Abstract binding for the item_risefall_price layout. It exposes no view fields, only three
 * bindable variables: a PriceRankPresenter, one YouXuanPrice.ListYouXuanBean item, and a
 * BGABindingViewHolder held as the event handler. Getters return the fields as stored; the three
 * setters are abstract and left to a concrete subclass. inflate and bind create or attach the
 * binding through the layout id, substituting DataBindingUtil's default component when none is
 * given.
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

import com.ralvavo.tdw.R;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;
import app.presenter.PriceRankPresenter;
import reny.entity.response.YouXuanPrice;

public abstract class ItemRisefallPriceBinding extends ViewDataBinding {
  @Bindable
  public PriceRankPresenter presenter;

  /**
   * The data bound to this item. Setting it through setItem reaches the subclass, whereas a direct
   * field write skips the setter.
   */
  @Bindable
  public YouXuanPrice.ListYouXuanBean item;

  @Bindable
  public BGABindingViewHolder eventHandler;

  /**
   * Passes only the local field count, since this class keeps no view references.
   */
  public ItemRisefallPriceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public PriceRankPresenter getPresenter() {
    return presenter;
  }

  @Nullable
  public YouXuanPrice.ListYouXuanBean getItem() {
    // Returns the item as stored, or null if none is set.
    return item;
  }

  @Nullable
  public BGABindingViewHolder getEventHandler() {
    return eventHandler;
  }

  public abstract void setPresenter(@Nullable PriceRankPresenter presenter);

  /**
   * Abstract; how a new item leads to rebinding depends on the subclass.
   */
  public abstract void setItem(@Nullable YouXuanPrice.ListYouXuanBean item);

  public abstract void setEventHandler(@Nullable BGABindingViewHolder eventHandler);

  @NonNull
  public static ItemRisefallPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRisefallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the item gets the parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRisefallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRisefallPriceBinding>inflateInternal(inflater, R.layout.item_risefall_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemRisefallPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRisefallPriceBinding>inflateInternal(inflater, R.layout.item_risefall_price, null, false, component);
  }

  public static ItemRisefallPriceBinding bind(@NonNull View view) {
    // Attaches to an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRisefallPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for this layout id on an existing view.
    return (ItemRisefallPriceBinding)bind(component, view, R.layout.item_risefall_price);
  }
}
