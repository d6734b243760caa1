/*
 * Holds typed references to the views of the fragment_sell layout, among them a RecyclerView
 * inside a refresh layout and a scroll-back wrapper. It also carries two bindable variables, a
 * SupplyListPresenter2 held as mViewState and a SupplyListModel held as mPresenter. inflate builds
 * the view tree from that layout and bind wraps a tree already built from it. Each plain overload
 * supplies DataBindingUtil's default component and defers to a deprecated overload that names the
 * layout. The setters are abstract and the getters return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundTextView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.view.RTextView;

import app.presenter.SupplyListPresenter2;
import app.state.SupplyListModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class SellBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * This RTextView comes from the com.ralvavo.tdw.view package, which is a different class from the
   * reny.widget RTextView used in SearchBinding3.
   */
  @NonNull
  public final RTextView actionText;

  @NonNull
  public final RoundTextView roundText;

  @NonNull
  public final TextView infoText;

  /**
   * Typed as SupplyListPresenter2 although named as view state, and setViewState and getViewState
   * use that type.
   */
  @Bindable
  public SupplyListPresenter2 mViewState;

  /**
   * Typed as SupplyListModel although named as a presenter.
   */
  @Bindable
  public SupplyListModel mPresenter;

  /**
   * Ten views are stored in final fields. leftImage and rightImage share a type, as do topLayout
   * and bottomLayout, so swapped arguments would compile but bind the wrong views.
   */
  public SellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, LinearLayout topLayout,
      LinearLayout bottomLayout, RecyclerView recyclerList, AutoScrollBackLayout scrollBackLayout,
      SmartRefreshLayout refreshLayout, RTextView actionText, RoundTextView roundText,
      TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.recyclerList = recyclerList;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
    this.actionText = actionText;
    this.roundText = roundText;
    this.infoText = infoText;
  }

  public abstract void setViewState(@Nullable SupplyListPresenter2 viewState);

  @Nullable
  public SupplyListPresenter2 getViewState() {
    return mViewState;
  }

  public abstract void setPresenter(@Nullable SupplyListModel presenter);

  @Nullable
  public SupplyListModel getPresenter() {
    // Returns the field as stored, which is null until a value is assigned.
    return mPresenter;
  }

  @NonNull
  public static SellBinding inflate(@NonNull LayoutInflater inflater) {
    // Trace: inflate(inflater) reaches inflateInternal with parent null and attachToParent false,
    // so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<SellBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_sell, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static SellBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SellBinding>inflateInternal(inflater, com.ralvavo.tdw.R.layout.fragment_sell, null, false, component);
  }

  public static SellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a tree built from fragment_sell.
    return (SellBinding)bind(component, view, com.ralvavo.tdw.R.layout.fragment_sell);
  }
}
