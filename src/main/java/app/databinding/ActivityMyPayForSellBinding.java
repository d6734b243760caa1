package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

/**
 * Abstract base binding for the activity_my_pay_for_sell layout. It holds the tab strip, the pager
 * and the included toolbar.
 */
public abstract class ActivityMyPayForSellBinding extends ViewDataBinding {


    @g.h0_2
    public final com.flyco.tablayout.SlidingTabLayout tabLayout;

    @g.h0_2
    public final ViewToolbarBinding appBar;

    @g.h0_2
    public final androidx.viewpager.widget.ViewPager viewPager;

    public ActivityMyPayForSellBinding(Object bindingComponent, View root, int localFieldCount
            , com.flyco.tablayout.SlidingTabLayout tabLayout, ViewToolbarBinding appBar, androidx.viewpager.widget.ViewPager viewPager
            ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.appBar = appBar;
        // The included toolbar is registered as a contained binding so it follows this binding's
        // lifecycle and rebinds.
        setContainedBinding(appBar);
        this.viewPager = viewPager;
    }

    @g.h0_2
    public static ActivityMyPayForSellBinding inflate(@g.h0_2 android.view.LayoutInflater inflater) {
        // Uses the default component from c2.m_2.i() and delegates to the deprecated overload that
        // takes a component.
        return inflate(inflater, c2.m_2.i());
    }


    @Deprecated
    @g.h0_2
    public static ActivityMyPayForSellBinding inflate(@g.h0_2 android.view.LayoutInflater inflater, @g.i0_2 Object bindingComponent) {
        return (ActivityMyPayForSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_pay_for_sell, null, false, bindingComponent);
    }

    @g.h0_2
    public static ActivityMyPayForSellBinding inflate(@g.h0_2 android.view.LayoutInflater inflater, @g.i0_2 android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static ActivityMyPayForSellBinding inflate(@g.h0_2 android.view.LayoutInflater inflater, @g.i0_2 android.view.ViewGroup root, boolean attachToRoot, @g.i0_2 Object bindingComponent) {
        return (ActivityMyPayForSellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_pay_for_sell, root, attachToRoot, bindingComponent);
    }

    public static ActivityMyPayForSellBinding bind(@g.h0_2 View view) {
        return bind(view, c2.m_2.i());
    }

    @Deprecated
    public static ActivityMyPayForSellBinding bind(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
        // Binds to an existing view. The cast only succeeds if the view was inflated from
        // activity_my_pay_for_sell.
        return (ActivityMyPayForSellBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_my_pay_for_sell);
    }
}
