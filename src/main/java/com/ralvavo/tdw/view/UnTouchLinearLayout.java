package com.ralvavo.tdw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The loading layer of EmptyStateView: a LinearLayout that takes every touch, so nothing under
 * it can be tapped while a page loads.
 */
public class UnTouchLinearLayout extends LinearLayout {

    public UnTouchLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming every touch here keeps taps from falling through to the views below this
        // layer.
        return true;
    }
}
