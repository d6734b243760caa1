package com.aliyun.svideosdk.common.struct.common;

/**
 * Stand-in for the Aliyun short-video SDK's VideoQuality: recording quality levels.
 */
public enum VideoQuality {
    HD
}
