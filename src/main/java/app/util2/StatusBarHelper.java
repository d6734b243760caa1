package app.util2;

import android.app.Activity;
import android.graphics.Color;

/**
 * Tints the status bar black at the given opacity (0 clear, 1 black).
 */
public class StatusBarHelper {

    public static void applyStatusBarAlpha(Activity activity, float alpha) {
        // The opacity is cut to a whole byte, so 0.5 gives 127. It expects 0 to 1.
        activity.getWindow().setStatusBarColor(Color.argb((int) (alpha * 255), 0, 0, 0));
    }
}
