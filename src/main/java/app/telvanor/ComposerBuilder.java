/*
 * Collects a base bitmap and watermark settings; build then creates a ComposedImage, which does
 * all the drawing at once. The base comes from a bitmap, a drawable resource, or an ImageView's
 * current drawable. Single and list watermarks are independent and both are applied, the single
 * one first. Setting a single watermark again replaces the previous one. build can be called
 * repeatedly, and each call composes afresh from the same base.
 */
package app.telvanor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import watermark.TextWatermark;
import watermark.WatermarkEffect;
import watermark.WatermarkPosition;

public final class ComposerBuilder {
    public Context context;
    public Bitmap baseBitmap;
    public WatermarkEffect imageWatermark;
    public TextWatermark textWatermark;
    public boolean tiled = false;
    /**
     * Both lists start empty, so build never passes null.
     */
    public List<TextWatermark> textWatermarks = new ArrayList<TextWatermark>();
    public List<WatermarkEffect> imageWatermarks = new ArrayList<WatermarkEffect>();


    public ComposerBuilder(@NonNull Context context, @NonNull Bitmap original) {
        this.context = context;
        baseBitmap = original;
    }

    public ComposerBuilder(@NonNull Context context, @DrawableRes int resId) {
        this.context = context;
        // decodeResource returns null when the resource cannot be decoded, and the composed result
        // is then null.
        baseBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public ComposerBuilder(@NonNull Context context, @NonNull ImageView view) {
        this.context = context;
        loadBitmapFromView(view);
    }

    private void loadBitmapFromView(ImageView imageView) {
        imageView.invalidate();
        if (imageView.getDrawable() != null) {
            // The drawable must be a BitmapDrawable or the cast throws ClassCastException; with no
            // drawable the base stays null and ComposedImage draws nothing.
            baseBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        }
    }

    public static ComposerBuilder fromResource(Context context, @DrawableRes int resId) {
        return new ComposerBuilder(context, resId);
    }

    public static ComposerBuilder fromBitmap(Context context, Bitmap bitmap) {
        return new ComposerBuilder(context, bitmap);
    }

    public static ComposerBuilder fromView(Context context, ImageView view) {
        return new ComposerBuilder(context, view);
    }

    public ComposedImage build() {
        return new ComposedImage(context, baseBitmap, imageWatermark, imageWatermarks, textWatermark, textWatermarks, tiled);
    }

    public ComposerBuilder setImageWatermark(@NonNull Bitmap image) {
        this.imageWatermark = new WatermarkEffect(image);
        return this;
    }

    public ComposerBuilder setImageWatermarkWithOptions(@NonNull Bitmap image, @NonNull WatermarkPosition position) {
        this.imageWatermark = new WatermarkEffect(image, position);
        return this;
    }

    public ComposerBuilder setImageWatermarkObject(@NonNull WatermarkEffect watermark) {
        this.imageWatermark = watermark;
        return this;
    }

    /**
     * Replaces the list rather than appending to it. The caller's list is kept as is, so changes
     * made to it before build still take effect.
     */
    public ComposerBuilder setImageWatermarks(@NonNull List<WatermarkEffect> watermarks) {
        this.imageWatermarks = watermarks;
        return this;
    }

    public ComposerBuilder setTextWatermarkObject(@NonNull TextWatermark watermark) {
        this.textWatermark = watermark;
        return this;
    }

    public ComposerBuilder setTextWatermark(@NonNull String name) {
        this.textWatermark = new TextWatermark(name);
        return this;
    }

    public ComposerBuilder setTextWatermarkWithOptions(@NonNull String name, @NonNull WatermarkPosition position) {
        this.textWatermark = new TextWatermark(name, position);
        return this;
    }

    public ComposerBuilder setTextWatermarks(@NonNull List<TextWatermark> watermarks) {
        this.textWatermarks = watermarks;
        return this;
    }

    public ComposerBuilder setTiled(boolean tiled) {
        this.tiled = tiled;
        return this;
    }

}
