/*
 * Only the pull gestures and state changes are imitated here: no header or footer is drawn and
 * nothing is animated, the content just follows half the finger's travel, and load-more starts
 * only from a drag. The library, by default, also starts load-more on its own when the list is
 * scrolled to its end.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import app.refresh.LoadMoreListener;
import app.refresh.MultiListener;
import app.refresh.RefreshListener;

/**
 * Stand-in for SmartRefreshLayout 1.x: wraps one content view; pulling down past the threshold
 * (when the content is at its top) starts a refresh, pulling up past it (when the content is at
 * its end) starts a load-more, and each calls its listener. finishRefresh/finishLoadMore end
 * them, setNoMoreData stops further load-more. The listener types are the library's listener
 * interfaces as this project keeps them (package app.refresh).
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private RefreshListener refreshListener;
    private LoadMoreListener loadMoreListener;
    private MultiListener multiListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore = false;
    private boolean noMoreData;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    private final float threshold;
    private float downY;
    private float offset;
    private int dragDirection;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    public RefreshLayout setOnRefreshListener(RefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Setting a load-more listener turns load-more on, as in the library. */
    public RefreshLayout setOnLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
        // In the library, a value set with setEnableLoadMore keeps precedence over a listener set
        // later. Here a listener turns load-more on even after setEnableLoadMore(false).
        enableLoadMore = enableLoadMore || listener != null;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        // The success flag is ignored and both states are passed through at once. The library
        // hands the flag to the header so it can show a failed finish, and animates the header
        // back before returning to None.
        if (state == RefreshState.Refreshing) {
            setState(RefreshState.RefreshFinish);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        return this;
    }

    /** Starts a refresh as if pulled down; the listener runs on the next main-loop turn. */
    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        setState(RefreshState.Refreshing);
        handler.post(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (state != RefreshState.None || !enableLoadMore || noMoreData) {
            return false;
        }
        setState(RefreshState.Loading);
        handler.post(() -> {
            if (loadMoreListener != null) {
                loadMoreListener.onLoadMore(this);
            }
        });
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) {
            return;
        }
        state = newState;
        if (multiListener != null) {
            multiListener.onStateChanged(this, old, newState);
        }
    }

    /** The content: the first child that is not a header or footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child instanceof RefreshHeader) && !(child instanceof RefreshFooter)) {
                return child;
            }
        }
        return null;
    }

    /** Whether the content, or a visible scrolling view inside it, can still scroll that way. */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragDirection = 0;
                offset = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (state != RefreshState.None) {
                    break;
                }
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !canScroll(content(), -1)) {
                    dragDirection = 1;
                } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !canScroll(content(), 1)) {
                    dragDirection = -1;
                }
                if (dragDirection != 0) {
                    downY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragDirection == 0) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downY = ev.getY();
                return true;
            }
            if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None) {
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !canScroll(content(), -1)) {
                    dragDirection = 1;
                } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !canScroll(content(), 1)) {
                    dragDirection = -1;
                }
                if (dragDirection != 0) {
                    downY = ev.getY();
                }
            }
            return true;
        }
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                offset = (ev.getY() - downY) / 2;
                if (dragDirection > 0) {
                    offset = Math.max(0, offset);
                    setState(offset >= threshold ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    offset = Math.min(0, offset);
                    setState(-offset >= threshold ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                if (content != null) {
                    content.setTranslationY(offset);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (content != null) {
                    content.setTranslationY(0);
                }
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(offset) >= threshold;
                int direction = dragDirection;
                dragDirection = 0;
                offset = 0;
                setState(RefreshState.None);
                if (released && direction > 0) {
                    setState(RefreshState.Refreshing);
                    if (refreshListener != null) {
                        refreshListener.onRefresh(this);
                    }
                } else if (released) {
                    setState(RefreshState.Loading);
                    if (loadMoreListener != null) {
                        loadMoreListener.onLoadMore(this);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
