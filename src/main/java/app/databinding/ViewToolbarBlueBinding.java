/*
 * Abstract binding for a toolbar layout that holds a single Toolbar and a bindable title string.
 * Static factories inflate that layout or attach to an already inflated view. Each factory without
 * a binding component passes DataBindingUtil's default one on and casts the runtime's result to
 * this type. The title has a plain getter and an abstract setter, so applying the title to the
 * toolbar is the subclass's job.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

public abstract class ViewToolbarBlueBinding extends ViewDataBinding {
    /**
     * The only view this binding exposes; set once in the constructor.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * Bindable title; it stays null until a value is set.
     */
    @Bindable
    public String title;

    /**
     * Takes the toolbar view; the title starts out null.
     */
    public ViewToolbarBlueBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static ViewToolbarBlueBinding inflate(@NonNull LayoutInflater inflater) {
        // Falls through to the overload with the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewToolbarBlueBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object bindingComponent) {
        // Inflates without a parent, so the returned root is not attached anywhere.
        return (ViewToolbarBlueBinding) ViewDataBinding.<ViewToolbarBlueBinding>inflateInternal(inflater, R.layout.view_toolbar_blue, null, false, bindingComponent);
    }

    @NonNull
    public static ViewToolbarBlueBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the caller's root and attach flag on, along with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewToolbarBlueBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                 @Nullable Object bindingComponent) {
        // The layout id fixes which layout is inflated; the cast assumes the binding built for it
        // is this type.
        return (ViewToolbarBlueBinding) ViewDataBinding.<ViewToolbarBlueBinding>inflateInternal(inflater, R.layout.view_toolbar_blue, root, attachToRoot, bindingComponent);
    }

    public static ViewToolbarBlueBinding bind(@NonNull View view) {
        // Shortcut that uses the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewToolbarBlueBinding bind(@NonNull View view,
                                              @Nullable Object bindingComponent) {
        // Gets the binding for a view that was inflated from this toolbar layout.
        return (ViewToolbarBlueBinding) ViewDataBinding.<ViewToolbarBlueBinding>bind(bindingComponent, view, R.layout.view_toolbar_blue);
    }

    /**
     * Returns whatever title is stored, null until one is set.
     */
    @Nullable
    public String getTitle() {
        return title;
    }

    /**
     * The concrete binding decides how a new title reaches the toolbar.
     */
    public abstract void setTitle(@Nullable String title);
}
