/*
 * Passes PullListView a large AT_MOST height, so it measures to the height of all its content
 * inside a scrolling parent.
 */
package com.alsabex.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class FixPullListView extends PullListView{

	public FixPullListView(Context context) {
		super(context);
	}

	/**
	 * 重写这个方法，goodHight为一个足够大的值，使其在ScrollView中完全展开
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Shifting by two keeps the size inside a MeasureSpec's size bits.
		int goodHight = View.MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE >> 2,  View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, goodHight);
	}

	public FixPullListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
