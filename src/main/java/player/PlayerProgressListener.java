package player;

/**
 * Hears a video player's progress: the played percentage and times, the buffered percentage, and
 * the end of the video.
 */
public interface PlayerProgressListener {
    /**
     * percent is the share played; total and current are the times it comes from.
     */
    void onProgress(int percent, long total, long current);

    void onCompletion();

    void onBufferingUpdate(int percent);
}
