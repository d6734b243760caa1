/*
 * Wraps the fragment_collect_buy layout as a typed binding: three child views are held in final
 * fields, and two data-binding variables, a presenter and a list model, sit in @Bindable fields.
 * Every static factory ends in ViewDataBinding.bind or inflateInternal with that one layout id.
 * The shorter overloads only supply DataBindingUtil.getDefaultComponent() and, for inflate, a null
 * parent with attachToRoot false. Plain getters read the variables, but only abstract setters
 * write them, so a concrete subclass decides how a new value reaches the views.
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

import app.presenter.FavoriteBuyPresenter;
import app.state.CollectBuyListModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class CollectBuyBinding extends ViewDataBinding {
	@NonNull
  	public final RecyclerView recyclerView;
	@NonNull
  	public final AutoScrollBackLayout scrollBackLayout;
	@NonNull
  	public final SmartRefreshLayout refreshLayout;
	@Bindable
	public FavoriteBuyPresenter buyItem;
	@Bindable
	public CollectBuyListModel buyState;
	/**
	 * Forwards the component, root view and local field count to ViewDataBinding unchanged, then
	 * keeps the child views the caller already resolved; nothing here looks them up.
	 */
	public CollectBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
		RecyclerView recyclerView,AutoScrollBackLayout scrollBackLayout,
		SmartRefreshLayout refreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.recyclerView = recyclerView;
		this.scrollBackLayout = scrollBackLayout;
		this.refreshLayout = refreshLayout;
	}
	public static CollectBuyBinding bind(@NonNull View view) {
		// Uses the binding component from DataBindingUtil.getDefaultComponent().
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static CollectBuyBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// The cast assumes the binding produced for fragment_collect_buy is a CollectBuyBinding;
		// any other binding type fails here with a ClassCastException.
		return (CollectBuyBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_collect_buy);
	}
	@NonNull
	public static CollectBuyBinding  inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static CollectBuyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
	public static CollectBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (CollectBuyBinding)inflateInternal(inflater, R.layout.fragment_collect_buy, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
    public static CollectBuyBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// A null parent with attachToRoot false leaves the inflated root view detached, so the
		// caller must add binding.getRoot() to a hierarchy itself.
		return (CollectBuyBinding)inflateInternal(inflater, R.layout.fragment_collect_buy, null, false,
			bindingComponent);
	}

	public abstract void setBuyItem(@Nullable FavoriteBuyPresenter buyItem);
	@Nullable
	public FavoriteBuyPresenter getBuyItem() {
		return buyItem;
	}

	public abstract void setBuyState(@Nullable CollectBuyListModel buyState);
	@Nullable
	public CollectBuyListModel getBuyState() {
		return buyState;
	}
}
