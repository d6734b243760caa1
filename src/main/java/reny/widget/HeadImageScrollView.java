/*
 * Stretches a header inside a scroll view when the user drags down with the header on screen, then
 * springs it back after release. setHeadView waits for the header's first layout, and scaleImageTo
 * fits it to the screen width and saves that resting matrix. onTouchEvent then scales the header's
 * layout size and the image matrix, starting from the matrix captured at touch-down, up to 1.5
 * times. ACTION_UP starts animHandler, which shrinks pullDistance frame by frame until it restores
 * the fitted state. setHeadView must run before touches arrive, since ACTION_DOWN reads
 * headImageView.
 */
package reny.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

public class HeadImageScrollView extends NestedScrollView {

    public static final int IDLE_STATE = 0;//空闲
    public View headView;
    /**
     * 1 means a drag started at ACTION_DOWN and move events may scale; it returns to IDLE_STATE on
     * release or when a second finger lifts.
     */
    public int dragState = IDLE_STATE;//滑动状态
    public float imageWidth, imageHeight;
    public final int initialScale = 1;//初始缩放值scaleX
    public Matrix savedMatrix = new Matrix();
    /**
     * Matrix captured at touch-down; every scaling step, in a move or an animation frame, restarts
     * from it so scales never compound.
     */
    public Matrix touchStartMatrix = new Matrix();
    public Matrix imageMatrix = new Matrix();
    public ImageView headImageView;//头图
    public int screenWidth;//屏幕宽度
    /**
     * Last positive downward drag in pixels; the spring-back reads and shrinks it, ending once it
     * drops to 0 or below.
     */
    public float pullDistance = 0;//下拉的距离
    public PointF touchStartPoint = new PointF();
    public boolean animating = false;//动画中
    public boolean enable = true;
    public Context context;
    public ScrollGestureListener scrollGestureListener;


    public HeadImageScrollView(Context context) {
        super(context);
        // context must be set before initScreenWidth, which reads it.
        this.context = context;
        initScreenWidth();
    }

    public HeadImageScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initScreenWidth();
    }

    public HeadImageScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initScreenWidth();
    }

    private void scaleImageTo(int w, int h) {
        // Fits the header to the screen width, keeping its aspect; e.g. a 360x200 header on a
        // 1080-wide screen gives scale 3 and a 1080x600 size.
        float scaleX = screenWidth / (float) w;
        imageHeight = h * scaleX;
        imageWidth = w * scaleX;
        imageMatrix.postScale(scaleX, scaleX, imageHeight / 2f, 0);
        // savedMatrix keeps the matrix of this fitted size; the spring-back restores it as the
        // resting state.
        savedMatrix.set(imageMatrix);

        headImageView.setImageMatrix(imageMatrix);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) imageWidth, (int) imageHeight);
        headView.setLayoutParams(params);

    }

    public void setHeadView(final View headView) {
        headImageView = new ImageView(headView.getContext());
        ;//缩放代理imageView
        this.headView = headView;
        headView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so fitting runs once and the
                // later size changes from setLayoutParams do not refit.
                headView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                scaleImageTo(headView.getMeasuredWidth(), headView.getMeasuredHeight());
            }
        });


    }

    /**
     * Drives the spring-back: each what-0 message draws one frame and, while pullDistance is
     * positive, posts the next one 20 ms later.
     */
    public Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                // Half the remaining pull is added to the height; e.g. imageHeight 400 and
                // pullDistance 100 give 450 / 400 = 1.125.
                float s = (pullDistance / 2 + imageHeight) / imageHeight;//倍数
                if (pullDistance > 0) {
                    animating = true;
                    imageMatrix.set(touchStartMatrix);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (imageWidth * s), (int) (imageHeight * s));
                    headView.setLayoutParams(params);
                    imageMatrix.postScale(s, s, imageWidth / 2, 0);
                    headImageView.setImageMatrix(imageMatrix);
                    // Halving and subtracting 1 ends the pull in a few frames: 100 becomes 49,
                    // 23.5, 10.75, 4.375, 1.1875, then -0.40625, which takes the reset branch.
                    pullDistance = pullDistance / 2 - 1;//触碰减慢
                    animHandler.sendEmptyMessageDelayed(0, 20);
                } else {
                    pullDistance = 0;
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) imageWidth, (int) imageHeight);
                    headView.setLayoutParams(params);
                    imageMatrix.set(savedMatrix);
                    headImageView.setImageMatrix(imageMatrix);
                    animating = false;
                    if (scrollGestureListener != null) {
                        scrollGestureListener.onReset();
                    }
                }
            }
            super.handleMessage(msg);
        }
    };//弹回动画

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent evt) {
        float x, y;
        switch (evt.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // No new drag starts while the spring-back runs or while disabled, but the event
                // still reaches super below.
                if (animating)
                    break;
                if (!enable)
                    break;
                int[] location = new int[2];
                headImageView.getLocationInWindow(location);
                // A top edge at or below the window's top means the header is not scrolled out
                // above, so a pull may stretch it.
                if (location[1] >= 0) {
                    dragState = 1;
                    touchStartMatrix.set(headImageView.getImageMatrix());
                    touchStartPoint.set(evt.getX(), evt.getY());
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                dragState = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragState == 1) {
                    x = evt.getX();
                    float startX = touchStartPoint.x;
                    float startY = touchStartPoint.y;
                    y = evt.getY();
                    // Half the drag is added to the height, and the 1.5 cap allows a drag of up to
                    // imageHeight; e.g. imageHeight 400 and a 200-pixel drag give length 100 and
                    // scale 1.25, while a drag past 400 is ignored and the last size stays.
                    float length = (y - startY) / 2;
                    if (length + imageHeight <= imageHeight * 1.5) {//最大1.5倍
                        imageMatrix.set(touchStartMatrix);
                        float scaleX = (length + imageHeight) / imageHeight;
                        if (y - startY > 0) {//下拉才缩放
                            pullDistance = y - startY;
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) (imageWidth * scaleX), (int) (imageHeight * scaleX));
                            headView.setLayoutParams(params);
                            imageMatrix.postScale(scaleX, scaleX, imageWidth / 2, 0);
                            headImageView.setImageMatrix(imageMatrix);
                            if (scrollGestureListener != null) {
                                scrollGestureListener.onPull();
                            }
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // Sent on every release, even without a pull; with pullDistance 0 it goes straight
                // to the reset branch and still calls onReset.
                animHandler.sendEmptyMessage(0);
                dragState = IDLE_STATE;
                break;
        }
        // The event always goes on to NestedScrollView, so normal scrolling runs alongside the
        // stretch.
        return super.onTouchEvent(evt);
    }

    private void initScreenWidth() {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        screenWidth = point.x;
    }

    public void setOnScrollGesture(ScrollGestureListener scrollGestureListener) {
        this.scrollGestureListener = scrollGestureListener;
    }

    public interface ScrollGestureListener {
        void onPull();

        void onReset();
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }
}
