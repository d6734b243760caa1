/*
 * Declares the abstract binding for the activity_search layout. It holds a search input, a tag
 * flow layout, clear, search, back and more icons, a history container with its RecyclerView, a
 * result RecyclerView, a NestedScrollView, a toolbar and a plain view. It also has three bindable
 * variables: a presenter object, an int position and a state object. Subclasses implement the
 * three setters and the getters return the stored fields; the static inflate and bind overloads
 * create or attach an instance for this layout id.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivitySearchBinding extends ViewDataBinding {


    @NonNull
    public final com.xw.repo.XEditText searchInput;

    @NonNull
    public final com.zhy.view.flowlayout.TagFlowLayout tagLayout;

    @NonNull
    public final android.widget.ImageView clearIcon;

    @NonNull
    public final android.widget.ImageView searchIcon;

    @NonNull
    public final android.widget.ImageView backIcon;

    @NonNull
    public final android.widget.LinearLayout historyLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView historyRecycler;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultRecycler;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    @NonNull
    public final android.widget.ImageView moreIcon;

    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final android.view.View view;

    @Bindable
    public app.presenter.SearchPresenter3 mViewModel;
    /**
     * mPosition is a primitive int, so before any assignment getPosition returns 0 rather than
     * null.
     */
    @Bindable
    public int mPosition;
    @Bindable
    public app.state.SearchModel mPresenter;

    /**
     * toolbar here is a plain Toolbar view, not an included binding, so unlike appBar in the other
     * list bindings it needs no setContainedBinding call.
     */
    public ActivitySearchBinding(Object bindingComponent, View root, int localFieldCount
            , com.xw.repo.XEditText searchInput, com.zhy.view.flowlayout.TagFlowLayout tagLayout, android.widget.ImageView clearIcon, android.widget.ImageView searchIcon
            , android.widget.ImageView backIcon, android.widget.LinearLayout historyLayout, androidx.recyclerview.widget.RecyclerView historyRecycler, androidx.recyclerview.widget.RecyclerView resultRecycler
            , androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.Toolbar toolbar, android.widget.ImageView moreIcon, android.view.View view
            ) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.tagLayout = tagLayout;
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.backIcon = backIcon;
        this.historyLayout = historyLayout;
        this.historyRecycler = historyRecycler;
        this.resultRecycler = resultRecycler;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.moreIcon = moreIcon;
        this.view = view;
    }

    /**
     * Left to the subclass; getViewModel only reads mViewModel, which is null until assigned.
     */
    public abstract void setViewModel(@Nullable app.presenter.SearchPresenter3 ViewModel);

    @Nullable
    public app.presenter.SearchPresenter3 getViewModel() {
        return mViewModel;
    }

    /**
     * The parameter is a primitive int, so there is no null case. getPosition reads mPosition
     * only.
     */
    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    /**
     * Same pattern as setViewModel for the state object held in mPresenter.
     */
    public abstract void setPresenter(@Nullable app.state.SearchModel Presenter);

    @Nullable
    public app.state.SearchModel getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Delegates using the default component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view is returned detached.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySearchBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated view is added to root before
        // the binding is returned.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of activity_search, because the binding class is chosen by
        // that layout id and cast to this type.
        return (ActivitySearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_search);
    }
}
