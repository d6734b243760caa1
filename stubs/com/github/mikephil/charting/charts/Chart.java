/*
 * Touch handling here covers taps and horizontal scrolls only, with no fling, and the legend sits
 * only at the view's top or bottom edge; the notes below mark other departures from the library.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0's Chart: the base of the charts. Holds the data, description,
 * legend and marker, draws "no data" text when there is nothing to show, animates the drawing
 * (animateX/animateY), and turns a tap into a highlighted value reported to the value-selected
 * listener (with the marker drawn at it).
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {
    protected T mData;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected String mNoDataText = "No chart data available.";
    protected IMarker mMarker;
    protected OnChartValueSelectedListener mSelectionListener;
    protected Highlight[] mIndicesToHighlight;
    protected boolean mHighLightPerTapEnabled = true;
    protected boolean mTouchEnabled = true;
    protected float mExtraLeft;
    protected float mExtraTop;
    protected float mExtraRight;
    protected float mExtraBottom;
    protected float mDragDecelerationFrictionCoef = 0.9f;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mHighLightPerTapEnabled && mData != null) {
                    Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
                    if (h == null || isSameHighlight(h)) {
                        highlightValue(null, true);
                    } else {
                        highlightValue(h, true);
                    }
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return onDrag(distanceX);
            }
        });
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    public boolean isEmpty() {
        return mData == null || mData.getEntryCount() <= 0;
    }

    /** Recomputes the bounds after the data changed, and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    /** Extra room (dp) around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    /**
     * Stored but never read, as no fling deceleration runs here; the library clamps the value
     * below 1 and uses it to slow a fling.
     */
    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = coef;
    }

    /** Highlights the given values (null clears the highlight) without calling the listener. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = high == null ? null : getEntryForHighlight(high);
        if (e == null) {
            mIndicesToHighlight = null;
        } else {
            mIndicesToHighlight = new Highlight[]{high};
        }
        invalidate();
        if (callListener && mSelectionListener != null) {
            if (e == null) {
                mSelectionListener.onNothingSelected();
            } else {
                mSelectionListener.onValueSelected(e, high);
            }
        }
    }

    private boolean isSameHighlight(Highlight h) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight old : mIndicesToHighlight) {
            if (old.getX() == h.getX() && old.getDataSetIndex() == h.getDataSetIndex()
                    && old.getStackIndex() == h.getStackIndex()) {
                return true;
            }
        }
        return false;
    }

    /** The entry a highlight points at, or null. */
    public Entry getEntryForHighlight(Highlight high) {
        if (mData == null) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e instanceof PieEntry ? i == (int) high.getX() : e.getX() == high.getX()) {
                return e;
            }
        }
        return null;
    }

    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected boolean onDrag(float distanceX) {
        return false;
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        animate(true, durationMillis, easing);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate(false, durationMillis, easing);
    }

    private void animate(boolean x, int duration, Easing.EasingOption easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(easing::getInterpolation);
        animator.addUpdateListener(a -> {
            if (x) {
                mPhaseX = (float) a.getAnimatedValue();
            } else {
                mPhaseY = (float) a.getAnimatedValue();
            }
            postInvalidate();
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        if (gestureDetector.onTouchEvent(event) && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) dp(50f);
        setMeasuredDimension(Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    /**
     * Lays out no children, unlike the library, which gives each child the chart's bounds.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (isEmpty()) {
            mTextPaint.setColor(Color.rgb(247, 189, 51));
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        drawChart(canvas);
        drawMarkers(canvas);
        drawDescription(canvas);
    }

    protected abstract void drawChart(Canvas canvas);

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(h);
            if (e != null) {
                mMarker.refreshContent(e, h);
                mMarker.draw(canvas, h.getDrawX(), h.getDrawY());
            }
        }
    }

    private void drawDescription(Canvas canvas) {
        if (!mDescription.isEnabled() || mDescription.getText() == null || mDescription.getText().isEmpty()) {
            return;
        }
        mTextPaint.setColor(mDescription.getTextColor());
        mTextPaint.setTextSize(dp(mDescription.getTextSize()));
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(mDescription.getText(), getWidth() - dp(mDescription.getXOffset()),
                getHeight() - dp(mDescription.getYOffset()), mTextPaint);
    }

    /** One colour key of the legend. */
    protected static class LegendEntry {
        final int color;
        final String label;

        LegendEntry(int color, String label) {
            this.color = color;
            this.label = label;
        }
    }

    protected List<LegendEntry> legendEntries() {
        List<LegendEntry> entries = new ArrayList<>();
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set instanceof IBarDataSet && ((IBarDataSet) set).isStacked()) {
                String[] labels = ((IBarDataSet) set).getStackLabels();
                for (int i = 0; i < ((IBarDataSet) set).getStackSize(); i++) {
                    entries.add(new LegendEntry(set.getColor(i), labels[i % labels.length]));
                }
            } else if (set instanceof IPieDataSet) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    entries.add(new LegendEntry(set.getColor(i), ((PieEntry) set.getEntryForIndex(i)).getLabel()));
                }
            } else {
                entries.add(new LegendEntry(set.getColor(), set.getLabel()));
            }
        }
        return entries;
    }

    /** Lays the legend out in rows of the given width; returns the rows (entry index ranges). */
    private List<int[]> legendRows(List<LegendEntry> entries, float width) {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        List<int[]> rows = new ArrayList<>();
        float x = 0;
        int start = 0;
        for (int i = 0; i < entries.size(); i++) {
            float w = legendEntryWidth(entries.get(i));
            if (mLegend.isWordWrapEnabled() && i > start && x + w > width) {
                rows.add(new int[]{start, i});
                start = i;
                x = 0;
            }
            x += w;
        }
        if (start < entries.size()) {
            rows.add(new int[]{start, entries.size()});
        }
        return rows;
    }

    private float legendEntryWidth(LegendEntry entry) {
        String label = entry.label == null ? "" : entry.label;
        return dp(mLegend.getFormSize() + mLegend.getFormToTextSpace() + mLegend.getXEntrySpace())
                + mTextPaint.measureText(label);
    }

    private float legendRowHeight() {
        mTextPaint.setTextSize(dp(mLegend.getTextSize()));
        return Math.max(dp(mLegend.getFormSize()), mTextPaint.getFontSpacing()) + dp(mLegend.getYEntrySpace());
    }

    /** The height the legend takes under the chart (0 when disabled or drawn inside). */
    protected float legendHeight() {
        // isDrawInsideEnabled only drops the reserved height here; drawLegend still places the
        // legend at the view's top or bottom edge regardless.
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled() || mData == null) {
            return 0f;
        }
        List<LegendEntry> entries = legendEntries();
        if (entries.isEmpty()) {
            return 0f;
        }
        return legendRows(entries, getWidth() - dp(mLegend.getXOffset()) * 2).size() * legendRowHeight()
                + dp(mLegend.getYOffset()) * 2;
    }

    protected void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mData == null) {
            return;
        }
        List<LegendEntry> entries = legendEntries();
        if (entries.isEmpty()) {
            return;
        }
        float width = getWidth() - dp(mLegend.getXOffset()) * 2;
        List<int[]> rows = legendRows(entries, width);
        float rowHeight = legendRowHeight();
        // Only TOP is told apart, so any other vertical alignment, CENTER included, puts the
        // legend at the bottom, while the library centres it for CENTER.
        float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? dp(mLegend.getYOffset())
                : getHeight() - dp(mLegend.getYOffset()) - rows.size() * rowHeight;
        float formSize = dp(mLegend.getFormSize());
        for (int[] row : rows) {
            float rowWidth = 0;
            for (int i = row[0]; i < row[1]; i++) {
                rowWidth += legendEntryWidth(entries.get(i));
            }
            float x = dp(mLegend.getXOffset());
            if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
                x += (width - rowWidth) / 2;
            } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
                x += width - rowWidth;
            }
            float centerY = y + rowHeight / 2;
            for (int i = row[0]; i < row[1]; i++) {
                LegendEntry entry = entries.get(i);
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(entry.color);
                if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
                    canvas.drawCircle(x + formSize / 2, centerY, formSize / 2, mPaint);
                } else if (mLegend.getForm() == Legend.LegendForm.LINE) {
                    // LINE draws a fixed 2dp-thick bar here, whereas the library uses the legend's
                    // form line width.
                    canvas.drawRect(x, centerY - dp(1), x + formSize, centerY + dp(1), mPaint);
                } else if (mLegend.getForm() != Legend.LegendForm.NONE && mLegend.getForm() != Legend.LegendForm.EMPTY) {
                    canvas.drawRect(new RectF(x, centerY - formSize / 2, x + formSize, centerY + formSize / 2), mPaint);
                }
                mTextPaint.setColor(mLegend.getTextColor());
                mTextPaint.setTextSize(dp(mLegend.getTextSize()));
                mTextPaint.setTextAlign(Paint.Align.LEFT);
                String label = entry.label == null ? "" : entry.label;
                canvas.drawText(label, x + formSize + dp(mLegend.getFormToTextSpace()),
                        centerY - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
                x += legendEntryWidth(entry);
            }
            y += rowHeight;
        }
    }
}
