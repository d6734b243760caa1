/*
 * A vertical ScrollView that stops intercepting a gesture once its total horizontal travel exceeds
 * its vertical travel, leaving horizontal drags to its children. Travel is summed as absolute
 * per-event deltas from ACTION_DOWN onward, so back-and-forth motion adds up rather than
 * cancelling out.
 */
package com.ralvavo.tdw.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class DispatchHScrollView extends ScrollView {

    public float lastX, lastY,totalDy,totalDx;

    public DispatchHScrollView(Context context) {
        super(context);
    }

    public DispatchHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DispatchHScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DispatchHScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 记录按下时候的坐标
                lastX = event.getX();
                lastY = event.getY();
                // Reset on each down so the totals cover only the current gesture.
                totalDx = totalDy = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float x = event.getX();
                float y = event.getY();
                // For example, moves of (+5, +2) then (-5, +2) give totalDx 10 and totalDy 4, so
                // the view still declines to intercept.
                totalDx += Math.abs(x - lastX);
                totalDy += Math.abs(y - lastY);
                // 记录移动后的坐标
                lastX = x;
                lastY = y;
                // 横向滑动距离更大时不拦截，交给子控件处理
                if (totalDx > totalDy) {
                    return false;
                }
                break;
        }
        // Otherwise ScrollView's own rules decide, including taking over vertical drags.
        return super.onInterceptTouchEvent(event);
    }
}
