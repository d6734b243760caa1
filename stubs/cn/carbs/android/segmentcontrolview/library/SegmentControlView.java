/*
 * Reads the texts, selected index, colours and sizes once in the constructor; the size defaults
 * scale with screen density, so a 14 dp text is 28 px at density 2. ACTION_DOWN is accepted only
 * when texts exist, so the release arrives. On release, x is divided by the segment width and
 * clamped: on a 300 px view with three texts, x = 250 gives index 2. The listener hears only of a
 * changed index. onDraw fills the selected cell by clipping the rounded frame to it, then draws
 * the texts and dividers, and strokes the frame last.
 */
package cn.carbs.android.segmentcontrolview.library;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralvavo.tdw.R;

/**
 * Stand-in for SegmentControlView 1.0: a row of segments (texts from scv_TextArray)
 * in a rounded frame; the selected one is filled. A tap selects a segment and tells the
 * segment-changed listener; setSelectedIndex only changes what is shown.
 */
public class SegmentControlView extends View {

    /** Told the index of the segment the user selected. */
    public interface OnSegmentChangedListener {
        void onSegmentChanged(int newSelectedIndex);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] texts = new String[0];
    private int selectedIndex;
    private int frameColor;
    private int selectedBackgroundColor;
    private int normalBackgroundColor;
    private int normalTextColor;
    private int selectedTextColor;
    private float textSize;
    private float cornerRadius;
    private float frameWidth;
    private OnSegmentChangedListener listener;

    public SegmentControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SegmentControlView);
        CharSequence[] array = ta.getTextArray(R.styleable.SegmentControlView_scv_TextArray);
        if (array != null) {
            texts = new String[array.length];
            for (int i = 0; i < array.length; i++) {
                texts[i] = array[i].toString();
            }
        }
        selectedIndex = ta.getInt(R.styleable.SegmentControlView_scv_SelectedIndex, 0);
        frameColor = ta.getColor(R.styleable.SegmentControlView_scv_FrameColor, Color.parseColor("#1194ff"));
        selectedBackgroundColor = ta.getColor(R.styleable.SegmentControlView_scv_BackgroundSelectedColor, frameColor);
        normalBackgroundColor = ta.getColor(R.styleable.SegmentControlView_scv_BackgroundNormalColor, Color.TRANSPARENT);
        normalTextColor = ta.getColor(R.styleable.SegmentControlView_scv_TextNormalColor, frameColor);
        selectedTextColor = ta.getColor(R.styleable.SegmentControlView_scv_TextSelectedColor, Color.WHITE);
        textSize = ta.getDimension(R.styleable.SegmentControlView_scv_TextSize, 14 * density);
        cornerRadius = ta.getDimension(R.styleable.SegmentControlView_scv_FrameCornerRadius, 4 * density);
        frameWidth = ta.getDimension(R.styleable.SegmentControlView_scv_FrameWidth, density);
        ta.recycle();
    }

    public void setOnSegmentChangedListener(OnSegmentChangedListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            return texts.length > 0;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && texts.length > 0) {
            int index = (int) (event.getX() / (getWidth() / (float) texts.length));
            index = Math.max(0, Math.min(texts.length - 1, index));
            if (index != selectedIndex) {
                selectedIndex = index;
                invalidate();
                if (listener != null) {
                    listener.onSegmentChanged(index);
                }
            }
            performClick();
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF frame = new RectF(frameWidth / 2, frameWidth / 2, getWidth() - frameWidth / 2, getHeight() - frameWidth / 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(normalBackgroundColor);
        canvas.drawRoundRect(frame, cornerRadius, cornerRadius, paint);
        if (texts.length == 0) {
            return;
        }
        float segment = frame.width() / texts.length;
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < texts.length; i++) {
            RectF cell = new RectF(frame.left + segment * i, frame.top, frame.left + segment * (i + 1), frame.bottom);
            if (i == selectedIndex) {
                paint.setColor(selectedBackgroundColor);
                int save = canvas.save();
                canvas.clipRect(cell);
                canvas.drawRoundRect(frame, cornerRadius, cornerRadius, paint);
                canvas.restoreToCount(save);
            }
            textPaint.setColor(i == selectedIndex ? selectedTextColor : normalTextColor);
            canvas.drawText(texts[i], cell.centerX(), cell.centerY() - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
            if (i > 0) {
                paint.setColor(frameColor);
                canvas.drawRect(cell.left - frameWidth / 2, frame.top, cell.left + frameWidth / 2, frame.bottom, paint);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(frameWidth);
        paint.setColor(frameColor);
        canvas.drawRoundRect(frame, cornerRadius, cornerRadius, paint);
    }
}
