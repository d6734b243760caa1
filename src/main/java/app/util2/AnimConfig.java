package app.util2;

import com.github.mikephil.charting.animation.Easing;

/**
 * The easing curves the charts animate with.
 */
public class AnimConfig {
    /**
     * Library curve values kept as constants; changing one here changes every chart that reads it.
     */
    public static final Easing.EasingOption easeInOutQuad = Easing.EasingOption.EaseInOutQuad;
    public static final Easing.EasingOption easeInSine = Easing.EasingOption.EaseInSine;
}
