/*
 * Builds a list header in code whose outer height is set from outside, while its inner content
 * keeps a fixed 60dp height. It starts at height 0, so it takes no space until setVisiableHeight
 * is called. getHeaderHeight reports the full content height, not the current visible one.
 * setState switches the hint text and the spinner together.
 */
package com.alsabex.frame.view;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Header of the pull lists: its visible height follows the pull; state 0 "下拉刷新" (pull),
 * 1 "松开刷新" (release to refresh), 2 "正在刷新" (refreshing, with a spinner).
 */
public class ListViewHeader extends LinearLayout {
    public final LinearLayout content;
    public final ProgressBar progressBar;
    public final TextView hint;
    public final int contentHeight;
    public int state = 0;

    public ListViewHeader(Context context) {
        super(context);
        contentHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics());
        content = new LinearLayout(context);
        content.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        int size = contentHeight / 2;
        content.addView(progressBar, new LayoutParams(size, size));
        hint = new TextView(context);
        hint.setText("下拉刷新");
        content.addView(hint);
        // The content row keeps its 60dp height whatever the outer height is.
        addView(content, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, contentHeight));
        // Initial height 0 keeps the header collapsed until a height is set.
        setLayoutParams(new android.widget.AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
    }

    public int getHeaderHeight() {
        return contentHeight;
    }

    public void setVisiableHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Negative heights clamp to 0, so -15 becomes 0. There is no upper bound, so the header
        // can grow taller than contentHeight.
        params.height = Math.max(0, height);
        setLayoutParams(params);
    }

    public int getVisiableHeight() {
        // Reads back the layout params height, which the constructor has already set, so it is
        // never unset here.
        return getLayoutParams().height;
    }

    public void setState(int state) {
        this.state = state;
        progressBar.setVisibility(state == 2 ? VISIBLE : GONE);
        // Any state other than 0 or 1 shows the refreshing text, but only state 2 shows the
        // spinner.
        hint.setText(state == 0 ? "下拉刷新" : state == 1 ? "松开刷新" : "正在刷新");
    }

    public ProgressBar getHeaderProgressBar() {
        return progressBar;
    }
}
