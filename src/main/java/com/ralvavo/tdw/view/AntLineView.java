/*
 * Draws a dashed horizontal line of light-grey rectangles repeated across the view, one per step
 * of a dimension-resource width. onMeasure stores the measured width and height in lineWidth and
 * lineHeight, and onDraw reads them, so drawing depends on a prior measure pass.
 */
package com.ralvavo.tdw.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.ralvavo.tdw.R;

public class AntLineView extends View {

    public AntLineView(Context context) {
        super(context);
    }

    public int lineWidth;
    public int lineHeight;
    public AntLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AntLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AntLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getContext().getResources().getDimension(R.dimen.dimen_16_dip);
        // count stays a float and is bumped by one on a remainder. For example, lineWidth 200 with
        // a step of 16 gives 12.5, then 13.5, so i runs from 0 to 13 and the dashes start at 0,
        // 16, up to 208.
        float count = lineWidth / width;
        Paint paint = new Paint();
        int color = 0xffE3E3E3;
        paint.setColor(color);
        paint.setAntiAlias(true);
        if (lineWidth % width != 0) {
            count += 1;
        }
        for (int i = 0; i < count; i++) {
            float left = i * width;
            // Each dash fills the first three quarters of its step, leaving a quarter as the gap,
            // and spans the full stored height.
            canvas.drawRect(left, 0, left + width * 0.75f, lineHeight, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int mode = MeasureSpec.getMode(heightMeasureSpec);

        // Both sizes are taken from the specs whatever their mode, so a wrap_content line takes
        // all the space the parent offers.
        lineWidth = MeasureSpec.getSize(widthMeasureSpec);
        lineHeight = MeasureSpec.getSize(heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightResult = heightSize;
        setMeasuredDimension(widthSize, heightResult);
    }
}
