package com.watermark.androidwm_light;

import android.content.Context;
import android.graphics.Bitmap;

import com.watermark.androidwm_light.bean.WatermarkImage;

/**
 * Stand-in for androidwm-light's WatermarkBuilder: puts a watermark image on a background bitmap
 * (getWatermark().getOutputImage() gives the result).
 */
public final class WatermarkBuilder {
    private final Context context;
    private final Bitmap background;
    private WatermarkImage watermarkImage;
    private boolean tileMode;

    private WatermarkBuilder(Context context, Bitmap background) {
        this.context = context;
        this.background = background;
    }

    public static WatermarkBuilder create(Context context, Bitmap backgroundImg) {
        return new WatermarkBuilder(context, backgroundImg);
    }

    public WatermarkBuilder loadWatermarkImage(WatermarkImage image) {
        watermarkImage = image;
        return this;
    }

    public WatermarkBuilder setTileMode(boolean tileMode) {
        this.tileMode = tileMode;
        return this;
    }

    public Watermark getWatermark() {
        return new Watermark(context, background, watermarkImage, tileMode);
    }
}
