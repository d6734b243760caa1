package com.renygit.scrolltoplib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for the maker's scrolltoplib AutoScrollBackLayout: a FrameLayout around a scrolling
 * view (RecyclerView, list, scroll view) that, once bindScrollBack() is called, shows a
 * back-to-top button after the content is scrolled down more than one screen; the button
 * scrolls the content back to the top.
 */
public class AutoScrollBackLayout extends FrameLayout {
    private ImageView backButton;
    private View target;

    public AutoScrollBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Finds the scrolling view inside and adds the back-to-top button (once). */
    public void bindScrollBack() {
        if (backButton != null) {
            return;
        }
        target = findScrollable(this);
        if (target == null) {
            return;
        }
        backButton = new ImageView(getContext());
        backButton.setImageResource(android.R.drawable.arrow_up_float);
        backButton.setVisibility(View.GONE);
        int size = (int) (44 * getResources().getDisplayMetrics().density);
        int margin = (int) (16 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.END);
        lp.setMargins(margin, margin, margin, margin);
        addView(backButton, lp);
        backButton.setOnClickListener(v -> scrollBack());
        target.setOnScrollChangeListener((v, x, y, oldX, oldY) -> update());
    }

    private static View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int scrolledDistance() {
        if (target instanceof RecyclerView) {
            return ((RecyclerView) target).computeVerticalScrollOffset();
        }
        if (target instanceof AbsListView) {
            AbsListView list = (AbsListView) target;
            return list.getFirstVisiblePosition() > 0 ? Integer.MAX_VALUE : 0;
        }
        return target.getScrollY();
    }

    private void update() {
        backButton.setVisibility(scrolledDistance() > getHeight() ? View.VISIBLE : View.GONE);
    }

    private void scrollBack() {
        if (target instanceof RecyclerView) {
            ((RecyclerView) target).scrollToPosition(0);
        } else if (target instanceof AbsListView) {
            ((AbsListView) target).setSelection(0);
        } else {
            target.scrollTo(0, 0);
        }
        backButton.setVisibility(View.GONE);
    }
}
