/*
 * Binds the fragment_chandi_price layout to a YouXuanPricePresenter view model and a
 * YouXuanPriceListModel listener. It holds final references to the layout's button, images, flow
 * layouts, list and refresh containers. The static inflate and bind overloads create or attach the
 * binding; each one without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(), and only the two component-taking overloads name the
 * layout resource. The constructor receives the views already found, in a fixed order, and stores
 * each once. The two bindable fields are written by abstract setters in a concrete subclass and
 * read back by plain getters.
 */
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

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.presenter.YouXuanPricePresenter;
import reny.widget.ExpandFlowLayout;
import app.state.YouXuanPriceListModel;
import androidx.databinding.DataBindingUtil;

public abstract class ChandiPriceBinding extends ViewDataBinding {
  /**
   * Holds whatever was last passed to setViewModel; it is null until set, and the getter returns
   * it unchanged.
   */
  @Bindable
  public YouXuanPricePresenter mViewModel;

  @Bindable
  public YouXuanPriceListModel mListener;

  @NonNull
  public final Button button;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ExpandFlowLayout firstFlowLayout;

  @NonNull
  public final ExpandFlowLayout secondFlowLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RoundLinearLayout roundLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order must match the order the concrete subclass passes the views in. Swapping two
   * parameters of the same type, such as the three ImageViews or the two ExpandFlowLayouts, would
   * still compile but wire the wrong view to each field.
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
   * Abstract, so updating mViewModel and refreshing any layout expressions lie with the concrete
   * subclass; getViewModel only reads the field.
   */
  public abstract void setViewModel(@Nullable YouXuanPricePresenter viewModel);

  @Nullable
  public YouXuanPricePresenter getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@Nullable YouXuanPriceListModel listener);

  @Nullable
  public YouXuanPriceListModel getListener() {
    return mListener;
  }

  @NonNull
  public static ChandiPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChandiPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ChandiPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chandi_price, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ChandiPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and attachToRoot false, so the returned
    // tree is not attached to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chandi_price, null, false, component);
  }

  public static ChandiPriceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChandiPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when the binding mapper produces this class for fragment_chandi_price, so the
    // view should come from that layout.
    return (ChandiPriceBinding)bind(component, view, R.layout.fragment_chandi_price);
  }
}
