/*
 * Each method forwards unchanged to ResourceUtils; the numbered variants call the same methods as
 * the unnumbered ones.
 */
package app.util;

import app.util2.ResourceUtils;

/**
 * The older name for reading app resources; it reads through ResourceUtils.
 */
public class ResUtils {

    public static String getString(int resId) {
        return ResourceUtils.getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return ResourceUtils.getStringArray(resId);
    }

    /**
     * Identical to getStringArray.
     */
    public static String[] getStringArray2(int resId) {
        return ResourceUtils.getStringArray(resId);
    }

    public static int getInteger(int resId) {
        return ResourceUtils.getInteger(resId);
    }

    /**
     * Identical to getInteger.
     */
    public static int getInteger2(int resId) {
        return ResourceUtils.getInteger(resId);
    }

    public static int getColor(int resId) {
        return ResourceUtils.getColor(resId);
    }
}
