package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;

/**
 * Stand-in for the old Aliyun VOD player's AliyunVodPlayer. The native player cannot run here, so
 * it plays nothing: it goes through the states as the player does (prepareAsync: prepared, then
 * started with auto-play; start, pause, resume, stop, release) without video frames.
 */
public class AliyunVodPlayer implements IAliyunVodPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PlayerState state = PlayerState.Idle;
    private boolean autoPlay;

    public AliyunVodPlayer(Context context) {
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setCirclePlay(boolean circlePlay) {
    }

    public void setVideoScalingMode(VideoScalingMode mode) {
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void surfaceChanged() {
    }

    /**
     * Dropped here, so no error ever reaches the listener; the SDK player reports failures through
     * it.
     */
    public void setOnErrorListener(OnErrorListener listener) {
    }

    public void prepareAsync(AliyunLocalSource source) {
        handler.post(() -> {
            if (state == PlayerState.Released) {
                return;
            }
            state = autoPlay ? PlayerState.Started : PlayerState.Prepared;
        });
    }

    public PlayerState getPlayerState() {
        return state;
    }

    public boolean isPlaying() {
        return state == PlayerState.Started;
    }

    public void start() {
        if (state == PlayerState.Prepared || state == PlayerState.Paused || state == PlayerState.Completion) {
            state = PlayerState.Started;
        }
    }

    public void pause() {
        if (state == PlayerState.Started) {
            state = PlayerState.Paused;
        }
    }

    public void resume() {
        if (state == PlayerState.Paused) {
            state = PlayerState.Started;
        }
    }

    public void stop() {
        if (state != PlayerState.Released) {
            state = PlayerState.Stopped;
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        state = PlayerState.Released;
    }
}
