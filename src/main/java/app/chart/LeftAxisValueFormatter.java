/*
 * Turns each left axis value into a label with no decimals.
 */
package app.chart;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * Left axis labels as whole numbers.
 */
public class LeftAxisValueFormatter implements IAxisValueFormatter {

    /**
     * The pattern "0" rounds half to even: 2.5 gives "2", 3.5 gives "4" and 12.7 gives "13".
     */
    public final DecimalFormat format = new DecimalFormat("0");

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return format.format(value);
    }
}
