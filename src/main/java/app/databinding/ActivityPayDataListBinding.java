/*
 * Provides an abstract binding for a list screen with a refresh layout, a recycler list, an
 * empty-state image and an empty view. It also carries two bindable variables, a
 * CooperativePagePresenter and a CooperativePageModel. The getters return whatever was last stored
 * in the public fields, while the setters are abstract, so storing a variable and refreshing the
 * views is left to a concrete subclass. Inflation and binding go through the data binding runtime
 * with the activity_pay_data_schzs_list layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.presenter.CooperativePagePresenter;
import app.state.CooperativePageModel;

public abstract class ActivityPayDataListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivEmpty;
    /**
     * Public and non-final so that a subclass setter can assign it; it is null until it is set.
     */
    @Bindable
    public CooperativePagePresenter payViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public CooperativePageModel listViewModel;
    @NonNull
    public final View emptyView;

    /**
     * There is no included layout, so no contained binding is registered, and the constructor only
     * stores the four views after the base class is set up.
     */
    public ActivityPayDataListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEmpty
        , RecyclerView recyclerView
        , SmartRefreshLayout refreshLayout
        , View emptyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivEmpty = ivEmpty;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyView = emptyView;
    }

    @NonNull
    public static ActivityPayDataListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityPayDataListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_data_schzs_list, null, false, component);
    }

    @NonNull
    public static ActivityPayDataListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPayDataListBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pay_data_schzs_list, root, attachToRoot, component);
    }

    public static ActivityPayDataListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPayDataListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityPayDataListBinding)ViewDataBinding.bind(component, view, R.layout.activity_pay_data_schzs_list);
    }

    /**
     * Returns the field directly, giving null before the first setPayViewModel call or after null
     * was set.
     */
    @Nullable
    public CooperativePagePresenter getPayViewModel() {
        return payViewModel;
    }

    /**
     * Any implementation must accept null, since the annotation allows the presenter to be
     * cleared.
     */
    public abstract void setPayViewModel(@Nullable CooperativePagePresenter payViewModel);

    @Nullable
    public CooperativePageModel getListViewModel() {
        return listViewModel;
    }

    /**
     * Like setPayViewModel, the implementation is left to a subclass, and a null model is allowed.
     */
    public abstract void setListViewModel(@Nullable CooperativePageModel listViewModel);

}
