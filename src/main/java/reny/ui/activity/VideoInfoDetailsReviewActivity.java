/*
 * Plays a published video through the Aliyun player and shows its author's details next to it.
 * initView reads the PublishInfoResponse extra, finishing if it is absent. It then hands that data
 * to the presenter, builds the player with a disk cache, wires the surface, state, prepare, error
 * and loading callbacks, and asks the presenter for the video details. The presenter reports back
 * through showInfoDetails, which fills the author area, and showSecurityToken, which builds the
 * VidSts source and prepares playback. playerState mirrors the player's state listener and drives
 * the tap-to-pause toggle and the lifecycle pause/resume. releasePlayer, run on destroy, frees the
 * player and deletes the cache directory.
 */
package reny.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidSts;
import com.ralvavo.tdw.R;

import app.view.InfoDetailSecurityView;

import app.net.BasePresenter;
import app.databinding.VideoInfoDetailsReviewBinding;
import app.net.RequestViewModel;
import app.presenter.ProductActions;
import app.presenter.VideoDetailsPresenter;
import app.request.ImageLoader;
import app.util2.AppHelper;
import app.util2.CommonUtils;
import app.util2.DateUtil;
import app.util2.FileUtil;
import app.util2.NetworkUtil;
import app.util2.TextFormat;
import app.util2.ToastUtils;
import app.util2.VerifyBadges;

import java.io.File;

import reny.core.MyBaseActivity;
import reny.entity.response.InfoDetailsData;
import reny.entity.response.PublishInfoResponse;
import reny.entity.response.SecurityTokenInfo;
import reny.entity.response.StateUserInfo;

import click.ClickUtils;

public class VideoInfoDetailsReviewActivity extends MyBaseActivity<VideoInfoDetailsReviewBinding> implements InfoDetailSecurityView {

    /*AliPlayer*/
    public AliPlayer player;

    /**
     * Last state reported by the player's state listener. It stays -1 until the first callback, so
     * before then a tap on the video matches neither the started nor the paused branch and does
     * nothing.
     */
    public int playerState = -1;

    public int loadingCount = 0;

    // 播放加载状态
    public boolean prepared = false;
    /**
     * Set in the prepared callback, with its duration overwritten by player.getDuration() cast to
     * int; cleared again in releasePlayer.
     */
    public MediaInfo mediaInfo;
    /*Presenter*/
    public VideoDetailsPresenter presenter;

    public PublishInfoResponse publishInfo;

    /**
     * The same key gives both the player's cache directory and the directory deleted in
     * releasePlayer, so one key must serve both.
     */
    public static final String CACHE_DIR_KEY = "VIDEO_CACHE";

    /**
     * Created on the first token and reused afterwards; each new token overwrites its video id and
     * three credentials.
     */
    public VidSts vidSts;

    /**
     * Set from the details response; -1 means no user has been shown yet, and the avatar and
     * nickname clicks then show a toast instead of opening the seller page.
     */
    public int authorId = -1;

