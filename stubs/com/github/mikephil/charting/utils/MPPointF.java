package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart 3.0's MPPointF: a point (x, y) in pixels.
 */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
