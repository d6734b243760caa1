package app.util3;

import com.google.gson.Gson;
import com.apkfuns.logutils.LogUtils;

public class Logger {
    public static boolean enabled = false;
    public static Gson gson = new Gson();

    /**
     * Every log method is a no-op until configure sets enabled to true.
     */
    public static void logDebug(Object obj) {
        if (enabled) {
            LogUtils.d(obj);
        }
    }

    public static void logInfo(String str, String str2) {
        if (enabled) {
            try {
                // A null tag is logged as the text "null" so the call below always gets a string.
                String str3 = "null";
                if (str2 != null) {
                    str3 = str2;
                }
                LogUtils.i(str3, str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void logWarn(String str, String str2) {
        if (enabled) {
            LogUtils.w(str2 == null ? "null" : str2, str);
        }
    }

    public static void logError(Object obj) {
        if (enabled) {
            LogUtils.e(obj);
        }
    }

    /**
     * Serialises the object with the shared Gson instance before logging, so the conversion cost
     * is paid only when logging is enabled.
     */
    public static void logJson(Object obj) {
        if (enabled) {
            LogUtils.json(gson.toJson(obj));
        }
    }

    public static void logTrace(String str, String str2) {
        if (enabled) {
            LogUtils.v(str2 == null ? "null" : str2, str);
        }
    }

    public static void logFatal(String str, String str2) {
        if (enabled) {
            LogUtils.wtf(str2 == null ? "null" : str2, str);
        }
    }

    /**
     * Only the message is logged, not the stack trace; a null throwable throws here when logging
     * is enabled.
     */
    public static void logException(Throwable th) {
        if (enabled) {
            LogUtils.d(th.getMessage());
        }
    }

    public static void logWtf(Object obj) {
        if (enabled) {
            LogUtils.wtf(obj);
        }
    }

    /**
     * Sets the enabled flag and also configures LogUtils, with i passed as its log level.
     */
    public static void configure(boolean z, int i) {
        enabled = z;
        LogUtils.getLogConfig().configMethodOffset(1).configAllowLog(true).configLevel(i).configTagPrefix("Logger").configShowBorders(true).configFormatTag("%c{-5}");
    }

    public static void logVerbose(Object obj) {
        if (enabled) {
            LogUtils.v(obj);
        }
    }

    // The short names most callers use: error and e log at error level, the others at debug level.

    public static void log(Object obj) {
        logDebug(obj);
    }

    public static void debug(Object obj) {
        logDebug(obj);
    }

    public static void info(Object obj) {
        logDebug(obj);
    }

    public static void print(Object obj) {
        logDebug(obj);
    }

    public static void error(Object obj) {
        logError(obj);
    }

    public static void e(Object obj) {
        logError(obj);
    }

    // The older screens' forms: a tag first, then the message; a bundle; a download URL.

    public static void log(String tag, Object obj) {
        logInfo(String.valueOf(obj), tag);
    }

    public static void debug(String tag, Object obj) {
        logTrace(String.valueOf(obj), tag);
    }

    /** Logs each key and value of the bundle (nothing for null). */
    public static void logBundle(android.os.Bundle bundle) {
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
