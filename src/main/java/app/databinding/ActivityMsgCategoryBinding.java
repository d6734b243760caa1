/*
 * Gives typed access to the views of layout activity_msg_category and holds one bindable
 * MessageCategoryPresenter. An instance comes from an inflate overload, which creates the views,
 * or from bind, which wraps views that already exist. Each short overload adds DataBindingUtil's
 * default binding component and forwards to a deprecated overload that takes the component
 * explicitly. The constructor stores the views and links the included toolbar binding to this one.
 * After that, the caller supplies the presenter through setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralvavo.tdw.R;

import app.presenter.MessageCategoryPresenter;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 消息分类页面布局绑定。
 */
public abstract class ActivityMsgCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ViewToolbarBinding toolbarLayout;
    @Bindable
    public MessageCategoryPresenter viewModel;

    public ActivityMsgCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView, SmartRefreshLayout refreshLayout, ViewToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbarLayout = toolbarLayout;
        // Records this binding as the containing binding of the included toolbar binding, so
        // rebind requests from the toolbar are routed through this outer binding. It reads the
        // field, so it must come after the assignment above.
        setContainedBinding(this.toolbarLayout);
    }

    /**
     * The class is abstract, so this is implemented by the subclass behind every instance. Null is
     * accepted, and getViewModel then returns null until a presenter is set.
     */
    public abstract void setViewModel(@Nullable MessageCategoryPresenter viewModel);

    @Nullable
    public MessageCategoryPresenter getViewModel() {
        return viewModel;
    }

    @NonNull
    public static ActivityMsgCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMsgCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMsgCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object _bindingComponent) {
        // The cast holds only while activity_msg_category maps to this binding type. With a null
        // root, or with attachToRoot false, the returned root view is not added to any parent.
        return (ActivityMsgCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_category, root, attachToRoot,
                _bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityMsgCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object _bindingComponent) {
        return (ActivityMsgCategoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_msg_category, null, false,
                _bindingComponent);
    }

    public static ActivityMsgCategoryBinding bind(@NonNull View view) {
        // Use this when the views were inflated elsewhere, for example by the activity itself. The
        // view passed in must be the root of activity_msg_category.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMsgCategoryBinding bind(@NonNull View view, @Nullable Object _bindingComponent) {
        return (ActivityMsgCategoryBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_msg_category);
    }
}
