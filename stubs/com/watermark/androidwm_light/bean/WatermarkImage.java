package com.watermark.androidwm_light.bean;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * Stand-in for androidwm-light's WatermarkImage: the mark (an image), its size (share of the
 * background's width), position (share of width/height), rotation and transparency.
 */
public class WatermarkImage {
    private final Bitmap image;
    /**
     * Only rotation has a setter in this stub, so size, position and transparency keep these
     * defaults. The library also lets them be set.
     */
    private double size = 0.2;
    private double positionX;
    private double positionY;
    private double rotation;
    private int alpha = 50;

    public WatermarkImage(Context context, int drawableId) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), drawableId);
        if (bitmap == null) {
            Drawable drawable = context.getDrawable(drawableId);
            int w = Math.max(1, drawable.getIntrinsicWidth());
            int h = Math.max(1, drawable.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(new Canvas(bitmap));
        }
        image = bitmap;
    }

    public WatermarkImage(Bitmap image) {
        this.image = image;
    }

    public Bitmap getImage() {
        return image;
    }

    public double getSize() {
        return size;
    }

    public double getPositionX() {
        return positionX;
    }

    public double getPositionY() {
        return positionY;
    }

    public WatermarkImage setRotation(double rotation) {
        this.rotation = rotation;
        return this;
    }

    public double getRotation() {
        return rotation;
    }

    public int getAlpha() {
        return alpha;
    }
}
