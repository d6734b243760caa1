/*
 * Measures the grid at its full content height, so every row shows inside a scrolling parent.
 */
package com.alsabex.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class FixGridView extends GridView {

	public FixGridView(Context context) {
		super(context);
	}

	/**
	 * 重写这个方法，goodHight为一个足够大的值，使其在ScrollView中完全展开
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The shift keeps the size within a MeasureSpec's 30 size bits, and AT_MOST with this
		// bound lets the grid measure all rows.
		int goodHight = View.MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE >> 2,  View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, goodHight);
	}

	public FixGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FixGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
