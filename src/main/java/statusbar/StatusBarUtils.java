package statusbar;

import android.app.Activity;
import android.view.View;

/**
 * Switches the status bar icons between light (for a dark or coloured header) and dark (for a
 * light header).
 */
public class StatusBarUtils {

    public static void setLightStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Only the light-status-bar flag is cleared, which gives light icons; every other system
        // UI flag on the decor view is kept.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setDarkStatusBar(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // Setting the flag gives dark icons; the other flags stay as they were.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
