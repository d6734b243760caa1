package com.watermark.androidwm_light;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.watermark.androidwm_light.bean.WatermarkImage;

/**
 * Stand-in for androidwm-light's Watermark: the background bitmap with the mark drawn over it,
 * once at its position or tiled over the whole picture.
 */
public class Watermark {
    private final Bitmap outputImage;

    Watermark(Context context, Bitmap background, WatermarkImage mark, boolean tileMode) {
        outputImage = background.copy(Bitmap.Config.ARGB_8888, true);
        if (mark == null || mark.getImage() == null) {
            return;
        }
        Canvas canvas = new Canvas(outputImage);
        int width = Math.max(1, (int) (outputImage.getWidth() * mark.getSize()));
        int height = Math.max(1, (int) ((float) mark.getImage().getHeight() / mark.getImage().getWidth() * width));
        Bitmap scaled = Bitmap.createScaledBitmap(mark.getImage(), width, height, true);
        Matrix rotate = new Matrix();
        rotate.postRotate((float) mark.getRotation());
        Bitmap rotated = Bitmap.createBitmap(scaled, 0, 0, scaled.getWidth(), scaled.getHeight(), rotate, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAlpha(mark.getAlpha());
        if (tileMode) {
            paint.setShader(new BitmapShader(rotated, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
            canvas.drawRect(0, 0, outputImage.getWidth(), outputImage.getHeight(), paint);
        } else {
            canvas.drawBitmap(rotated, (float) (mark.getPositionX() * outputImage.getWidth()),
                    (float) (mark.getPositionY() * outputImage.getHeight()), paint);
        }
    }

    public Bitmap getOutputImage() {
        return outputImage;
    }
}
