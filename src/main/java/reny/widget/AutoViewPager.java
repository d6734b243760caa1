package reny.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that takes the height of the page it shows, so it can sit in a scrolling page;
 * onPageChanged(position) measures it again for the newly selected page.
 */
public class AutoViewPager extends ViewPager {
    /**
     * Starts at 0, so the first page sets the height until onPageChanged is called.
     */
    private int currentPosition;

    public AutoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void onPageChanged(int position) {
        currentPosition = position;
        // A new layout pass runs onMeasure again for the new page.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An unspecified height lets each page report its full content height.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            // Pages lie side by side, page n at n page widths; before the first layout all are at 0.
            int position = width > 0 ? (child.getLeft() - getPaddingLeft()) / width : 0;
            // For example, with width 1080 and no padding, a page whose left is 2160 is page 2.
            if (position == currentPosition) {
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        // If there is no page at currentPosition, or that page is 0 high, the parent's height spec
        // is kept.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height + getPaddingTop() + getPaddingBottom(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
