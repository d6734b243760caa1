/*
 * Draws all watermarks onto a base bitmap once, during construction. The order is the single image
 * watermark, each listed image watermark, the single text watermark, then each listed text
 * watermark, so later ones paint over earlier ones. Each step allocates a new bitmap the size of
 * the base, copies the current working bitmap into it, draws the rotated watermark, and makes the
 * copy both the working and the result bitmap. The base bitmap is never drawn into; with nothing
 * to draw, getBitmap returns the original object itself.
 */
package app.telvanor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import watermark.TextWatermark;
import watermark.WatermarkEffect;
import util.DisplayUtils;

public class ComposedImage {
    public Context context;
    public Bitmap baseBitmap;
    public WatermarkEffect imageWatermark;
    public TextWatermark textWatermark;
    public boolean tiled;
    public Bitmap resultBitmap;
    public Bitmap workingBitmap;


    public ComposedImage(@NonNull Context context, @NonNull Bitmap original, @Nullable WatermarkEffect imageWatermark,
                            @Nullable List<WatermarkEffect> imageWatermarks, @Nullable TextWatermark textWatermark,
                            @Nullable List<TextWatermark> textWatermarks, boolean tiled) {
        this.context = context;
        this.tiled = tiled;
        this.imageWatermark = imageWatermark;
        this.baseBitmap = original;
        this.textWatermark = textWatermark;
        workingBitmap = original;
        resultBitmap = original;
        drawImageWatermark(this.imageWatermark);
        drawImageWatermarks(imageWatermarks);
        drawTextWatermark(this.textWatermark);
        drawTextWatermarks(textWatermarks);
    }

    /**
     * Rotates about the centre with filtering. The returned bitmap is sized to the rotated bounds,
     * so a 100x40 image turned 90 degrees comes back 40x100.
     */
    private Bitmap rotateBitmap(Bitmap bitmap, int rotation) {
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation, (float) bitmap.getWidth() / 2, (float) bitmap.getHeight() / 2);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }

    private void drawImageWatermark(WatermarkEffect watermark) {
        // A null base bitmap, which ComposerBuilder can produce from an empty ImageView, makes
        // every draw a no-op and leaves getBitmap returning null.
        if (watermark == null || baseBitmap == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setAlpha(watermark.getAlpha());
        Bitmap newBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        // Copying the working bitmap first keeps every earlier watermark underneath this one.
        canvas.drawBitmap(workingBitmap, 0, 0, null);
        Bitmap bitmap = DisplayUtils.createScaledBitmap(watermark.getImage(), (float) watermark.getScale(), baseBitmap);
        // The rotation is truncated to whole degrees, so 45.7 turns by 45.
        bitmap = rotateBitmap(bitmap, (int) watermark.getPosition().getRotation());
        // Tiled mode repeats the watermark across the whole canvas from its origin and ignores the
        // x and y position; alpha and rotation still apply.
        if (tiled) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            paint.setShader(shader);
            canvas.drawRect(canvas.getClipBounds(), paint);
        } else {
            // Non-tiled x and y are fractions of the base size: x 0.25 on an 800-pixel-wide base
            // puts the watermark's left edge at 200.
            canvas.drawBitmap(bitmap, (float) watermark.getPosition().getX() * baseBitmap.getWidth(),
                    (float) watermark.getPosition().getY() * baseBitmap.getHeight(), paint);
        }
        workingBitmap = newBitmap;
        resultBitmap = newBitmap;
    }

    private void drawImageWatermarks(List<WatermarkEffect> watermarks) {
        if (watermarks == null) {
            return;
        }
        for (int i = 0; i < watermarks.size(); i++) {
            WatermarkEffect watermark = watermarks.get(i);
            drawImageWatermark(watermark);
        }
    }

    private void drawTextWatermark(TextWatermark watermark) {
        if (watermark == null || baseBitmap == null) {
            return;
        }
        Paint paint = new Paint();
        paint.setAlpha(watermark.getAlpha());
        Bitmap newBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), baseBitmap.getConfig());
        Canvas canvas = new Canvas(newBitmap);
        canvas.drawBitmap(workingBitmap, 0, 0, null);
        // Same steps as drawImageWatermark, except the tile is the watermark's text rendered to a
        // bitmap by DisplayUtils instead of a scaled image.
        Bitmap bitmap = DisplayUtils.createTextBitmap(context, watermark);
        bitmap = rotateBitmap(bitmap, (int) watermark.getPosition().getRotation());
        if (tiled) {
            BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            paint.setShader(shader);
            canvas.drawRect(canvas.getClipBounds(), paint);
        } else {
            canvas.drawBitmap(bitmap, (float) watermark.getPosition().getX() * baseBitmap.getWidth(),
                    (float) watermark.getPosition().getY() * baseBitmap.getHeight(), paint);
        }
        workingBitmap = newBitmap;
        resultBitmap = newBitmap;
    }

    private void drawTextWatermarks(List<TextWatermark> watermarks) {
        if (watermarks == null) {
            return;
        }
        for (int i = 0; i < watermarks.size(); i++) {
            TextWatermark watermark = watermarks.get(i);
            drawTextWatermark(watermark);
        }
    }

    public Bitmap getBitmap() {
        return resultBitmap;
    }

    /**
     * Reads only the single image watermark, not the list, and needs one to have been set.
     */
    public Bitmap getWatermarkBitmap() {
        return imageWatermark.getImage();
    }

    public String getTextWatermarkText() {
        return textWatermark.getText();
    }

    public void saveTo(String path) {
        DisplayUtils.saveBitmap(resultBitmap, path, true);
    }

    public void showIn(ImageView imageView) {
        imageView.setImageBitmap(resultBitmap);
    }
}
