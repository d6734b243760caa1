package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.0's Legend: the colour keys and labels of the data sets (or of the
 * stack parts / pie slices), drawn under the chart.
 */
public class Legend extends ComponentBase {

    /** The shape of a colour key. */
    public enum LegendForm {
        NONE,
        EMPTY,
        SQUARE,
        CIRCLE,
        LINE
    }

    /** Horizontal placement. */
    public enum LegendHorizontalAlignment {
        LEFT,
        CENTER,
        RIGHT
    }

    /** Vertical placement. */
    public enum LegendVerticalAlignment {
        TOP,
        BOTTOM
    }

    /** Keys in a row or a column. */
    public enum LegendOrientation {
        /**
         * Only one constant here; the library's LegendOrientation also has VERTICAL.
         */
        HORIZONTAL
    }

    private LegendForm form = LegendForm.SQUARE;
    private float formSize = 8f;
    private float xEntrySpace = 6f;
    private float yEntrySpace;
    private float formToTextSpace = 5f;
    private boolean wordWrapEnabled;
    private boolean drawInside;
    private LegendHorizontalAlignment horizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment verticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation orientation = LegendOrientation.HORIZONTAL;

    public Legend() {
        mTextSize = 10f;
        mXOffset = 5f;
        mYOffset = 3f;
    }

    /**
     * Always SQUARE: the stub has no setForm, which the library's Legend has.
     */
    public LegendForm getForm() {
        return form;
    }

    public void setFormSize(float size) {
        formSize = size;
    }

    public float getFormSize() {
        return formSize;
    }

    public void setXEntrySpace(float space) {
        xEntrySpace = space;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setYEntrySpace(float space) {
        yEntrySpace = space;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }

    public void setFormToTextSpace(float space) {
        formToTextSpace = space;
    }

    public float getFormToTextSpace() {
        return formToTextSpace;
    }

    public void setWordWrapEnabled(boolean enabled) {
        wordWrapEnabled = enabled;
    }

    public boolean isWordWrapEnabled() {
        return wordWrapEnabled;
    }

    public void setDrawInside(boolean value) {
        drawInside = value;
    }

    public boolean isDrawInsideEnabled() {
        return drawInside;
    }

    public void setHorizontalAlignment(LegendHorizontalAlignment value) {
        horizontalAlignment = value;
    }

    public LegendHorizontalAlignment getHorizontalAlignment() {
        return horizontalAlignment;
    }

    public void setVerticalAlignment(LegendVerticalAlignment value) {
        verticalAlignment = value;
    }

    public LegendVerticalAlignment getVerticalAlignment() {
        return verticalAlignment;
    }

    public void setOrientation(LegendOrientation value) {
        orientation = value;
    }
}
