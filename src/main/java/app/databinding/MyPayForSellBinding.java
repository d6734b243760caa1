/*
 * Wraps the fragment_my_pay_for_sell layout as a typed binding over a RecyclerView, an
 * AutoScrollBackLayout and a SmartRefreshLayout. It also holds two data-binding variables, a
 * MyPayForSellPresenter and a MyPayForSellModel. Each factory overload narrows to one of two
 * calls, ViewDataBinding.bind or inflateInternal, both keyed by R.layout.fragment_my_pay_for_sell.
 * Any missing component is filled with DataBindingUtil.getDefaultComponent(). Getters read the
 * variable fields directly, while writes go through abstract setters that a subclass implements.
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

import app.presenter.MyPayForSellPresenter;
import app.state.MyPayForSellModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class MyPayForSellBinding extends ViewDataBinding {
	@NonNull
  	public final RecyclerView recyclerView;
	@NonNull
  	public final AutoScrollBackLayout scrollBackLayout;
	@NonNull
  	public final SmartRefreshLayout refreshLayout;
	/**
	 * Starts null, so getSellItem returns null until a value is stored here.
	 */
	@Bindable
	public MyPayForSellPresenter sellItem;
	@Bindable
	public MyPayForSellModel sellState;
	public MyPayForSellBinding(Object _bindingComponent, View _root, int _localFieldCount,
		RecyclerView recyclerView,AutoScrollBackLayout scrollBackLayout,
		SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.scrollBackLayout = scrollBackLayout;
		this.refreshLayout = refreshLayout;
	}
	public static MyPayForSellBinding bind(@NonNull View view) {
		// Uses the binding component from DataBindingUtil.getDefaultComponent().
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MyPayForSellBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// The cast requires the binding returned for fragment_my_pay_for_sell to be a
		// MyPayForSellBinding; otherwise a ClassCastException is thrown here.
		return (MyPayForSellBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_my_pay_for_sell);
	}
	@NonNull
	public static MyPayForSellBinding  inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MyPayForSellBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
	public static MyPayForSellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (MyPayForSellBinding)inflateInternal(inflater, R.layout.fragment_my_pay_for_sell, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
    public static MyPayForSellBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// Inflates with no parent and without attaching, so the new root view has no parent until
		// the caller adds it.
		return (MyPayForSellBinding)inflateInternal(inflater, R.layout.fragment_my_pay_for_sell, null, false,
			bindingComponent);
	}

	public abstract void setSellItem(@Nullable MyPayForSellPresenter sellItem);
	@Nullable
	public MyPayForSellPresenter getSellItem() {
		return sellItem;
	}

	/**
	 * Abstract, so the subclass defines what storing a model does; getSellState only reads the
	 * field and never calls this.
	 */
	public abstract void setSellState(@Nullable MyPayForSellModel sellState);
	@Nullable
	public MyPayForSellModel getSellState() {
		return sellState;
	}
}
