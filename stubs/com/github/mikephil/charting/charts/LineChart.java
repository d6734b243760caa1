/*
 * Draws each visible line data set as a path up to the animated point count, with optional fill,
 * point circles, value texts and highlight lines; unlike the library, the fill always reaches the
 * content bottom rather than the line given by the set's fill formatter.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Stand-in for MPAndroidChart 3.0's LineChart: draws each data set as a line through its points
 * (straight, stepped or cubic), optionally with circles at the points and the area under the line
 * filled (colour or drawable), with value texts, and highlight lines at a tapped point.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int drawnCount(ILineDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * mPhaseX);
    }

    private float px(Entry e) {
        return toPixelX(e.getX());
    }

    private float py(ILineDataSet set, Entry e) {
        return toPixelY(e.getY() * mPhaseY, set.getAxisDependency());
    }

    private Path linePath(ILineDataSet set, int count) {
        LineDataSet.Mode mode = set instanceof LineDataSet ? ((LineDataSet) set).getMode() : LineDataSet.Mode.LINEAR;
        Path path = new Path();
        for (int j = 0; j < count; j++) {
            Entry cur = set.getEntryForIndex(j);
            if (j == 0) {
                path.moveTo(px(cur), py(set, cur));
                continue;
            }
            Entry prev = set.getEntryForIndex(j - 1);
            if (mode == LineDataSet.Mode.STEPPED) {
                path.lineTo(px(cur), py(set, prev));
                path.lineTo(px(cur), py(set, cur));
            } else if (mode == LineDataSet.Mode.CUBIC_BEZIER || mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                Entry prevPrev = set.getEntryForIndex(Math.max(0, j - 2));
                Entry next = set.getEntryForIndex(Math.min(count - 1, j + 1));
                // The curve intensity is fixed at 0.2 here, so a set's cubic intensity setting is
                // ignored, unlike MPAndroidChart, which reads it from the data set.
                float intensity = 0.2f;
                float c1x = px(prev) + (px(cur) - px(prevPrev)) * intensity;
                float c1y = py(set, prev) + (py(set, cur) - py(set, prevPrev)) * intensity;
                float c2x = px(cur) - (px(next) - px(prev)) * intensity;
                float c2y = py(set, cur) - (py(set, next) - py(set, prev)) * intensity;
                if (mode == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (px(prev) + px(cur)) / 2;
                    c1x = mid;
                    c1y = py(set, prev);
                    c2x = mid;
                    c2y = py(set, cur);
                }
                path.cubicTo(c1x, c1y, c2x, c2y, px(cur), py(set, cur));
            } else {
                path.lineTo(px(cur), py(set, cur));
            }
        }
        return path;
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (ILineDataSet set : mData.getDataSets()) {
            int count = drawnCount(set);
            if (!set.isVisible() || count == 0) {
                continue;
            }
            LineDataSet line = set instanceof LineDataSet ? (LineDataSet) set : null;
            Path path = linePath(set, count);
            if (line != null && line.isDrawFilledEnabled() && count > 1) {
                Path fill = new Path(path);
                float bottom = mViewPortHandler.contentBottom();
                fill.lineTo(px(set.getEntryForIndex(count - 1)), bottom);
                fill.lineTo(px(set.getEntryForIndex(0)), bottom);
                fill.close();
                Drawable drawable = line.getFillDrawable();
                if (drawable != null) {
                    int save = canvas.save();
                    canvas.clipPath(fill);
                    drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                            (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                    drawable.draw(canvas);
                    canvas.restoreToCount(save);
                } else {
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(line.getFillColor());
                    mPaint.setAlpha(line.getFillAlpha());
                    canvas.drawPath(fill, mPaint);
                    mPaint.setAlpha(255);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(line != null ? line.getLineWidth() : 1f));
            canvas.drawPath(path, mPaint);
            if (line != null && line.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                float radius = dp(line.getCircleRadius());
                for (int j = 0; j < count; j++) {
                    Entry e = set.getEntryForIndex(j);
                    mPaint.setColor(line.getCircleColor());
                    canvas.drawCircle(px(e), py(set, e), radius, mPaint);
                    if (line.isDrawCircleHoleEnabled()) {
                        // The hole is always white and half the circle radius here, whereas the
                        // library uses the set's circle hole colour and hole radius.
                        mPaint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(px(e), py(set, e), radius / 2, mPaint);
                    }
                }
            }
        }
    }

    @Override
    protected void drawValues(Canvas canvas) {
        if (!valuesDrawn()) {
            return;
        }
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() || !set.isVisible()) {
                continue;
            }
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            for (int j = 0; j < drawnCount(set); j++) {
                Entry e = set.getEntryForIndex(j);
                float x = px(e);
                if (x < mViewPortHandler.contentLeft() || x > mViewPortHandler.contentRight()) {
                    continue;
                }
                mTextPaint.setColor(set.getValueTextColor(j));
                // Values sit a fixed 5 dp above the point, while the library offsets them by a
                // share of the circle radius.
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY(), e, i, mViewPortHandler),
                        x, py(set, e) - dp(5f), mTextPaint);
            }
        }
    }

    @Override
    protected void drawHighlights(Canvas canvas) {
        if (mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            float x = px(e);
            float y = py(set, e);
            h.setDraw(x, y);
            if (!(set instanceof LineDataSet)) {
                continue;
            }
            LineDataSet line = (LineDataSet) set;
            mPaint.setStyle(Paint.Style.STROKE);
            // The width is fixed at 0.5 dp here, so the set's highlight line width setting is
            // ignored.
            mPaint.setStrokeWidth(dp(0.5f));
            mPaint.setColor(line.getHighLightColor());
            if (line.isVerticalHighlightIndicatorEnabled()) {
                canvas.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mPaint);
            }
            if (line.isHorizontalHighlightIndicatorEnabled()) {
                canvas.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mPaint);
            }
        }
    }
}
