package app.chart;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;

/**
 * Labels for the parts of a stacked bar: a part smaller than a tenth of the largest bar total
 * has no room for its number and gets no label, nor does a zero part.
 */
public class TotalValueFormatter implements IValueFormatter {

    public final double maxTotal;
    public final DecimalFormat format = new DecimalFormat("0.##");

    public TotalValueFormatter(double maxTotal) {
        this.maxTotal = maxTotal;
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // With a largest total of 250, a part below 25 (such as 20) gets no label, while 30 shows
        // as "30".
        if (value == 0 || value < maxTotal / 10) {
            return "";
        }
        return format.format(value);
    }
}
