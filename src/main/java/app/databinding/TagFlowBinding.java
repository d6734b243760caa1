package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.NestedScrollViewEx;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.ralvavo.tdw.R;

/**
 * Abstract binding for the layout with two tag-flow layouts, a recycler view, a nested scroll view
 * and an included themed toolbar. It has no variables, so there are no setters.
 */
public abstract class TagFlowBinding extends ViewDataBinding {
    @g.h0_2
    public final TagFlowLayout tagFlowLayout;
    @g.h0_2
    public final TagFlowLayout secondTagFlowLayout;
    @g.h0_2
    public final RecyclerView recyclerView;
    @g.h0_2
    public final NestedScrollViewEx scrollView;
    @g.h0_2
    public final ViewToolbarThemeBinding toolbar;

    public TagFlowBinding(Object _bindingComponent, View _root, int localFieldCount
            , TagFlowLayout tagFlowLayout
            , TagFlowLayout secondTagFlowLayout
            , RecyclerView recyclerView
            , NestedScrollViewEx scrollView
            , ViewToolbarThemeBinding toolbar
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
        this.secondTagFlowLayout = secondTagFlowLayout;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        // Links the included toolbar binding to this one so the two rebind together.
        L0(this.toolbar);
    }

    @g.h0_2
    public static TagFlowBinding inflate(@g.h0_2 LayoutInflater inflater) {
        // Default binding component; no parent view.
        return inflateDetached(inflater, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static TagFlowBinding inflateDetached(@g.h0_2 LayoutInflater inflater, @g.i0_2 Object bindingComponent) {
        return (TagFlowBinding) androidx.databinding.ViewDataBinding.i0(inflater, R.layout.activity_pzs, null, false, bindingComponent);
    }

    @g.h0_2
    public static TagFlowBinding inflateAttached(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup parent, boolean attachToParent) {
        return inflateWithContext(inflater, parent, attachToParent, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static TagFlowBinding inflateWithContext(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup parent
            , boolean attachToParent, @g.i0_2 Object bindingComponent) {
        return (TagFlowBinding) androidx.databinding.ViewDataBinding.i0(inflater, R.layout.activity_pzs, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static TagFlowBinding bindWithComponent(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
        // Binds a view that is already inflated; it must come from that same layout.
        return (TagFlowBinding) androidx.databinding.ViewDataBinding.v(bindingComponent, view, R.layout.activity_pzs);
    }

    public static TagFlowBinding bind(@g.h0_2 View view) {
        return bindWithComponent(view, c2.m_2.i());
    }
}
