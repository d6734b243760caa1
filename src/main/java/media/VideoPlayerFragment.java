package media;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.Jzvd;

/**
 * The playback engine the app hands to the Jiaozi player (the media-interface class of
 * {@code Jzvd.setUp(url, title, screen, VideoPlayerFragment.class)}): the player builds it with
 * itself as argument and plays the local or remote file through the system MediaPlayer.
 */
public class VideoPlayerFragment extends JZMediaSystem {

    /**
     * Keep this constructor public with exactly this parameter, since the player builds the engine
     * from its class.
     */
    public VideoPlayerFragment(Jzvd jzvd) {
        super(jzvd);
    }
}
