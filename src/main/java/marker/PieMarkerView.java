package marker;

import android.content.Context;
import android.util.SparseArray;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.ralvavo.tdw.R;

/**
 * The bubble over a tapped pie slice: the text kept for that slice's area id (the slice entry's
 * data), e.g. its year-on-year change; nothing for an area without one.
 */
public class PieMarkerView extends MarkerView {

    /**
     * Keyed by area id and read at every tap, so changes to the array show at the next tap.
     */
    public final SparseArray<String> texts;
    public final TextView text;

    public PieMarkerView(Context context, SparseArray<String> texts) {
        super(context, R.layout.util_marker_view);
        this.texts = texts;
        this.text = findViewById(R.id.util_marker_text);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Data that is null or not an Integer gives empty text, not a cast error.
        String value = e.getData() instanceof Integer ? texts.get((Integer) e.getData()) : null;
        text.setText(value == null ? "" : value);
        // Called after the text is set, because MarkerView measures and lays the view out in
        // refreshContent.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // Centres the bubble over the point and puts it above: a 120×40 view gets offset (-60,
        // -40).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
