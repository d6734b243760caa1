package app.chart;

import com.github.mikephil.charting.data.BarEntry;

import java.util.Comparator;

/**
 * Orders bar entries by their x value (the year), ascending.
 */
public class BarEntryXComparator implements Comparator<BarEntry> {

    @Override
    public int compare(BarEntry a, BarEntry b) {
        // Float.compare gives NaN and -0.0 a fixed place, so the sort stays consistent.
        return Float.compare(a.getX(), b.getX());
    }
}
