package com.renygit.scrolltoplib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * Stand-in for the maker's scrolltoplib NestedScrollViewEx: a NestedScrollView that an
 * AutoScrollBackLayout around it can watch and scroll back to the top.
 */
public class NestedScrollViewEx extends NestedScrollView {

    public NestedScrollViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
