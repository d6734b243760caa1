/*
 * Wraps the fragment_my_buy layout, a list inside a scroll-back container and a refresh layout. It
 * carries a MyBuyPresenter view model and a UserBuyListModel listener as bindable fields. Inflate
 * overloads without a component forward with DataBindingUtil.getDefaultComponent() down to
 * inflateInternal. Bind attaches to a view already inflated from the same layout. The setters are
 * abstract, so a concrete subclass writes the fields that the getters read.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.presenter.MyBuyPresenter;
import app.state.UserBuyListModel;
import androidx.databinding.DataBindingUtil;

public abstract class MyBuyBinding extends ViewDataBinding {
  @Bindable
  public MyBuyPresenter mViewModel;

  @Bindable
  public UserBuyListModel mListener;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AutoScrollBackLayout scrollBackLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The three views arrive already located in the inflated tree; they are stored once in final
   * fields and never reassigned.
   */
  public MyBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AutoScrollBackLayout scrollBackLayout,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MyBuyPresenter viewModel);

  @Nullable
  public MyBuyPresenter getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract; getListener returns mListener as it stands, which stays null until something assigns
   * it.
   */
  public abstract void setListener(@Nullable UserBuyListModel listener);

  @Nullable
  public UserBuyListModel getListener() {
    return mListener;
  }

  @NonNull
  public static MyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_buy, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_buy, null, false, component);
  }

  public static MyBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the component-taking bind on ViewDataBinding, keyed by fragment_my_buy; the cast
    // assumes the view was inflated from that layout.
    return (MyBuyBinding)bind(component, view, R.layout.fragment_my_buy);
  }
}
