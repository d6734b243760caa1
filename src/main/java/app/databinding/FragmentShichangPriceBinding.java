/*
 * Gives typed access to the views of fragment_shichang_price: a button, two image views, a rounded
 * linear layout, a segment tab bar, a RecyclerView inside an AutoScrollBackLayout, a
 * SmartRefreshLayout and a text view. It also holds two bindable variables, a MarketPriceListModel
 * as listModel and a YouXuanPricePresenter3 as listData. Static inflate and bind methods create
 * instances through ViewDataBinding for R.layout.fragment_shichang_price. Subclasses implement
 * both setters; the getters only read the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.state.MarketPriceListModel;
import app.presenter.YouXuanPricePresenter3;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentShichangPriceBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RoundLinearLayout roundLinearLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  /**
   * SegmentTabLayout from the flyco tablayout library draws a segmented tab control; nothing in
   * this class sets its tabs.
   */
  @NonNull
  public final SegmentTabLayout segmentTabLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView textView;

  /**
   * Starts null because the constructor never sets it, so getListModel returns null until
   * setListModel runs in a subclass.
   */
  @Bindable
  public MarketPriceListModel mListModel;

  /**
   * Held separately from mListModel; each variable has its own bindable id and its own setter.
   */
  @Bindable
  public YouXuanPricePresenter3 mListData;

  public FragmentShichangPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView imageView1, ImageView imageView2,
      RoundLinearLayout roundLinearLayout, RecyclerView recyclerView,
      AutoScrollBackLayout scrollBackLayout, SegmentTabLayout segmentTabLayout,
      SmartRefreshLayout refreshLayout, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.roundLinearLayout = roundLinearLayout;
    this.recyclerView = recyclerView;
    this.scrollBackLayout = scrollBackLayout;
    this.segmentTabLayout = segmentTabLayout;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
  }

  /**
   * Abstract setter; how the value reaches the views is left to the subclass.
   */
  public abstract void setListModel(@Nullable MarketPriceListModel listModel);

  @Nullable
  public MarketPriceListModel getListModel() {
    return mListModel;
  }

  public abstract void setListData(@Nullable YouXuanPricePresenter3 listData);

  @Nullable
  public YouXuanPricePresenter3 getListData() {
    return mListData;
  }

  @NonNull
  public static FragmentShichangPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShichangPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShichangPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates into root when attachToRoot is true; with a null root, attachToRoot has no effect
    // and the view comes back detached.
    return ViewDataBinding.<FragmentShichangPriceBinding>inflateInternal(inflater, R.layout.fragment_shichang_price, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentShichangPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentShichangPriceBinding>inflateInternal(inflater, R.layout.fragment_shichang_price, null, false, bindingComponent);
  }

  public static FragmentShichangPriceBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShichangPriceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of a fragment_shichang_price tree for this cast to hold.
    return (FragmentShichangPriceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_shichang_price);
  }
}
