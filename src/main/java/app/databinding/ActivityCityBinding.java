/*
 * Binds the views of R.layout.activity_city to typed fields: a recycler view, a quick side bar,
 * its tips view and an included toolbar binding. Every static factory ends in ViewDataBinding.bind
 * or inflateInternal with that layout id and casts the result to this type. The default component
 * from DataBindingUtil is used unless the caller passes one in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityCityBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final QuickSideBarTipsView tipsView;
    @NonNull
    public final QuickSideBarView sideBar;
    @NonNull
    public final ViewToolbarBinding toolbar;
    public ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QuickSideBarTipsView tipsView, QuickSideBarView sideBar, RecyclerView recyclerView,
        ViewToolbarBinding toolbar) {
        // The super call records the binding component, the root view and the count of observed
        // local fields before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tipsView = tipsView;
        this.sideBar = sideBar;
        this.toolbar = toolbar;
        // The toolbar is an included binding, so it is passed to setContainedBinding after assignment rather than
        // treated as a plain view.
        setContainedBinding(toolbar);
    }
    /**
     * Uses the component from DataBindingUtil.getDefaultComponent(). For a view already inflated from R.layout.activity_city.
     */
    public static ActivityCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCityBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // The layout id passed here decides which binding ViewDataBinding.bind builds, so the cast
        // only holds for views inflated from activity_city.
        return (ActivityCityBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_city);
    }
    @NonNull
    public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the component overload below, so the layout is inflated with a null parent
        // and is not attached. The caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object _bindingComponent) {
        // With attachToRoot true the layout is added to root. With false, root only supplies
        // layout parameters, and a null root supplies none.
        return (ActivityCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityCityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object _bindingComponent) {
        return (ActivityCityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_city, null, false, _bindingComponent);
    }
}
