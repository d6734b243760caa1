/*
 * Converts between dp, sp and pixel values using the display metrics that
 * AppUtils.getDisplayMetrics2 returns for the context; dp and sp go to pixels through
 * TypedValue.applyDimension, and pixels go back by dividing by density or scaledDensity.
 */
package app.util3;

import android.content.Context;
import android.util.TypedValue;

/**
 * Density tools
 */
public class DensityUtils {
    public static float dipToPx(Context context, float dpVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal, AppUtils.getDisplayMetrics2(context));
    }

    public static float pxToDip(Context context, float pxVal) {
        // Example: with density 2.0, 30 px becomes 15 dp.
        return pxVal / AppUtils.getDisplayMetrics2(context).density;
    }

    public static float pxToSp(Context context, float pxVal) {
        return pxVal / AppUtils.getDisplayMetrics2(context).scaledDensity;
    }

    public static float spToPx(Context context, float spVal) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal, AppUtils.getDisplayMetrics2(context));
    }
}
