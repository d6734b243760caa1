/*
 * Declares the abstract binding for a layout with two tag flow layouts and a list inside a nested
 * scroll view, plus an included themed toolbar binding. The constructor stores the views and
 * registers the toolbar as a child binding, so the toolbar's rebinds and lifecycle follow this
 * one. The static inflate and bind helpers all target the same layout resource through the
 * data-binding library and cast the result. Overloads without a component argument use the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class TagFlowBinding extends ViewDataBinding {
    @NonNull
    public final TagFlowLayout tagFlowLayout;
    /**
     * A second view of the same type, assigned from its own constructor argument.
     */
    @NonNull
    public final TagFlowLayout secondTagFlowLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Scroll container that holds the flow layouts and the list.
     */
    @NonNull
    public final NestedScrollViewEx scrollView;
    @NonNull
    public final ToolbarThemeBinding toolbar;

    public TagFlowBinding(Object _bindingComponent, View _root, int localFieldCount
            , TagFlowLayout tagFlowLayout
            , TagFlowLayout secondTagFlowLayout
            , RecyclerView recyclerView
            , NestedScrollViewEx scrollView
            , ToolbarThemeBinding toolbar
    ) {
        // localFieldCount comes from the concrete subclass, which decides how many observed slots
        // it needs.
        super(_bindingComponent, _root, localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
        this.secondTagFlowLayout = secondTagFlowLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        // Makes the toolbar binding a child, so this binding's pending checks and lifecycle owner
        // reach it.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static TagFlowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must attach the returned root.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TagFlowBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout resource named here must be the one the concrete subclass was generated for,
        // or the cast fails.
        return (TagFlowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pzs, null, false, bindingComponent);
    }

    @NonNull
    public static TagFlowBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params even when attachToParent is false.
        return inflateWithContext(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TagFlowBinding inflateWithContext(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent, @Nullable Object bindingComponent) {
        return (TagFlowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_pzs, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static TagFlowBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view; the cast fails if the view was inflated from another
        // layout.
        return (TagFlowBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_pzs);
    }

    public static TagFlowBinding bind(@NonNull View view) {
        // Uses the default component, so any custom component must go through bindWithComponent.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
