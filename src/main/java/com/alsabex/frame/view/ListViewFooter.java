/*
 * Builds a 48dp list footer in code: a spinner half that height beside a hint text, both centred.
 * setState keeps the spinner and the text in step with the state code. Writing the public state
 * field directly leaves both views unchanged.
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
 * Footer of the pull lists: state 1 "点击加载更多" (can load more), 2 "正在加载" (loading, with
 * a spinner), 3 "没有更多了" (no more pages).
 */
public class ListViewFooter extends LinearLayout {
    public final ProgressBar progressBar;
    public final TextView hint;
    public final int footerHeight;
    public int state = 1;

    public ListViewFooter(Context context) {
        super(context);
        // 48dp in pixels for this screen's density. For example, at density 2.0 this is 96px,
        // which makes the spinner 48px square.
        footerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(GONE);
        int size = footerHeight / 2;
        addView(progressBar, new LayoutParams(size, size));
        hint = new TextView(context);
        hint.setText("点击加载更多");
        addView(hint);
        setLayoutParams(new android.widget.AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footerHeight));
    }

    public int getFooterHeight() {
        return footerHeight;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        // Any state other than 2 hides the spinner. Any code other than 2 or 3, including an
        // unknown one, shows the load-more hint.
        progressBar.setVisibility(state == 2 ? VISIBLE : GONE);
        hint.setText(state == 2 ? "正在加载" : state == 3 ? "没有更多了" : "点击加载更多");
    }

    public ProgressBar getFooterProgressBar() {
        return progressBar;
    }
}
