/*
 * Declares the abstract binding for the main layout, exposing its tab layout and paged view as
 * final fields that the constructor fills in. The static helpers inflate or bind that layout
 * through the data-binding library, and the overloads without a component use the default one. It
 * declares no variables or included bindings, so a subclass has only view state to manage.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.flyco.tablayout.CommonTabLayout;
import com.ralvavo.tdw.R;

import reny.widget.SViewPager;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull
    public final CommonTabLayout tabLayout;
    @NonNull
    public final SViewPager viewPager;

    public MainActivityBinding(Object _bindingComponent, View _root, int localFieldCount
            , CommonTabLayout tabLayout
            , SViewPager viewPager
    ) {
        // localFieldCount comes from the concrete subclass and sizes the table of observed fields.
        super(_bindingComponent, _root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the root has no parent and no parent layout params.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (MainActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, bindingComponent);
    }

    @NonNull
    public static MainActivityBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params whether or not the root is attached to it.
        return inflateWithContext(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MainActivityBinding inflateWithContext(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent, @Nullable Object bindingComponent) {
        return (MainActivityBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static MainActivityBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's tag names this layout; a view from another layout makes the
        // cast fail.
        return (MainActivityBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_main);
    }

    public static MainActivityBinding bind(@NonNull View view) {
        // Uses the default component, so any custom binding component must be passed through
        // bindWithComponent instead.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

}
