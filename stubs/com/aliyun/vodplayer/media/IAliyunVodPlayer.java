package com.aliyun.vodplayer.media;

/**
 * Stand-in for the old Aliyun VOD player's IAliyunVodPlayer: its states, scaling modes and error
 * listener.
 */
public interface IAliyunVodPlayer {

    /** The player's states. */
    enum PlayerState {
        Idle,
        Prepared,
        Started,
        Paused,
        Stopped,
        Completion,
        Released
    }

    /** How the video fills the view. */
    enum VideoScalingMode {
        VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
    }

    /** Told about a playback error. */
    interface OnErrorListener {
    }
}
