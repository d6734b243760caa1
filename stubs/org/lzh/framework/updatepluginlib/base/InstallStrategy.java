package org.lzh.framework.updatepluginlib.base;

import android.content.Context;

import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Stand-in for UpdatePlugin 3.x's InstallStrategy: installs the downloaded APK.
 */
public interface InstallStrategy {
    void install(Context context, String filename, Update update);
}
