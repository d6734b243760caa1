package com.aliyun.svideosdk.recorder.impl;

import android.content.Context;

import com.aliyun.svideosdk.recorder.AliyunIRecorder;

/**
 * Stand-in for the Aliyun short-video SDK's AliyunRecorderCreator. The recorder cannot run here
 * (native camera SDK), so the recorder it gives holds nothing and release() does nothing.
 */
public class AliyunRecorderCreator {

    public static AliyunIRecorder getRecorderInstance(Context context) {
        return () -> {
        };
    }
}
