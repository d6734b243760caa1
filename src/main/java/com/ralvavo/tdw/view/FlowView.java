/*
 * A ViewGroup that places adapter-built children left to right, wrapping to a new row when the
 * next child would pass the measured width. setAdapter adds an optional head view from setHead as
 * child 0, then one view per adapter item, all sharing one LinearLayout params object whose
 * margins come from setItemMargins, so margins must be set before setAdapter. onMeasure estimates
 * height from uniform row heights, while onLayout places children by their actual margins and
 * positions the head view separately at the left, vertically centred on one row.
 */
package com.ralvavo.tdw.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

public class FlowView extends ViewGroup {

	public int marginLeft = 0;
	public int marginTop = 0;
	public int marginRight = 0;
	public int marginBottom = 0;
	public int layoutWidth;
	public int layoutHeight;
	public int childCount;
	public BaseAdapter adapter;

	/**
	 * One params object is shared by every child that setAdapter adds, so any change to its
	 * margins reaches all of them.
	 */
	public LinearLayout.LayoutParams itemLayoutParams = new LinearLayout.LayoutParams(
			LinearLayout.LayoutParams.WRAP_CONTENT,
			LinearLayout.LayoutParams.WRAP_CONTENT);

	public Context context;
	public AttributeSet attributes;
    public int contentHeight;

    public FlowView(Context context) {
		this(context, null);
	}

	public FlowView(Context context, AttributeSet attributes) {
		super(context, attributes);
		this.context = context;
		this.attributes = attributes;
	}

	/**
	 * Always returns false, so this view never consumes touches itself; touches that no child
	 * takes go back to the parent.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return false;
	}

	/**
	 * 包含了itemview的待定spec测量模式，先测量子view 不测量子view高度则为wrap_content
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Children are measured with this view's own specs before super sets the measured width,
		// so their sizes are ready for measureContentHeight.
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Without an adapter the size from super stands, and onLayout skips placement under the
		// same check.
		if (adapter != null) {
			childCount = getChildCount();
			contentHeight = measureContentHeight(heightMeasureSpec);
			setMeasuredDimension(getMeasuredWidth(), contentHeight);
		}
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		if (adapter != null) {
			layoutWidth = getMeasuredWidth();
			layoutHeight = getMeasuredHeight();
			// Positions start from zero, in this view's own coordinates.
			int currentX = 0;
			int currentY = 0;
			// Tallest child height over all rows, used only to place the head view.
			int nextYmeasureContentHeight = 0;
			// Height of the current row including vertical margins; it is added to currentY when a
			// row wraps.
			int rowHeight = 0;
			for (int i = 0; i < childCount; i++) {
				View child = getChildAt(i);
				int measuredWidth = child.getMeasuredWidth();
				int measuredHeight = child.getMeasuredHeight();
				if (measuredHeight > nextYmeasureContentHeight) {
					nextYmeasureContentHeight = measuredHeight;
				}

				// The cast holds because generateLayoutParams and setAdapter give children
				// LinearLayout params, which are margin params.
				MarginLayoutParams mlp = (MarginLayoutParams) child.getLayoutParams();
				// A child that would cross the right edge moves to a new row; the row grows by
				// the tallest height in the row.
				if (currentX + measuredWidth + mlp.leftMargin + mlp.rightMargin > layoutWidth) {
					// For example, with a width of 300 and children 120 wide plus margins of 5 and
					// 5, the first two end at 260 and a third would reach 390, so it starts a
					// second row at x 0.
					currentX = 0;
					currentY += rowHeight;
					rowHeight = 0;
				}
				if (measuredHeight + mlp.topMargin + mlp.bottomMargin > rowHeight) {
					rowHeight = measuredHeight + mlp.topMargin + mlp.bottomMargin;
				}
				// The head view is skipped here but still advances currentX and sets the first
				// row's height, so the first item sits to its right.
				if (!(i == 0 && headView != null)) {
					child.layout(currentX + mlp.leftMargin, currentY + mlp.topMargin, currentX + mlp.leftMargin + measuredWidth, currentY + mlp.topMargin + measuredHeight);
				}
				currentX += measuredWidth + mlp.leftMargin + mlp.rightMargin;
			}

			//如果有头布局，这里是有一个人为制造的标签 第一个标签为头布局
			if(headView != null){
				// Reads child 0, which setAdapter added as the head view; this local shadows the
				// field.
				View headView = getChildAt(0);
				int measuredHeight = headView.getMeasuredHeight();
				int measuredWidth = headView.getMeasuredWidth();
				// Centres the head view vertically on the tallest child plus item margins; e.g.
				// margins 4+4, tallest 40, head 20 gives (48/2 - 10 + 0.5) = 14.
				int newT = (int) ((marginTop+nextYmeasureContentHeight+marginBottom)/2f - measuredHeight / 2f+0.5f);
				headView.layout(0,newT,measuredWidth,newT+measuredHeight);
			}

		}
	}

	/**
	 * 计算总高度
	 */
	private int measureContentHeight(int heightMeasureSpec) {
		int measureHeight = 0;
		// rows starts at 1, so with no children the result is still one row made of the top and
		// bottom margins.
		int rows = 1;
		int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

		// UNSPECIFIED and AT_MOST compute the same estimate, while EXACTLY takes the given size
		// and ignores content.
		switch (heightSpecMode) {
		//父控件不确定最大值 开发者自行设定
		case MeasureSpec.UNSPECIFIED:
			int sumWth;
			int nextYMaxHei = 0;
			sumWth = 0;
			for (int i = 0; i < childCount; i++) {
				View child = getChildAt(i);

				int measuredWidth = child.getMeasuredWidth();
				int measuredHeight = child.getMeasuredHeight();

				if (nextYMaxHei < measuredHeight) {
					nextYMaxHei = measuredHeight;
				}

				// Rows are counted with the uniform item margins against the width from super, and
				// every row is charged the tallest child's height. For example, a width of 300 and
				// five children 100 wide with margins of 10 and 10 split into rows of 2, 2 and 1;
				// with heights up to 40 and vertical margins of 4 and 4 this gives 3 × 48 = 144.
				if (sumWth + measuredWidth + marginLeft + marginRight > super.getMeasuredWidth()) {
					rows++;
					sumWth = 0;
				}

				sumWth += measuredWidth + marginLeft + marginRight;
			}
			measureHeight = rows * (nextYMaxHei + marginTop + marginBottom);
			break;
		case MeasureSpec.AT_MOST:
			int sumWth2 = 0;
			int nextYMaxHei2 = 0;

			for (int i = 0; i < childCount; i++) {
				View child = getChildAt(i);

				int measuredWidth = child.getMeasuredWidth();
				int measuredHeight = child.getMeasuredHeight();

				if (nextYMaxHei2 < measuredHeight) {
					nextYMaxHei2 = measuredHeight;
				}

				if (sumWth2 + measuredWidth + marginLeft + marginRight > super.getMeasuredWidth()) {
					rows++;
					sumWth2 = 0;
				}

				sumWth2 += measuredWidth + marginLeft + marginRight;
			}
			measureHeight = rows * (nextYMaxHei2 + marginTop + marginBottom);
			break;
		case MeasureSpec.EXACTLY:
			measureHeight = heightSpecSize;
			break;
		}

		return measureHeight;
	}

