package com.github.mikephil.charting.highlight;

/**
 * Stand-in for MPAndroidChart 3.0's Highlight: a selected value (its x and y, data set and stack
 * index) and where it is drawn.
 */
public class Highlight {
    private final float x;
    private float y = Float.NaN;
    private final int dataSetIndex;
    private int stackIndex = -1;
    private float drawX;
    private float drawY;

    public Highlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public Highlight(float x, int dataSetIndex, int stackIndex) {
        this(x, Float.NaN, dataSetIndex);
        this.stackIndex = stackIndex;
    }

    public float getX() {
        return x;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public int getStackIndex() {
        return stackIndex;
    }

    public void setDraw(float x, float y) {
        drawX = x;
        drawY = y;
    }

    public float getDrawX() {
        return drawX;
    }

    public float getDrawY() {
        return drawY;
    }
}
