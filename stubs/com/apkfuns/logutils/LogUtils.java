package com.apkfuns.logutils;

import android.util.Log;

/**
 * Stand-in for apkfuns LogUtils (not served here), written from its callers: static logging calls
 * that go to android.util.Log with the configured tag, when logging is allowed and the call's level
 * is at least the configured one. A message with arguments is formatted with String.format.
 */
public class LogUtils {
    private static final LogConfig config = new LogConfig();

    public static LogConfig getLogConfig() {
        return config;
    }

    public static void v(Object msg) {
        print(Log.VERBOSE, String.valueOf(msg));
    }

    public static void v(String format, Object... args) {
        print(Log.VERBOSE, format(format, args));
    }

    public static void d(Object msg) {
        print(Log.DEBUG, String.valueOf(msg));
    }

    public static void i(String format, Object... args) {
        print(Log.INFO, format(format, args));
    }

    public static void w(String format, Object... args) {
        print(Log.WARN, format(format, args));
    }

    public static void e(Object msg) {
        print(Log.ERROR, String.valueOf(msg));
    }

    public static void wtf(Object msg) {
        print(Log.ASSERT, String.valueOf(msg));
    }

    public static void wtf(String format, Object... args) {
        print(Log.ASSERT, format(format, args));
    }

    /**
     * Prints the text as given here, where the library lays out the JSON indented.
     */
    public static void json(String json) {
        print(Log.DEBUG, json);
    }

    private static String format(String format, Object... args) {
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    private static void print(int level, String msg) {
        if (config.allowLog && level >= config.level) {
            Log.println(level, config.tagPrefix, msg);
        }
    }
}
