package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

/**
 * Abstract base binding for the activity_search layout. It has two recycler views, one for history
 * and one for results, inside a nested scroll view.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {


    @g.h0_2
    public final com.xw.repo.XEditText searchInput;

    @g.h0_2
    public final com.zhy.view.flowlayout.TagFlowLayout tagLayout;

    @g.h0_2
    public final android.widget.ImageView clearIcon;

    @g.h0_2
    public final android.widget.ImageView searchIcon;

    @g.h0_2
    public final android.widget.ImageView backIcon;

    @g.h0_2
    public final android.widget.LinearLayout historyLayout;

    @g.h0_2
    public final androidx.recyclerview.widget.RecyclerView historyRecycler;

    @g.h0_2
    public final androidx.recyclerview.widget.RecyclerView resultRecycler;

    @g.h0_2
    public final androidx.core.widget.NestedScrollView scrollView;

    @g.h0_2
    public final androidx.appcompat.widget.Toolbar toolbar;

    @g.h0_2
    public final android.widget.ImageView moreIcon;

    @g.h0_2
    public final android.view.View view;

    @c2.c_2
    public app.presenter.SearchPresenter3 mViewModel;
    /**
     * mPosition is a primitive int, so it starts at 0 rather than null until setPosition is
     * called.
     */
    @c2.c_2
    public int mPosition;
    @c2.c_2
    public app.state.EmptyFlagModelB mPresenter;

    /**
     * The argument order must match the order in which the concrete binding passes its mapped
     * views. Several arguments share types, such as the ImageViews and RecyclerViews, so a wrong
     * order still compiles.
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

    public abstract void setViewModel(@g.i0_2 app.presenter.SearchPresenter3 ViewModel);

    @g.i0_2
    public app.presenter.SearchPresenter3 getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete binding, which is expected to store the value in mPosition and
     * schedule a rebind.
     */
    public abstract void setPosition(int Position);

    public int getPosition() {
        return mPosition;
    }

    public abstract void setPresenter(@g.i0_2 app.state.EmptyFlagModelB Presenter);

    @g.i0_2
    public app.state.EmptyFlagModelB getPresenter() {
        return mPresenter;
    }

    @g.h0_2
    public static ActivitySearchBinding inflate(@g.h0_2 android.view.LayoutInflater inflater) {
        // Delegates using the default component returned by c2.m_2.i().
        return inflate(inflater, c2.m_2.i());
    }


    @Deprecated
    @g.h0_2
    public static ActivitySearchBinding inflate(@g.h0_2 android.view.LayoutInflater inflater, @g.i0_2 Object bindingComponent) {
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, null, false, bindingComponent);
    }

    @g.h0_2
    public static ActivitySearchBinding inflate(@g.h0_2 android.view.LayoutInflater inflater, @g.i0_2 android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static ActivitySearchBinding inflate(@g.h0_2 android.view.LayoutInflater inflater, @g.i0_2 android.view.ViewGroup root, boolean attachToRoot, @g.i0_2 Object bindingComponent) {
        // Inflates activity_search. The result is cast to this type, so the layout has to be a
        // data binding layout of this class.
        return (ActivitySearchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchBinding bind(@g.h0_2 View view) {
        return bind(view, c2.m_2.i());
    }

    @Deprecated
    public static ActivitySearchBinding bind(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
        // Binds to an existing view. The cast only succeeds if the view was inflated from
        // activity_search.
        return (ActivitySearchBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_search);
    }
}
