package app.util3;

import com.google.gson.Gson;

public class Logger {
    public static boolean enabled = false;
    public static Gson gson = new Gson();

    /**
     * Every log method is a no-op until configure sets enabled to true.
     */
    public static void logDebug(Object obj) {
        if (enabled) {
            i5.h_2.c(obj);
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
                i5.h_2.b(str3, str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void logWarn(String str, String str2) {
        if (enabled) {
            i5.h_2.d(str2 == null ? "null" : str2, str);
        }
    }

    public static void logError(Object obj) {
        if (enabled) {
            i5.h_2.g(obj);
        }
    }

    /**
     * Serialises the object with the shared Gson instance before logging, so the conversion cost
     * is paid only when logging is enabled.
     */
    public static void logJson(Object obj) {
        if (enabled) {
            i5.h_2.i(gson.toJson(obj));
        }
    }

    public static void logTrace(String str, String str2) {
        if (enabled) {
            i5.h_2.n(str2 == null ? "null" : str2, str);
        }
    }

    public static void logFatal(String str, String str2) {
        if (enabled) {
            i5.h_2.h(str2 == null ? "null" : str2, str);
        }
    }

    /**
     * Only the message is logged, not the stack trace; a null throwable throws here when logging
     * is enabled.
     */
    public static void logException(Throwable th) {
        if (enabled) {
            i5.h_2.c(th.getMessage());
        }
    }

    public static void logWtf(Object obj) {
        if (enabled) {
            i5.h_2.m(obj);
        }
    }

    /**
     * Sets the enabled flag and also configures i5.h_2, with i passed to its d(...) setting.
     */
    public static void configure(boolean z, int i) {
        enabled = z;
        i5.h_2.f().e(1).b(true).d(i).c("Logger").a(true).g("%c{-5}");
    }

    public static void logVerbose(Object obj) {
        if (enabled) {
            i5.h_2.a(obj);
        }
    }
}
