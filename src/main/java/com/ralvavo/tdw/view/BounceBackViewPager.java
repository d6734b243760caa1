package com.ralvavo.tdw.view;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;

/**
 * ViewPager that, with a single page, follows the finger at 0.8 of the drag distance and, on
 * release, lays itself back to the bounds recorded when the drag began.
 */
public class BounceBackViewPager extends ViewPager {
    public BounceBackViewPager(Context context) {
        super(context);
    }
    // 拖动时的滑动系数
    public static final float SCROLL_FACTOR = 0.8f;
    // 自定义的矩形
    public Rect originalBounds = new Rect();
    public boolean isReset = true;

    public float lastTouchX = 0;
    public BounceBackViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    // 按下的时候记录手指位置
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The down event may be consumed before onTouchEvent sees it, so the start X is taken
            // here for the first move delta.
            lastTouchX = ev.getX();
        }
        return super.onInterceptTouchEvent(ev);
    }
    // 抬起时先让子控件矫正，即先滚回初始位置，然后滚动到想要的位置
    private void onTouchRelease() {
        // Empty bounds mean no drag has started since the last reset, so there is nothing to
        // animate back.
        if (!originalBounds.isEmpty()) {
            // 会回到初始位置
            animateBack();
        }
    }
    // 回弹动画，从移动到的位置回弹到初始位置
    private void animateBack() {
        final TranslateAnimation ta = new TranslateAnimation(getLeft() - getScrollX(),
                originalBounds.left, 0, 0);
        ta.setDuration(150);
        ta.setInterpolator(new DecelerateInterpolator());
        // The animation only moves the drawing; the layout and scroll calls below are what restore
        // the real position (the drag scrolls the single page, whose resting scroll is 0).
        BounceBackViewPager.this.startAnimation(ta);
        // 矫正所有子控件并停止滚动状态
        this.layout(originalBounds.left, originalBounds.top,
                originalBounds.right, originalBounds.bottom);
        scrollTo(0, 0);
        // Clearing the bounds lets the next drag record a fresh start position.
        originalBounds.setEmpty();
        isReset = true;
    }

    private boolean handleMove(MotionEvent e) {
        final float nowTouchX = e.getX();
        // Positive when the finger moves left, which scrolls content right.
        final float deltaX = lastTouchX - nowTouchX;
        lastTouchX = nowTouchX;
        // Only a single page bounces; with several pages (or none) the event goes to the
        // ViewPager, so it can page.
        if (getAdapter().getCount() == 1) {
            if (isReset) {
                scrollWithFactor(deltaX);
            } else {
                scrollBy((int) (deltaX * SCROLL_FACTOR), 0);
            }
        } else {
            isReset = true;
        }
        // True only while a drag is active, so onTouchEvent consumes the move.
        return !isReset;
    }


    private void scrollWithFactor(float deltaX) {
        // Records the start only once per drag, so later moves don't overwrite the restore target.
        if (originalBounds.isEmpty()) {
            // 记录当前矩形的初始位置
            originalBounds.set(getLeft(), getTop(), getRight(), getBottom());
        }
        isReset = false;
        scrollBy((int) (deltaX * SCROLL_FACTOR), 0);
    }

    public boolean disallowIntercept = false;

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // With several pointers, interception is briefly re-enabled for this dispatch and then
        // disabled again, so the pager can still handle multi-touch after a child blocked it.
        if (ev.getPointerCount() > 1 && disallowIntercept) {
            requestDisallowInterceptTouchEvent(false);
            boolean handled = super.dispatchTouchEvent(ev);
            requestDisallowInterceptTouchEvent(true);
            return handled;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // Remembers the last request so dispatchTouchEvent can restore it.
        this.disallowIntercept = disallowIntercept;
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                onTouchRelease();
                break;
            case MotionEvent.ACTION_MOVE:
                // No break: if the move is not consumed, control falls into default and then on to
                // the superclass.
                if (handleMove(event)) {
                    return true;
                }
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
