/*
 * Centres a text view's content, meaning the text plus its left and/or right compound drawable, as
 * one block. Before the normal draw, onDraw measures the block, sets the right padding to the
 * unused width and shifts the canvas by half of it. Without such drawables, drawing is left
 * unchanged.
 */
package reny.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class RTextView extends AppCompatTextView {
    public RTextView(Context context) {
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawableLeft = getCompoundDrawables()[0];
        if (drawableLeft != null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = drawableLeft.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            Drawable drawableOther = getCompoundDrawables()[2];
            if (drawableOther != null) {
                bodyWidth += drawableOther.getIntrinsicWidth() + drawablePadding;
            }
            // A right padding equal to the leftover width makes TextView place the block at the
            // left, with left padding 0, and the translate then centres it. E.g. width 600, text
            // 200, drawable 40 and padding 10 give a body of 250, right padding 350 and a 175
            // shift.
            setPadding(0, getPaddingTop(), (int) (getWidth() - bodyWidth), getPaddingBottom());
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }
        // With drawables on both sides, the first block already covers both, so the second block
        // only handles a right drawable alone.
        Drawable drawableRight = getCompoundDrawables()[2];
        if (drawableRight != null && drawableLeft == null) {
            float textWidth = getPaint().measureText(getText().toString());
            int drawablePadding = getCompoundDrawablePadding();
            int drawableWidth = drawableRight.getIntrinsicWidth();
            float bodyWidth = textWidth + drawableWidth + drawablePadding;
            setPadding(0, getPaddingTop(), (int) (getWidth() - bodyWidth), getPaddingBottom());
            canvas.translate((getWidth() - bodyWidth) / 2, 0);
        }
        super.onDraw(canvas);
    }

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
