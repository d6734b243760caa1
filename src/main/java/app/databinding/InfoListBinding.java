/*
 * Holds typed references to the views of the fragment_info_list layout, plus two bindable
 * variables: a presenter and a click handler. Every static factory ends in either
 * ViewDataBinding.inflateInternal, which inflates the layout, or ViewDataBinding.bind, which wraps
 * an already inflated view. Each then casts the result to this type. A concrete subclass
 * implements the setters, while the getters read the mViewModel and mClickHandler fields directly.
 * Callers therefore get an instance from a factory and then assign the variables they need.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.SegmentTabLayout;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import reny.widget.ExpandFlowLayout;
import app.presenter.InfoListPresenter3;
import app.state.InfoListModel;

public abstract class InfoListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ExpandFlowLayout topTags;

  @NonNull
  public final ExpandFlowLayout bottomTags;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final RecyclerView infoList;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SegmentTabLayout segmentTabs;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View divider;

  /**
   * Bindable variable of type InfoListPresenter3. As a plain field it is null until something
   * assigns it, and getViewModel returns it unchanged.
   */
  @Bindable
  public InfoListPresenter3 mViewModel;

  /**
   * Second bindable variable, of type InfoListModel. getClickHandler returns it as is.
   */
  @Bindable
  public InfoListModel mClickHandler;

  /**
   * The view arguments arrive already matched to ids in the layout. Several share a type, such as
   * the two ExpandFlowLayouts, so swapping them still compiles but mislabels the views.
   */
  public InfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ExpandFlowLayout topTags, ExpandFlowLayout bottomTags,
      ImageView emptyIcon, LinearLayout headerBar, MultiStateView stateView,
      RelativeLayout footerBar, RecyclerView infoList, AutoScrollBackLayout scrollBackLayout,
      SegmentTabLayout segmentTabs, SmartRefreshLayout refreshLayout, View divider) {
    // Hands the binding component, the root view and the count of observed local fields to
    // ViewDataBinding before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.topTags = topTags;
    this.bottomTags = bottomTags;
    this.emptyIcon = emptyIcon;
    this.headerBar = headerBar;
    this.stateView = stateView;
    this.footerBar = footerBar;
    this.infoList = infoList;
    this.scrollBackLayout = scrollBackLayout;
    this.segmentTabs = segmentTabs;
    this.refreshLayout = refreshLayout;
    this.divider = divider;
  }

  /**
   * The view must come from fragment_info_list. The default component is fetched here, so callers
   * never pass one.
   */
  public static InfoListBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InfoListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build, and the cast relies on
    // that id matching this class.
    return (InfoListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_info_list);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout_ attributes are not
   * resolved against a container. The caller adds getRoot() to a parent itself.
   */
  @NonNull
  public static InfoListBinding inflateDefault(@NonNull LayoutInflater inflater) {
    return inflateUnattached(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true and root is non-null, the new hierarchy is added to root. If it is
   * false, root only supplies layout parameters.
   */
  @NonNull
  public static InfoListBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static InfoListBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (InfoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static InfoListBinding inflateUnattached(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (InfoListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_info_list, null, false, component);
  }

  /**
   * Abstract, so the subclass decides how the value is stored and when the bound views refresh.
   */
  public abstract void setViewModel(@Nullable InfoListPresenter3 viewModel);

  public abstract void setClickHandler(@Nullable InfoListModel clickHandler);

  @Nullable
  public InfoListPresenter3 getViewModel() {
    return mViewModel;
  }

  @Nullable
  public InfoListModel getClickHandler() {
    return mClickHandler;
  }
}
