package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

/**
 * Base binding for view_toolbar_theme, with a single toolbar and one string variable.
 */
public abstract class ToolbarThemeBinding extends ViewDataBinding {
    @g.h0_2
    public final Toolbar toolbar;
    @c2.c_2
    public String titleText;

    public ToolbarThemeBinding(Object bindingComponent, View root, int localFieldCount, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
    }

    public static ToolbarThemeBinding fromView(@g.h0_2 View view) {
        // Binds an existing toolbar view using the default component from c2.m_2.i().
        return fromViewWith(view, c2.m_2.i());
    }

    @Deprecated
    public static ToolbarThemeBinding fromViewWith(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
        // Fails with ClassCastException when the view is not from view_toolbar_theme.
        return (ToolbarThemeBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_toolbar_theme);
    }

    @g.h0_2
    public static ToolbarThemeBinding fromInflater(@g.h0_2 LayoutInflater inflater) {
        return fromInflaterWith(inflater, c2.m_2.i());
    }

    @g.h0_2
    public static ToolbarThemeBinding fromInflaterGroup(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot) {
        return fromInflaterGroupWith(inflater, root, attachToRoot, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static ToolbarThemeBinding fromInflaterGroupWith(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot, @g.i0_2 Object bindingComponent) {
        return (ToolbarThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_toolbar_theme, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @g.h0_2
    public static ToolbarThemeBinding fromInflaterWith(@g.h0_2 LayoutInflater inflater, @g.i0_2 Object bindingComponent) {
        return (ToolbarThemeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_toolbar_theme, null, false, bindingComponent);
    }

    /**
     * Null is accepted; the subclass decides how the toolbar shows a missing title.
     */
    public abstract void setTitleText(@g.i0_2 String titleText);

    @g.i0_2
    public String getTitleText() {
        return titleText;
    }
}
