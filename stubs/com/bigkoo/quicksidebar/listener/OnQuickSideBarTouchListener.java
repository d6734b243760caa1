package com.bigkoo.quicksidebar.listener;

/**
 * Stand-in for QuickSideBar's OnQuickSideBarTouchListener: told the letter under the finger and
 * whether the bar is being touched.
 */
public interface OnQuickSideBarTouchListener {
    void onLetterChanged(String letter, int position, float y);

    void onLetterTouching(boolean touching);
}
