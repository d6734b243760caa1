package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import c2.c_2;
import g.h0_2;
import g.i0_2;
import app.presenter.YouXuanPricePresenter;
import reny.widget.ExpandFlowLayout;
import app.state.YouXuanPriceListModel;

/**
 * Binding for fragment_chandi_price. It holds a YouXuanPricePresenter as the view model and a
 * YouXuanPriceListModel in the listener slot, so despite the name the listener is a list model,
 * not a callback.
 */
public abstract class ChandiPriceBinding extends ViewDataBinding {
  @c_2
  public YouXuanPricePresenter mViewModel;

  /**
   * Null until setListener runs. getListener returns whatever was last stored, and that may be
   * null.
   */
  @c_2
  public YouXuanPriceListModel mListener;

  @h0_2
  public final Button button;

  @h0_2
  public final FrameLayout frameLayout;

  @h0_2
  public final ExpandFlowLayout firstFlowLayout;

  @h0_2
  public final ExpandFlowLayout secondFlowLayout;

  @h0_2
  public final ImageView firstImage;

  @h0_2
  public final ImageView secondImage;

  @h0_2
  public final ImageView thirdImage;

  @h0_2
  public final RoundLinearLayout roundLayout;

  @h0_2
  public final LinearLayout linearLayout;

  @h0_2
  public final RelativeLayout relativeLayout;

  @h0_2
  public final RecyclerView recyclerView;

  @h0_2
  public final AutoScrollBackLayout scrollBackLayout;

  @h0_2
  public final SmartRefreshLayout refreshLayout;

  @h0_2
  public final TextView titleText;

  /**
   * The parameter order must match the view order the concrete binding passes in. Several
   * parameters share a type, such as the three ImageViews and the two ExpandFlowLayouts, so
   * swapping two of them still compiles but binds the wrong view.
   */
  public ChandiPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, FrameLayout frameLayout, ExpandFlowLayout firstFlowLayout,
      ExpandFlowLayout secondFlowLayout, ImageView firstImage, ImageView secondImage,
      ImageView thirdImage, RoundLinearLayout roundLayout, LinearLayout linearLayout,
      RelativeLayout relativeLayout, RecyclerView recyclerView,
      AutoScrollBackLayout scrollBackLayout, SmartRefreshLayout refreshLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.frameLayout = frameLayout;
    this.firstFlowLayout = firstFlowLayout;
    this.secondFlowLayout = secondFlowLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.roundLayout = roundLayout;
    this.linearLayout = linearLayout;
    this.relativeLayout = relativeLayout;
    this.recyclerView = recyclerView;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
  }

  /**
   * The concrete binding stores the presenter and schedules a rebind; the base class only keeps
   * the field.
   */
  public abstract void setViewModel(@i0_2 YouXuanPricePresenter viewModel);

  @i0_2
  public YouXuanPricePresenter getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@i0_2 YouXuanPriceListModel listener);

  @i0_2
  public YouXuanPriceListModel getListener() {
    return mListener;
  }

  @h0_2
  public static ChandiPriceBinding inflate(@h0_2 LayoutInflater inflater) {
    return inflate(inflater, c2.m_2.i());
  }

  @h0_2
  public static ChandiPriceBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, c2.m_2.i());
  }

  @Deprecated
  @h0_2
  public static ChandiPriceBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 ViewGroup root, boolean attachToRoot, @i0_2 Object component) {
    // Every inflate overload ends here with the fragment_chandi_price layout id.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chandi_price, root, attachToRoot, component);
  }

  @Deprecated
  @h0_2
  public static ChandiPriceBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 Object component) {
    // Inflates without a parent, so layout params from the root tag are not applied until the view
    // is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chandi_price, null, false, component);
  }

  public static ChandiPriceBinding bind(@h0_2 View view) {
    return bind(view, c2.m_2.i());
  }

  @Deprecated
  public static ChandiPriceBinding bind(@h0_2 View view, @i0_2 Object component) {
    // The cast holds only when the view was inflated from fragment_chandi_price.
    return (ChandiPriceBinding)bind(component, view, R.layout.fragment_chandi_price);
  }
}
