/*
 * Reads and writes single values in named SharedPreferences files opened in private mode, fetching
 * the preferences again from the context and prefsName on every call. Writers take an editor, make
 * one change and commit it; readers return either a fixed fallback (0 from getInt2, an empty
 * string from getString8) or the caller's default when the key is absent.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Sp tools
 */
public class SpUtils {

    /**
     * Every writer here uses commit(), which blocks until the write lands on disk, so avoid
     * calling it on the main thread in tight loops.
     */
    public static void remove(Context context, String prefsName, String key) {
        SharedPreferences.Editor spEdt = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        spEdt.remove(key);
        spEdt.commit();
    }

    public static void clear(Context context, String prefsName) {
        SharedPreferences.Editor spEdt = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        // clear empties only the file named by prefsName; other preference files are left alone.
        spEdt.clear();
        spEdt.commit();
    }

    public static int getInt2(Context context, String prefsName, String key) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // An absent key gives 0, so a stored 0 and a missing key look the same here; a key stored
        // with another type makes getInt throw ClassCastException.
        return prefs.getInt(key, 0);
    }

    public static String getString8(Context context, String prefsName, String key) {
        // Uses an empty-string default, so a missing key gives empty text rather than null.
        return getString7(context, prefsName, key, "");
    }

    public static String getString7(Context context, String prefsName, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // defaultValue is returned as is when the key is absent, including when it is null.
        return prefs.getString(key, defaultValue);
    }

    public static boolean getBoolean2(Context context, String prefsName, String key, boolean defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // defaultValue applies only when the key is absent; a key stored with another type throws
        // ClassCastException.
        return prefs.getBoolean(key, defaultValue);
    }

    public static void putInt(Context context, String prefsName, String key, int value) {
        SharedPreferences.Editor spEdt = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        spEdt.putInt(key, value);
        spEdt.commit();
    }

    public static void putString(Context context, String prefsName, String key, String value) {
        SharedPreferences.Editor spEdt = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        // A null value makes putString act like remove for this key.
        spEdt.putString(key, value);
        spEdt.commit();
    }

    public static void putBoolean(Context context, String prefsName, String key, boolean value) {
        SharedPreferences.Editor spEdt = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit();
        spEdt.putBoolean(key, value);
        spEdt.commit();
    }
}
