package reny.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

import player.PlayerProgressListener;

/**
 * The standard Jiaozi player that can play its video over and over, and reports its progress
 * to a listener.
 */
public class MyJzvdStd extends JzvdStd {

    /**
     * Off by default, so the video plays once.
     */
    public boolean loop;
    /**
     * When null, nothing is reported; each callback checks for it.
     */
    public PlayerProgressListener progressListener;

    public MyJzvdStd(Context context) {
        super(context);
    }

    public MyJzvdStd(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setOnProgressListener(PlayerProgressListener listener) {
        this.progressListener = listener;
    }

    @Override
    public void onProgress(int progress, long position, long duration) {
        // The player handles the progress first, and the listener is told afterwards.
        super.onProgress(progress, position, duration);
        if (progressListener != null) {
            progressListener.onProgress(progress, duration, position);
        }
    }

    @Override
    public void setBufferProgress(int bufferProgress) {
        super.setBufferProgress(bufferProgress);
        if (progressListener != null) {
            progressListener.onBufferingUpdate(bufferProgress);
        }
    }

    /**
     * At the end of the video the listener hears of it, and a looping player starts again.
     */
    @Override
    public void onStateAutoComplete() {
        super.onStateAutoComplete();
        if (progressListener != null) {
            progressListener.onCompletion();
        }
        if (loop) {
            // startVideo runs after the listener is told, so the listener hears the end of every
            // pass.
            startVideo();
        }
    }
}
