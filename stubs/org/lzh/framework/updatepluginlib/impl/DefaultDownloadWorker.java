package org.lzh.framework.updatepluginlib.impl;

import org.lzh.framework.updatepluginlib.base.DownloadWorker;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for UpdatePlugin 3.x's DefaultDownloadWorker: downloads the APK with a GET request.
 */
public class DefaultDownloadWorker implements DownloadWorker {

    @Override
    public void download(String url, File target, Progress progress) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setConnectTimeout(10000);
        conn.setReadTimeout(30000);
        long total = conn.getContentLength();
        long current = 0;
        try (InputStream in = conn.getInputStream(); FileOutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                current += n;
                progress.onProgress(current, total);
            }
        } finally {
            conn.disconnect();
        }
    }
}
