/*
 * Hides or reveals the first child of a vertical LinearLayout by scrolling this layout's own
 * content by that child's height. Going from STATE_COLLAPSED to STATE_EXPANDED scrolls the content
 * up by the child's height, moving the child out of view, and the reverse scrolls back to zero.
 * The scroller only computes offsets, and computeScroll applies them on each frame.
 */
package com.ralvavo.tdw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;

public class SearchLayout extends LinearLayout {


    public interface OnStateChangeListener {
        /**
         * 状态变化时的回调,每次成功展开或者收起时都会调用
         *
         * @param state 状态 值为下面两个状态中的一个 {@link #STATE_COLLAPSED} {@link #STATE_EXPANDED}
         */
        void onStateChanged(int state);
    }

    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_EXPANDED = 1;

    /**
     * 当前界面显示的状态
     */
    private int state = 0;
    /**
     * Scroll length in milliseconds. It only affects animations started after it is set.
     */
    private int duration = 1000;
    private Scroller scroller;
    private Context context;

    public void setDuration(int duration) {
        this.duration = duration;
    }

    private OnStateChangeListener listener;

    public SearchLayout(Context context) {
        this(context, null);
    }

    public SearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        scroller = new Scroller(context);
        setOrientation(LinearLayout.VERTICAL);

    }


    /**
     * Each frame applies the scroller's current offset and requests another frame, until
     * computeScrollOffset reports that the scroll has finished.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * 设置展开收起状态监听回调接口
     *
     * @param listener {@link OnStateChangeListener}
     */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Does nothing unless the layout is expanded. The listener fires at once, before the scroll
     * animation finishes.
     */
    public void collapse() {
        if (state == STATE_EXPANDED) {
            animateToState();
            state = STATE_COLLAPSED;
            if (listener != null) {
                listener.onStateChanged(state);
            }
        }
    }

    public void expand() {
        if (state == STATE_COLLAPSED) {
            animateToState();
            state = STATE_EXPANDED;
            if (listener != null) {
                listener.onStateChanged(state);
            }
        }
    }

    private View childView;
    int childHeight;

    /**
     * This must run before state is flipped, because the direction is chosen from the old state.
     * With a first child 200 px high, collapsed scrolls y from 0 to 200, and expanded scrolls from
     * 200 to 0. The height is read at call time, so a child not laid out yet moves nothing. With
     * no child, no scroll starts, but the caller still flips state and notifies.
     */
    private void animateToState() {
        if (getChildAt(0) != null) {
            childView = getChildAt(0);
            childHeight = childView.getHeight();
            if (state == STATE_COLLAPSED) {
                scroller.startScroll(0, 0, 0, childHeight, duration);
            } else {
                scroller.startScroll(0, childHeight, 0, -childHeight, duration);
            }
        }
        // The invalidate leads to a draw, which calls computeScroll and so starts stepping the
        // scroll.
        invalidate();
    }
}
