package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for Umeng common SDK 9.x's UMConfigure (the served SDK does not load under a plain
 * JVM: its classes have no stack map frames). Analytics and push cannot run here, so it only
 * remembers that it was set up.
 */
public class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static boolean initialized;

    public static void preInit(Context context, String appKey, String channel) {
    }

    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        initialized = true;
    }

    public static void setLogEnabled(boolean enabled) {
    }

    public static void setEncryptEnabled(boolean enabled) {
    }
}
