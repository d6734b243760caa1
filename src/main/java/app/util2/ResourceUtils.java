/*
 * Reads the app's resources through the context returned by MyApp.getAppContext(), so callers need
 * no Context of their own. Each method goes through getResources() or ContextCompat with that same
 * context. The numbered variants, getDimen and dp2px only forward to another method here, so they
 * return the same result as the method they call.
 */
package app.util2;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import reny.MyApp;

/**
 * Reads the app's resources (strings, colours, dimensions, arrays, drawables) without a context
 * at hand, through the application context.
 */
public class ResourceUtils {

    public static Resources getResources() {
        return MyApp.getAppContext().getResources();
    }

    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String getString2(int resId) {
        return getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    public static String[] getStringArray3(int resId) {
        return getStringArray(resId);
    }

    public static int getInteger(int resId) {
        return getResources().getInteger(resId);
    }

    public static int getInteger3(int resId) {
        return getInteger(resId);
    }

    /**
     * An array of colours or numbers; colour entries given as references are resolved.
     */
    public static int[] getIntArray(int resId) {
        // A TypedArray is used so that each entry can be read with getColor, which resolves colour
        // references; an entry without a value becomes the default 0.
        android.content.res.TypedArray array = getResources().obtainTypedArray(resId);
        int[] values = new int[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.getColor(i, 0);
        }
        // The values are copied into the int array before recycle, because the TypedArray goes
        // back to the system pool and must not be read afterwards.
        array.recycle();
        return values;
    }

    public static int[] getIntArray3(int resId) {
        return getIntArray(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(MyApp.getAppContext(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(MyApp.getAppContext(), resId);
    }

    /**
     * Rounds to whole pixels, so a size of 1.5px comes back as 2; getDimension3 returns the
     * unrounded float instead.
     */
    public static int getDimensionPixelSize(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }

    public static int getDimensionPixelSize2(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static int getDimen(int resId) {
        return getDimensionPixelSize(resId);
    }

    /**
     * Takes a dimension resource id rather than a dp number, and returns what
     * getDimensionPixelSize reads for it.
     */
    public static int dp2px(int resId) {
        return getDimensionPixelSize(resId);
    }

    public static float getDimension3(int resId) {
        return getResources().getDimension(resId);
    }
}
