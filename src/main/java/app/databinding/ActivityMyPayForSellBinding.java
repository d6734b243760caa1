/*
 * Declares the abstract binding for the activity_my_pay_for_sell layout. It holds a
 * SlidingTabLayout, a ViewPager and an included toolbar binding, and has no bindable variables.
 * Instances come from the static inflate and bind overloads, which pass this layout id to
 * ViewDataBinding; the overloads without a component fill in the default one first.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityMyPayForSellBinding extends ViewDataBinding {


    @NonNull
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;

    @NonNull
    public final ViewToolbarBinding appBar;

    @NonNull
    public final androidx.viewpager.widget.ViewPager viewPager;

    /**
     * Arguments are positional and must follow the order the mapping subclass uses. appBar is
     * linked as a contained binding so that rebind requests from the toolbar pass through this
     * binding.
     */
    public ActivityMyPayForSellBinding(Object bindingComponent, View root, int localFieldCount
            , com.flyco.tablayout.SlidingTabLayout tabLayout, ViewToolbarBinding appBar, androidx.viewpager.widget.ViewPager viewPager
            ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.appBar = appBar;
        setContainedBinding(appBar);
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyPayForSellBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that
        // takes a component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityMyPayForSellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent with attachToRoot false, so the returned root view is not attached
        // anywhere yet.
        return (ActivityMyPayForSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_pay_for_sell, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityMyPayForSellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMyPayForSellBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When root is non-null and attachToRoot is true, the inflated view is added to root
        // before the binding is returned.
        return (ActivityMyPayForSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_pay_for_sell, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyPayForSellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMyPayForSellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of activity_my_pay_for_sell, because the binding class is
        // chosen by that layout id and then cast to this type.
        return (ActivityMyPayForSellBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_pay_for_sell);
    }
}
