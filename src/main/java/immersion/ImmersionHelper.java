package immersion;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Immersive status bar: the screen's content is laid out under a transparent status bar.
 */
public class ImmersionHelper {

    /**
     * setStatusBarColor needs API 21 or later.
     */
    public static void init(Activity activity) {
        Window window = activity.getWindow();
        // Cleared because with the translucent flag set, the system draws its own tint and the
        // transparent colour has no effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // ORed into the current flags so the others stay. The content now starts under the status
        // bar and must pad itself.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Nothing is kept per activity, so there is nothing to free when it is destroyed.
     */
    public static void release(Activity activity) {
    }
}
