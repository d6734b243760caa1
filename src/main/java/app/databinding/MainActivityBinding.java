package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.ralvavo.tdw.R;

import reny.widget.SViewPager;

/**
 * Abstract binding for the main layout, which holds a tab layout and a view pager. It declares no
 * variables, so it has no setters.
 */
public abstract class MainActivityBinding extends ViewDataBinding {
    @g.h0_2
    public final CommonTabLayout tabLayout;
    @g.h0_2
    public final SViewPager viewPager;

    public MainActivityBinding(Object _bindingComponent, View _root, int localFieldCount
            , CommonTabLayout tabLayout
            , SViewPager viewPager
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @g.h0_2
    public static MainActivityBinding inflate(@g.h0_2 LayoutInflater inflater) {
        // Inflates with the default binding component and no parent.
        return inflateDetached(inflater, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static MainActivityBinding inflateDetached(@g.h0_2 LayoutInflater inflater, @g.i0_2 Object bindingComponent) {
        // Passing a null parent and false means the root view is not attached anywhere.
        return (MainActivityBinding) androidx.databinding.ViewDataBinding.i0(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    @g.h0_2
    public static MainActivityBinding inflateAttached(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup parent, boolean attachToParent) {
        return inflateWithContext(inflater, parent, attachToParent, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static MainActivityBinding inflateWithContext(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup parent
            , boolean attachToParent, @g.i0_2 Object bindingComponent) {
        return (MainActivityBinding) androidx.databinding.ViewDataBinding.i0(inflater, R.layout.activity_main, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static MainActivityBinding bindWithComponent(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
        // The view must already come from the main layout.
        return (MainActivityBinding) androidx.databinding.ViewDataBinding.v(bindingComponent, view, R.layout.activity_main);
    }

    public static MainActivityBinding bind(@g.h0_2 View view) {
        return bindWithComponent(view, c2.m_2.i());
    }

}
