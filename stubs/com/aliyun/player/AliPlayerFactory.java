package com.aliyun.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidSts;

/**
 * Stand-in for the Aliyun player SDK 5.x's AliPlayerFactory. The Aliyun VOD service cannot be
 * reached from here, so the player it makes plays nothing: it goes through the states as the SDK
 * does (prepare with a source: prepared, then started when auto-play is on; start, pause, stop,
 * release) and tells its listeners, with no video frames and a duration of 0.
 */
public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new StandInPlayer();
    }

    /** The player that plays nothing. */
    private static final class StandInPlayer implements AliPlayer {
        private final Handler handler = new Handler(Looper.getMainLooper());
        private VidSts source;
        private boolean autoPlay;
        private int state = idle;
        private MediaInfo mediaInfo;
        private OnPreparedListener preparedListener;
        private OnStateChangedListener stateChangedListener;
        private OnLoadingStatusListener loadingStatusListener;

        private void setState(int newState) {
            state = newState;
            if (stateChangedListener != null) {
                stateChangedListener.onStateChanged(newState);
            }
        }

        @Override
        public void setDataSource(VidSts vidSts) {
            source = vidSts;
            setState(initalized);
        }

        @Override
        public void prepare() {
            if (source == null) {
                return;
            }
            handler.post(() -> {
                if (state != initalized && state != stopped) {
                    return;
                }
                if (loadingStatusListener != null) {
                    loadingStatusListener.onLoadingBegin();
                }
                // The MediaInfo is left empty, whereas the SDK fills it with the prepared stream's
                // details.
                mediaInfo = new MediaInfo();
                setState(prepared);
                if (preparedListener != null) {
                    preparedListener.onPrepared();
                }
                if (loadingStatusListener != null) {
                    loadingStatusListener.onLoadingEnd();
                }
                if (autoPlay) {
                    setState(started);
                }
            });
        }

        @Override
        public void start() {
            if (state == prepared || state == paused || state == completion) {
                setState(started);
            }
        }

        @Override
        public void pause() {
            if (state == started) {
                setState(paused);
            }
        }

        @Override
        public void stop() {
            if (state != idle) {
                setState(stopped);
            }
        }

        @Override
        public void release() {
            handler.removeCallbacksAndMessages(null);
            source = null;
            state = idle;
        }

        /**
         * The surface, display, loop, scale mode, trace id and cache settings are ignored in this
         * stub; the SDK renders to the surface and applies the others.
         */
        @Override
        public void setSurface(Surface surface) {
        }

        @Override
        public void setDisplay(SurfaceHolder holder) {
        }

        @Override
        public void surfaceChanged() {
        }

        @Override
        public void setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
        }

        @Override
        public void setLoop(boolean loop) {
        }

        @Override
        public void setScaleMode(ScaleMode mode) {
        }

        @Override
        public void setTraceId(String traceId) {
        }

        @Override
        public void setCacheConfig(CacheConfig config) {
        }

        /**
         * Always 0 here, whereas the SDK gives the prepared video's length.
         */
        @Override
        public long getDuration() {
            return 0;
        }

        @Override
        public MediaInfo getMediaInfo() {
            return mediaInfo;
        }

        @Override
        public void setOnPreparedListener(OnPreparedListener listener) {
            preparedListener = listener;
        }

        @Override
        public void setOnStateChangedListener(OnStateChangedListener listener) {
            stateChangedListener = listener;
        }

        /**
         * Info and error listeners are dropped, so callers never get position updates or errors,
         * such as an expired STS credential, unlike with the SDK.
         */
        @Override
        public void setOnInfoListener(OnInfoListener listener) {
        }

        @Override
        public void setOnErrorListener(OnErrorListener listener) {
        }

        @Override
        public void setOnLoadingStatusListener(OnLoadingStatusListener listener) {
            loadingStatusListener = listener;
        }
    }
}
