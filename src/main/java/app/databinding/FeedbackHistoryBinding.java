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

/**
 * Base binding for activity_feedback_history, which nests a toolbar binding in addition to its own
 * views.
 */
public abstract class FeedbackHistoryBinding extends ViewDataBinding {
    @g.h0_2
    public final RecyclerView feedbackList;
    @g.h0_2
    public final AutoScrollBackLayout backLayout;
    @g.h0_2
    public final SmartRefreshLayout refreshLayout;
    @g.h0_2
    public final ViewToolbarBinding toolbarInclude;
    @c2.c_2
    public FeedBackListPresenter feedbackData;
    @c2.c_2
    public FeedBackListModel feedbackHandler;

    public FeedbackHistoryBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView feedbackList, AutoScrollBackLayout backLayout, SmartRefreshLayout refreshLayout, ViewToolbarBinding toolbarInclude) {
        super(bindingComponent, root, localFieldCount);
        this.feedbackList = feedbackList;
        this.backLayout = backLayout;
        this.refreshLayout = refreshLayout;
        this.toolbarInclude = toolbarInclude;
        // Registers the included toolbar so rebinding and lifecycle changes reach it together with
        // this binding.
        setContainedBinding(this.toolbarInclude);
    }

    public static FeedbackHistoryBinding fromView(@g.h0_2 View view) {
        // Uses the default component from c2.m_2.i() for the existing view.
        return fromViewWith(view, c2.m_2.i());
    }

    @Deprecated
    public static FeedbackHistoryBinding fromViewWith(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
        // The view must be the root of activity_feedback_history for the cast to succeed.
        return (FeedbackHistoryBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_feedback_history);
    }

    @g.h0_2
    public static FeedbackHistoryBinding fromInflater(@g.h0_2 LayoutInflater inflater) {
        return fromInflaterWith(inflater, c2.m_2.i());
    }

    @g.h0_2
    public static FeedbackHistoryBinding fromInflaterGroup(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot) {
        return fromInflaterGroupWith(inflater, root, attachToRoot, c2.m_2.i());
    }

    @Deprecated
    @g.h0_2
    public static FeedbackHistoryBinding fromInflaterGroupWith(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot, @g.i0_2 Object bindingComponent) {
        // Inflates with the given parent only for layout params unless attachToRoot is true.
        return (FeedbackHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_history, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @g.h0_2
    public static FeedbackHistoryBinding fromInflaterWith(@g.h0_2 LayoutInflater inflater, @g.i0_2 Object bindingComponent) {
        return (FeedbackHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback_history, null, false, bindingComponent);
    }

    /**
     * Both setters are abstract; the getters return whatever the subclass last stored, possibly
     * null.
     */
    public abstract void setFeedbackData(@g.i0_2 FeedBackListPresenter feedbackData);

    @g.i0_2
    public FeedBackListPresenter getFeedbackData() {
        return feedbackData;
    }

    public abstract void setFeedbackHandler(@g.i0_2 FeedBackListModel feedbackHandler);

    @g.i0_2
    public FeedBackListModel getFeedbackHandler() {
        return feedbackHandler;
    }
}
