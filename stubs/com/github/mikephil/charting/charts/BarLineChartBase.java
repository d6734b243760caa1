/*
 * Only horizontal zoom and pan take effect here, and a tap highlights by x distance alone; the
 * notes below mark each departure from the library.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0's BarLineChartBase: an x/y chart with an x axis and a left and
 * right y axis (labels, grid lines, axis lines), a legend, zoom along x (zoom, getScaleX) with
 * panning by drag, and tap-to-highlight of the nearest value.
 */
public abstract class BarLineChartBase<T extends BarLineScatterCandleBubbleData<? extends IDataSet<? extends Entry>>>
        extends Chart<T> {
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected boolean mPinchZoomEnabled;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mDragEnabled = true;
    protected int mMaxVisibleCount = 100;
    /** Offset (in x units) of the visible window from the left end of the data. */
    private float panX;

    // computed each draw
    protected float xMin;
    protected float xMax;
    protected float visibleXMin;
    protected float visibleXMax;
    protected float yMinLeft;
    protected float yMaxLeft;
    protected float yMinRight;
    protected float yMaxRight;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /**
     * Stored but never read: no pinch gesture reaches the zoom here, whereas the library zooms on
     * pinch.
     */
    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    /**
     * Stored but never read: a double tap does not zoom here, unlike the library.
     */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /**
     * Stored but never read, and toPixelY ignores the y scale, so y zoom changes nothing drawn
     * here, unlike the library.
     */
    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setMaxVisibleValueCount(int count) {
        mMaxVisibleCount = count;
    }

    /** Zooms by the given factors (multiplied with the current zoom); x keeps its left end. */
    public void zoom(float scaleX, float scaleY, float x, float y) {
        // The x and y arguments are ignored and panX is kept, so the visible window keeps its left
        // edge instead of zooming around the given point as the library does.
        mViewPortHandler.setScale(mViewPortHandler.getScaleX() * scaleX, mViewPortHandler.getScaleY() * scaleY);
        invalidate();
    }

    public void zoom(float scaleX, float scaleY, float x, float y, YAxis.AxisDependency axis) {
        // The axis argument is ignored as well.
        zoom(scaleX, scaleY, x, y);
    }

    @Override
    public float getScaleX() {
        return mViewPortHandler.getScaleX();
    }

    @Override
    public float getScaleY() {
        return mViewPortHandler.getScaleY();
    }

    @Override
    protected boolean onDrag(float distanceX) {
        // Only horizontal dragging pans, and panning stops when the finger lifts; the library also
        // pans along y and, by default, keeps gliding with deceleration after a fling.
        if (!mDragEnabled || mViewPortHandler.getScaleX() <= 1f || mViewPortHandler.contentWidth() <= 0) {
            return false;
        }
        float unitsPerPixel = (visibleXMax - visibleXMin) / mViewPortHandler.contentWidth();
        panX += distanceX * unitsPerPixel;
        invalidate();
        return true;
    }

    /** The x range the data covers (before zoom). */
    protected void computeXRange() {
        xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - mXAxis.getSpaceMin();
        xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + mXAxis.getSpaceMax();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
    }

    /** The lowest and highest y of the data sets drawn against an axis. */
    protected float[] dataYRange(YAxis.AxisDependency dependency) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getAxisDependency() != dependency || set.getEntryCount() == 0) {
                continue;
            }
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min == Float.MAX_VALUE) {
            min = mData.getYMin();
            max = mData.getYMax();
        }
        return new float[]{min, max};
    }

    private float[] axisRange(YAxis axis) {
        float[] range = dataYRange(axis.getAxisDependency());
        float min = range[0];
        float max = range[1];
        float span = Math.abs(max - min);
        if (span == 0f) {
            max += 1f;
            min -= 1f;
            span = 2f;
        }
        if (!axis.isAxisMinCustom()) {
            min = min - span / 100f * axis.getSpaceBottom();
        } else {
            min = axis.getAxisMinimum();
        }
        if (!axis.isAxisMaxCustom()) {
            max = max + span / 100f * axis.getSpaceTop();
        } else {
            max = axis.getAxisMaximum();
        }
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    /** The label values of an axis over [min, max], as the library computes them. */
    protected static List<Float> axisValues(AxisBase axis, float min, float max) {
        List<Float> values = new ArrayList<>();
        int labelCount = axis.getLabelCount();
        double range = Math.abs(max - min);
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            return values;
        }
        if (axis.isForceLabelsEnabled()) {
            double step = range / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) {
                values.add((float) (min + step * i));
            }
            return values;
        }
        double rawInterval = range / labelCount;
        double interval = roundToNextSignificant(rawInterval);
        if (axis.isGranularityEnabled() && interval < axis.getGranularity()) {
            interval = axis.getGranularity();
        }
        double magnitude = Math.pow(10, (int) Math.log10(interval));
        int sigDigit = (int) (interval / magnitude);
        if (sigDigit > 5) {
            interval = Math.floor(10 * magnitude);
        }
        if (interval <= 0) {
            return values;
        }
        double first = Math.ceil(min / interval) * interval;
        double last = Math.floor(max / interval) * interval;
        for (double v = first; v <= last + interval / 1000 && values.size() < 1000; v += interval) {
            values.add((float) v);
        }
        return values;
    }

    private static double roundToNextSignificant(double number) {
        if (number <= 0 || Double.isInfinite(number) || Double.isNaN(number)) {
            return 0;
        }
        float d = (float) Math.ceil((float) Math.log10(number));
        int pw = 1 - (int) d;
        float magnitude = (float) Math.pow(10, pw);
        long shifted = Math.round(number * magnitude);
        return shifted / magnitude;
    }

    protected float toPixelX(float x) {
        return mViewPortHandler.contentLeft()
                + (x - visibleXMin) / (visibleXMax - visibleXMin) * mViewPortHandler.contentWidth();
    }

    protected float toPixelY(float y, YAxis.AxisDependency dependency) {
        float min = dependency == YAxis.AxisDependency.LEFT ? yMinLeft : yMinRight;
        float max = dependency == YAxis.AxisDependency.LEFT ? yMaxLeft : yMaxRight;
        return mViewPortHandler.contentBottom() - (y - min) / (max - min) * mViewPortHandler.contentHeight();
    }

    private float labelWidth(YAxis axis, float min, float max) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0;
        for (float v : axisValues(axis, min, max)) {
            width = Math.max(width, mTextPaint.measureText(axis.getValueFormatter().getFormattedValue(v, axis)));
        }
        return width + dp(axis.getXOffset()) * 2;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeXRange();
        float[] left = axisRange(mAxisLeft);
        float[] right = axisRange(mAxisRight);
        yMinLeft = left[0];
        yMaxLeft = left[1];
        yMinRight = right[0];
        yMaxRight = right[1];

        float range = xMax - xMin;
        float visibleRange = range / mViewPortHandler.getScaleX();
        panX = Math.max(0, Math.min(range - visibleRange, panX));
        visibleXMin = xMin + panX;
        visibleXMax = visibleXMin + visibleRange;

        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        float xLabelHeight = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()
                ? mTextPaint.getFontSpacing() + dp(mXAxis.getYOffset()) : 0f;
        boolean xTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        boolean xBottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                || mXAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED;
        float offsetLeft = dp(mExtraLeft) + Math.max(dp(10), labelWidth(mAxisLeft, yMinLeft, yMaxLeft));
        float offsetRight = dp(mExtraRight) + Math.max(dp(10), labelWidth(mAxisRight, yMinRight, yMaxRight));
        float offsetTop = dp(mExtraTop) + dp(10) + (xTop ? xLabelHeight : 0);
        float offsetBottom = dp(mExtraBottom) + dp(10) + (xBottom ? xLabelHeight : 0) + legendHeight();
        mViewPortHandler.setContentRect(offsetLeft, offsetTop, getWidth() - offsetRight, getHeight() - offsetBottom);
        if (mViewPortHandler.contentWidth() <= 0 || mViewPortHandler.contentHeight() <= 0) {
            return;
        }

        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mGridBackgroundColor);
            canvas.drawRect(mViewPortHandler.getContentRect(), mPaint);
        }
        drawYAxis(canvas, mAxisLeft, yMinLeft, yMaxLeft, true);
        drawYAxis(canvas, mAxisRight, yMinRight, yMaxRight, false);
        drawXAxis(canvas, xTop, xBottom);

        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        canvas.restoreToCount(save);
        drawValues(canvas);
        drawHighlights(canvas);
        drawLegend(canvas);
    }

    private void drawYAxis(Canvas canvas, YAxis axis, float min, float max, boolean leftSide) {
        if (!axis.isEnabled()) {
            return;
        }
        float lineX = leftSide ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        mPaint.setStyle(Paint.Style.STROKE);
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            canvas.drawLine(lineX, mViewPortHandler.contentTop(), lineX, mViewPortHandler.contentBottom(), mPaint);
        }
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        mTextPaint.setTextAlign(leftSide ? Paint.Align.RIGHT : Paint.Align.LEFT);
        for (float v : axisValues(axis, min, max)) {
            float py = toPixelY(v, axis.getAxisDependency());
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
                canvas.drawLine(mViewPortHandler.contentLeft(), py, mViewPortHandler.contentRight(), py, mPaint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float tx = leftSide ? lineX - dp(axis.getXOffset()) : lineX + dp(axis.getXOffset());
                canvas.drawText(axis.getValueFormatter().getFormattedValue(v, axis), tx,
                        py - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, boolean top, boolean bottom) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isDrawAxisLineEnabled()) {
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(mXAxis.getAxisLineWidth()));
            if (top) {
                canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                        mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mPaint);
            }
            if (bottom) {
                canvas.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                        mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mPaint);
            }
        }
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (float v : axisValues(mXAxis, visibleXMin, visibleXMax)) {
            float px = toPixelX(v);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                mPaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
                canvas.drawLine(px, mViewPortHandler.contentTop(), px, mViewPortHandler.contentBottom(), mPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                String label = mXAxis.getValueFormatter().getFormattedValue(v, mXAxis);
                if (top) {
                    canvas.drawText(label, px, mViewPortHandler.contentTop() - dp(mXAxis.getYOffset()), mTextPaint);
                }
                if (bottom) {
                    canvas.drawText(label, px, mViewPortHandler.contentBottom() + dp(mXAxis.getYOffset())
                            - mTextPaint.ascent(), mTextPaint);
                }
            }
        }
    }

    /** Whether value texts are drawn (too many visible values are not labelled). */
    protected boolean valuesDrawn() {
        return mData.getEntryCount() < mMaxVisibleCount * mViewPortHandler.getScaleX();
    }

    protected abstract void drawData(Canvas canvas);

    protected abstract void drawValues(Canvas canvas);

    protected abstract void drawHighlights(Canvas canvas);

    /** The highlight of the value nearest to the tapped x. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || !mViewPortHandler.getContentRect().contains(x, y)) {
            return null;
        }
        float xValue = visibleXMin + (x - mViewPortHandler.contentLeft()) / mViewPortHandler.contentWidth()
                * (visibleXMax - visibleXMin);
        // Picks the entry whose x is closest to the tap across all sets, ignoring the tap's y and
        // with no maximum distance; the library weighs the y distance between sets and drops
        // touches farther than its maximum highlight distance.
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || !set.isVisible()) {
                continue;
            }
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float distance = Math.abs(e.getX() - xValue);
                if (distance < bestDistance) {
                    bestDistance = distance;
                    best = highlightFor(e, i, y);
                }
            }
        }
        return best;
    }

    protected Highlight highlightFor(Entry e, int dataSetIndex, float touchY) {
        return new Highlight(e.getX(), e.getY(), dataSetIndex);
    }
}
