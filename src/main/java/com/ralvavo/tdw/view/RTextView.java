/*
 * Draws a single-line label together with its right-hand compound drawable and centres the pair
 * horizontally in the view. It measures the text plus the drawable and its padding, makes the
 * right padding equal to the leftover width, then shifts the canvas by half of that leftover.
 */
package com.ralvavo.tdw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RTextView extends AppCompatTextView {
    public RTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public RTextView(Context context) {
        super(context);
    }
    @Override
    public void onDraw(Canvas canvas) {
        Drawable end = getCompoundDrawables()[2];
        if (end != null) {
            // Example: width 400, text 200, drawable 40, drawable padding 10 gives content 250,
            // right padding 150 and a shift of 75.
            float textWidth = getPaint().measureText(getText().toString());
            int padding = getCompoundDrawablePadding();
            textWidth += end.getIntrinsicWidth() + padding;
            setPadding(getPaddingLeft(), getPaddingTop(), (int) (getWidth() - textWidth), getPaddingBottom());
            float endWidth = (getWidth() - textWidth) / 2;
            canvas.translate(endWidth, 0);
        }
        super.onDraw(canvas);
    }
}
