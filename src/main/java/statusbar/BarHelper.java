package statusbar;

import android.app.Activity;
import android.view.View;

import immersion.ImmersionHelper;

/**
 * Status bar set-up for screens with their own coloured header: the header goes under the
 * transparent status bar, optionally with dark icons.
 */
public class BarHelper {

    /**
     * Lays the screen out under the status bar; a given title bar gets the status bar's height
     * added on top so its content stays below it.
     */
    public static void init(Activity activity, View titleBar) {
        ImmersionHelper.init(activity);
        if (titleBar != null) {
            // The dimension is looked up by name in the platform's resources; if it isn't found,
            // id is 0 and no padding is added.
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            // The height is added to the padding already there, so calling init twice on the same
            // bar pads it twice.
            titleBar.setPadding(titleBar.getPaddingLeft(), titleBar.getPaddingTop() + height,
                    titleBar.getPaddingRight(), titleBar.getPaddingBottom());
        }
    }

    /**
     * Dark status bar icons, for a light header.
     */
    public static void setDarkFont(Activity activity) {
        StatusBarUtils.setDarkStatusBar(activity);
    }
}