    @Override
    public void showSecurityToken(SecurityTokenInfo info) {
        if (vidSts == null) {
            vidSts = new VidSts();
        }
        vidSts.setVid(presenter.getPublishInfo().getVideoIds());
        vidSts.setAccessKeyId(info.getAccessKeyId());
        vidSts.setAccessKeySecret(info.getAccessKeySecret());
        vidSts.setSecurityToken(info.getSecurityToken());
        player.setDataSource(vidSts);
        reloadSource();
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_info_details_review;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new VideoDetailsPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The extra key is the class's simple name, so whoever starts this activity must put the
        // parcelable under that exact key.
        String s = PublishInfoResponse.class.getSimpleName();
        if (getIntent() != null && getIntent().hasExtra(s)) {
            publishInfo = getIntent().getParcelableExtra(s);
        }
        // Covers both a missing extra and a null parcelable; nothing after this point guards
        // against a null publishInfo.
        if (publishInfo == null) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        presenter.setPublishInfo(publishInfo);
        //具体播放器的实例化逻辑
        player = AliPlayerFactory.createAliPlayer(getActivity());
        player.setTraceId(AppHelper.getOrCreateToken());
        // 循环播放
        player.setLoop(true);
        // 自动播放
        player.setAutoPlay(true);
        //设置画面缩放模式。
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        // Disk cache limits: 100 seconds of duration and 200 MB, in the directory for
        // CACHE_DIR_KEY.
        CacheConfig cacheConfig = new CacheConfig();
        //开启缓存功能
        cacheConfig.mEnable = true;
        cacheConfig.mMaxDurationS = 100;
        cacheConfig.mDir = FileUtil.getCacheDir(CACHE_DIR_KEY);
        cacheConfig.mMaxSizeMB = 200;
        player.setCacheConfig(cacheConfig);

        // 横竖屏切换的屏幕方向
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        ViewGroup.LayoutParams layoutParams = binding.surfaceView.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        //surfaceview宽高值。
        binding.surfaceView.setLayoutParams(layoutParams);

        binding.surfaceView.setKeepScreenOn(true);
        //设置surface回调
        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                player.surfaceChanged();
            }

            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                player.setSurface(surfaceHolder.getSurface());
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                //surface销毁时，将surface设置为空
                player.setSurface(null);
            }
        });


        // 播放或暂停
        binding.frameLayout2.setOnClickListener((v) -> {
            // Acts only in the started or paused state; taps while preparing, or before any state
            // arrives, are ignored. frameLayout1 is the overlay shown while paused.
            if (playerState == IPlayer.started) {
                player.pause();
                binding.frameLayout1.setVisibility(View.VISIBLE);
            } else if (playerState == IPlayer.paused) {
                player.start();
                binding.frameLayout1.setVisibility(View.GONE);
            }
        });
        player.setOnStateChangedListener(newState -> {
            playerState = newState;
        });
        // 准备成功
        player.setOnPreparedListener(() -> {
            // prepared is set before the null check, so onLoadingEnd may hide the spinner from now
            // on.
            prepared = true;
            setLoading(false);
            if (player == null) return;
            mediaInfo = player.getMediaInfo();
            if (mediaInfo == null) return;
            mediaInfo.setDuration((int) player.getDuration());
        });


        player.setOnErrorListener(info -> {
            // An expired-credential error offers a retry that requests a fresh security token, or
            // an exit that finishes. Any other error shows the player's message, replaced by a
            // network message when offline; its cancel button has no listener and only closes the
            // dialog.
            if (info.getCode() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME) {
                presenter.showConfirmDialog("视频文件源过期", "重试", "退出", (dialog, which) -> {
                    presenter.loadSecurityToken();
                }, (dialog, which) -> {
                    finish();
                });
            } else {
                String msg = "播放出错：" + info.getMsg();
                if (!NetworkUtil.isNetworkAvailable()) {
                    msg = "网络未链接";
                }
                presenter.showConfirmDialog(msg, "取消", "退出", null, (dialog, which) -> {
                    finish();
                });
            }
        });
        // The spinner appears at every loading start but is hidden at loading end only after the
        // first prepare. Until then onPrepared hides the spinner that reloadSource showed. A
        // loading end also hides the pause overlay.
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                setLoading(true);
            }

            @Override
            public void onLoadingProgress(int percent, float kbps) {

            }

            @Override
            public void onLoadingEnd() {
                if (prepared) {
                    // 加载完成
                    setLoading(false);
                    if (binding.frameLayout1.getVisibility() == View.VISIBLE) {
                        binding.frameLayout1.setVisibility(View.GONE);
                    }
                }
            }
        });
        //设置显示。
        player.setDisplay(binding.surfaceView.getHolder());

        binding.imageView.setOnClickListener((v) -> {
            super.onBackPressed();
        });

        // 点击头像 跳转商家店铺主页
        ClickUtils.bindClick(binding.avatar, (v) -> {
            if (authorId == -1) {
                ToastUtils.showLong("商家数据异常，暂时无法查看商家店铺主页");
            } else {
                Intent intent = new Intent(getActivity(), SellerHomeActivity.class);
                intent.putExtra("authorId", authorId + 0L);
                startActivity(intent);
            }
        });
        // 点击用户昵称 跳转商家店铺主页
        ClickUtils.bindClick(binding.textView4, (v) -> {
            if (authorId == -1) {
                ToastUtils.showLong("商家数据异常，暂时无法查看商家店铺主页");
            } else {
                Intent intent = new Intent(getActivity(), SellerHomeActivity.class);
                intent.putExtra("authorId", authorId + 0L);
                startActivity(intent);
            }
        });

        // Only requests the details; playback cannot start until showSecurityToken supplies a
        // source, because prepare is called only from reloadSource.
        presenter.loadVideoDetails();
    }

    @Override
    public void showInfoDetails(InfoDetailsData response) {
        InfoDetailsData.UserBean user = response.getUser();
        if (user != null) {
            binding.linearLayout1.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.linearLayout2.setVisibility(View.VISIBLE);

            authorId = user.getId();
            ImageLoader.load(binding.avatar, user.getAvatar());
            binding.textView4.setText(TextFormat.firstNonEmpty(user.getNickName()));

            StateUserInfo userInfo = response.getUserInfo();
            if (null != userInfo) {
                // The badge click loads qualification images for the userInfo id, which may differ
                // from user.getId().
                binding.markLayout.secondMarkImage.setOnClickListener(v -> ProductActions.loadQualificationImages(presenter, userInfo.getId()));
                VerifyBadges.applyMarks(true, binding.markLayout.fifthMarkImage, binding.markLayout.thirdMarkImage, binding.markLayout.firstMarkImage, binding.markLayout.secondMarkImage, binding.markLayout.fourthMarkImage, userInfo.getVipLevel(), userInfo.isAuth(), userInfo.getHasIntegrity(), userInfo.getUserType(), userInfo.getUgcLevel());
            }

            if (!CommonUtils.isEmpty(user.getArea())) {
                binding.textView1.setVisibility(View.VISIBLE);
                binding.textView1.setText(user.getArea());
            } else {
                binding.textView1.setVisibility(View.GONE);
            }

            // The tag is shown only when the list and its first entry are non-empty; tapping it
            // searches for the tag's displayed text, trimmed.
            if (!CommonUtils.isEmpty(user.getMbs()) && !CommonUtils.isEmpty(user.getMbs().get(0))) {
                binding.roundTextView.setVisibility(View.VISIBLE);
                binding.roundTextView.setText(user.getMbs().get(0).getMName());
                binding.roundTextView.setOnClickListener(v -> {
                    Intent intent = new Intent(getActivity(), SearchResultNewActivity.class);
                    intent.putExtra("KEY_WORD", binding.roundTextView.getText().toString().trim());
                    startActivity(intent);
                });
            } else {
                binding.roundTextView.setVisibility(View.GONE);
            }
        } else {
            binding.linearLayout1.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.linearLayout2.setVisibility(View.GONE);
        }
        InfoDetailsData.ArticleBean article = response.getArticle();
        if (article != null) {
            if (!TextUtils.isEmpty(article.getGpsAddress())) {
                binding.textView3.setText(article.getGpsAddress());
            }
            long videoTime = article.getVideoTime();
            // A time of zero or less leaves the date view's existing text unchanged.
            if (videoTime > 0) {
                binding.textView2.setText(DateUtil.formatMillis(videoTime, "yyyy-MM-dd"));
            }
            binding.textView5.setText(article.getTitle());
        }
    }

    @Override
    public void setLoading(boolean b) {
        // Any exception is printed and swallowed, so a player callback cannot crash the activity
        // here.
        try {
            binding.linearLayout3.setVisibility(b ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True for a fixed set of device codes, two of which must also match a manufacturer; such
     * devices skip the fullscreen and immersive flags in landscape.
     */
    public boolean isSpecialDevice() {
        return "mx5".equalsIgnoreCase(Build.DEVICE) || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE) || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER));
    }


    /**
     * Shows the pause overlay even when the player is gone or not playing, but pauses only from
     * the started state.
     */
    public void pausePlayer() {
        binding.frameLayout1.setVisibility(View.VISIBLE);
        if (player == null) return;
        if (playerState == IPlayer.started) player.pause();
    }

    private void pausePlayback() {
        if (player == null) return;
        pausePlayer();
    }


    /**
     * Errors from stop and release are ignored. Nulling the fields makes later pause, start and
     * sync calls return early, and deleting the cache directory means each session starts with no
     * cached video.
     */
    public void releasePlayer() {
        if (player != null) {
            try {
                player.stop();
                player.release();
            } catch (Exception e) {
            }
        }
        player = null;
        mediaInfo = null;
        vidSts = null;
        // 删除缓存视频
        FileUtil.deleteFile(new File(FileUtil.getCacheDir(CACHE_DIR_KEY)));
    }

    /**
     * Hides the overlay, but resumes only from the paused state.
     */
    public void startPlayer() {
        binding.frameLayout1.setVisibility(View.GONE);
        if (player == null) return;
        if (playerState == IPlayer.paused) {
            player.start();
        }
    }

    /**
     * 停止并重新准备播放
     */
    private void reloadSource() {
        // Prepares only once a source exists. The spinner shown here stays until prepare
        // completes, and autoPlay, set in initView, then starts playback.
        if (player != null) {
            player.stop();
            if (vidSts != null) {
                setLoading(true);
                player.prepare();
            }
        }
    }

    /**
     * Called on resume. Because onPause has usually paused a playing video, the state is usually
     * paused here, so the overlay reappears and the user must tap to continue.
     */
    private void syncPlayback() {
        if (player == null) return;
        if (playerState == IPlayer.paused) {
            pausePlayer();
        } else if (playerState == IPlayer.started) {
            startPlayer();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateLayoutForOrientation();
    }

    /**
     * Both orientations make the surface fill its parent. Landscape also sets the fullscreen
     * window flag and immersive system-UI flags, unless the device is one of the special ones. The
     * casts require the surface's parent to be a FrameLayout.
     */
    private void updateLayoutForOrientation() {
        if (binding.surfaceView == null) return;
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.surfaceView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!isSpecialDevice()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                binding.surfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.surfaceView.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    @Override
    public void onDestroy() {
        // The player is released before the base class tears down the activity.
        releasePlayer();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLayoutForOrientation();
        syncPlayback();
    }

    @Override
    public void onStop() {
        super.onStop();
        // pausePlayback only adds a null check before pausePlayer.
        pausePlayback();
    }
}
