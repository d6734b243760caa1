/*
 * Declares the abstract binding for the activity_info_yqjc_list layout. It keeps final references
 * to a RecyclerView, an AutoScrollBackLayout, a SmartRefreshLayout and an included toolbar
 * binding, plus two bindable variables whose setters a concrete subclass implements. The static
 * inflate and bind overloads create an instance for this layout id, or attach one to an existing
 * view, through ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityInfoYqjcListBinding extends ViewDataBinding {


    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final com.renygit.scrolltoplib.AutoScrollBackLayout autoScrollLayout;

    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final ViewToolbarBinding appBar;

    @Bindable
    public app.presenter.EnterpriseListPresenter mViewModel;
    @Bindable
    public app.state.FlagPairResultD mPresenter;

    /**
     * The views arrive positionally from the subclass that maps the layout. setContainedBinding
     * marks this binding as the container of appBar, so rebind requests from the toolbar binding
     * are routed through this one.
     */
    public ActivityInfoYqjcListBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.recyclerview.widget.RecyclerView recyclerView, com.renygit.scrolltoplib.AutoScrollBackLayout autoScrollLayout, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, ViewToolbarBinding appBar
            ) {
        super(bindingComponent, root, localFieldCount);
        // Each view field is final and assigned only here; @NonNull is a promise the caller must
        // keep, because nothing in this constructor checks the arguments.
        this.recyclerView = recyclerView;
        this.autoScrollLayout = autoScrollLayout;
        this.refreshLayout = refreshLayout;
        this.appBar = appBar;
        setContainedBinding(appBar);
    }

    /**
     * Left abstract for the subclass. getViewModel only returns mViewModel, so it returns null
     * until that field is assigned.
     */
    public abstract void setViewModel(@Nullable app.presenter.EnterpriseListPresenter ViewModel);

    @Nullable
    public app.presenter.EnterpriseListPresenter getViewModel() {
        return mViewModel;
    }

    /**
     * Same pattern as setViewModel; getPresenter only reads mPresenter, which is null until
     * assigned.
     */
    public abstract void setPresenter(@Nullable app.state.FlagPairResultD Presenter);

    @Nullable
    public app.state.FlagPairResultD getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ActivityInfoYqjcListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The overloads without a component fall back to the default component returned by
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityInfoYqjcListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root view comes back detached and
        // the caller must add it to a hierarchy itself.
        return (ActivityInfoYqjcListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_yqjc_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityInfoYqjcListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInfoYqjcListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. If root is null,
        // LayoutInflater ignores attachToRoot.
        return (ActivityInfoYqjcListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_yqjc_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityInfoYqjcListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInfoYqjcListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view is the root of activity_info_yqjc_list, because the binding
        // class is looked up by that layout id.
        return (ActivityInfoYqjcListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_info_yqjc_list);
    }
}
