/*
 * Gives typed access to the views of the activity_feedback_history layout: a RecyclerView, an
 * AutoScrollBackLayout, a SmartRefreshLayout and an included ViewToolbarBinding. It also holds two
 * @Bindable variables. fromView binds a view that was already inflated, and the fromInflater
 * variants inflate the layout. Each plain factory forwards DataBindingUtil.getDefaultComponent()
 * to its With counterpart. The setters are abstract, so a concrete subclass decides how a new
 * value reaches the views, and the getters only read the public fields.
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

import app.presenter.FeedBackListPresenter;
import app.state.FeedBackListModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;

public abstract class FeedbackHistoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView feedbackList;
    @NonNull
    public final AutoScrollBackLayout backLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ViewToolbarBinding toolbarInclude;
    /**
     * Written through the subclass's setFeedbackData and read back by getFeedbackData; null until
     * a value is set.
     */
    @Bindable
    public FeedBackListPresenter feedbackData;
    @Bindable
    public FeedBackListModel feedbackHandler;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the views arrive already resolved, so no lookup happens here.
     */
    public FeedbackHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView feedbackList, AutoScrollBackLayout backLayout, SmartRefreshLayout refreshLayout, ViewToolbarBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.feedbackList = feedbackList;
        this.backLayout = backLayout;
        this.refreshLayout = refreshLayout;
        this.toolbarInclude = toolbarInclude;
        // Registers the included toolbar binding with this one as its container, so the toolbar is
        // rebound as part of this binding.
        setContainedBinding(this.toolbarInclude);
    }

    public static FeedbackHistoryBinding fromView(@NonNull View view) {
        // Uses the default component from DataBindingUtil.getDefaultComponent() for the existing view.
        return fromViewWith(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackHistoryBinding fromViewWith(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind picks the binding class from the layout id, so the result is this
        // type only for a view inflated from activity_feedback_history.
        return (FeedbackHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_feedback_history);
    }

    @NonNull
    public static FeedbackHistoryBinding fromInflater(@NonNull LayoutInflater inflater) {
        return fromInflaterWith(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FeedbackHistoryBinding fromInflaterGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return fromInflaterGroupWith(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FeedbackHistoryBinding fromInflaterGroupWith(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated view to root; a non-null root with attachToRoot
        // false only supplies layout params.
        return (FeedbackHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_history, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FeedbackHistoryBinding fromInflaterWith(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no root the returned view is detached and gets no layout params from a parent.
        return (FeedbackHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_history, null, false, bindingComponent);
    }

    public abstract void setFeedbackData(@Nullable FeedBackListPresenter feedbackData);

    @Nullable
    public FeedBackListPresenter getFeedbackData() {
        return feedbackData;
    }

    public abstract void setFeedbackHandler(@Nullable FeedBackListModel feedbackHandler);

    @Nullable
    public FeedBackListModel getFeedbackHandler() {
        return feedbackHandler;
    }
}
