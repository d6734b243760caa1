package com.aliyun.svideosdk.common.struct.recorder;

/**
 * Stand-in for the Aliyun short-video SDK's CameraType: which camera records.
 */
public enum CameraType {
    BACK
}
