/*
 * Draws the single pie data set as slices sized by each value's share of the y sum, then the hole,
 * centre text, value and label texts and legend; the stored cumulative angles also map touches to
 * slices.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Stand-in for MPAndroidChart 3.0's PieChart: draws the entries as slices (angle by value share)
 * with an optional hole and transparent ring, centre text, value texts and entry labels inside or
 * outside the slices (percentages when usePercentValues is on), a legend of the slices, and a
 * tapped slice drawn shifted out and reported to the value-selected listener.
 */
public class PieChart extends Chart<PieData> {
    private boolean usePercentValues;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawCenterText = true;
    private CharSequence centerText = "";
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;
    private boolean drawEntryLabels = true;

    private final RectF circleBox = new RectF();
    private float[] drawAngles = new float[0];
    private float[] absoluteAngles = new float[0];

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        // The flag is only stored: this stub has no drag rotation, unlike the library, which
        // rotates the pie by touch when it is enabled.
        rotationEnabled = enabled;
    }

    /** Entry label text size in dp. */
    public void setEntryLabelTextSize(float size) {
        entryLabelTextSize = size;
    }

    private boolean valuesOutside(IPieDataSet set) {
        return set instanceof PieDataSet
                && (((PieDataSet) set).getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                || ((PieDataSet) set).getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE);
    }

    private void computeAngles(IPieDataSet set) {
        int count = set.getEntryCount();
        drawAngles = new float[count];
        absoluteAngles = new float[count];
        float sum = mData.getYValueSum();
        float total = 0f;
        for (int i = 0; i < count; i++) {
            float value = Math.abs(set.getEntryForIndex(i).getY());
            drawAngles[i] = sum == 0 ? 0 : value / sum * 360f;
            total += drawAngles[i];
            absoluteAngles[i] = total;
        }
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        IPieDataSet set = mData.getDataSet();
        computeAngles(set);
        float legend = legendHeight();
        float left = dp(mExtraLeft) + dp(5);
        float top = dp(mExtraTop) + dp(5);
        float right = getWidth() - dp(mExtraRight) - dp(5);
        float bottom = getHeight() - dp(mExtraBottom) - dp(5) - legend;
        float diameter = Math.min(right - left, bottom - top);
        float radius = diameter / 2f * (valuesOutside(set) ? 0.7f : 0.95f) - dp(set.getSelectionShift());
        if (radius <= 0) {
            return;
        }
        float cx = (left + right) / 2f;
        float cy = (top + bottom) / 2f;
        circleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);

        mPaint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = drawAngles[i] * mPhaseY;
            // The slice space value is cut from the slice as degrees of arc, not as a gap of that
            // width in dp as in the library.
            float sliceSpace = sweep > dp(set.getSliceSpace()) ? set.getSliceSpace() : 0f;
            mPaint.setColor(set.getColor(i));
            RectF box = circleBox;
            if (isHighlighted(i)) {
                float shift = dp(set.getSelectionShift());
                double mid = Math.toRadians(angle + sweep / 2);
                box = new RectF(circleBox);
                box.offset((float) (shift * Math.cos(mid)), (float) (shift * Math.sin(mid)));
            }
            canvas.drawArc(box, angle + sliceSpace / 2, Math.max(0, sweep - sliceSpace), true, mPaint);
            angle += sweep;
        }

        if (drawHole) {
            if (transparentCircleRadiusPercent > holeRadiusPercent) {
                mPaint.setColor(transparentCircleColor);
                mPaint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(cx, cy, radius * transparentCircleRadiusPercent / 100f, mPaint);
                mPaint.setAlpha(255);
            }
            mPaint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, mPaint);
        }
        if (drawCenterText && centerText.length() > 0) {
            mTextPaint.setColor(Color.BLACK);
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(centerText.toString(), cx, cy - (mTextPaint.ascent() + mTextPaint.descent()) / 2, mTextPaint);
        }
        drawValues(canvas, set, cx, cy, radius);
        drawLegend(canvas);
    }

    private void drawValues(Canvas canvas, IPieDataSet set, float cx, float cy, float radius) {
        float sum = mData.getYValueSum();
        boolean outside = valuesOutside(set);
        float angle = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = drawAngles[i] * mPhaseY;
            double mid = Math.toRadians(angle + sweep / 2);
            angle += sweep;
            if (e.getY() == 0) {
                continue;
            }
            float value = usePercentValues && sum != 0 ? e.getY() / sum * 100f : e.getY();
            String valueText = set.isDrawValuesEnabled()
                    ? set.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler) : "";
            String label = drawEntryLabels && e.getLabel() != null ? e.getLabel() : "";
            mTextPaint.setTextSize(dp(set.getValueTextSize()));
            float lineHeight = mTextPaint.getFontSpacing();
            float x;
            float y;
            if (outside) {
                float edgeX = cx + (float) (radius * Math.cos(mid));
                float edgeY = cy + (float) (radius * Math.sin(mid));
                float outX = cx + (float) (radius * 1.15f * Math.cos(mid));
                float outY = cy + (float) (radius * 1.15f * Math.sin(mid));
                boolean rightSide = Math.cos(mid) >= 0;
                float endX = outX + (rightSide ? dp(10) : -dp(10));
                // The leader lines use a fixed colour, width and lengths, so the set's value-line
                // settings are ignored, unlike the library.
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setStrokeWidth(dp(1f));
                mPaint.setColor(Color.BLACK);
                canvas.drawLine(edgeX, edgeY, outX, outY, mPaint);
                canvas.drawLine(outX, outY, endX, outY, mPaint);
                mPaint.setStyle(Paint.Style.FILL);
                mTextPaint.setTextAlign(rightSide ? Paint.Align.LEFT : Paint.Align.RIGHT);
                x = endX + (rightSide ? dp(2) : -dp(2));
                y = outY;
            } else {
                float r = drawHole ? radius * (1 + holeRadiusPercent / 100f) / 2 : radius * 0.7f;
                x = cx + (float) (r * Math.cos(mid));
                y = cy + (float) (r * Math.sin(mid));
                mTextPaint.setTextAlign(Paint.Align.CENTER);
            }
            if (!valueText.isEmpty()) {
                mTextPaint.setColor(set.getValueTextColor(i));
                canvas.drawText(valueText, x, y - (label.isEmpty() ? (mTextPaint.ascent() + mTextPaint.descent()) / 2 : 0),
                        mTextPaint);
            }
            if (!label.isEmpty()) {
                mTextPaint.setColor(entryLabelColor);
                mTextPaint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(label, x, valueText.isEmpty() ? y : y + lineHeight, mTextPaint);
            }
        }
    }

    /** The slice under the touch point, by its angle. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null) {
            return null;
        }
        float cx = circleBox.centerX();
        float cy = circleBox.centerY();
        double distance = Math.hypot(x - cx, y - cy);
        if (distance > circleBox.width() / 2f || (drawHole && distance < circleBox.width() / 2f * holeRadiusPercent / 100f)) {
            return null;
        }
        float angle = (float) Math.toDegrees(Math.atan2(y - cy, x - cx));
        angle = ((angle - rotationAngle) % 360f + 360f) % 360f;
        for (int i = 0; i < absoluteAngles.length; i++) {
            if (absoluteAngles[i] > angle) {
                IPieDataSet set = mData.getDataSet();
                Highlight h = new Highlight(i, set.getEntryForIndex(i).getY(), 0);
                h.setDraw(x, y);
                return h;
            }
        }
        return null;
    }
}
