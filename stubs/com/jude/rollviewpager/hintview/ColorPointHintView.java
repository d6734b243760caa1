package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Stand-in for RollViewPager's ColorPointHintView: page dots drawn as round points of two colours.
 */
public class ColorPointHintView extends ShapeHintView {
    private final int focusColor;
    private final int normalColor;

    public ColorPointHintView(Context context, int focusColor, int normalColor) {
        super(context);
        this.focusColor = focusColor;
        this.normalColor = normalColor;
    }

    private Drawable point(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        dot.setSize(size, size);
        return dot;
    }

    @Override
    public Drawable makeFocusDrawable() {
        return point(focusColor);
    }

    @Override
    public Drawable makeNormalDrawable() {
        return point(normalColor);
    }
}
