package app.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralvavo.tdw.R;

/**
 * Loads images (URLs, local paths, resources, bitmaps) into views and bitmaps with Glide, and
 * frees Glide's memory cache when the system asks.
 */
public class ImageLoader {

    /**
     * Receives a bitmap loaded with loadBitmap/loadImage, or the failure.
     */
    public static abstract class ImageLoadCallback {
        public abstract void onResourceReady(Bitmap resource);

        public abstract void onLoadFailed(Drawable errorDrawable);
    }

    /**
     * A callback that ignores failures.
     */
    public static abstract class SimpleImageLoadCallback extends ImageLoadCallback {
        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }
    }

    public static void load(ImageView imageView, Object model) {
        Glide.with(imageView).load(model).into(imageView);
    }

    /**
     * Shows placeholder while loading, error when the load fails and fallback when there is
     * nothing to load.
     */
    public static void load(ImageView imageView, Object model, int placeholder, int error, int fallback) {
        Glide.with(imageView).load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(error).fallback(fallback))
                .into(imageView);
    }

    public static void loadImage(ImageView imageView, Object model) {
        load(imageView, model);
    }

    public static void display(ImageView imageView, Object model) {
        load(imageView, model);
    }

    /**
     * A user's avatar; the default head shows until it loads and when there is none.
     */
    public static void loadAvatar(ImageView imageView, Object model) {
        load(imageView, model, R.mipmap.img_placeholder, R.mipmap.img_placeholder, R.mipmap.img_placeholder);
    }

    /**
     * Rounds the corners by radiusDp; centerCrop first fills the view's shape.
     */
    public static void loadRounded(ImageView imageView, Object model, int radiusDp, boolean centerCrop) {
        Glide.with(imageView).load(model).apply(roundedOptions(imageView.getContext(), radiusDp, centerCrop)).into(imageView);
    }

    /**
     * As loadRounded, with an image to show while loading and when the load fails.
     */
    public static void loadRounded(ImageView imageView, Object model, int radiusDp, boolean centerCrop, int placeholder) {
        Glide.with(imageView).load(model)
                .apply(roundedOptions(imageView.getContext(), radiusDp, centerCrop).placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static RequestOptions roundedOptions(Context context, int radiusDp, boolean centerCrop) {
        int radius = Math.max(1, Math.round(radiusDp * context.getResources().getDisplayMetrics().density));
        return centerCrop ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius))
                : new RequestOptions().transform(new RoundedCorners(radius));
    }

    /**
     * Loads the image as a bitmap and hands it to the callback on the main thread.
     */
    public static void loadBitmap(Context context, Object model, ImageLoadCallback callback) {
        Glide.with(context).asBitmap().load(model).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                callback.onResourceReady(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                callback.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public static void loadImage(Context context, Object model, ImageLoadCallback callback) {
        loadBitmap(context, model, callback);
    }

    /**
     * Fetches the image into the cache at the given size, so a later load shows it at once.
     */
    public static void preload(Context context, String url, int width, int height) {
        Glide.with(context).load(url).preload(width, height);
    }

    public static void setDrawable(ImageView imageView, Drawable drawable) {
        imageView.setImageDrawable(drawable);
    }

    public static void clearMemory(Context context) {
        Glide.get(context).clearMemory();
    }

    public static void trimMemory(Context context, int level) {
        Glide.get(context).trimMemory(level);
    }
}
