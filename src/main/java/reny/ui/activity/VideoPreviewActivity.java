/*
 * Previews a recorded video whose details are stored as JSON under the CACHE_VIDEO_INFO
 * preference, looping it in a Jzvd player with a progress bar. initView parses those details, or
 * shows a toast and finishes if none exist. It then plays the file at the stored path and shows
 * its GPS address and file modification date. One button deletes the file, posts RecorderVideo and
 * closes; the other opens InfoVideoPublishActivity. The activity subscribes to EventBus and closes
 * itself when PublishInfoSuc arrives; lifecycle methods forward to Jzvd's static pause, resume and
 * release helpers.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;

import com.ralvavo.tdw.R;

import app.net.BasePresenter;
import app.databinding.VideoPreviewBinding;
import app.util2.DateUtil;
import app.util2.FileUtil;
import app.util2.SharedPrefs;
import app.util2.ToastUtils;

import media.VideoPlayerFragment;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.entity.event.PublishInfoSuc;
import reny.entity.event.RecorderVideo;
import reny.entity.other.CacheVideoInfo;

import player.PlayerProgressListener;

import common.JsonHelper;

/**
 * 预览视频
 */
public class VideoPreviewActivity extends MyBaseActivity<VideoPreviewBinding> {


    public CacheVideoInfo cacheVideoInfo;

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_preview;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Only the presence of the hideButtons extra matters; its value is ignored.
        if (getIntent() != null && getIntent().hasExtra("hideButtons")) {
            binding.linearLayout.setVisibility(View.GONE);
        }
        // A null or empty preference leaves cacheVideoInfo null, which triggers the toast and
        // finish below.
        String s = SharedPrefs.getInstance(R.string.CACHE_VIDEO_INFO).getString(R.string.CACHE_VIDEO_INFO, null);
        if (!TextUtils.isEmpty(s)) {
            cacheVideoInfo = JsonHelper.gson.fromJson(s, CacheVideoInfo.class);
        }
        if (cacheVideoInfo == null) {
            ToastUtils.showLong("请检查手机是否能存储文件信息，或缺少相关权限");
            finish();
            return;
        }
        String videoPath = cacheVideoInfo.getVideoPath();

        binding.myJzvdStd.setLoop(true);
        binding.myJzvdStd.setUp(videoPath, "", 0, VideoPlayerFragment.class);
        // The primary bar tracks playback percent and the secondary bar the buffered percent; both
        // reset to 0 when a loop completes.
        binding.myJzvdStd.setOnProgressListener(new PlayerProgressListener() {
            @Override
            public void onProgress(int percent, long total, long current) {
                binding.progressBar.setProgress(percent);
            }

            @Override
            public void onCompletion() {
                binding.progressBar.setProgress(0);
                binding.progressBar.setSecondaryProgress(0);
            }

            @Override
            public void onBufferingUpdate(int percent) {
                binding.progressBar.setSecondaryProgress(percent);
            }
        });
        binding.myJzvdStd.startVideo();
        // Discards the recording: deletes the file, notifies subscribers with RecorderVideo, then
        // closes the preview.
        binding.roundTextView1.setOnClickListener((v) -> {
            FileUtil.deleteFile(new File(videoPath));
            EventBus.getDefault().post(new RecorderVideo());
            finish();
        });
        binding.roundTextView2.setOnClickListener((v) -> {
            startActivity(new Intent(getActivity(), InfoVideoPublishActivity.class));
        });

        String gpsAddress = cacheVideoInfo.getGpsAddress();
        if (!TextUtils.isEmpty(gpsAddress)) {
            binding.textView1.setText(gpsAddress);
        } else {
            binding.textView1.setVisibility(View.GONE);
        }
        long modifiedTime = FileUtil.getFileModifiedTime(videoPath);
        // The modification time is converted to a string because formatDayFromMillis takes one.
        binding.textView2.setText(DateUtil.formatDayFromMillis(String.valueOf(modifiedTime)));

        binding.imageView.setOnClickListener((v) -> {
            super.onBackPressed();
        });
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled the press itself, so the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        Jzvd.releaseAllVideos();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Jzvd.goOnPlayOnResume();
    }

    private void exit() {
        ToastUtils.showLong("已拍摄的视频出现异常，请重新拍摄");
        SharedPrefs.getInstance(R.string.CACHE_VIDEO_INFO).clear();
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishInfoSuc(PublishInfoSuc suc) {
        finish();
    }
}
