package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.R;

import presenter.IdentityChosePresenter;
import state.BasePageModel;

/**
 * Abstract base class for the identity-choice layout. The generated subclass supplies the setters
 * and the dirty tracking.
 */
public abstract class IdentityChoseBinding extends ViewDataBinding {
    @g.h0_2
    public final RecyclerView recyclerView;
    @c2.c_2
    public IdentityChosePresenter presenter;
    @c2.c_2
    public BasePageModel viewModel;
    @g.h0_2
    public final ViewToolbarBinding toolbar;

    public IdentityChoseBinding(Object _bindingComponent, View _root, int localFieldCount
            , RecyclerView recyclerView
            , ViewToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Ties the included toolbar binding to this one, so it rebinds along with its parent.
        L0(this.toolbar);
    }

    @g.h0_2
    public static IdentityChoseBinding inflate(@g.h0_2 LayoutInflater inflater) {
        // Uses the default binding component; inflates without a parent.
        return inflateDetached(inflater, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static IdentityChoseBinding inflateDetached(@g.h0_2 LayoutInflater inflater, @g.i0_2 Object bindingComponent) {
        // Inflates the layout with no parent and without attaching; the result is cast to this
        // binding type.
        return (IdentityChoseBinding) androidx.databinding.ViewDataBinding.i0(inflater, R.layout.activity_identity_chose, null, false, bindingComponent);
    }

    @g.h0_2
    public static IdentityChoseBinding inflateAttached(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup parent, boolean attachToParent) {
        return inflateWithContext(inflater, parent, attachToParent, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static IdentityChoseBinding inflateWithContext(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup parent
            , boolean attachToParent, @g.i0_2 Object bindingComponent) {
        return (IdentityChoseBinding) androidx.databinding.ViewDataBinding.i0(inflater, R.layout.activity_identity_chose, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static IdentityChoseBinding bindWithComponent(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
        // Binds a view that is already inflated; the view must come from the identity-choice
        // layout.
        return (IdentityChoseBinding) androidx.databinding.ViewDataBinding.v(bindingComponent, view, R.layout.activity_identity_chose);
    }

    public static IdentityChoseBinding bind(@g.h0_2 View view) {
        return bindWithComponent(view, c2.m_2.i());
    }

    @g.i0_2
    public IdentityChosePresenter getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(@g.i0_2 IdentityChosePresenter presenter);
    @g.i0_2
    public BasePageModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@g.i0_2 BasePageModel viewModel);
}
