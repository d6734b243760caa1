/*
 * Measures the list at its full content height, so every item shows inside a scrolling parent.
 */
package com.alsabex.frame.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class FixListView extends ListView{

	public FixListView(Context context) {
		super(context);
	}

	/**
	 * 重写这个方法，goodHight为一个足够大的值，使其在ScrollView中完全展开
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The shift keeps the size below a MeasureSpec's two mode bits, and the parent's height
		// spec is ignored.
		int goodHight = View.MeasureSpec.makeMeasureSpec( Integer.MAX_VALUE >> 2,  View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, goodHight);
	}

	public FixListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public FixListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}
