package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart 3.0's XAxis: the horizontal axis, drawn at the top (the default) or
 * bottom of the chart.
 */
public class XAxis extends AxisBase {

    /** Where the x labels are drawn. */
    public enum XAxisPosition {
        /**
         * There is no TOP_INSIDE or BOTTOM_INSIDE here, unlike the library.
         */
        TOP,
        BOTTOM,
        BOTH_SIDED
    }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
