package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

/**
 * Abstract base for the layout's binding. The concrete subclass supplies the setters and the
 * dirty-flag handling.
 */
public abstract class ActivityInfoYqjcListBinding extends ViewDataBinding {


    @g.h0_2
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @g.h0_2
    public final com.renygit.scrolltoplib.AutoScrollBackLayout autoScrollLayout;

    @g.h0_2
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @g.h0_2
    public final ViewToolbarBinding appBar;

    /**
     * These fields are written by the concrete subclass's setters. The getters only return
     * whatever was stored last, which may be null.
     */
    @c2.c_2
    public app.presenter.EnterpriseListPresenter mViewModel;
    @c2.c_2
    public app.state.FlagPairResultD mPresenter;

    public ActivityInfoYqjcListBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView, com.renygit.scrolltoplib.AutoScrollBackLayout autoScrollLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, ViewToolbarBinding appBar
            ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.autoScrollLayout = autoScrollLayout;
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        // Registering the included toolbar as a contained binding ties its lifecycle and rebinds
        // to this binding.
        setContainedBinding(appBar);
    }

    public abstract void setViewModel(@g.i0_2 app.presenter.EnterpriseListPresenter ViewModel);

    @g.i0_2
    public app.presenter.EnterpriseListPresenter getViewModel() {
        return mViewModel;
    }

    public abstract void setPresenter(@g.i0_2 app.state.FlagPairResultD Presenter);

    @g.i0_2
    public app.state.FlagPairResultD getPresenter() {
        return mPresenter;
    }

    @g.h0_2
    public static ActivityInfoYqjcListBinding inflate(@g.h0_2 android.view.LayoutInflater inflater) {
        // The overloads without a component fall back to the default component returned by
        // c2.m_2.i().
        return inflate(inflater, c2.m_2.i());
    }


    @Deprecated
    @g.h0_2
    public static ActivityInfoYqjcListBinding inflate(@g.h0_2 android.view.LayoutInflater inflater, @g.i0_2 Object bindingComponent) {
        // Inflates without a parent and without attaching to one, so layout params from a
        // container are not applied.
        return (ActivityInfoYqjcListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_yqjc_list, null, false, bindingComponent);
    }

    @g.h0_2
    public static ActivityInfoYqjcListBinding inflate(@g.h0_2 android.view.LayoutInflater inflater, @g.i0_2 android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static ActivityInfoYqjcListBinding inflate(@g.h0_2 android.view.LayoutInflater inflater, @g.i0_2 android.view.ViewGroup root, boolean attachToRoot, @g.i0_2 Object bindingComponent) {
        return (ActivityInfoYqjcListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_yqjc_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityInfoYqjcListBinding bind(@g.h0_2 View view) {
        return bind(view, c2.m_2.i());
    }

    @Deprecated
    public static ActivityInfoYqjcListBinding bind(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
        // Binds to a view that is already inflated. The view's layout must be
        // activity_info_yqjc_list for the cast to hold.
        return (ActivityInfoYqjcListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_info_yqjc_list);
    }
}
