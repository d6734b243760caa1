/*
 * Fills one feedback list row from a page-content bean: the suggestion text, a status line and a
 * formatted time. Setting the bean marks dirty bit 0x1 and requests a rebind. executeBindings
 * later snapshots and clears the flags under the object lock, reads the bean, and writes text to
 * three views only when bit 0x1 or the initial bit 0x8 is set. The view state and holder are
 * stored without marking anything dirty, and no observable fields are tracked, so the row
 * refreshes only when the bean is replaced or everything is invalidated.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.bingoogolapple.androidcommon.adapter.BGABindingViewHolder;
import app.presenter.FeedBackListPresenter;
import app.util2.DateUtil;

import reny.entity.response.FeedBackList;

public class FeedBackItemBinding extends FeedbackHistoryItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // bits: 0x1 this.mPageContent, 0x8 initial binding
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView statusView;
    @NonNull
    public final TextView suggestionView;
    @NonNull
    public final TextView handlerTimeView;

    public FeedBackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into indexes 0 to 3, with no extra id map and no
        // included layouts; the three-argument constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public FeedBackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are declared, which matches onFieldChange reporting no change for
        // any slot.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.handlerTimeView = (android.widget.TextView) bindings[1];
        this.handlerTimeView.setTag(null);
        this.suggestionView = (android.widget.TextView) bindings[2];
        this.suggestionView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[3];
        this.statusView.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x8 and schedules the first bind, so the row
        // is filled even before a bean is set; with a null bean the status shows the pending
        // label.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The view state and this.mModel ids are accepted but do not affect anything displayed.
        if (com.ralvavo.tdw.BR.model == variableId) {
            setPageContent((FeedBackList.PageContentBean) variable);
        } else if (com.ralvavo.tdw.BR.itemEventHandler == variableId) {
            setViewState((FeedBackListPresenter) variable);
        } else if (com.ralvavo.tdw.BR.viewHolder == variableId) {
            setModel((BGABindingViewHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageContent(@Nullable FeedBackList.PageContentBean PageContent) {
        this.mPageContent = PageContent;
        synchronized (this) {
            // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
            // flags, so a set that arrives during a bind is not lost.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.ralvavo.tdw.BR.model);
        super.requestRebind();
    }

    @Override
    public void setViewState(@Nullable FeedBackListPresenter ViewState) {
        // No dirty bit and no rebind follow, so changing this alone leaves the row as it is.
        this.mViewState = ViewState;
    }

    @Override
    public void setModel(@Nullable BGABindingViewHolder Model) {
        this.mModel = Model;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: 0x8 alone already falls inside the 0x9 mask that gates every
            // text update.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FeedBackList.PageContentBean pageContentLocal = this.mPageContent;
        long contentFlags = dirtyFlags & 0x9L;
        String pageContentGetHandlerTime;
        boolean handlerTimeEmpty;
        boolean replied;
        String pageContentGetSuggestion;
        if (contentFlags != 0L) {
            int state;
            // A null bean gives null times and suggestion and state 0, which leads to the pending
            // label below.
            if (this.mPageContent != null) {
                pageContentGetHandlerTime = this.mPageContent.getHandlerTime();
                state = this.mPageContent.getState();
                pageContentGetSuggestion = this.mPageContent.getSuggestion();
            } else {
                pageContentGetHandlerTime = null;
                state = 0;
                pageContentGetSuggestion = null;
            }
            handlerTimeEmpty = TextUtils.isEmpty(pageContentGetHandlerTime);
            // state 2 means the feedback has been answered
            replied = state == 2;
            if (contentFlags != 0L) {
                // These extra bits live only in this local copy: 0x80 marks an empty handler time
                // and 0x40 a present one; below, 0x20 marks state 2 and 0x10 any other state.
                dirtyFlags |= handlerTimeEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x9L) != 0L) {
                dirtyFlags |= replied ? 0x20L : 0x10L;
            }
        } else {
            pageContentGetHandlerTime = null;
            pageContentGetSuggestion = null;
            replied = false;
            handlerTimeEmpty = false;
        }
        // Built only when 0x20 is set, that is for state 2: the fixed prefix is concatenated with
        // the handler's suggestion.
        String replyText = (dirtyFlags & 0x20L) != 0L
                ? "\u56de\u590d\uff1a" + (this.mPageContent != null ? this.mPageContent.getHandlerSuggestion() : null)
                : null;
        // The creation time is fetched only when 0x80 marks the handler time as empty. Example:
        // state 2 with an empty handler time sets 0x80 and 0x20, giving the reply text as the
        // status and the reformatted creation time as the time.
        String createTime = (dirtyFlags & 0x80L) != 0L && this.mPageContent != null ? this.mPageContent.getCreateTime() : null;
        long textFlags = dirtyFlags & 0x9L;
        String timeText;
        String statusText;
        if (textFlags != 0L) {
            // Any state other than 2, including 0 for a null bean, shows the fixed pending label.
            statusText = replied ? replyText : "\u5f85\u56de\u590d";
            // falls back to the creation time while there is no handler time
            timeText = DateUtil.reformatDate(handlerTimeEmpty ? createTime : pageContentGetHandlerTime,
                    "yyyy\u5e74MM\u6708dd\u65e5HH:mm:ss");
        } else {
            statusText = null;
            timeText = null;
        }
        if (textFlags != 0L) {
            // All three views are written together under the same 0x9 mask, so a bind with only
            // other bits set changes nothing on screen.
            TextViewBindingAdapter.setText(this.handlerTimeView, timeText);
            TextViewBindingAdapter.setText(this.suggestionView, pageContentGetSuggestion);
            TextViewBindingAdapter.setText(this.statusView, statusText);
        }
    }

}
