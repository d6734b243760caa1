package com.aliyun.player.nativeclass;

/**
 * Stand-in for the Aliyun player SDK 5.x's CacheConfig: whether and where the player caches video.
 */
public class CacheConfig {
    public boolean mEnable;
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
