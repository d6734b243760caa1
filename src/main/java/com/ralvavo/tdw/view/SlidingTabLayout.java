/*
 * Horizontally scrolling tab bar whose single child, TabStrip, holds one tab view per ViewPager
 * page. setViewPager clears the strip, builds the tabs from the adapter and registers
 * InternalPageListener on the pager. That listener moves the indicator as pages scroll, scrolls
 * the selected tab into view and forwards each event to the optional outside listener.
 * setCustomTabView and the color setters must be called before setViewPager, because the tabs are
 * built and colored from the values set at that point. The outside listener is read on each event,
 * so it can be set at any time.
 */
package com.ralvavo.tdw.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Tab strip of the older screens over a ViewPager: one tab a page (the page title in the custom
 * tab layout's text view), an indicator line under the selected tab, thin dividers between the
 * tabs. Its only child is the LinearLayout of the tab views; tapping a tab shows its page.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * The only child of this scroll view.
     */
    public final TabStrip tabStrip;
    public ViewPager viewPager;
    /**
     * Optional; receives every page event after the strip has handled it.
     */
    public ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * 0 means each tab is a plain centered TextView.
     */
    public int tabViewLayoutId;
    public int tabViewTextViewId;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill-viewport stretches the strip to the full width when the tabs fit, so the weighted
        // tabs share that width.
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Colors are picked by position modulo array length, so one color serves every tab; invalidate
     * redraws the strip with the new colors.
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.indicatorColors = colors;
        tabStrip.invalidate();
    }

    public void setDividerColors(int... colors) {
        tabStrip.dividerColors = colors;
        tabStrip.invalidate();
    }

    /** Each tab is made from this layout; its title goes into the text view with this id. */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    /** Page changes are passed on to this listener as well. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    /**
     * Always removes the old tabs; with a null pager the strip stays empty.
     */
    public void setViewPager(ViewPager viewPager) {
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new InternalPageListener());
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        PagerAdapter adapter = viewPager.getAdapter();
        // With no adapter, no tabs are built.
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView;
            TextView titleView;
            if (tabViewLayoutId != 0) {
                // Inflated with the strip as parent but not attached, so the layout's params apply
                // and the tab is added once below.
                tabView = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
                // findViewById returns null when the layout lacks that id; the tab is then added
                // without a title but still selects its page.
                titleView = tabView.findViewById(tabViewTextViewId);
            } else {
                titleView = new TextView(getContext());
                titleView.setGravity(Gravity.CENTER);
                tabView = titleView;
            }
            if (titleView != null) {
                titleView.setText(adapter.getPageTitle(i));
            }
            // The loop index is copied to a final local so the click lambda captures this tab's
            // page.
            final int position = i;
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // Width 0 with weight 1 gives every tab an equal share of the strip.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            tabStrip.addView(tabView, params);
        }
        // Draws the indicator under the current page at once, without waiting for a scroll event.
        tabStrip.onViewPagerPageChanged(viewPager.getCurrentItem(), 0f);
    }

    private class InternalPageListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // positionOffset runs from 0 to 1 as the pager moves from page position toward
            // position+1, and the indicator follows it.
            tabStrip.onViewPagerPageChanged(position, positionOffset);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            tabStrip.onViewPagerPageChanged(position, 0f);
            View selected = tabStrip.getChildAt(position);
            if (selected != null) {
                // Scrolls the bar so the selected tab's left edge is at the left of the view.
                smoothScrollTo(selected.getLeft(), 0);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    }

    /** The row of tabs; draws the indicator under the selected tab and the dividers. */
    public static class TabStrip extends LinearLayout {
        /**
         * Default indicator and divider colors, used until the setters replace them.
         */
        public int[] indicatorColors = {0xFF33B5E5};
        public int[] dividerColors = {0x20000000};
        public int selectedPosition;
        public float selectionOffset;
        private final Paint paint = new Paint();
        private final float density;

        public TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; without this the indicator and dividers would
            // not draw.
            setWillNotDraw(false);
            density = getResources().getDisplayMetrics().density;
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int height = getHeight();
            int count = getChildCount();
            // Draws no indicator when there are no tabs or the position is past the last tab, for
            // example while tabs are being rebuilt.
            if (count > 0 && selectedPosition < count) {
                View selected = getChildAt(selectedPosition);
                float left = selected.getLeft();
                float right = selected.getRight();
                // Blends the edges toward the next tab: with offset 0.25, tab 0 spanning 0 to 100
                // and tab 1 spanning 100 to 200, the indicator spans 25 to 125.
                if (selectionOffset > 0f && selectedPosition < count - 1) {
                    View next = getChildAt(selectedPosition + 1);
                    left = selectionOffset * next.getLeft() + (1f - selectionOffset) * left;
                    right = selectionOffset * next.getRight() + (1f - selectionOffset) * right;
                }
                paint.setColor(indicatorColors[selectedPosition % indicatorColors.length]);
                // A bar 3 dp tall along the bottom edge.
                canvas.drawRect(left, height - 3 * density, right, height, paint);
            }
            // One divider after each tab except the last, spanning the middle half of the height,
            // at least 1 px wide.
            for (int i = 0; i < count - 1; i++) {
                View child = getChildAt(i);
                paint.setColor(dividerColors[i % dividerColors.length]);
                paint.setStrokeWidth(Math.max(1, density));
                canvas.drawLine(child.getRight(), height * 0.25f, child.getRight(), height * 0.75f, paint);
            }
        }
    }
}
