/*
 * Plays one of four bundled guide videos in a looping player, chosen by the index stored in the
 * fragment arguments. onViewCreated copies the matching raw resource to a file once and keeps its
 * path, and onLazyLoad starts playback from that path. Stopping or destroying the fragment
 * releases every Jzvd player. It has no presenter.
 */
package app.fragment;

import android.os.Bundle;

import cn.jzvd.Jzvd;

import com.ralvavo.tdw.R;

import app.base.BasePresenter;
import app.databinding.VideoStudyBinding;
import app.net.BaseFragment;
import app.util2.FileUtil;
import app.util2.ToastUtils;

import media.VideoPlayerFragment;

import java.io.File;

public class VideoStudyFragment extends BaseFragment<VideoStudyBinding> {
    public String videoPath;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_study;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * The index is kept in the arguments so that it survives re-creation by the system and can be
     * read back in onViewCreated.
     */
    public static VideoStudyFragment newInstance(int index) {
        VideoStudyFragment fragment = new VideoStudyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void playVideo() {
        try {
            // Errors in setup or start are logged and reported to the user with a toast instead of
            // propagating.
            binding.videoPlayer.setUp(videoPath, "", 0, VideoPlayerFragment.class);
            binding.videoPlayer.startVideo();
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showLong("播放出错，请退出重试");
        }
    }

    public void restartVideo() {
        onHide();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        int index = 0;
        if (getArguments() != null) {
            index = getArguments().getInt("index", 0);
        }
        int resVideo;
        String name = "";
        binding.videoPlayer.setLoop(true);
        // Indexes 0 to 2 pick the first three guides; any other value, including a negative one,
        // falls through to the fourth.
        if (index == 0) {
            resVideo = R.raw.guide_1;
            name = "guide_1.mp4";
        } else if (index == 1) {
            resVideo = R.raw.guide_2;
            name = "guide_2.mp4";
        } else if (index == 2) {
            resVideo = R.raw.guide_3;
            name = "guide_3.mp4";
        } else {
            resVideo = R.raw.guide_4;
            name = "guide_4.mp4";
        }

        try {
            String folder = FileUtil.getDirPath("raw");
            File file = new File(folder, name);
            // The copy runs only when the file is absent, so later views reuse the file already on
            // disk.
            if (!file.exists()) {
                FileUtil.copyRawResource(getHostActivity(), resVideo, folder, name);
            }
            videoPath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        playVideo();
    }


    @Override
    public void onFragmentDestroy() {
        // Jzvd.releaseAllVideos releases every player, not just this fragment's, before the base
        // class tears down.
        Jzvd.releaseAllVideos();
        super.onFragmentDestroy();
    }

    @Override
    public void onFragmentPause() {
        super.onFragmentPause();
    }

    @Override
    public void onHide() {
        super.onHide();
    }

    @Override
    public void onFragmentStop() {
        super.onFragmentStop();
        // Playback is released as soon as the fragment stops, so nothing keeps playing while it is
        // off screen.
        Jzvd.releaseAllVideos();
    }

    public void pauseVideo() {
        onFragmentPause();
    }
}
