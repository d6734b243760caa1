/*
 * Draws an animated check mark. playAnimation drives a float progress from 0 to 1, and each update
 * stores it and invalidates the view. onDraw then rebuilds a two-contour path, circle then check,
 * and copies into the reused drawn path only the part that progress has reached before stroking
 * it.
 */
package com.ralvavo.tdw.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.ralvavo.tdw.R;

/**
 * The "submitted" mark of the member sign-up screen: playAnimation draws a circle and then a
 * check mark inside it, stroke by stroke.
 */
public class SubmitView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused output for PathMeasure.getSegment; it is reset on every frame so segments from
     * earlier frames don't pile up.
     */
    private final Path drawn = new Path();
    /**
     * Animation position in 0..1; it stays 0 until playAnimation runs, so nothing is drawn before
     * that.
     */
    private float progress;

    public SubmitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(6f);
        paint.setColor(ContextCompat.getColor(context, R.color.main_color));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = (int) (getResources().getDisplayMetrics().density * 80);
        // Width takes the spec's size whatever its mode and falls back to 80 dp only when that
        // size is 0; height asks for 80 dp, limited by the parent's spec.
        setMeasuredDimension(width > 0 ? width : size, resolveSize(size, heightMeasureSpec));
    }

    /** Draws the mark from nothing over 800 ms. */
    public void playAnimation() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(800);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame stores the value, and invalidate schedules the onDraw that reads it.
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by the whole stroke width so the stroke, centred on the path, stays inside the
        // view; e.g. a 100x60 view gives r = 30 - 6 = 24.
        float r = Math.min(cx, cy) - paint.getStrokeWidth();
        if (r <= 0 || progress <= 0) {
            return;
        }
        Path mark = new Path();
        mark.addCircle(cx, cy, r, Path.Direction.CW);
        // moveTo opens a second contour, so PathMeasure sees the circle first and the check mark
        // second.
        mark.moveTo(cx - r * 0.5f, cy);
        mark.lineTo(cx - r * 0.1f, cy + r * 0.4f);
        mark.lineTo(cx + r * 0.5f, cy - r * 0.35f);
        // The circle takes the first half of the animation, the check mark the second.
        PathMeasure measure = new PathMeasure(mark, false);
        // E.g. progress 0.3 draws 60% of the circle's length; from 0.5 on the circle is whole.
        float circle = Math.min(progress * 2f, 1f);
        drawn.reset();
        measure.getSegment(0, measure.getLength() * circle, drawn, true);
        // nextContour moves the measure on to the check mark, which is drawn only past the halfway
        // point; e.g. progress 0.75 draws (0.75 - 0.5) * 2 = half its length.
        if (measure.nextContour() && progress > 0.5f) {
            measure.getSegment(0, measure.getLength() * (progress - 0.5f) * 2f, drawn, true);
        }
        canvas.drawPath(drawn, paint);
    }
}
