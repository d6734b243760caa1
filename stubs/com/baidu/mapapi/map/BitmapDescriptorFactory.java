package com.baidu.mapapi.map;

import android.app.Application;
import android.graphics.BitmapFactory;

/**
 * Stand-in for the Baidu map SDK's BitmapDescriptorFactory: marker images from resources.
 */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return new BitmapDescriptor(BitmapFactory.decodeResource(app.getResources(), resourceId));
        } catch (ReflectiveOperationException e) {
            return new BitmapDescriptor(null);
        }
    }
}