	public View headView;

	/**
	 * Takes effect only at the next setAdapter, which adds the head as child 0; onLayout also
	 * checks this field to treat child 0 as the head.
	 */
	public void setHead(View head) {
		this.headView = head;
	}

	/**
	 * 配置每个孩子的间距
	 */
	public void setItemMargins(int left, int top, int right, int bottom) {
		// Only the fields change here. Children already added keep the margins copied into
		// itemLayoutParams by the last setAdapter, while measureContentHeight reads these fields
		// directly.
		this.marginLeft = left;
		this.marginTop = top;
		this.marginRight = right;
		this.marginBottom = bottom;
	}

	/**
	 * Children inflated from XML get LinearLayout params, which carry the margins that onLayout
	 * reads.
	 */
	@Override
	public android.view.ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new LinearLayout.LayoutParams(getContext(), attrs);
	}

	public BaseAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(BaseAdapter adapter) {

		// Rebuilds from scratch: all previous children, including any head view, are removed
		// first.
		if (getChildCount() > 0) {
			removeAllViews();
		}
		this.adapter = adapter;
		itemLayoutParams.setMargins(marginLeft, marginTop, marginRight, marginBottom);
		//添加头布局
		if (headView != null) {
			addView(headView,itemLayoutParams);
		}
		// Each item view is built fresh, with no convertView or parent, and this view registers no
		// data observer, so later adapter changes need another setAdapter call.
		int count = this.adapter.getCount();

		for (int i = 0; i < count; i++) {
			View v = adapter.getView(i, null, null);
			addView(v, itemLayoutParams);
		}
		invalidate();
	}

	@Override
	public void setVisibility(int visibility) {
		super.setVisibility(visibility);
		// Becoming visible forces every child visible too, undoing any child hidden on its own;
		// other visibilities leave the children as they are.
		if (visibility == VISIBLE) {
			for (int i = 0; i < getChildCount(); i++) {
				View view = getChildAt(i);
				view.setVisibility(VISIBLE);
			}
			invalidate();
		}
	}

}
