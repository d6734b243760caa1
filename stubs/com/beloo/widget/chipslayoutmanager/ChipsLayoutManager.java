package com.beloo.widget.chipslayoutmanager;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.beloo.widget.chipslayoutmanager.gravity.IChildGravityResolver;

/**
 * Stand-in for ChipsLayoutManager 0.3: a RecyclerView layout manager that lays its items out
 * like words in lines (left to right, wrapping into new rows), each item placed in its row by the
 * gravity resolver, and scrolls vertically when scrolling is enabled.
 */
public class ChipsLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;
    public static final int STRATEGY_DEFAULT = 1;

    private int childGravity = Gravity.TOP;
    private IChildGravityResolver gravityResolver;
    private boolean scrollingEnabled = true;
    /**
     * Orientation, row strategy and the last-row flag are stored but never read in this stub, so
     * items always flow in wrapping rows, unlike the library, where these settings change how rows
     * or columns are filled.
     */
    private int orientation = HORIZONTAL;
    private int rowStrategy = STRATEGY_DEFAULT;
    private boolean withLastRow;
    private int scrollOffset;
    private int contentHeight;

    public static Builder newBuilder(Context context) {
        return new ChipsLayoutManager().new Builder();
    }

    /** Sets up a ChipsLayoutManager; build() returns it. */
    public class Builder {

        public Builder setChildGravity(int gravity) {
            childGravity = gravity;
            return this;
        }

        public Builder setGravityResolver(IChildGravityResolver resolver) {
            gravityResolver = resolver;
            return this;
        }

        public Builder setScrollingEnabled(boolean enabled) {
            scrollingEnabled = enabled;
            return this;
        }

        public Builder setOrientation(int value) {
            orientation = value;
            return this;
        }

        public Builder setRowStrategy(int strategy) {
            rowStrategy = strategy;
            return this;
        }

        public Builder withLastRow(boolean value) {
            withLastRow = value;
            return this;
        }

        public ChipsLayoutManager build() {
            return ChipsLayoutManager.this;
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Every item is created, measured and laid out on each pass here, not only the ones on
        // screen as in the library, so all views of a long list stay attached.
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int rowTop = 0;
        int rowStart = 0;
        int rowHeight = 0;
        for (int i = 0; i < count; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            if (x > 0 && x + w > width) {
                placeRow(rowStart, i, rowTop, rowHeight);
                rowTop += rowHeight;
                x = 0;
                rowHeight = 0;
                rowStart = i;
            }
            int left = getPaddingLeft() + x + lp.leftMargin;
            layoutDecorated(child, left, 0, left + getDecoratedMeasuredWidth(child), getDecoratedMeasuredHeight(child));
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
        if (count > 0) {
            placeRow(rowStart, count, rowTop, rowHeight);
        }
        contentHeight = rowTop + rowHeight;
        int maxScroll = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        scrollOffset = Math.min(scrollOffset, maxScroll);
        offsetChildrenVertical(-scrollOffset);
    }

    /** Moves the children of one row (laid out at y 0) to the row's top, by their gravity. */
    private void placeRow(int from, int to, int rowTop, int rowHeight) {
        for (int i = from; i < to; i++) {
            View child = getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int gravity = gravityResolver != null ? gravityResolver.getItemGravity(i) : childGravity;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            int top;
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.CENTER_VERTICAL:
                    top = (rowHeight - h) / 2;
                    break;
                case Gravity.BOTTOM:
                    top = rowHeight - h;
                    break;
                default:
                    top = 0;
                    break;
            }
            child.offsetTopAndBottom(getPaddingTop() + rowTop + top + lp.topMargin);
        }
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxScroll = Math.max(0, contentHeight - (getHeight() - getPaddingTop() - getPaddingBottom()));
        int target = Math.max(0, Math.min(maxScroll, scrollOffset + dy));
        int consumed = target - scrollOffset;
        scrollOffset = target;
        offsetChildrenVertical(-consumed);
        return consumed;
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return scrollOffset;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return contentHeight;
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getHeight();
    }
}
