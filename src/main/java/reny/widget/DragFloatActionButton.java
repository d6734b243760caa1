/*
 * Drags the button by raw screen coordinates. On down it stores the gap between its position and
 * the finger. On each move it places itself at the finger plus that gap, clamped inside the
 * parent. A move counts as a drag only after the finger leaves the touch slop, and an up without a
 * drag fires performClick.
 */
package reny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * A floating action button the user can drag anywhere inside its parent; a touch that doesn't
 * move is a click.
 */
public class DragFloatActionButton extends FloatingActionButton {

    public float downRawX;
    public float downRawY;
    public float offsetX;
    public float offsetY;
    public boolean dragging;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Keeping the gap stops the button from jumping so that its corner sits under the
                // finger.
                offsetX = getX() - downRawX;
                offsetY = getY() - downRawY;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                // Within the slop the touch may still be a click. Once dragging starts, the slop
                // is no longer checked.
                if (!dragging && Math.hypot(event.getRawX() - downRawX, event.getRawY() - downRawY) < slop) {
                    return true;
                }
                dragging = true;
                if (parent != null) {
                    // Clamps x to 0 through the parent width minus the button width; for example,
                    // a parent of 1080 and a button of 168 allow 0 to 912.
                    float x = Math.max(0, Math.min(parent.getWidth() - getWidth(), event.getRawX() + offsetX));
                    float y = Math.max(0, Math.min(parent.getHeight() - getHeight(), event.getRawY() + offsetY));
                    setX(x);
                    setY(y);
                }
                return true;
            case MotionEvent.ACTION_UP:
                // Only a touch that never became a drag is a click, so a drag never triggers the
                // click listener.
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
