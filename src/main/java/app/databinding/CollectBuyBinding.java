package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.presenter.FavoriteBuyPresenter;
import app.state.CollectBuyListModel;

/**
 * Binding for R.layout.fragment_collect_buy: a list inside a scroll-back layout and a refresh
 * layout, with the variables buyItem and buyState.
 */
public abstract class CollectBuyBinding extends ViewDataBinding {
	@g.h0_2
  	public final RecyclerView recyclerView;
	@g.h0_2
  	public final AutoScrollBackLayout scrollBackLayout;
	@g.h0_2
  	public final SmartRefreshLayout refreshLayout;
	/**
	 * Set through setBuyItem; writing the field directly does not go through the subclass setter.
	 */
	@c2.c_2
	public FavoriteBuyPresenter buyItem;
	/**
	 * Set through setBuyState for the same reason.
	 */
	@c2.c_2
	public CollectBuyListModel buyState;
	public CollectBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
		RecyclerView recyclerView,AutoScrollBackLayout scrollBackLayout,
		SmartRefreshLayout refreshLayout) {
		// No included layout here, so no child binding is registered.
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.scrollBackLayout = scrollBackLayout;
		this.refreshLayout = refreshLayout;
	}
	public static CollectBuyBinding bind(@g.h0_2 View view) {
		// Uses the binding component from c2.m_2.i().
		return bind(view, c2.m_2.i());
	}

	@Deprecated
	public static CollectBuyBinding bind(@g.h0_2 View view,
			@g.i0_2 Object bindingComponent) {
		// The cast only holds for views inflated from R.layout.fragment_collect_buy.
		return (CollectBuyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_collect_buy);
	}
	@g.h0_2
	public static CollectBuyBinding  inflate(@g.h0_2 LayoutInflater inflater) {
		return inflate(inflater, c2.m_2.i());
	}

	@g.h0_2
	public static CollectBuyBinding inflate(@g.h0_2 LayoutInflater inflater,
			@g.i0_2 ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, c2.m_2.i());
	}

	@Deprecated
    @g.h0_2
	public static CollectBuyBinding inflate(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot,
			@g.i0_2 Object bindingComponent) {
		// When attachToRoot is true, root must be non-null.
		return (CollectBuyBinding)inflateInternal(inflater, R.layout.fragment_collect_buy, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@g.h0_2
    public static CollectBuyBinding inflate(@g.h0_2 LayoutInflater inflater,
			@g.i0_2 Object bindingComponent) {
		// Inflates without a parent and does not attach.
		return (CollectBuyBinding)inflateInternal(inflater, R.layout.fragment_collect_buy, null, false,
			bindingComponent);
	}

	/**
	 * Null is accepted; the concrete subclass implements the setter.
	 */
	public abstract void setBuyItem(@g.i0_2 FavoriteBuyPresenter buyItem);
	@g.i0_2
	public FavoriteBuyPresenter getBuyItem() {
		// Null until setBuyItem has been called.
		return buyItem;
	}

	/**
	 * Null is accepted; the concrete subclass implements the setter.
	 */
	public abstract void setBuyState(@g.i0_2 CollectBuyListModel buyState);
	@g.i0_2
	public CollectBuyListModel getBuyState() {
		// Null until setBuyState has been called.
		return buyState;
	}
}
