/*
 * Holds typed references to the views of the activity_info_category layout: a tab bar, a tag flow
 * layout, a linear container, an empty-state text view and the binding of an included toolbar. The
 * class is abstract, so instances come only from the static factories, which delegate to the data
 * binding runtime and cast its result to this type. Each overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one. All inflation
 * therefore ends in ViewDataBinding.inflateInternal and all binding in ViewDataBinding.bind, both
 * with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ralvavo.tdw.R;

public abstract class ActivityInfoCategoryBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TagFlowLayout tagLayout;
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final ViewToolbarBinding includeTitle;
    @NonNull
    public final TextView tvEmpty;

    /**
     * Views are matched to fields by argument position, and this parameter order differs from the
     * field declaration order, so a caller must follow this signature exactly.
     */
    public ActivityInfoCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TagFlowLayout tagLayout
        , LinearLayout llContainer
        , CommonTabLayout tabLayout
        , ViewToolbarBinding includeTitle
        , TextView tvEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLayout = tagLayout;
        this.llContainer = llContainer;
        this.tabLayout = tabLayout;
        this.includeTitle = includeTitle;
        // Marks the toolbar binding as contained by this one, so a rebind it requests is handed up
        // to this binding instead of being run on its own.
        setContainedBinding(this.includeTitle);
        this.tvEmpty = tvEmpty;
    }

    @NonNull
    public static ActivityInfoCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityInfoCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back detached, and the
        // caller must add it to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_category, null, false, component);
    }

    @NonNull
    public static ActivityInfoCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityInfoCategoryBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_category, root, attachToRoot, component);
    }

    public static ActivityInfoCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInfoCategoryBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityInfoCategoryBinding)ViewDataBinding.bind(component, view, R.layout.activity_info_category);
    }
}
