package util;

import android.content.Context;
import android.util.TypedValue;

/**
 * dp to pixels for the older screens' views built in code.
 */
public class DensityUtil {

    public static float dpToPx(Context context, float dp) {
        // Not rounded: at density 1.5, 3 dp gives 4.5.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
