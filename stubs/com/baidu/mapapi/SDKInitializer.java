package com.baidu.mapapi;

import android.content.Context;

/**
 * Stand-in for the Baidu map SDK's SDKInitializer: the map SDK needs no set-up here.
 */
public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
