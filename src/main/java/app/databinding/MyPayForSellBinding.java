package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.presenter.MyPayForSellPresenter;
import app.state.FlagPairSwappedModel;

/**
 * Binding for R.layout.fragment_my_pay_for_sell, which has the same views as CollectBuyBinding but
 * different variable types: sellItem and sellState.
 */
public abstract class MyPayForSellBinding extends ViewDataBinding {
	@g.h0_2
  	public final RecyclerView recyclerView;
	@g.h0_2
  	public final AutoScrollBackLayout scrollBackLayout;
	@g.h0_2
  	public final SmartRefreshLayout refreshLayout;
	/**
	 * Write it through setSellItem; assigning the field directly skips the subclass setter.
	 */
	@c2.c_2
	public MyPayForSellPresenter sellItem;
	/**
	 * Write it through setSellState; assigning the field directly skips the subclass setter.
	 */
	@c2.c_2
	public FlagPairSwappedModel sellState;
	public MyPayForSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
		RecyclerView recyclerView,AutoScrollBackLayout scrollBackLayout,
		SmartRefreshLayout refreshLayout) {
		// No included layout here, so no child binding is registered.
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.scrollBackLayout = scrollBackLayout;
		this.refreshLayout = refreshLayout;
	}
	public static MyPayForSellBinding bind(@g.h0_2 View view) {
		// Uses the binding component from c2.m_2.i().
		return bind(view, c2.m_2.i());
	}

	@Deprecated
	public static MyPayForSellBinding bind(@g.h0_2 View view,
			@g.i0_2 Object bindingComponent) {
		// The cast only holds for views inflated from R.layout.fragment_my_pay_for_sell.
		return (MyPayForSellBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_pay_for_sell);
	}
	@g.h0_2
	public static MyPayForSellBinding  inflate(@g.h0_2 LayoutInflater inflater) {
		return inflate(inflater, c2.m_2.i());
	}

	@g.h0_2
	public static MyPayForSellBinding inflate(@g.h0_2 LayoutInflater inflater,
			@g.i0_2 ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, c2.m_2.i());
	}

	@Deprecated
    @g.h0_2
	public static MyPayForSellBinding inflate(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot,
			@g.i0_2 Object bindingComponent) {
		// When attachToRoot is true, root must be non-null.
		return (MyPayForSellBinding)inflateInternal(inflater, R.layout.fragment_my_pay_for_sell, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@g.h0_2
    public static MyPayForSellBinding inflate(@g.h0_2 LayoutInflater inflater,
			@g.i0_2 Object bindingComponent) {
		// Inflates with a null parent and false, so the result is returned detached.
		return (MyPayForSellBinding)inflateInternal(inflater, R.layout.fragment_my_pay_for_sell, null, false,
			bindingComponent);
	}

	/**
	 * Null is accepted; the concrete subclass implements the setter.
	 */
	public abstract void setSellItem(@g.i0_2 MyPayForSellPresenter sellItem);
	@g.i0_2
	public MyPayForSellPresenter getSellItem() {
		// Null until setSellItem has been called.
		return sellItem;
	}

	/**
	 * Null is accepted; the concrete subclass implements the setter.
	 */
	public abstract void setSellState(@g.i0_2 FlagPairSwappedModel sellState);
	@g.i0_2
	public FlagPairSwappedModel getSellState() {
		// Null until setSellState has been called.
		return sellState;
	}
}
