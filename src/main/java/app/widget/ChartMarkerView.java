/*
 * Fills the bubble of a tapped chart point from three sources: the fixed variety name, the date
 * that the dates table holds for the point's x index, and the point's y value as the price. The
 * date lookup depends on the chart's x values being the integer keys used in that table. getOffset
 * then positions the bubble relative to the point.
 */
package app.widget;

import android.content.Context;
import android.util.SparseArray;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.ralvavo.tdw.R;

import java.text.DecimalFormat;

/**
 * The bubble over a tapped point of a price line: the variety, the date of that point and its
 * price, e.g. "当归\n2021-03-01\n价格：12.5".
 */
public class ChartMarkerView extends MarkerView {

    public final String name;
    public final SparseArray<String> dates;
    public final TextView text;
    /**
     * "0.##" drops trailing zeros, so 12.50 shows as "12.5" and 12.0 as "12".
     */
    public final DecimalFormat format = new DecimalFormat("0.##");

    public ChartMarkerView(Context context, String name, SparseArray<String> dates) {
        super(context, R.layout.util_marker_view);
        this.name = name;
        this.dates = dates;
        this.text = findViewById(R.id.util_marker_text);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is truncated to an int key; a key with no date leaves that line empty rather
        // than printing "null".
        String date = dates.get((int) e.getX());
        text.setText(String.format("%s\n%s\n价格：%s", name, date == null ? "" : date, format.format(e.getY())));
        // The text is set before the superclass call, which re-measures and lays out the bubble
        // with its new content.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Shifts the bubble left by half its width and up by its full height, so its bottom centre
        // sits on the point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
