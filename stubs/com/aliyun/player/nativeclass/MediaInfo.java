package com.aliyun.player.nativeclass;

/**
 * Stand-in for the Aliyun player SDK 5.x's MediaInfo: facts about the prepared video.
 */
public class MediaInfo {
    private int duration;
    private String title;
    private String videoId;
    private String coverUrl;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getCoverUrl() {
        return coverUrl;
    }
}
