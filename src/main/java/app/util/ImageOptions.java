package app.util;

import android.content.res.Resources;

/**
 * The size the start-up advert is fetched at ahead of time: the full screen it is shown on.
 */
public class ImageOptions {
    /**
     * Fixed when the class is first loaded; later changes to the display are not seen.
     */
    public static final int width = Resources.getSystem().getDisplayMetrics().widthPixels;
    public static final int height = Resources.getSystem().getDisplayMetrics().heightPixels;
}
