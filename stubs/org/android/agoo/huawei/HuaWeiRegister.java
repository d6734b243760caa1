package org.android.agoo.huawei;

import android.content.Context;

/**
 * Stand-in for Umeng push's huawei vendor channel (HuaWeiRegister): the vendor push service cannot run here,
 * so registering does nothing.
 */
public class HuaWeiRegister {

    public static void register(Context context) {
    }
}
