package com.jude.rollviewpager.hintview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for RollViewPager's IconHintView: page dots drawn with two drawables (focus and
 * normal), optionally scaled to a given size.
 */
public class IconHintView extends ShapeHintView {
    private final int focusResId;
    private final int normalResId;
    private final int size;

    public IconHintView(Context context, int focusResId, int normalResId) {
        this(context, focusResId, normalResId, 0);
    }

    public IconHintView(Context context, int focusResId, int normalResId, int size) {
        super(context);
        this.focusResId = focusResId;
        this.normalResId = normalResId;
        this.size = size;
    }

    private Drawable icon(int resId) {
        Drawable drawable = getContext().getDrawable(resId);
        if (size <= 0 || drawable == null) {
            return drawable;
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public Drawable makeFocusDrawable() {
        return icon(focusResId);
    }

    @Override
    public Drawable makeNormalDrawable() {
        return icon(normalResId);
    }
}
