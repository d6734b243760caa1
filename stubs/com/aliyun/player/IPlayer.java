package com.aliyun.player;

import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;

/**
 * Stand-in for the Aliyun player SDK 5.x's IPlayer: the player's states, controls and listeners.
 */
public interface IPlayer {
    int idle = 0;
    int initalized = 1;
    int prepared = 2;
    int started = 3;
    int paused = 4;
    int stopped = 5;
    int completion = 6;

    /** How the video fills the view. */
    enum ScaleMode {
        SCALE_ASPECT_FILL
    }

    /** Told when the source is ready to play. */
    interface OnPreparedListener {
        void onPrepared();
    }

    /** Told each new state. */
    interface OnStateChangedListener {
        void onStateChanged(int newState);
    }

    /** Told playback information (position, buffering). */
    interface OnInfoListener {
        void onInfo(InfoBean infoBean);
    }

    /** Told about a playback error. */
    interface OnErrorListener {
        void onError(ErrorInfo errorInfo);
    }

    /** Told when loading starts, progresses and ends. */
    interface OnLoadingStatusListener {
        void onLoadingBegin();

        void onLoadingProgress(int percent, float kbps);

        void onLoadingEnd();
    }

    void setSurface(Surface surface);

    void setDisplay(SurfaceHolder holder);

    void surfaceChanged();

    void prepare();

    void start();

    void pause();

    void stop();

    void release();

    void setAutoPlay(boolean autoPlay);

    void setLoop(boolean loop);

    void setScaleMode(ScaleMode mode);

    void setTraceId(String traceId);

    void setCacheConfig(CacheConfig config);

    long getDuration();

    MediaInfo getMediaInfo();

    void setOnPreparedListener(OnPreparedListener listener);

    void setOnStateChangedListener(OnStateChangedListener listener);

    void setOnInfoListener(OnInfoListener listener);

    void setOnErrorListener(OnErrorListener listener);

    void setOnLoadingStatusListener(OnLoadingStatusListener listener);
}
