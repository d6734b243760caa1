package org.android.agoo.xiaomi;

import android.content.Context;

/**
 * Stand-in for Umeng push's xiaomi vendor channel (MiPushRegistar): the vendor push service cannot run here,
 * so registering does nothing.
 */
public class MiPushRegistar {

    public static void register(Context context, String appId, String appKey) {
    }
}
