package org.lzh.framework.updatepluginlib.base;

import java.io.File;

/**
 * Stand-in for UpdatePlugin 3.x's DownloadWorker: downloads the APK to a file (on a worker
 * thread), reporting progress.
 */
public interface DownloadWorker {

    /** Told the bytes downloaded so far. */
    interface Progress {
        void onProgress(long current, long total);
    }

    void download(String url, File target, Progress progress) throws Exception;
}
