package com.ralvavo.tdw.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;

import com.ralvavo.tdw.dao.SplashDataDao;
import com.ralvavo.tdw.entity.SplashData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import db.DaoManager;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Keeps the splash ads of the old splash screen on the device: each ad of the "datas" extra has
 * its image downloaded into the app's files (its path set) and is saved in the splash table by
 * DCID, where SplashActivity looks for the current one.
 */
public class SplashService extends IntentService {

    public SplashService() {
        super("SplashService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // A null intent or a missing extra does nothing.
        List<SplashData> datas = intent == null ? null : intent.<SplashData>getParcelableArrayListExtra("datas");
        if (datas == null) {
            return;
        }
        SplashDataDao dao = DaoManager.getDaoSession().getSplashDataDao();
        // One client serves every download of this intent.
        OkHttpClient client = new OkHttpClient();
        for (SplashData data : datas) {
            // Ads without an image address are neither downloaded nor saved.
            if (TextUtils.isEmpty(data.getImgSrc())) {
                continue;
            }
            // One file per DCID, so downloading the same ad again overwrites its image.
            File file = new File(getFilesDir(), "splash_" + data.getDCID());
            // execute blocks, which is fine here: onHandleIntent runs on the IntentService worker
            // thread, one intent at a time.
            try (Response response = client.newCall(new Request.Builder().url(data.getImgSrc()).build()).execute()) {
                // A failed reply writes no file and saves no row for this ad.
                if (!response.isSuccessful() || response.body() == null) {
                    continue;
                }
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
                // The path is set and the row saved only after the whole image has been copied.
                data.setPath(file.getAbsolutePath());
                dao.insertOrReplace(data);
            } catch (IOException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
    }
}
