/*
 * Only nine easing curves exist here; the library's enum also offers Linear and quart, quint,
 * expo, circ, elastic, back and bounce curves.
 */
package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart 3.0's Easing: the easing curves a chart animation can use.
 */
public class Easing {

    /** The predefined easing curves. */
    public enum EasingOption {
        EaseInQuad,
        EaseOutQuad,
        EaseInOutQuad,
        EaseInCubic,
        EaseOutCubic,
        EaseInOutCubic,
        EaseInSine,
        EaseOutSine,
        EaseInOutSine;

        /** The eased fraction for a linear fraction t in [0, 1]. */
        public float getInterpolation(float t) {
            switch (this) {
                case EaseInQuad:
                    return t * t;
                case EaseOutQuad:
                    return -t * (t - 2);
                case EaseInOutQuad:
                    return t < 0.5f ? 2 * t * t : -2 * t * t + 4 * t - 1;
                case EaseInCubic:
                    return t * t * t;
                case EaseOutCubic:
                    return (t - 1) * (t - 1) * (t - 1) + 1;
                case EaseInOutCubic:
                    return t < 0.5f ? 4 * t * t * t : (t - 1) * (2 * t - 2) * (2 * t - 2) + 1;
                case EaseInSine:
                    return (float) (1 - Math.cos(t * Math.PI / 2));
                case EaseOutSine:
                    return (float) Math.sin(t * Math.PI / 2);
                case EaseInOutSine:
                    return (float) (-0.5 * (Math.cos(Math.PI * t) - 1));
                default:
                    return t;
            }
        }
    }
}
