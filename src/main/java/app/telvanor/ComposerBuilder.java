package app.telvanor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import g.q_2;
import g.h0_2;

import java.util.ArrayList;
import java.util.List;

import watermark.TextWatermark;
import watermark.WatermarkEffect;
import watermark.WatermarkPosition;

/**
 * Collects a base bitmap and watermark settings; build() applies them all at once.
 */
public final class ComposerBuilder {
    public Context context;
    public Bitmap baseBitmap;
    public WatermarkEffect imageWatermark;
    public TextWatermark textWatermark;
    public boolean tiled = false;
    /**
     * The lists start empty rather than null, so build() draws nothing from them unless they are
     * set.
     */
    public List<TextWatermark> textWatermarks = new ArrayList<TextWatermark>();
    public List<WatermarkEffect> imageWatermarks = new ArrayList<WatermarkEffect>();


    public ComposerBuilder(@h0_2 Context context, @h0_2 Bitmap original) {
        this.context = context;
        baseBitmap = original;
    }

    public ComposerBuilder(@h0_2 Context context, @q_2 int resId) {
        this.context = context;
        // decodeResource returns null if the resource cannot be decoded; the composed image then
        // applies no watermarks.
        baseBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
    }

    public ComposerBuilder(@h0_2 Context context, @h0_2 ImageView view) {
        this.context = context;
        loadBitmapFromView(view);
    }

    /**
     * baseBitmap stays null when the view has no drawable. The cast requires the drawable to be a
     * BitmapDrawable.
     */
    private void loadBitmapFromView(ImageView imageView) {
        imageView.invalidate();
        if (imageView.getDrawable() != null) {
            baseBitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
        }
    }

    public static ComposerBuilder fromResource(Context context, @q_2 int resId) {
        return new ComposerBuilder(context, resId);
    }

    public static ComposerBuilder fromBitmap(Context context, Bitmap bitmap) {
        return new ComposerBuilder(context, bitmap);
    }

    public static ComposerBuilder fromView(Context context, ImageView view) {
        return new ComposerBuilder(context, view);
    }

    /**
     * Each build() call renders again from the current builder state.
     */
    public ComposedImage build() {
        return new ComposedImage(context, baseBitmap, imageWatermark, imageWatermarks, textWatermark, textWatermarks, tiled);
    }

    /**
     * The single image watermark and the list are both applied. Setting it again replaces the
     * earlier single watermark.
     */
    public ComposerBuilder setImageWatermark(@h0_2 Bitmap image) {
        this.imageWatermark = new WatermarkEffect(image);
        return this;
    }

    public ComposerBuilder setImageWatermarkWithOptions(@h0_2 Bitmap image, @h0_2 WatermarkPosition position) {
        this.imageWatermark = new WatermarkEffect(image, position);
        return this;
    }

    public ComposerBuilder setImageWatermarkObject(@h0_2 WatermarkEffect watermark) {
        this.imageWatermark = watermark;
        return this;
    }

    /**
     * The list is stored as given, not copied, so later changes by the caller are seen at build().
     */
    public ComposerBuilder setImageWatermarks(@h0_2 List<WatermarkEffect> watermarks) {
        this.imageWatermarks = watermarks;
        return this;
    }

    public ComposerBuilder setTextWatermarkObject(@h0_2 TextWatermark watermark) {
        this.textWatermark = watermark;
        return this;
    }

    public ComposerBuilder setTextWatermark(@h0_2 String name) {
        this.textWatermark = new TextWatermark(name);
        return this;
    }

    public ComposerBuilder setTextWatermarkWithOptions(@h0_2 String name, @h0_2 WatermarkPosition position) {
        this.textWatermark = new TextWatermark(name, position);
        return this;
    }

    /**
     * Stored as given, not copied, like setImageWatermarks.
     */
    public ComposerBuilder setTextWatermarks(@h0_2 List<TextWatermark> watermarks) {
        this.textWatermarks = watermarks;
        return this;
    }

    public ComposerBuilder setTiled(boolean tiled) {
        this.tiled = tiled;
        return this;
    }

}
