package org.lzh.framework.updatepluginlib.base;

import java.io.File;

/**
 * Stand-in for UpdatePlugin 3.x's DownloadCallback: told how the APK download goes.
 */
public interface DownloadCallback {
    void onDownloadStart();

    void onDownloadComplete(File file);

    void onDownloadProgress(long current, long total);

    void onDownloadError(Throwable t);
}
