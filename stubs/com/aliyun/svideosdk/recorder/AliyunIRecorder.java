package com.aliyun.svideosdk.recorder;

/**
 * Stand-in for the Aliyun short-video SDK's AliyunIRecorder: the camera recorder.
 */
public interface AliyunIRecorder {
    void release();
}
