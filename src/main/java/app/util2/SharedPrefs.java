package app.util2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import reny.MyApp;

/**
 * Android SharedPreferences by name: getInstance(R.string.X) opens the file named by the string
 * resource, getDefault() the app's default file. Keys may be given as string resources too.
 */
public class SharedPrefs {

    /**
     * There is one wrapper per file name, kept for the life of the process. The map is read and
     * written in the synchronized getInstance.
     */
    public static Map<String, SharedPrefs> instances = new HashMap<>();
    public static SharedPrefs defaultInstance;

    public final SharedPreferences prefs;

    public SharedPrefs(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized SharedPrefs getInstance(String name) {
        SharedPrefs instance = instances.get(name);
        if (instance == null) {
            instance = new SharedPrefs(MyApp.getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE));
            instances.put(name, instance);
        }
        return instance;
    }

    public static SharedPrefs getInstance(int nameResId) {
        // The resource's text is the file name, so changing that string opens a different file.
        return getInstance(key(nameResId));
    }

    public static synchronized SharedPrefs getDefault() {
        if (defaultInstance == null) {
            defaultInstance = new SharedPrefs(PreferenceManager.getDefaultSharedPreferences(MyApp.getAppContext()));
        }
        return defaultInstance;
    }

    public static String key(int resId) {
        // The key is the string as resolved now, so a translated string resource would give a
        // different key.
        return MyApp.getAppContext().getString(resId);
    }

    /**
     * The stored text, or "" when there is none.
     */
    public String getString(int keyResId) {
        return getString(keyResId, "");
    }

    /**
     * The stored text, or null when there is none.
     */
    public String getString4(int keyResId) {
        return getString(keyResId, null);
    }

    public String getString(int keyResId, String defValue) {
        return prefs.getString(key(keyResId), defValue);
    }

    public String getString3(int keyResId, String defValue) {
        // Same as getString(keyResId, defValue).
        return getString(keyResId, defValue);
    }

    public void putString(int keyResId, String value) {
        // commit writes to disk on the calling thread, and its result is ignored.
        prefs.edit().putString(key(keyResId), value).commit();
    }

    public boolean getBoolean(int keyResId, boolean defValue) {
        return prefs.getBoolean(key(keyResId), defValue);
    }

    public void putBoolean(int keyResId, boolean value) {
        putBoolean(key(keyResId), value);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public void putStringSet(String key, Set<String> values) {
        prefs.edit().putStringSet(key, values).commit();
    }

    /**
     * The stored value of whatever type it was saved with, or defValue when there is none.
     */
    public Object getValue(String key, Object defValue) {
        // getAll copies the whole file's map on every call. The value keeps its stored type, so
        // callers must cast.
        Object value = prefs.getAll().get(key);
        return value == null ? defValue : value;
    }

    public Object getValue(int keyResId, Object defValue) {
        return getValue(key(keyResId), defValue);
    }

    /**
     * Saves a String, Boolean, Integer, Long or Float under its own type; anything else as its
     * text.
     */
    public void putValue(int keyResId, Object value) {
        String key = key(keyResId);
        SharedPreferences.Editor editor = prefs.edit();
        // Order matters only for readability; the types are disjoint. A Double, or any other type,
        // is saved as text, so 1.5d reads back as the String "1.5".
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // A null value goes to putString(null), which removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        editor.commit();
    }

    public void clear() {
        // Removes every key in this file, including keys not named by resources.
        prefs.edit().clear().commit();
    }
}
