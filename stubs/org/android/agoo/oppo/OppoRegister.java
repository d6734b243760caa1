package org.android.agoo.oppo;

import android.content.Context;

/**
 * Stand-in for Umeng push's oppo vendor channel (OppoRegister): the vendor push service cannot run here,
 * so registering does nothing.
 */
public class OppoRegister {

    public static void register(Context context, String appKey, String appSecret) {
    }
}
