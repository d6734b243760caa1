package com.alibaba.sdk.android.vod.upload;

import android.content.Context;
import android.net.Uri;

import com.alibaba.sdk.android.vod.upload.session.VodSessionCreateInfo;

import java.io.File;
import java.util.UUID;

/**
 * Stand-in for the Aliyun VOD upload SDK's VODSVideoUploadClientImpl. The Aliyun VOD service
 * cannot be reached from here: an upload of existing files completes at once without sending
 * anything (the files stay on the device): progress goes to the full size, and success gives a
 * made-up video id and the cover's file URI. Missing files fail with "FileNotExist". Callbacks come
 * on a worker thread, as from the SDK.
 */
public class VODSVideoUploadClientImpl implements VODSVideoUploadClient {
    private boolean initialized;

    public VODSVideoUploadClientImpl(Context context) {
    }

    @Override
    public void init() {
        initialized = true;
    }

    @Override
    public void uploadWithVideoAndImg(VodSessionCreateInfo info, VODSVideoUploadCallback callback) {
        new Thread(() -> {
            File video = new File(info.getVideoPath() == null ? "" : info.getVideoPath());
            File image = new File(info.getImagePath() == null ? "" : info.getImagePath());
            if (!initialized) {
                callback.onUploadFailed("NotInitialized", "init() was not called");
            } else if (!video.isFile() || !image.isFile()) {
                callback.onUploadFailed("FileNotExist", "video or cover file not found");
            } else {
                long total = video.length() + image.length();
                callback.onUploadProgress(total, total);
                callback.onUploadSucceed(UUID.randomUUID().toString().replace("-", ""), Uri.fromFile(image).toString());
            }
        }, "vod-upload").start();
    }

    /**
     * Pause and resume do nothing here, as uploads end at once; the SDK pauses and resumes a
     * running upload.
     */
    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void release() {
        initialized = false;
    }

    @Override
    public void refreshSTSToken(String accessKeyId, String accessKeySecret, String securityToken, String expriedTime) {
    }
}
