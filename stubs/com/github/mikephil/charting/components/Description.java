package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.0's Description: the text drawn in the chart's bottom right corner.
 */
public class Description extends ComponentBase {
    private String text = "Description Label";

    public Description() {
        mTextSize = 8f;
    }

    public String getText() {
        return text;
    }
}
