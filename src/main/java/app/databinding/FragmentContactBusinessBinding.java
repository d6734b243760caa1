/*
 * Gives typed access to a list screen built from layout fragment_contact_business: a RecyclerView
 * inside a SmartRefreshLayout, plus an AutoScrollBackLayout. It holds two bindable variables, a
 * ContactListPresenter in viewModel and a ContactBusinessModel in presenter, which the layout can
 * read once they are set. Instances come from inflate or bind. Overloads without a component
 * argument add DataBindingUtil's default component and forward to deprecated versions that pass
 * the layout id to ViewDataBinding. The variables are set afterwards through the abstract setters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.presenter.ContactListPresenter;
import app.state.ContactBusinessModel;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class FragmentContactBusinessBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AutoScrollBackLayout scrollBackLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Marked Bindable so layout expressions can observe it. It is written by setViewModel and
     * returned as-is by getViewModel.
     */
    @Bindable
    public ContactListPresenter viewModel;
    /**
     * Holds a ContactBusinessModel despite the field name. It is set only through setPresenter.
     */
    @Bindable
    public ContactBusinessModel presenter;

    /**
     * Stores the three views by position. The bindable variables start out null and are not
     * touched here.
     */
    public FragmentContactBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, AutoScrollBackLayout scrollBackLayout, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.scrollBackLayout = scrollBackLayout;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Implemented by the subclass behind every instance. Null is accepted and later makes
     * getViewModel return null.
     */
    public abstract void setViewModel(@Nullable ContactListPresenter viewModel);

    @Nullable
    public ContactListPresenter getViewModel() {
        return viewModel;
    }

    /**
     * Implemented by the subclass behind every instance, like setViewModel. It is independent of
     * viewModel, so either variable may be set first.
     */
    public abstract void setPresenter(@Nullable ContactBusinessModel presenter);

    @Nullable
    public ContactBusinessModel getPresenter() {
        return presenter;
    }

    @NonNull
    public static FragmentContactBusinessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentContactBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentContactBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast relies on fragment_contact_business mapping to this binding type. In a
        // fragment, a typical call passes the container with attachToRoot false so the fragment
        // manager attaches the view.
        return (FragmentContactBusinessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_business, root, attachToRoot, _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentContactBusinessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates without a parent, so the root view comes back detached.
        return (FragmentContactBusinessBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_contact_business, null, false, _bindingComponent);
    }

    public static FragmentContactBusinessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactBusinessBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        // Wraps a view tree that has already been inflated from fragment_contact_business instead
        // of creating one.
        return (FragmentContactBusinessBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_contact_business);
    }
}
