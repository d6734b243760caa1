/*
 * Bars, value texts and highlights are drawn straight from the entries onto the canvas, and the
 * notes below mark where the results differ from the library.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart 3.0's BarChart: draws each entry as a bar from 0 to its value
 * (stacked entries as coloured parts on top of one another), with the value texts above the bar
 * (or in the middle of each stack part), and highlights a tapped bar.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean fitBars;
    private boolean highlightFullBar;

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    /** Makes the first and last bar fully visible. */
    public void setFitBars(boolean enabled) {
        fitBars = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    @Override
    protected void computeXRange() {
        super.computeXRange();
        if (fitBars && !mXAxis.isAxisMinCustom() && !mXAxis.isAxisMaxCustom()) {
            xMin -= mData.getBarWidth() / 2f;
            xMax += mData.getBarWidth() / 2f;
        }
    }

    private RectF barRect(IBarDataSet set, Entry e, float from, float to) {
        float half = mData.getBarWidth() / 2f;
        return new RectF(toPixelX(e.getX() - half), toPixelY(to * mPhaseY, set.getAxisDependency()),
                toPixelX(e.getX() + half), toPixelY(from * mPhaseY, set.getAxisDependency()));
    }

    private int drawnCount(IBarDataSet set) {
        return (int) Math.ceil(set.getEntryCount() * mPhaseX);
    }

    @Override
    protected void drawData(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        for (IBarDataSet set : mData.getDataSets()) {
            if (!set.isVisible()) {
                continue;
            }
            for (int j = 0; j < drawnCount(set); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (drawBarShadow && set instanceof BarDataSet) {
                    mPaint.setColor(((BarDataSet) set).getBarShadowColor());
                    float half = mData.getBarWidth() / 2f;
                    canvas.drawRect(toPixelX(e.getX() - half), mViewPortHandler.contentTop(),
                            toPixelX(e.getX() + half), mViewPortHandler.contentBottom(), mPaint);
                }
                if (e.getYVals() == null) {
                    mPaint.setColor(set.getColor(j));
                    canvas.drawRect(barRect(set, e, 0f, e.getY()), mPaint);
                } else {
                    float posBase = 0f;
                    float negBase = 0f;
                    float[] vals = e.getYVals();
                    for (int k = 0; k < vals.length; k++) {
                        mPaint.setColor(set.getColor(k));
                        if (vals[k] >= 0) {
                            canvas.drawRect(barRect(set, e, posBase, posBase + vals[k]), mPaint);
                            posBase += vals[k];
                        } else {
                            canvas.drawRect(barRect(set, e, negBase + vals[k], negBase), mPaint);
                            negBase += vals[k];
                        }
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
            IBarDataSet set = mData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() || !set.isVisible()) {
                continue;
            }
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            float offset = dp(4.5f);
            for (int j = 0; j < drawnCount(set); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float px = toPixelX(e.getX());
                if (px < mViewPortHandler.contentLeft() || px > mViewPortHandler.contentRight()) {
                    continue;
                }
                mTextPaint.setColor(set.getValueTextColor(j));
                if (e.getYVals() == null) {
                    RectF bar = barRect(set, e, 0f, e.getY());
                    String text = set.getValueFormatter().getFormattedValue(e.getY(), e, i, mViewPortHandler);
                    // Negative bars also get their text placed from the bar's top, which is the
                    // zero line, while the library puts a negative value's text below the bar.
                    float ty = drawValueAboveBar ? bar.top - offset : bar.top + offset - mTextPaint.ascent();
                    canvas.drawText(text, px, ty, mTextPaint);
                } else {
                    float base = 0f;
                    float[] vals = e.getYVals();
                    for (int k = 0; k < vals.length; k++) {
                        RectF part = barRect(set, e, base, base + vals[k]);
                        base += vals[k];
                        String text = set.getValueFormatter().getFormattedValue(vals[k], e, i, mViewPortHandler);
                        canvas.drawText(text, px, part.centerY() - (mTextPaint.ascent() + mTextPaint.descent()) / 2,
                                mTextPaint);
                    }
                }
            }
        }
    }

    @Override
    protected Highlight highlightFor(Entry e, int dataSetIndex, float touchY) {
        BarEntry be = (BarEntry) e;
        if (be.getYVals() == null || highlightFullBar) {
            return new Highlight(e.getX(), e.getY(), dataSetIndex);
        }
        IBarDataSet set = mData.getDataSetByIndex(dataSetIndex);
        float base = 0f;
        float[] vals = be.getYVals();
        for (int k = 0; k < vals.length; k++) {
            RectF part = barRect(set, e, base, base + vals[k]);
            base += vals[k];
            if (touchY >= part.top && touchY <= part.bottom) {
                return new Highlight(e.getX(), dataSetIndex, k);
            }
        }
        return new Highlight(e.getX(), e.getY(), dataSetIndex);
    }

    @Override
    protected void drawHighlights(Canvas canvas) {
        if (mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = getEntryForHighlight(h);
            if (set == null || e == null || !set.isHighlightEnabled()) {
                continue;
            }
            // The whole bar from zero to the entry's y is shaded even when the highlight names a
            // stack part, whereas the library shades only that part unless full-bar highlighting
            // is on.
            RectF bar = barRect(set, e, 0f, e.getY());
            mPaint.setStyle(Paint.Style.FILL);
            int color = set instanceof BarDataSet ? ((BarDataSet) set).getHighLightColor() : 0;
            mPaint.setColor(color);
            // Alpha is fixed at 120 here, whereas the library takes the data set's highlight
            // alpha, which is 120 by default.
            mPaint.setAlpha(120);
            canvas.drawRect(bar, mPaint);
            mPaint.setAlpha(255);
            h.setDraw(bar.centerX(), bar.top);
        }
    }
}
