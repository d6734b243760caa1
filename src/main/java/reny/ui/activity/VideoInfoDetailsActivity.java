/*
 * Plays one video article and shows its author and article details, with like, hate, collect,
 * follow, report, reply-list and share actions. initViews reads the InfoBeanData extra, builds a
 * looping, auto-playing player with a disk cache, binds it to the surface view and asks the
 * presenter for details. showInfoDetails fills the page, and showSecurityToken sets the VidSts
 * source and prepares playback. Player listeners keep playerState, currentPosition, mediaInfo and
 * isPrepared current, and the tap handler, lifecycle methods and pause/resume helpers read
 * playerState to decide what to do. showCount, showEmptyState and clearToken update buttons and
 * counters, and releasePlayer, run from onDestroy, stops the player, clears the player fields and
 * deletes the cache folder.
 */
package reny.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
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
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidSts;
import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.ralvavo.tdw.R;

import app.net.BasePresenter;
import app.util2.BitmapUtils;
import click.ClickUtils;
import app.databinding.ActivityVideoInfoDetailsBinding;
import app.request.ImageLoader;
import app.net.RequestViewModel;
import app.presenter.ProductActions;
import app.presenter.VideoDetailPresenter;
import app.util2.AnalyticsUtil;
import app.util2.AppHelper;
import app.util2.CommonUtils;
import app.util2.DateUtil;
import app.util2.FileUtil;
import app.util2.NetworkUtil;
import app.util2.ShareHelper;
import app.util2.TextFormat;
import app.util2.ToastUtils;
import app.util2.VerifyBadges;
import app.view.InfoDetailsTokenView;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.entity.event.EventServiceEnum;
import reny.entity.event.VideoReplyNumEvent;
import reny.entity.response.InfoBeanData;
import reny.entity.response.InfoDetailsData;
import reny.entity.response.LoginData;
import reny.entity.response.SecurityTokenInfo;
import reny.entity.response.StateUserInfo;

/**
 * 功能描述：视频详情
 */
public class VideoInfoDetailsActivity extends MyBaseActivity<ActivityVideoInfoDetailsBinding> implements InfoDetailsTokenView {

    /**
     * FileUtil.getCacheDir gets this folder name both for the player cache in initViews and for
     * the deletion in releasePlayer, so the two uses must stay the same.
     */
    public static final String CACHE_DIR_NAME = "VIDEO_CACHE";     //视频缓存的文件夹名称

    /**
     * Assigned once by createPresenter and used elsewhere without a null check, so it must exist
     * before initViews runs.
     */
    public VideoDetailPresenter presenter;

    public InfoBeanData infoBeanData;
    /**
     * Null until initViews creates it and again after releasePlayer; reloadSource,
     * syncPlayerState, pauseOnStop, pausePlayer and resumePlayer check it for null before use.
     */
    public AliPlayer player;       //阿里云视频播放器实例
    public VidSts vidSts;          //阿里云视频播放资源
    public MediaInfo mediaInfo;    //阿里云视频播放资源信息
    /**
     * Changed only by the state listener; -1 means no state has been reported yet, so the tap
     * handler and the pause/resume helpers send no player command until the player reports 3 or 4.
     */
    public int playerState = -1;   //阿里云视频播放器的状态
    /**
     * Updated by the info listener whenever a CurrentPosition event arrives.
     */
    public long currentPosition = 0;   //当前视频播放的位置

