package reny.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list that does not scroll by itself: it sits in a scrolling page, lays out all its
 * rows and lets the page scroll them.
 */
public class SyLinearLayoutManager extends LinearLayoutManager {

    public SyLinearLayoutManager(Context context) {
        super(context);
    }

    @Override
    public boolean canScrollVertically() {
        // With false, the list never scrolls vertically by itself; the page around it does the
        // scrolling.
        return false;
    }
}
