/*
 * Gives typed access to the views of layout activity_search_result_new. These include a search
 * input with search, clear, back and filter buttons, history and hot sections, a flow layout, an
 * empty-state layout, a result list, and a tab layout paired with a view pager. It declares no
 * bindable variables, so callers drive every view through these fields. Instances come from
 * inflate or bind. Each overload without a component argument adds DataBindingUtil's default
 * component and forwards to its deprecated counterpart, which passes the layout id to
 * ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.xw.repo.XEditText;
import com.ralvavo.tdw.R;

import reny.widget.ExpandFlowLayout;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 搜索结果页面布局绑定。
 */
public abstract class ActivitySearchResultNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final LinearLayout emptyLayout;
    /**
     * ExpandFlowLayout comes from a project widget package; this class only stores the reference
     * to it.
     */
    @NonNull
    public final ExpandFlowLayout flowLayout;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final LinearLayout hotLayout;
    @NonNull
    public final ImageView filterButton;
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final XEditText searchInput;
    @NonNull
    public final ImageView searchButton;
    /**
     * Nothing in this class connects tabLayout to viewPager. Any such link has to be made by the
     * code that uses the binding.
     */
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Arguments are matched by position only. Four ImageView parameters (clearButton, backButton,
     * filterButton and, much later, searchButton) and three LinearLayout parameters sit in this
     * list. Reordering any of them still compiles but wires a button or section to the wrong
     * field. Field declaration order is unrelated to this order.
     */
    public ActivitySearchResultNewBinding(Object _bindingComponent, View _root, int _localFieldCount, XEditText searchInput,
            ExpandFlowLayout flowLayout, ImageView clearButton, ImageView backButton, ImageView filterButton,
            LinearLayout historyLayout, LinearLayout hotLayout, LinearLayout emptyLayout, RecyclerView resultList,
            SlidingTabLayout tabLayout, Toolbar toolbar, ImageView searchButton, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.flowLayout = flowLayout;
        this.clearButton = clearButton;
        this.backButton = backButton;
        this.filterButton = filterButton;
        this.historyLayout = historyLayout;
        this.hotLayout = hotLayout;
        this.emptyLayout = emptyLayout;
        this.resultList = resultList;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.searchButton = searchButton;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivitySearchResultNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchResultNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates with the default component. With attachToRoot false, root only supplies layout
        // parameters and the returned view is left unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchResultNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast assumes activity_search_result_new maps to this binding type. The root may be
        // null only when attachToRoot is false.
        return (ActivitySearchResultNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_result_new, root, attachToRoot,
                _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySearchResultNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // There is no parent, so the root view comes back detached and the caller adds it to the
        // window or container.
        return (ActivitySearchResultNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search_result_new, null, false,
                _bindingComponent);
    }

    public static ActivitySearchResultNewBinding bind(@NonNull View view) {
        // Uses the default component. It is intended for a view tree that has already been
        // inflated from activity_search_result_new, for example by setContentView.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchResultNewBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps the views of an existing activity_search_result_new hierarchy without inflating
        // anything new.
        return (ActivitySearchResultNewBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_search_result_new);
    }
}
