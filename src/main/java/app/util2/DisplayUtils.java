package app.util2;

import android.content.Context;

/**
 * Screen measures.
 */
public class DisplayUtils {

    public static int getScreenWidth(Context context) {
        // In pixels for the current orientation, so it changes on rotation.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** The height of the system's status bar (0 where the system names none). */
    public static int getStatusBarHeight(Context context) {
        // This is the dimen's value, not whether the bar is shown right now.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** The height of the system's navigation bar (0 where the system names none). */
    public static int getNavigationBarHeight(Context context) {
        // The same holds for the navigation bar: the dimen may exist on a device that shows none.
        int id = context.getResources().getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
