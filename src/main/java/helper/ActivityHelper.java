package helper;

import android.app.Activity;

import immersion.ImmersionHelper;

/**
 * The old screens' name for the immersive status bar set-up.
 */
public class ActivityHelper {

    /**
     * Call detach with the same activity to release what this sets up.
     */
    public static void attach(Activity activity) {
        ImmersionHelper.init(activity);
    }

    public static void detach(Activity activity) {
        ImmersionHelper.release(activity);
    }
}