    /**
     * -1 means no author has been read; while it is -1, taps on the avatar, the name and the
     * follow button show a toast instead of acting.
     */
    public int authorId = -1;      //视频作者ID
    /**
     * Set from the article in showInfoDetails and sent with the like, hate, collect, report and
     * reply-list actions; stays -1 if the details have no article.
     */
    public int articleId = -1;     //视频信息的ID
    public ShareHelper shareHelper;        //分享工具
    /**
     * Built from the first cover image in initViews, attached as the share thumbnail when present,
     * and recycled in onDestroy.
     */
    public Bitmap thumbnail;               //第0张视频封面的图片

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean isImmersionEnabled() {
        return false;
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter is created only on the first call, so later calls return the same instance
        // bound to this view.
        if (presenter == null) {
            presenter = new VideoDetailPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_info_details;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        //获取参数
        String simpleName = InfoBeanData.class.getSimpleName();
        // The extra's key is the simple class name of InfoBeanData, so the sender must use the
        // same key.
        if (getIntent() != null
                && getIntent().hasExtra(simpleName)) {
            infoBeanData = getIntent().getParcelableExtra(simpleName);
        }
        // Without the data nothing can load, so the method returns before the player is created;
        // player stays null, and the null checks in the helpers and releasePlayer handle that.
        if (null == infoBeanData) {
            ToastUtils.showLong("参数传递出错，请重试");
            finish();
            return;
        }
        presenter.setVideoInfo(infoBeanData);

        //创建播放器
        player = AliPlayerFactory.createAliPlayer(getContext());
        player.setTraceId(AppHelper.getOrCreateToken());
        player.setLoop(true);   //开启循环播放
        player.setAutoPlay(true);   //开启自动播放
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);       //设置渲染模式

        //设置开启播放器缓存
        CacheConfig cacheConfig = new CacheConfig();
        // Caching is on, with mMaxDurationS set to 100 and mMaxSizeMB set to 200, in the
        // VIDEO_CACHE folder; releasePlayer deletes that folder, so cached data lasts only as long
        // as this screen.
        cacheConfig.mEnable = true;
        cacheConfig.mMaxDurationS = 100;
        cacheConfig.mDir = FileUtil.getCacheDir(CACHE_DIR_NAME);
        cacheConfig.mMaxSizeMB = 200;
        player.setCacheConfig(cacheConfig);

        //给播放器绑定Surface
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);      //屏幕竖屏
        // The surface fills its parent in both directions and keeps the screen on while it is
        // shown.
        ViewGroup.LayoutParams params = binding.surfaceView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        binding.surfaceView.setLayoutParams(params);
        binding.surfaceView.setKeepScreenOn(true);
        // The player renders only while a surface exists: it is attached on creation, notified on
        // size change and detached on destruction, so no frames go to a released surface.
        binding.surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                player.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                player.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                player.setSurface(null);
            }
        });

        //点击事件
        binding.bottomContainer.setOnClickListener(v -> {
            // Only states 3 and 4 act: 3 pauses and shows the top overlay, and 4 reattaches the
            // display, restarts and hides the overlay. Any other state, such as -1 before the
            // first report, ignores the tap.
            if (3 == playerState) {         //播放中
                player.pause();
                binding.topContainer.setVisibility(View.VISIBLE);
            } else if (4 == playerState) {  //已暂停
                player.setDisplay(binding.surfaceView.getHolder());
                player.start();
                binding.topContainer.setVisibility(View.GONE);
            }
        });

        //播放器状态监听
        player.setOnStateChangedListener(newState -> playerState = newState);

        //视频准备完成时的监听
        player.setOnPreparedListener(() -> {
            // isPrepared is set and the spinner hidden before the null checks, so from now on
            // onLoadingEnd can hide the spinner even when no media info is available.
            isPrepared = true;
            setLoading(false);
            if (null == player) {
                return;
            }
            mediaInfo = player.getMediaInfo();
            if (null == mediaInfo) {
                return;
            }
            //获取视频总时长
            final int duration = (int) player.getDuration();
            // The player's duration is a long cast to int and written into mediaInfo, so later
            // readers of mediaInfo see the value.
            mediaInfo.setDuration(duration);
        });

        player.setOnInfoListener(infoBean -> {
            if (infoBean.getCode() == InfoCode.CurrentPosition) {
                //获取当前播放位置
                currentPosition = infoBean.getExtraValue();
            }
        });

        player.setOnErrorListener(errorInfo -> {
            // On an expired-credential error, the retry button asks the presenter for a new
            // security token; showSecurityToken then resets the source and prepares again. The
            // other button finishes the activity.
            if (errorInfo.getCode() == ErrorCode.ERROR_SERVER_VOD_INVALIDAUTHINFO_EXPIRETIME) {
                presenter.showDialog("视频文件源过期", "重试", "退出", (dialog, which) -> {
                    presenter.loadSecurityToken();
                }, (dialog, which) -> {
                    finish();
                });
            } else {
                // Other errors show the player's message when the network is up, or a no-network
                // text otherwise; the first button has no listener attached and the second
                // finishes the activity.
                String text = NetworkUtil.isNetworkAvailable() ? "播放出错：" + errorInfo.getMsg() : "网络未链接";
                presenter.showDialog(text, "取消", "退出", null, (dialog, which) -> {
                    finish();
                });
            }
        });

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
                //视频加载完成时
                if (isPrepared) {
                    // Before the first onPrepared, the spinner stays up even when buffering ends;
                    // after it, each buffering end also hides the top overlay if it is showing.
                    setLoading(false);
                    if (binding.topContainer.getVisibility() == View.VISIBLE) {
                        binding.topContainer.setVisibility(View.GONE);
                    }
                }
            }
        });

        //点击事件
        binding.backButton.setOnClickListener(v -> super.onBackPressed());

        //加载详情内容
        presenter.loadVideoDetails();

        //获取网络视频的封面图片
        List<String> imageUrl = infoBeanData.getImageUrl();
        // Only the first image URL is used; a null or empty list, or an empty first entry, leaves
        // thumbnail null, and sharing then goes out without a thumb.
        if (!CommonUtils.isEmpty(imageUrl)) {
            try {
                String item = imageUrl.get(0);
                if (!android.text.TextUtils.isEmpty(item)) {
                    ImageLoader.loadBitmap(baseActivity, item, new ImageLoader.ImageLoadCallback() {
                        @Override
                        public void onResourceReady(Bitmap bitmap) {
                            // A failed conversion is printed and leaves thumbnail unchanged.
                            try {
                                //转换封面图片，用作分享缩略图
                                thumbnail = BitmapUtils.createThumb(bitmap);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {

                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //屏幕翻转回调

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The layout adjustment runs again on every configuration change, so the fullscreen flags
        // follow the current orientation.
        super.onConfigurationChanged(newConfig);
        adjustLayoutForOrientation();                   //调整当前视频播放的呈现样式
    }

    /**
     * Both branches set the surface params to fill the parent. Landscape also hides the status and
     * navigation bars with sticky immersive flags, unless needsFullscreenWorkaround matches the
     * device. The cast requires the surface's layout params to be FrameLayout.LayoutParams.
     */
    private void adjustLayoutForOrientation() {
        if (null == binding.surfaceView) {
            return;
        }
        int orientation = getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.surfaceView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!needsFullscreenWorkaround()) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                binding.surfaceView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.surfaceView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
    }

    /**
     * Compares Build.DEVICE case-insensitively against fixed names. Because && binds tighter than
     * ||, the last two device names also need a matching Build.MANUFACTURER, while the others
     * match on the device alone; for example, device "hermes" returns true whatever the
     * manufacturer.
     */
    public boolean needsFullscreenWorkaround() {
        return "mx5".equalsIgnoreCase(Build.DEVICE) || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE) || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE) || "V4".equalsIgnoreCase(Build.DEVICE)
                && "Meitu".equalsIgnoreCase(Build.MANUFACTURER) || "m1metal".equalsIgnoreCase(Build.DEVICE)
                && "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    //播放地址回调

    @Override
    public void showSecurityToken(SecurityTokenInfo passViewBean) {
        //设置视频播放源
        if (null == vidSts) {
            vidSts = new VidSts();
        }
        // The vid comes from the presenter's video info and the three credential fields from the
        // token result; the same VidSts object is reused on each token refresh.
        vidSts.setVid(presenter.getVideoInfo().getVideoIds());
        vidSts.setAccessKeyId(passViewBean.getAccessKeyId());
        vidSts.setAccessKeySecret(passViewBean.getAccessKeySecret());
        vidSts.setSecurityToken(passViewBean.getSecurityToken());
        // reloadSource stops any current playback before preparing, so this path also serves the
        // retry after an expired-credential error.
        player.setDataSource(vidSts);
        reloadSource();         //执行播放
    }

    /**
     * Read by onLoadingEnd and set to true in onPrepared; nothing resets it, so it stays true
     * across later token refreshes.
     */
    public boolean isPrepared = false;     //视频是否准备完成播放

    //视频标题介绍回调

    @Override
    public void showInfoDetails(InfoDetailsData bean) {
        //作者信息
        binding.actionLayout.setVisibility(View.VISIBLE);
        // The action row is shown even when the user or the article is missing.
        InfoDetailsData.UserBean user = bean.getUser();
        if (user != null) {
            binding.likeLayout.setVisibility(View.VISIBLE);
            binding.divider.setVisibility(View.VISIBLE);
            binding.collectLayout.setVisibility(View.VISIBLE);
            // The author id set here guards the seller-page and follow taps below and is compared
            // with the logged-in user's id.
            authorId = user.getId();
            ImageLoader.display(binding.avatarView, user.getAvatar());
            binding.descriptionText.setText(TextFormat.firstNonEmpty(user.getNickName()));
            //认证标签
            final StateUserInfo userInfo = bean.getUserInfo();
            if (userInfo != null) {
                // Tapping the second mark image asks for the qualification images of the user with
                // this userInfo id.
                binding.infoHeader.secondMarkImage.setOnClickListener(v -> {
                    //查看资质证件
                    ProductActions.loadQualificationImages(presenter, userInfo.getId());
                });
                // VerifyBadges.applyMarks fills the five mark images from the vip level, auth
                // flag, integrity flag, user type and ugc level; its boolean result decides
                // whether rootLayout is shown.
                boolean applyMarks = VerifyBadges.applyMarks(true, binding.infoHeader.fifthMarkImage,
                        binding.infoHeader.thirdMarkImage, binding.infoHeader.firstMarkImage,
                        binding.infoHeader.secondMarkImage, binding.infoHeader.fourthMarkImage,
                        userInfo.getVipLevel(),
                        userInfo.isAuth(),
                        userInfo.getHasIntegrity(),
                        userInfo.getUserType(),
                        userInfo.getUgcLevel()
                );
                binding.rootLayout.setVisibility(applyMarks ? View.VISIBLE : View.GONE);
            }
            //是否已关注
            binding.commentButton.setVisibility(user.isAttentioned() ? View.VISIBLE : View.GONE);
            // With the line above, followButton shows only when not following and commentButton
            // only when following; the follow branch of showCount makes the same swap.
            binding.followButton.setVisibility(user.isAttentioned() ? View.GONE : View.VISIBLE);
            // The avatar and the name open the seller home page, with authorId widened to long
            // under the "authorId" extra.
            ClickUtils.click(binding.avatarView, v -> {
                if (authorId == -1) {
                    ToastUtils.showLong("商家数据异常，暂时无法查看商家店铺主页");
                } else {
                    Intent intent = new Intent(getContext(), SellerHomeActivity.class);
                    intent.putExtra("authorId", (long) authorId);
                    startActivity(intent);
                }
            });
            ClickUtils.click(binding.descriptionText, v -> {
                if (authorId == -1) {
                    ToastUtils.showLong("商家数据异常，暂时无法查看商家店铺主页");
                } else {
                    Intent intent = new Intent(getContext(), SellerHomeActivity.class);
                    intent.putExtra("authorId", (long) authorId);
                    startActivity(intent);
                }
            });
            ClickUtils.click(binding.followButton, v -> {
                //关注商家
                if (LoginData.isLogin(getContext())) {
                    if (authorId == -1) {
                        ToastUtils.showLong("商家数据异常，暂时无法关注");
                    } else {
                        // The trailing 5 matches the follow branch of showCount.
                        presenter.followArticleCategory(true, authorId, 5);
                    }
                }
            });
            //登录当前视频的作者，无需关注自己
            if (LoginData.isLogin() && authorId == LoginData.self.getPerId()) {
                // This check runs after the visibility settings above, so the logged-in author
                // never sees the follow or comment button on their own video.
                binding.commentButton.setVisibility(View.GONE);
                binding.followButton.setVisibility(View.GONE);
            }
            //地区
            if (!CommonUtils.isEmpty(user.getArea())) {
                binding.titleText.setVisibility(View.VISIBLE);
                binding.titleText.setText(user.getArea());
            } else {
                binding.titleText.setVisibility(View.GONE);
            }
            //标签
            if (!CommonUtils.isEmpty(user.getMbs()) && !CommonUtils.isEmpty(user.getMbs().get(0))) {
                binding.subscribeButton.setVisibility(View.VISIBLE);
                // The name of the first entry of getMbs becomes the tag text and the search keyword.
                binding.subscribeButton.setText(user.getMbs().get(0).getMName());
                binding.subscribeButton.setOnClickListener(v -> {
                    Intent intent = new Intent(getContext(), SearchResultNewActivity.class);
                    // The search keyword is the button's trimmed text, which is the tag name set
                    // just above.
                    intent.putExtra("KEY_WORD", binding.subscribeButton.getText().toString().trim());
                    startActivity(intent);
                });
            } else {
                binding.subscribeButton.setVisibility(View.GONE);
            }
        } else {
            binding.likeLayout.setVisibility(View.GONE);
            binding.divider.setVisibility(View.GONE);
            binding.collectLayout.setVisibility(View.GONE);
        }

        //文章信息
        InfoDetailsData.ArticleBean article = bean.getArticle();
        if (null != article) {
            // Set before any click handler below is wired, since those handlers read articleId
            // when tapped.
            articleId = article.getId();
            if (!TextUtils.isEmpty(article.getGpsAddress())) {
                // The GPS address goes into likeCountText only when it is non-empty; otherwise the
                // view keeps its current text.
                binding.likeCountText.setText(article.getGpsAddress());
            }
            //时间
            if (article.getVideoTime() > 0){
                String timeText = DateUtil.formatMillis(article.getVideoTime(),"yyyy-MM-dd");
                binding.timeText.setText(timeText);
            }
            //点赞和踩
            binding.shareButton.setChecked(article.isLike());
            binding.collectButton.setChecked(article.isHate());
            // The collect button is hidden for the logged-in author, in the same way as the follow
            // button.
            if (LoginData.isLogin() && authorId == LoginData.self.getPerId()) {
                //登录当前视频的作者，无需收藏自己
                binding.likeButton.setVisibility(View.GONE);
            } else {
                binding.likeButton.setVisibility(View.VISIBLE);
            }
            binding.likeButton.setChecked(article.getCollected());
            //赞、踩、评
            binding.collectCountText.setText(TextFormat.formatCountWan(article.getLikeNum()));
            // Likes go to collectCountText, hates to viewCountText and replies to authorText, all
            // through formatCountWan; showEmptyState and clearToken later read the first two back
            // with Integer.parseInt.
            binding.viewCountText.setText(TextFormat.formatCountWan(article.getHateNum()));
            binding.authorText.setText(TextFormat.formatCountWan(article.getReplyNum()));
            //点击事件
            binding.shareButton.setOnClickListener(v -> {
                // The checked state is flipped back at once, so the visible state changes only
                // when the presenter calls showEmptyState after success. When the user is not
                // logged in, it stays unchanged.
                binding.shareButton.setChecked(!binding.shareButton.isChecked());        //手动切换选中状态
                if (LoginData.isLogin(getContext())) {
                    presenter.praiseArticle3(articleId);
                }
            });
            // Same flip-back as shareButton; clearToken later flips this button and adjusts the
            // hate count.
            binding.collectButton.setOnClickListener(v -> {
                binding.collectButton.setChecked(!binding.collectButton.isChecked());        //手动切换选中状态
                if (LoginData.isLogin(getContext())) {
                    presenter.recordFootprint(articleId);
                }
            });
            binding.likeButton.setOnClickListener(v -> {
                binding.likeButton.setChecked(!binding.likeButton.isChecked());        //手动切换选中状态
                if (LoginData.isLogin(getContext())) {
                    // After the flip-back, the first argument is true when the button was
                    // unchecked before the tap; 2 matches the collect branch of showCount, which
                    // then flips the button.
                    presenter.followArticleCategory(!binding.likeButton.isChecked(), articleId, 2);
                }
            });
            //查看更多评论
            binding.downloadButton.setOnClickListener(v -> {
                // The reply-list screen gets the displayed reply text rather than a number;
                // onReplyNumChanged updates that text when the count changes.
                Intent intent = new Intent(getContext(), VideoReplyListActivity.class);
                intent.putExtra("articleId", articleId);
                intent.putExtra("replyNum", binding.authorText.getText().toString());
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim, 0);
            });
            //举报
            binding.favoriteIcon.setOnClickListener(v -> {
                // Like reaction taps, reporting acts only when LoginData.isLogin(getContext())
                // returns true.
                if (LoginData.isLogin(getContext())) {
                    Intent intent = new Intent(getContext(), JuBaoActivity.class);
                    intent.putExtra("articleId", articleId);
                    startActivity(intent);
                }
            });
            //视频标题
            binding.tagText.setText(article.getTitle());
        }

        //分享
        binding.commentIcon.setOnClickListener(v -> {
            // The share helper is created on the first tap and reused afterwards.
            if (null == shareHelper) {
                shareHelper = new ShareHelper(getContext());
            }
            try {
                String linkUrl = bean.getLinkUrl();
                // Without a link, sharing stops with a toast before anything is built.
                if (TextUtils.isEmpty(linkUrl)) {
                    ToastUtils.showLong("未获取到分享链接，请重试");
                    return;
                }
                BaseMediaObject umWeb = ShareHelper.buildWeb(linkUrl);
                umWeb.setTitle(article.getTitle());
                umWeb.setDescription("快来围观@" + article.getAuthor() + "在示例平台上传的视频吧");
                // The thumbnail is attached only if the cover image finished loading before the
                // tap.
                if (null != thumbnail) {
                    UMImage image = new UMImage(getContext(), thumbnail);
                    umWeb.setThumb(image);
                }
                shareHelper.share2(umWeb);

                //记录分享内容，用于统计
                HashMap<String, String> map = new HashMap<>();
                // The shared url, title and description are logged as attributes of a "share"
                // analytics event.
                map.put("url", linkUrl);
                map.put("title", umWeb.getTitle());
                map.put("desc", umWeb.getDescription());
                AnalyticsUtil.onEventWithAttributes(getContext(), "share", map);
            } catch (Exception ignored) {
                // Any exception while building or sending the share ends in one retry toast.
                ToastUtils.showLong("暂时无法分享内容，请重试");
            }
        });

    }

    //加载状态回调

    @Override
    public void setLoading(boolean visible) {
        try {
            // shareLayout serves as the loading indicator; exceptions from changing it are printed
            // and ignored.
            binding.shareLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //数量计算回调

    @Override
    public void showCount(int postion) {
        // 5 is the follow result: toast, hide follow, show comment. 2 is the collect result: the
        // toast reads the current state before flipping it, so an unchecked button reports a new
        // collection and a checked one reports its removal. Other values do nothing.
        if (postion == 5) {
            //关注
            ToastUtils.showLong("关注成功");
            binding.followButton.setVisibility(View.GONE);
            binding.commentButton.setVisibility(View.VISIBLE);
        } else if (postion == 2) {
            //收藏
            ToastUtils.showLong(binding.likeButton.isChecked() ? "取消收藏成功" : "收藏成功");
            binding.likeButton.setChecked(!binding.likeButton.isChecked());        //手动切换选中状态
        }
    }

    @Override
    public void showEmptyState() {
        // Example: text "12" with shareButton unchecked flips to checked and shows "13"; if
        // checked, it flips to unchecked and shows "11". Text that parseInt rejects counts as 0,
        // giving "1" or "-1".
        String likeText = binding.collectCountText.getText().toString().trim();
        int likeCount = 0;
        try {
            if (!TextUtils.isEmpty(likeText)) {
                likeCount = Integer.parseInt(likeText);
            }
        } catch (Exception ignored) {
        }
        binding.shareButton.setChecked(!binding.shareButton.isChecked());        //手动切换选中状态
        binding.collectCountText.setText(likeCount + (binding.shareButton.isChecked() ? 1 : -1) + "");
    }

    @Override
    public void clearToken() {
        // Works like showEmptyState, but for collectButton and viewCountText: a parsed "7" becomes
        // "8" when the flip leaves the button checked, and "6" otherwise.
        String collectText = binding.viewCountText.getText().toString().trim();
        int collectCount = 0;
        try {
            if (!TextUtils.isEmpty(collectText)) {
                collectCount = Integer.parseInt(collectText);
            }
        } catch (Exception ignored) {
        }
        binding.collectButton.setChecked(!binding.collectButton.isChecked());        //手动切换选中状态
        binding.viewCountText.setText(collectCount + (binding.collectButton.isChecked() ? 1 : -1) + "");
    }

    //EventBus回调

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(EventServiceEnum service) {
        // Only LoginSuc is handled; the own-video check uses the current authorId right away, and
        // the details reload refreshes the rest of the page.
        if (service == EventServiceEnum.LoginSuc) {
            //登录成功后，刷新视频详情。
            if (LoginData.isLogin() && authorId == LoginData.self.getPerId()) {
                //登录当前视频的作者，无需关注自己
                binding.commentButton.setVisibility(View.GONE);
                binding.followButton.setVisibility(View.GONE);
            }
            presenter.loadVideoDetails();
        }
    }

    /**
     * Runs on the main thread, so the reply count text can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReplyNumChanged(VideoReplyNumEvent event) {
        //更新评论数量
        binding.authorText.setText(TextFormat.formatCountWan(event.getReplyNum()));
    }

    //播放器操作

    private void syncPlayerState() {
        // Called from onResume. In state 4, pausePlayer only shows the overlay, because its pause
        // needs state 3; in state 3, resumePlayer only hides it, because its start needs state 4.
        // Neither branch sends a play or pause command.
        if (null == player) {
            return;
        }
        if (playerState == 4) {             //已暂停
            pausePlayer();
        } else if (playerState == 3) {      //播放中
            resumePlayer();
        }
    }

    /**
     * Runs in onStop after onPause has already called pausePlayer, so here it repeats the same
     * overlay and pause logic behind a null check.
     */
    private void pauseOnStop() {
        if (null == player) {
            return;
        }
        pausePlayer();
    }

    /**
     * 设置完视频播放源后，刷新播放器
     */
    private void reloadSource() {
        // stop comes first, so a new source replaces any current one; the spinner and prepare
        // happen only once vidSts exists, and with autoplay on, playback begins after preparation.
        if (null != player) {
            player.stop();
            if (null != vidSts) {
                setLoading(true);
                player.prepare();
            }
        }
    }

    public void pausePlayer() {
        // The overlay is shown even when player is null or not playing; pause is sent only in
        // state 3.
        binding.topContainer.setVisibility(View.VISIBLE);
        if (null == player) {
            return;
        }
        if (playerState == 3) {             //播放中
            player.pause();
        }
    }

    public void resumePlayer() {
        // The overlay is hidden first; start is sent only in state 4.
        binding.topContainer.setVisibility(View.GONE);
        if (null == player) {
            return;
        }
        if (playerState == 4) {             //已暂停
            player.start();
        }
    }

    /**
     * Errors from stop and release are swallowed; the fields are cleared either way, so no later
     * call reuses a released player, and the cache folder is then deleted.
     */
    public void releasePlayer() {
        if (null != player) {
            try {
                player.stop();
                player.release();
            } catch (Exception ignored) {
            }
        }
        player = null;
        mediaInfo = null;
        vidSts = null;

        //清理缓存目录
        FileUtil.deleteFile(new File(FileUtil.getCacheDir(CACHE_DIR_NAME)));
    }

    //生命周期

    @Override
    public void onPause() {
        super.onPause();
        // Shows the overlay and pauses when the last reported state is 3.
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The layout is applied again in case the orientation changed while away, and the overlay
        // is then matched to the last reported state.
        adjustLayoutForOrientation();       //调整当前视频播放的呈现样式
        syncPlayerState();
    }

    @Override
    public void onStop() {
        super.onStop();
        pauseOnStop();
    }

    @Override
    public void onDestroy() {
        // The player is released and the thumbnail recycled before super.onDestroy; errors from
        // recycling are ignored.
        releasePlayer();
        if (null != thumbnail) {
            try {
                thumbnail.recycle();
                thumbnail = null;
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }
}
