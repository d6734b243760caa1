package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import c2.m_2;
import com.bigkoo.quicksidebar.QuickSideBarTipsView;
import com.bigkoo.quicksidebar.QuickSideBarView;
import com.ralvavo.tdw.R;
import g.h0_2;
import g.i0_2;

/**
 * Binding for the city-picker layout: a list, a quick side bar with its tips view, and an included
 * toolbar binding. Fields are set once in the constructor and never reassigned.
 */
public abstract class ActivityCityBinding extends ViewDataBinding {
    @h0_2
    public final RecyclerView recyclerView;
    @h0_2
    public final QuickSideBarTipsView tipsView;
    @h0_2
    public final QuickSideBarView sideBar;
    @h0_2
    public final ViewToolbarBinding toolbar;
    public ActivityCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        QuickSideBarTipsView tipsView, QuickSideBarView sideBar, RecyclerView recyclerView,
        ViewToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tipsView = tipsView;
        this.sideBar = sideBar;
        this.toolbar = toolbar;
        // The toolbar is an included binding, so it is passed to L0 after assignment rather than
        // treated as a plain view.
        L0(toolbar);
    }
    /**
     * Uses the component from m_2.i(). For a view already inflated from R.layout.activity_city.
     */
    public static ActivityCityBinding bind(@h0_2 View view) {
        return bind(view, m_2.i());
    }
    @Deprecated
    public static ActivityCityBinding bind(@h0_2 View view, @i0_2 Object _bindingComponent) {
        // The cast holds only when the view's layout is R.layout.activity_city.
        return (ActivityCityBinding)ViewDataBinding.v(_bindingComponent, view, R.layout.activity_city);
    }
    @h0_2
    public static ActivityCityBinding inflate(@h0_2 LayoutInflater inflater) {
        // Inflates without a parent, so layout params from a parent are not applied.
        return inflate(inflater, m_2.i());
    }
    @h0_2
    public static ActivityCityBinding inflate(@h0_2 LayoutInflater inflater, @i0_2 ViewGroup root,
        boolean attachToRoot) {
        // When attachToRoot is true, root must be non-null for the attach to happen.
        return inflate(inflater, root, attachToRoot, m_2.i());
    }
    @Deprecated
    @h0_2
    public static ActivityCityBinding inflate(@h0_2 LayoutInflater inflater, @i0_2 ViewGroup root,
        boolean attachToRoot, @i0_2 Object _bindingComponent) {
        return (ActivityCityBinding)ViewDataBinding.i0(inflater, R.layout.activity_city, root, attachToRoot, _bindingComponent);
    }
    @Deprecated
    @h0_2
    public static ActivityCityBinding inflate(@h0_2 LayoutInflater inflater,
        @i0_2 Object _bindingComponent) {
        // Same as the four-argument form with no parent and no attach.
        return (ActivityCityBinding)ViewDataBinding.i0(inflater, R.layout.activity_city, null, false, _bindingComponent);
    }
}
