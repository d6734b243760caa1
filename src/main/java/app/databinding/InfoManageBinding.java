/*
 * Exposes the views of the activity_info_manage layout as typed fields (two sliding tab strips, a
 * toolbar, a content container and a pager) and provides the factory methods that build the
 * binding. The overloads without a component pass the default binding component to their
 * deprecated counterparts, which inflate the layout through ViewDataBinding.inflateInternal, while
 * bind wraps a view that was already inflated.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.SlidingTabLayout;
import com.ralvavo.tdw.R;

import reny.widget.SViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class InfoManageBinding extends ViewDataBinding {
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final SlidingTabLayout subTabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final SViewPager viewPager;

    /**
     * Only stores the view references handed in by the concrete binding; the component, root and
     * local field count go straight to ViewDataBinding.
     */
    public InfoManageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SlidingTabLayout tabLayout, SlidingTabLayout subTabLayout, Toolbar toolbar,
                                LinearLayout contentLayout, SViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.subTabLayout = subTabLayout;
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static InfoManageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, the same as calling the four-argument
        // overload with null and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static InfoManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InfoManageBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        return (InfoManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_manage,
                null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static InfoManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                            boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true the inflated layout is added to root; a non-null root also
        // supplies layout parameters even when it is not attached.
        return (InfoManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_info_manage,
                root, attachToRoot, bindingComponent);
    }

    public static InfoManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static InfoManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Wraps an existing view inflated from activity_info_manage instead of inflating a new
        // one, and casts the result to this type.
        return (InfoManageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_info_manage);
    }
}
