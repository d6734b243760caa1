/*
 * Plays one of four bundled guide videos, looping, on a SurfaceView. initView builds the player
 * and wires the surface callbacks. It then picks a raw resource by guideIndex and copies it once
 * into a cache file to get a path. initData prepares the player from that path, and auto-play
 * starts it. Lifecycle hooks pause the player when it is hidden, record its state on pause, resume
 * or start it on resume, and release it on destroy. After release the player field is null, so
 * every helper that checks it returns early.
 */
package reny.ui.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import app.net.BasePresenter;
import com.ralvavo.tdw.R;

import hg.c_2;

import app.databinding.VideoStudyBinding;

import java.io.File;

import utils.FileUtils;
import utils.NetworkUtils;
import utils.ToastUtil;

import reny.core.MyBaseFragment;

public class VideoStudyFragment extends MyBaseFragment<VideoStudyBinding> {

    /**
     * Values 0, 1 and 2 pick guide_1, guide_2 and guide_3; any other value, including negatives,
     * picks guide_4. Must be set before initView runs.
     */
    private int guideIndex = 0;

    public VideoStudyFragment setGuideIndex(int guideIndex) {
        this.guideIndex = guideIndex;
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_study;
    }

    @Override
    protected BasePresenter createPresenter() {
        // This fragment has no presenter.
        return null;
    }

    private AliyunVodPlayer player;
    /**
     * Recorded by saveState before pausing so that restoreState knows whether to resume or to
     * start.
     */
    private IAliyunVodPlayer.PlayerState lastState;

    @Override
    protected void initView(Bundle savedInstanceState) {
        player = new AliyunVodPlayer(getActivity());
        // Circle play loops the video, and auto-play starts it once asynchronous preparation
        // finishes.
        player.setCirclePlay(true);
        player.setAutoPlay(true);
        player.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);


        ViewGroup.LayoutParams layoutParams = binding.surfaceView.getLayoutParams();
        // Forces the surface to fill its parent in both directions.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.surfaceView.setLayoutParams(layoutParams);

        binding.surfaceView.setKeepScreenOn(true);
        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Re-attaches the display whenever the surface is created again, for example after
                // it was destroyed while hidden.
                player.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });

        player.setOnErrorListener((errorCode, errorEvent, errorMsg) -> onPlayerError(errorCode, errorEvent, errorMsg));
        // Also attaches the current holder right away, before any surface callback has fired.
        player.setDisplay(binding.surfaceView.getHolder());

        int resID;
        String fileName;
        if (guideIndex == 0) {
            resID = R.raw.guide_1;
            fileName = "guide_1.mp4";
        } else if (guideIndex == 1) {
            resID = R.raw.guide_2;
            fileName = "guide_2.mp4";
        } else if (guideIndex == 2) {
            resID = R.raw.guide_3;
            fileName = "guide_3.mp4";
        } else {
            resID = R.raw.guide_4;
            fileName = "guide_4.mp4";
        }

        // Copy the bundled guide video to a local file once so the player can open it by path
        try {
            String dstPath = FileUtils.getCacheDir("raw");
            File file = new File(dstPath, fileName);
            // The copy runs only when the cached file is missing, so later opens reuse the
            // existing file.
            if (!file.exists()) {
                FileUtils.copyRawResource(getActivity(), resID, dstPath, fileName);
            }
            // If getCacheDir or the copy throws, this line is skipped and videoPath stays null.
            videoPath = file.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String videoPath;

    private static void onPlayerError(int errorCode, int errorEvent, String errorMsg) {
        String msg;
        // The message includes the player's error text when the network is connected; otherwise a
        // network message is used.
        if (NetworkUtils.isConnected()) {
            msg = "播放出错：" + errorMsg;
        } else {
            msg = "网络未链接";
        }

        c_2.a(msg, new Object[0]);
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        try {
            // Builds a local source from the cached file path. prepareAsync returns immediately,
            // and playback begins after preparation because auto-play is on.
            AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            asb.setSource(videoPath);
            AliyunLocalSource aliyunLocalSource = asb.build();
            player.prepareAsync(aliyunLocalSource);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("播放出错，请退出重试");
        }
    }


    private void updateVideoLayout() {
        if (binding.surfaceView == null) {
            return;
        }
        // Only portrait is handled, by setting the existing FrameLayout params to fill the parent;
        // landscape leaves the layout unchanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {

            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.surfaceView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateVideoLayout();
    }

    /**
     * Lets an outside caller trigger the same pause or restore paths that the visibility and
     * resume hooks use.
     */
    public void dismissDialog() {
        onUserInvisible();
    }

    public void resumeVideo() {
        onFragmentResume();
    }

    @Override
    protected void onUserInvisible() {
        super.onUserInvisible();
        pausePlayer();
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        updateVideoLayout();
        restoreState();
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
        saveState();
    }

    @Override
    protected void onFragmentDestroy() {

        // The player is released before the base class teardown runs.
        releasePlayer();
        super.onFragmentDestroy();
    }

    public void releasePlayer() {
        if (player != null) {
            try {
                // Stop comes before release. Any exception is ignored so destruction continues,
                // and the field is set to null either way.
                player.stop();
                player.release();
            } catch (Exception e) {

            }
        }

        player = null;
    }

    private void saveState() {
        if (player == null) {
            return;
        }

        lastState = player.getPlayerState();
        pausePlayer();
    }

    public void pausePlayer() {
        if (player == null) {
            return;
        }
        // Pauses only when the player reports Started or is playing, so other states are left
        // untouched.
        if (player.getPlayerState() == IAliyunVodPlayer.PlayerState.Started || player.isPlaying()) {
            player.pause();
        }
    }

    private void restoreState() {

        if (player == null) {
            return;
        }
        // Paused resumes and Started restarts. Any other recorded state, including null before the
        // first pause, does nothing.
        if (lastState == IAliyunVodPlayer.PlayerState.Paused) {
            player.resume();
        } else if (lastState == IAliyunVodPlayer.PlayerState.Started) {
            startPlayer();
        }
    }

    public void startPlayer() {
        if (player == null) {
            return;
        }

        IAliyunVodPlayer.PlayerState playerState = player.getPlayerState();
        // Start is called only from Paused, Prepared or an already playing state.
        if (playerState == IAliyunVodPlayer.PlayerState.Paused || playerState == IAliyunVodPlayer.PlayerState.Prepared || player.isPlaying()) {
            player.start();
        }
    }

}
