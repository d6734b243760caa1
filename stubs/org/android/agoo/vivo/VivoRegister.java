package org.android.agoo.vivo;

import android.content.Context;

/**
 * Stand-in for Umeng push's vivo vendor channel (VivoRegister): the vendor push service cannot run here,
 * so registering does nothing.
 */
public class VivoRegister {

    public static void register(Context context) {
    }
}
