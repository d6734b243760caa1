package com.aliyun.svideosdk.common.struct.recorder;

/**
 * Stand-in for the Aliyun short-video SDK's FlashType: the camera flash mode.
 */
public enum FlashType {
    OFF
}
