package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jude.rollviewpager.HintView;

/**
 * Stand-in for RollViewPager's ShapeHintView: a row of one drawable per page, the current page's
 * drawn with the focus drawable.
 */
public abstract class ShapeHintView extends LinearLayout implements HintView {
    private ImageView[] dots = new ImageView[0];
    private Drawable focus;
    private Drawable normal;
    private int last;

    public ShapeHintView(Context context) {
        super(context);
    }

    public abstract Drawable makeFocusDrawable();

    public abstract Drawable makeNormalDrawable();

    @Override
    public void initView(int length, int gravity) {
        removeAllViews();
        setOrientation(HORIZONTAL);
        setGravity(gravity | Gravity.CENTER_VERTICAL);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        focus = makeFocusDrawable();
        normal = makeNormalDrawable();
        dots = new ImageView[length];
        for (int i = 0; i < length; i++) {
            dots[i] = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(pad / 2, 0, pad / 2, 0);
            dots[i].setImageDrawable(normal);
            addView(dots[i], lp);
        }
        last = 0;
        setCurrent(0);
    }

    @Override
    public void setCurrent(int current) {
        if (current < 0 || current >= dots.length) {
            return;
        }
        dots[last].setImageDrawable(normal);
        dots[current].setImageDrawable(focus);
        last = current;
    }
}
