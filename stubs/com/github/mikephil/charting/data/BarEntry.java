package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart 3.0's BarEntry: a bar at x, either one value or a stack of values
 * (drawn on top of one another; y is their sum).
 */
public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        yVals = vals;
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        yVals = vals;
    }

    /**
     * This gives only the sum; the library's BarEntry also keeps positive and negative sums and
     * stack ranges.
     */
    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
            }
        }
        return sum;
    }

    public float[] getYVals() {
        return yVals;
    }
}
