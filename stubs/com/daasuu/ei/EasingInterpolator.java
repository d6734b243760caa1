package com.daasuu.ei;

import android.view.animation.Interpolator;

/**
 * Stand-in for EasingInterpolator 1.3's EasingInterpolator (a dependency of the served ShineButton
 * that is not served): an animation interpolator following an Ease curve.
 */
public class EasingInterpolator implements Interpolator {
    private final Ease ease;

    public EasingInterpolator(Ease ease) {
        this.ease = ease;
    }

    @Override
    public float getInterpolation(float t) {
        switch (ease) {
            case QUAD_IN:
                return t * t;
            case QUAD_OUT:
                return -t * (t - 2);
            case CUBIC_OUT:
                return (t - 1) * (t - 1) * (t - 1) + 1;
            case QUART_IN:
                return t * t * t * t;
            case QUART_OUT:
                return -((t - 1) * (t - 1) * (t - 1) * (t - 1) - 1);
            case QUART_IN_OUT:
                if (t < 0.5f) {
                    return 8 * t * t * t * t;
                }
                float f = t - 1;
                return -8 * f * f * f * f + 1;
            default:
                return t;
        }
    }
}
