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
import app.state.EmptyFlagModelA;

/**
 * Binding for R.layout.activity_search_price, with a search input, a tag layout, a history list
 * and an included header; it has two variables, priceFilter and priceRange.
 */
public abstract class SearchPriceBinding extends ViewDataBinding {
	@g.h0_2
  	public final XEditText searchInput;
	@g.h0_2
  	public final TagFlowLayout tagLayout;
	@g.h0_2
  	public final ImageView clearButton;
	@g.h0_2
  	public final RoundLinearLayout container;
	@g.h0_2
  	public final RecyclerView historyList;
	@g.h0_2
  	public final ScrollView scrollView;
	@g.h0_2
  	public final ToolbarThemeBinding includedHeader;
	/**
	 * Set through setPriceFilter so the subclass can react; writing the field directly only stores
	 * the value.
	 */
	@c2.c_2
	public CodexSearchHintPresenter priceFilter;
	/**
	 * The same applies here: use setPriceRange.
	 */
	@c2.c_2
	public EmptyFlagModelA priceRange;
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
		// Registers the header binding as a child of this one.
		setContainedBinding(this.includedHeader);
	}
	public static SearchPriceBinding bind(@g.h0_2 View view) {
		// Uses c2.m_2.i() as the binding component.
		return bind(view, c2.m_2.i());
	}

	@Deprecated
	public static SearchPriceBinding bind(@g.h0_2 View view,
			@g.i0_2 Object bindingComponent) {
		// The cast is valid only for views from R.layout.activity_search_price.
		return (SearchPriceBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_search_price);
	}
	@g.h0_2
	public static SearchPriceBinding  inflate(@g.h0_2 LayoutInflater inflater) {
		return inflate(inflater, c2.m_2.i());
	}

	@g.h0_2
	public static SearchPriceBinding inflate(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, c2.m_2.i());
	}

	@Deprecated
    @g.h0_2
	public static SearchPriceBinding inflate(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot,
			@g.i0_2 Object bindingComponent) {
		// When attachToRoot is true, root must be non-null.
		return (SearchPriceBinding)inflateInternal(inflater, R.layout.activity_search_price, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@g.h0_2
    public static SearchPriceBinding inflate(@g.h0_2 LayoutInflater inflater,
			@g.i0_2 Object bindingComponent) {
		// Inflates detached, with no parent and no attach.
		return (SearchPriceBinding)inflateInternal(inflater, R.layout.activity_search_price, null, false,
			bindingComponent);
	}

	/**
	 * Null is accepted; the abstract setter is implemented by the concrete subclass.
	 */
	public abstract void setPriceFilter(@g.i0_2 CodexSearchHintPresenter priceFilter);
	@g.i0_2
	public CodexSearchHintPresenter getPriceFilter() {
		// Null until setPriceFilter has been called.
		return priceFilter;
	}

	/**
	 * Null is accepted; the concrete subclass decides how the change is applied.
	 */
	public abstract void setPriceRange(@g.i0_2 EmptyFlagModelA priceRange);
	@g.i0_2
	public EmptyFlagModelA getPriceRange() {
		return priceRange;
	}
}
