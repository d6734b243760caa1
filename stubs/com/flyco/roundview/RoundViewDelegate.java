package com.flyco.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ralvavo.tdw.R;

/**
 * Stand-in for FlycoRoundView's RoundViewDelegate: builds the view's background from a fill
 * colour, corner radius and stroke (each with an optional pressed colour), read from the rv_*
 * attributes or set from code, and applies it to the view.
 */
public class RoundViewDelegate {
    private static final int UNSET = Integer.MAX_VALUE;

    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private final GradientDrawable backgroundPress = new GradientDrawable();
    private int backgroundColor;
    private int backgroundPressColor;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private int strokePressColor;
    private int textPressColor;
    private boolean isRadiusHalfHeight;
    private boolean isWidthHeightEqual;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        backgroundColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, Color.TRANSPARENT);
        backgroundPressColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, UNSET);
        // Only one radius for all corners; the library also reads per-corner radii
        // (rv_cornerRadius_TL and the like).
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundTextView_rv_strokeColor, Color.TRANSPARENT);
        strokePressColor = ta.getColor(R.styleable.RoundTextView_rv_strokePressColor, UNSET);
        textPressColor = ta.getColor(R.styleable.RoundTextView_rv_textPressColor, UNSET);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        isWidthHeightEqual = ta.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false);
        ta.recycle();
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public boolean isWidthHeightEqual() {
        return isWidthHeightEqual;
    }

    private void setDrawable(GradientDrawable gd, int color, int stroke) {
        gd.setColor(color);
        gd.setCornerRadius(isRadiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        gd.setStroke(strokeWidth, stroke);
    }

    /** Applies the background (and the pressed text colour) to the view. */
    public void setBgSelector() {
        // Always a StateListDrawable; the library may use a RippleDrawable on API 21+ when
        // rv_isRippleEnable holds.
        StateListDrawable bg = new StateListDrawable();
        setDrawable(background, backgroundColor, strokeColor);
        if (backgroundPressColor != UNSET || strokePressColor != UNSET) {
            setDrawable(backgroundPress, backgroundPressColor == UNSET ? backgroundColor : backgroundPressColor,
                    strokePressColor == UNSET ? strokeColor : strokePressColor);
            bg.addState(new int[]{android.R.attr.state_pressed}, backgroundPress);
        }
        bg.addState(new int[]{}, background);
        view.setBackground(bg);
        if (view instanceof TextView && textPressColor != UNSET) {
            int textColor = ((TextView) view).getTextColors().getDefaultColor();
            ((TextView) view).setTextColor(new ColorStateList(
                    new int[][]{new int[]{android.R.attr.state_pressed}, new int[]{}},
                    new int[]{textPressColor, textColor}));
        }
    }
}
