/*
 * Registers a global-layout listener on the activity's decor view at construction and, on each
 * layout pass, compares the visible frame's bottom with the root height to decide whether the
 * keyboard is open. The listener hears only changes. release detaches the layout listener and
 * drops the change listener.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Watches the activity's window for the soft keyboard opening or closing.
 */
public class KeyboardHelper {

    public interface OnKeyboardChangeListener {
        void onKeyboardChange(boolean isVisible, int keyboardHeight);
    }

    public final View rootView;
    public OnKeyboardChangeListener listener;
    public boolean visible;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect frame = new Rect();
            rootView.getWindowVisibleDisplayFrame(frame);
            // The part of the root hidden below the visible frame, e.g. root 1920 and frame.bottom
            // 1100 give 820.
            int height = rootView.getRootView().getHeight() - frame.bottom;
            // Anything taller than a sixth of the screen is taken to be the keyboard.
            boolean nowVisible = height > rootView.getRootView().getHeight() / 6;
            // Only a flip is reported, so repeated layouts with the keyboard open stay silent;
            // visible starts false.
            if (nowVisible != visible) {
                visible = nowVisible;
                if (listener != null) {
                    listener.onKeyboardChange(visible, nowVisible ? height : 0);
                }
            }
        }
    };

    public KeyboardHelper(Context context) {
        // The context must be an Activity, or the cast throws.
        rootView = ((Activity) context).getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public void setOnKeyboardChangeListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }

    public void release() {
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        listener = null;
    }
}
