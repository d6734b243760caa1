package fa;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences of the older screens: a value under a key in a named preferences file (e.g.
 * "setting_config", "city", "First", "loginInfo"). A missing String reads as null, a missing int
 * as 0, unless a default is given.
 */
public class CityPrefs {

    public static SharedPreferences prefs(Context context, String fileName) {
        // MODE_PRIVATE makes the file readable only by this app.
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void putString(Context context, String fileName, String key, String value) {
        // apply writes in the background, and a read right after still sees the new value.
        prefs(context, fileName).edit().putString(key, value).apply();
    }

    public static String getString(Context context, String fileName, String key) {
        return getString(context, fileName, key, null);
    }

    public static String getString(Context context, String fileName, String key, String defValue) {
        return prefs(context, fileName).getString(key, defValue);
    }

    public static void putBoolean(Context context, String fileName, String key, boolean value) {
        prefs(context, fileName).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String fileName, String key, boolean defValue) {
        return prefs(context, fileName).getBoolean(key, defValue);
    }

    public static void putInt(Context context, String fileName, String key, int value) {
        prefs(context, fileName).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String fileName, String key) {
        // A missing key reads as 0, the same as a stored 0.
        return prefs(context, fileName).getInt(key, 0);
    }

    /** Empties the whole file. */
    public static void clear(Context context, String fileName) {
        // Removes every key in this file, not only one.
        prefs(context, fileName).edit().clear().apply();
    }
}
