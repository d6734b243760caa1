package com.aliyun.player.nativeclass;

/**
 * Stand-in for the Aliyun player SDK 5.x's MediaInfo: facts about the prepared video.
 */
public class MediaInfo {
    private int duration;

    public void setDuration(int duration) {
        this.duration = duration;
    }
}
