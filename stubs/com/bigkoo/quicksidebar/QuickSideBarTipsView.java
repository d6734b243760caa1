package com.bigkoo.quicksidebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for QuickSideBar 1.0's QuickSideBarTipsView: the bubble that shows the touched letter
 * next to the side bar, at the letter's height.
 */
public class QuickSideBarTipsView extends RelativeLayout {
    private final TextView tip;

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        tip.setTextColor(Color.WHITE);
        tip.setBackgroundColor(Color.argb(160, 0, 0, 0));
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        addView(tip, new LayoutParams(size, size));
    }

    public void showTip(String text, int position, float y) {
        tip.setText(text);
        tip.setTranslationY(Math.max(0, y - tip.getHeight() / 2f));
    }
}
