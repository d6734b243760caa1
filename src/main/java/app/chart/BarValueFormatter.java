package app.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Bar value labels with up to two decimals; a zero bar gets no label.
 */
public class BarValueFormatter implements IValueFormatter {

    /**
     * For example, 3.456 shows as "3.46" and 2.0 as "2".
     */
    public final DecimalFormat format = new DecimalFormat("0.##");

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // An empty string draws no label on the bar.
        return value == 0 ? "" : format.format(value);
    }
}
