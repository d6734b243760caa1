/*
 * Wraps the LogUtils library behind one static enabled switch that starts out false: each logging
 * method checks it first and does nothing while it is off. configure sets the switch and applies
 * the level, tag prefix, borders, tag format and method offset to LogUtils' shared config. The
 * short aliases and the tag-first overloads only forward to the level methods, so a forwarded call
 * passes through one or two extra stack frames before it reaches LogUtils.
 */
package app.util3;

import com.google.gson.Gson;
import com.apkfuns.logutils.LogUtils;

public class Logger {
    public static boolean enabled = false;
    /**
     * One shared instance is reused by every logJson call.
     */
    public static Gson gson = new Gson();

    public static void logDebug(Object message) {
        if (enabled) {
            LogUtils.d(message);
        }
    }

    public static void logInfo(String message, String tag) {
        if (enabled) {
            try {
                // A null tag is logged as the literal text null instead of being passed on.
                String logTag = "null";
                if (tag != null) {
                    logTag = tag;
                }
                LogUtils.i(logTag, message);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void logWarn(String message, String tag) {
        if (enabled) {
            LogUtils.w(tag == null ? "null" : tag, message);
        }
    }

    public static void logError(Object message) {
        if (enabled) {
            LogUtils.e(message);
        }
    }

    public static void logJson(Object object) {
        if (enabled) {
            // The object is turned into JSON text by Gson first, so LogUtils receives a string to
            // format.
            LogUtils.json(gson.toJson(object));
        }
    }

    public static void logTrace(String message, String tag) {
        if (enabled) {
            LogUtils.v(tag == null ? "null" : tag, message);
        }
    }

    public static void logFatal(String message, String tag) {
        if (enabled) {
            LogUtils.wtf(tag == null ? "null" : tag, message);
        }
    }

    public static void logException(Throwable throwable) {
        if (enabled) {
            // Only the message is logged, at debug level, with no stack trace; a null message from
            // getMessage is passed on unchanged.
            LogUtils.d(throwable.getMessage());
        }
    }

    public static void logWtf(Object message) {
        if (enabled) {
            LogUtils.wtf(message);
        }
    }

    /**
     * Sets the enabled flag and also configures LogUtils with level as its log level.
     */
    public static void configure(boolean enable, int level) {
        enabled = enable;
        // LogUtils itself is always allowed to log, so whether anything is emitted is decided by
        // enabled, and level only sets the LogUtils threshold.
        LogUtils.getLogConfig().configMethodOffset(1).configAllowLog(true).configLevel(level).configTagPrefix("Logger").configShowBorders(true).configFormatTag("%c{-5}");
    }

    public static void logVerbose(Object message) {
        if (enabled) {
            LogUtils.v(message);
        }
    }

    // The short names most callers use: error and e log at error level, the others at debug level.

    public static void log(Object message) {
        logDebug(message);
    }

    public static void debug(Object message) {
        logDebug(message);
    }

    public static void info(Object message) {
        logDebug(message);
    }

    public static void print(Object message) {
        logDebug(message);
    }

    public static void error(Object message) {
        logError(message);
    }

    public static void e(Object message) {
        logError(message);
    }

    // The older screens' forms: a tag first, then the message; a bundle; a download URL.

    public static void log(String tag, Object message) {
        // String.valueOf turns a null message into the text null; the arguments are swapped to
        // match logInfo's order of message, then tag.
        logInfo(String.valueOf(message), tag);
    }

    public static void debug(String tag, Object message) {
        // Routed through logTrace, so this form logs at verbose level through LogUtils.v.
        logTrace(String.valueOf(message), tag);
    }

    /** Logs each key and value of the bundle (nothing for null). */
    public static void logBundle(android.os.Bundle bundle) {
        // Each entry is logged as key=value on its own debug line; nothing is logged when the
        // bundle is null.
        if (enabled && bundle != null) {
            for (String key : bundle.keySet()) {
                LogUtils.d(key + "=" + bundle.get(key));
            }
        }
    }

    public static void logUrl(String url) {
        logDebug(url);
    }
}
