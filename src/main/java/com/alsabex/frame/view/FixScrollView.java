/*
 * Measures the ScrollView to its content height rather than the height its parent offers, so it
 * can nest inside another scrolling view.
 */
package com.alsabex.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class FixScrollView extends ScrollView {

	public FixScrollView(Context context) {
		super(context);
	}

	/**
	 * 重写这个方法，goodHight为一个足够大的值，使其在ScrollView中完全展开
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The incoming height spec is discarded, and the shift keeps the size below the mode bits.
		int goodHight = View.MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE >> 2,  View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, goodHight);
	}

	public FixScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FixScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
