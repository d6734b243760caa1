/*
 * Declares the abstract binding for the identity-choosing layout: it holds a RecyclerView and an
 * included toolbar binding, plus two bindable variables whose setters a concrete subclass
 * supplies. The static inflate and bind helpers each pass through to the data-binding library with
 * the same layout resource and cast the result to this type. The variants without a component
 * argument fill in the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.R;

import app.presenter.IdentityPresenter;
import app.state.FlagPairResultD;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class IdentityChoseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Kept in the presenter slot but typed as a state class; read back through getPresenter.
     */
    @Bindable
    public FlagPairResultD presenter;
    /**
     * Kept in the viewModel slot but typed as a presenter class; read back through getViewModel.
     */
    @Bindable
    public IdentityPresenter viewModel;
    @NonNull
    public final ViewToolbarBinding toolbar;

    public IdentityChoseBinding(Object _bindingComponent, View _root, int localFieldCount
            , RecyclerView recyclerView
            , ViewToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        // Registers the included toolbar as a child binding, so its pending work and lifecycle
        // owner are handled through this one.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static IdentityChoseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params until it is added
        // somewhere.
        return inflateDetached(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IdentityChoseBinding inflateDetached(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (IdentityChoseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_identity_chose, null, false, bindingComponent);
    }

    @NonNull
    public static IdentityChoseBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, the root is added to parent during inflation.
        return inflateWithContext(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IdentityChoseBinding inflateWithContext(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent
            , boolean attachToParent, @Nullable Object bindingComponent) {
        return (IdentityChoseBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_identity_chose, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    public static IdentityChoseBinding bindWithComponent(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that has already been inflated from this layout; the cast fails if the view
        // came from another layout.
        return (IdentityChoseBinding) androidx.databinding.ViewDataBinding.bind(bindingComponent, view, R.layout.activity_identity_chose);
    }

    public static IdentityChoseBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public FlagPairResultD getPresenter() {
        return presenter;
    }

    /**
     * Subclasses store the value and schedule a rebind; null is allowed.
     */
    public abstract void setPresenter(@Nullable FlagPairResultD presenter);
    @Nullable
    public IdentityPresenter getViewModel() {
        return viewModel;
    }

    /**
     * Abstract like setPresenter, so each concrete binding chooses which dirty bit this sets.
     */
    public abstract void setViewModel(@Nullable IdentityPresenter viewModel);
}
