package com.sunfusheng.marqueeview;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MarqueeView 1.x: shows a text in one line; a text longer than the view is cut into
 * lines that the view flips through every few seconds; a list of texts is flipped through the
 * same way.
 */
public class MarqueeView extends ViewFlipper {
    private final List<String> notices = new ArrayList<>();
    private int interval = 3000;
    private float textSize = 14f;
    private int textColor = 0xff000000;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(interval);
    }

    /** Shows a text, cut into lines that fit the view's width. */
    public void startWithText(final String notice) {
        if (TextUtils.isEmpty(notice)) {
            return;
        }
        if (getWidth() == 0) {
            post(() -> startWithText(notice));
            return;
        }
        Paint paint = new Paint();
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()));
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        List<String> lines = new ArrayList<>();
        int start = 0;
        while (start < notice.length()) {
            int count = Math.max(1, paint.breakText(notice, start, notice.length(), true, width, null));
            lines.add(notice.substring(start, start + count));
            start += count;
        }
        startWithList(lines);
    }

    /** Flips through the texts (a single text just stays). */
    public void startWithList(List<String> texts) {
        stopFlipping();
        removeAllViews();
        notices.clear();
        notices.addAll(texts);
        for (String text : notices) {
            TextView view = new TextView(getContext());
            view.setText(text);
            view.setSingleLine(true);
            view.setEllipsize(TextUtils.TruncateAt.END);
            view.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            view.setTextColor(textColor);
            view.setTextSize(textSize);
            addView(view);
        }
        // No in or out animation is set, so lines switch without the slide the library shows.
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
