package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import c2.c_2;
import g.h0_2;
import g.i0_2;
import app.presenter.MyBuyPresenter;
import app.state.UserBuyListModel;

/**
 * Binding for fragment_my_buy: a RecyclerView inside a SmartRefreshLayout, with an
 * AutoScrollBackLayout. The view model is a MyBuyPresenter and the listener slot holds a
 * UserBuyListModel.
 */
public abstract class MyBuyBinding extends ViewDataBinding {
  @c_2
  public MyBuyPresenter mViewModel;

  /**
   * Stays null until setListener is called.
   */
  @c_2
  public UserBuyListModel mListener;

  @h0_2
  public final RecyclerView recyclerView;

  @h0_2
  public final AutoScrollBackLayout scrollBackLayout;

  @h0_2
  public final SmartRefreshLayout refreshLayout;

  public MyBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AutoScrollBackLayout scrollBackLayout,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.scrollBackLayout = scrollBackLayout;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@i0_2 MyBuyPresenter viewModel);

  @i0_2
  public MyBuyPresenter getViewModel() {
    return mViewModel;
  }

  public abstract void setListener(@i0_2 UserBuyListModel listener);

  @i0_2
  public UserBuyListModel getListener() {
    return mListener;
  }

  @h0_2
  public static MyBuyBinding inflate(@h0_2 LayoutInflater inflater) {
    return inflate(inflater, c2.m_2.i());
  }

  @h0_2
  public static MyBuyBinding inflate(@h0_2 LayoutInflater inflater, @i0_2 ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, c2.m_2.i());
  }

  @Deprecated
  @h0_2
  public static MyBuyBinding inflate(@h0_2 LayoutInflater inflater, @i0_2 ViewGroup root,
      boolean attachToRoot, @i0_2 Object component) {
    // The fragment_my_buy layout id ties the generated subclass to this layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_buy, root, attachToRoot, component);
  }

  @Deprecated
  @h0_2
  public static MyBuyBinding inflate(@h0_2 LayoutInflater inflater,
      @i0_2 Object component) {
    // The result is detached from any parent, so the caller attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_buy, null, false, component);
  }

  public static MyBuyBinding bind(@h0_2 View view) {
    return bind(view, c2.m_2.i());
  }

  @Deprecated
  public static MyBuyBinding bind(@h0_2 View view, @i0_2 Object component) {
    // The view must be the root of fragment_my_buy or the cast fails.
    return (MyBuyBinding)bind(component, view, R.layout.fragment_my_buy);
  }
}
