/*
 * Wraps the view_toolbar_theme layout: one Toolbar view and a @Bindable String title. The static
 * factories bind an existing view or inflate the layout, each plain factory passing
 * DataBindingUtil.getDefaultComponent() to its With variant. The title is set through an abstract
 * setter that a subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class ToolbarThemeBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until set; setTitleText is abstract, so the subclass decides how a new title is stored
     * and shown, and getTitleText returns the field unchanged.
     */
    @Bindable
    public String titleText;

    public ToolbarThemeBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public static ToolbarThemeBinding fromView(@NonNull View view) {
        // Binds an existing toolbar view using the default component from DataBindingUtil.getDefaultComponent().
        return fromViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarThemeBinding fromViewWith(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from view_toolbar_theme, since bind picks
        // the binding class by layout id.
        return (ToolbarThemeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_toolbar_theme);
    }

    @NonNull
    public static ToolbarThemeBinding fromInflater(@NonNull LayoutInflater inflater) {
        return fromInflaterWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarThemeBinding fromInflaterGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return fromInflaterGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarThemeBinding fromInflaterGroupWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the toolbar to root; a non-null root with false only supplies
        // layout params.
        return (ToolbarThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_toolbar_theme, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ToolbarThemeBinding fromInflaterWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent the toolbar root comes back detached.
        return (ToolbarThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_toolbar_theme, null, false, bindingComponent);
    }

    public abstract void setTitleText(@Nullable String titleText);

    @Nullable
    public String getTitleText() {
        return titleText;
    }
}
