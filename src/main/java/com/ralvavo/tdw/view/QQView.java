/*
 * Custom View that draws one filled orange-red shape, a circle with a curved tail at its lower
 * left. Coordinates are given on a 70-unit grid and multiplied by getUnit, so the figure scales to
 * the smaller side of the view.
 */
package com.ralvavo.tdw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import app.util3.Logger;

public class QQView extends View {
    Paint paint;
    int strokeWidth = 10;

    public QQView(Context context) {
        super(context);
        initPaint();
    }

    public QQView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();

    }

    public QQView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();

    }

    @RequiresApi(api = 21)
    public QQView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initPaint();
    }


    private void initPaint() {
        paint = new Paint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setColor(Color.rgb(252, 109, 73));
    }

    /**
     * One unit is the smaller measured side divided by 70; a 350x210 view gives 3 px per unit, and
     * an unmeasured view gives 0.
     */
    float getUnit() {
        Logger.log(this.getClass().getSimpleName(), "Width" + getMeasuredWidth());
        return Math.min(getMeasuredWidth(), getMeasuredHeight()) / 70f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Path path = new Path();
        // The tail is drawn as quadratic curves starting at the circle's bottom (34,65). The
        // circle is centred at (34,33) with radius 32, so it spans roughly 2 to 66 across and 1 to
        // 65 down.
        path.moveTo(34 * getUnit(), 65 * getUnit());
        path.quadTo(11 * getUnit(), 67 * getUnit(), 2 * getUnit(), 52 * getUnit());
        path.quadTo(7.5f * getUnit(), 49.4f * getUnit(), 1 * getUnit(), 45 * getUnit());
        path.quadTo(7.4f * getUnit(), 49.6f * getUnit(), 7.5f * getUnit(), 49.4f * getUnit());
        path.addCircle(34 * getUnit(), 33 * getUnit(), 32 * getUnit(),Path.Direction.CCW);
        canvas.drawPath(path, paint);
    }
}
