/*
 * Wraps the activity_search_price layout as a typed binding over an XEditText, a TagFlowLayout, an
 * ImageView, a RoundLinearLayout, a RecyclerView, a ScrollView and a nested ToolbarThemeBinding.
 * It also holds two data-binding variables, a CodexSearchHintPresenter and a CodexSearchHintModel.
 * The constructor stores each reference and ends by registering the nested binding as contained in
 * this one. Every factory resolves against R.layout.activity_search_price, with
 * DataBindingUtil.getDefaultComponent() filled in where no component is passed. Plain getters read
 * the variables, and abstract setters implemented by a subclass write them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.roundview.RoundLinearLayout;
import com.xw.repo.XEditText;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ralvavo.tdw.R;

import app.presenter.CodexSearchHintPresenter;
import app.state.CodexSearchHintModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class SearchPriceBinding extends ViewDataBinding {
	@NonNull
  	public final XEditText searchInput;
	@NonNull
  	public final TagFlowLayout tagLayout;
	@NonNull
  	public final ImageView clearButton;
	@NonNull
  	public final RoundLinearLayout container;
	@NonNull
  	public final RecyclerView historyList;
	@NonNull
  	public final ScrollView scrollView;
	/**
	 * A nested binding rather than a view; the constructor passes it to setContainedBinding.
	 */
	@NonNull
  	public final ToolbarThemeBinding includedHeader;
	/**
	 * Starts null, so getPriceFilter returns null until a value is stored here.
	 */
	@Bindable
	public CodexSearchHintPresenter priceFilter;
	@Bindable
	public CodexSearchHintModel priceRange;
	/**
	 * Keeps the references in the order given; the superclass receives the component, root view
	 * and local field count unchanged.
	 */
	public SearchPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
		XEditText searchInput,TagFlowLayout tagLayout,ImageView clearButton,
		RoundLinearLayout container,RecyclerView historyList,ScrollView scrollView,
		ToolbarThemeBinding includedHeader) {
		super(_bindingComponent, _root, _localFieldCount);
		this.searchInput = searchInput;
		this.tagLayout = tagLayout;
		this.clearButton = clearButton;
		this.container = container;
		this.historyList = historyList;
		this.scrollView = scrollView;
		this.includedHeader = includedHeader;
		// Runs last, after includedHeader is assigned, because it reads that field; it records
		// this binding as the header binding's container.
		setContainedBinding(this.includedHeader);
	}
	public static SearchPriceBinding bind(@NonNull View view) {
		// Uses DataBindingUtil.getDefaultComponent() as the binding component.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static SearchPriceBinding bind(@NonNull View view,
			@Nullable Object bindingComponent) {
		// Casts the binding found for activity_search_price; a different binding type fails here
		// with a ClassCastException.
		return (SearchPriceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_search_price);
	}
	@NonNull
	public static SearchPriceBinding  inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static SearchPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
	public static SearchPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		return (SearchPriceBinding)inflateInternal(inflater, R.layout.activity_search_price, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
    public static SearchPriceBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		// With no parent and attachToRoot false, the inflated root view comes back detached and
		// without parent layout parameters.
		return (SearchPriceBinding)inflateInternal(inflater, R.layout.activity_search_price, null, false,
			bindingComponent);
	}

	public abstract void setPriceFilter(@Nullable CodexSearchHintPresenter priceFilter);
	@Nullable
	public CodexSearchHintPresenter getPriceFilter() {
		return priceFilter;
	}

	/**
	 * Abstract, so only a subclass defines what storing a model does; getPriceRange reads the
	 * field directly and never calls this.
	 */
	public abstract void setPriceRange(@Nullable CodexSearchHintModel priceRange);
	@Nullable
	public CodexSearchHintModel getPriceRange() {
		return priceRange;
	}
}
