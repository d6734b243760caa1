/*
 * Flows children into wrapping rows: a child opens a new row when it would pass the width inside
 * the padding. onMeasure counts the rows into rowNum and sums only the heights of the first
 * maxRows rows. onLayout repeats the same wrapping and gives children past maxRows an empty frame.
 * Both passes must wrap identically, or the height and the placed rows disagree. Margins count in
 * each child's width and height, which is why MarginLayoutParams is enforced.
 */
package reny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children out left to right in rows that wrap, showing at most maxRows rows (the rest
 * hidden until it is expanded). getRowNum tells how many rows all children need; the listener is
 * the one the screen tells when a tag in it is picked.
 */
public class ExpandFlowLayout extends ViewGroup {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Defaults to no limit, so every row shows.
     */
    public int maxRows = Integer.MAX_VALUE;
    /**
     * The number of rows that all visible children need, updated on each measure; it is 0 before
     * the first measure.
     */
    public int rowNum;
    public OnItemSelectedListener listener;

    public ExpandFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
        // Requests a relayout so the new limit changes both the height and which children are
        // placed.
        requestLayout();
    }

    public int getRowNum() {
        return rowNum;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public OnItemSelectedListener getListener() {
        return listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int available = width - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rows = 0;
        int rowHeight = 0;
        int shownHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A GONE child takes no space and opens no row.
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // The first visible child always opens row 1. A child wider than the whole row still
            // gets a row of its own and overflows it.
            if (rows == 0 || x + w > available) {
                // Closing a row adds its height only if it is among the first maxRows. For
                // example, with maxRows 2 and rows of 30, 40 and 50, the total is 70.
                if (rows > 0 && rows <= maxRows) {
                    shownHeight += rowHeight;
                }
                rows++;
                x = 0;
                rowHeight = 0;
            }
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // The loop closes a row only when the next one opens, so the last row is closed here.
        if (rows > 0 && rows <= maxRows) {
            shownHeight += rowHeight;
        }
        rowNum = rows;
        int height = shownHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED ? x : width,
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rows = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int w = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int h = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            if (rows == 0 || x + w > available) {
                if (rows > 0) {
                    y += rowHeight;
                }
                rows++;
                x = 0;
                rowHeight = 0;
            }
            // Children past maxRows get a 0,0,0,0 frame instead of a visibility change, so their
            // visibility stays as set and rowNum still counts them.
            if (rows > maxRows) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = getPaddingLeft() + x + lp.leftMargin;
            int top = y + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Layouts inflated from XML get margin params, so layout_margin attributes take effect.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Rejecting other params makes ViewGroup convert them through generateLayoutParams(p),
        // which keeps the MarginLayoutParams casts in measure and layout valid.
        return p instanceof MarginLayoutParams;
    }
}
