package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for CircleProgress 1.2's ArcProgress: an open arc (288 degrees) filled in proportion to
 * progress/max, with the percentage in the middle and a text under it.
 */
public class ArcProgress extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progress;
    private int max = 100;
    private String bottomText = "";
    private String suffixText = "%";
    private int finishedStrokeColor = Color.WHITE;
    private int unfinishedStrokeColor = Color.rgb(72, 106, 176);
    private int textColor = Color.WHITE;
    private final float arcAngle = 360 * 0.8f;

    public ArcProgress(Context context, AttributeSet attrs) {
        // attrs is ignored, so arc_* XML attributes have no effect; the library reads them here.
        super(context, attrs);
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    public void setProgress(int progress) {
        this.progress = progress > max ? progress % max : progress;
        invalidate();
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(100);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = dp(4);
        float size = Math.min(getWidth(), getHeight());
        rect.set(stroke / 2, stroke / 2, size - stroke / 2, size - stroke / 2);
        float startAngle = 270 - arcAngle / 2f;
        float finishedSweep = progress / (float) max * arcAngle;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(unfinishedStrokeColor);
        canvas.drawArc(rect, startAngle, arcAngle, false, paint);
        paint.setColor(finishedStrokeColor);
        canvas.drawArc(rect, startAngle, finishedSweep, false, paint);

        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(18));
        String text = progress + suffixText;
        canvas.drawText(text, size / 2, size / 2 - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        if (bottomText != null && !bottomText.isEmpty()) {
            textPaint.setTextSize(dp(10));
            canvas.drawText(bottomText, size / 2, size - stroke - textPaint.descent() - dp(4), textPaint);
        }
    }
}
