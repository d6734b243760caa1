/*
 * Shows the result page after an item is published. It reads a PublishInfoResponse from the intent
 * extra keyed by that class's simple name. Its buttons open a detail review page (type 1 for text,
 * type 2 for video) or start another publication. For type 2, a countdown keeps the details button
 * hidden for a few seconds. The first image id is loaded as a bitmap into thumbnail for the share
 * popup. The popup waits until the window has focus, so showSharePopup is called from both
 * initView and onWindowFocusChanged.
 */
package reny.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.net.BasePresenter;
import app.databinding.InfoPublishSucBinding;
import app.net.NewResultObserver;
import app.net.RequestViewModel;
import app.request.ImageLoader;
import app.util2.CommonUtils;
import app.util2.SharedPrefs;
import app.util2.ShareHelper;
import app.util2.ToastUtils;
import app.popup2.SharePopup;

import com.umeng.socialize.media.BaseMediaObject;
import com.umeng.socialize.media.UMImage;
import com.ralvavo.tdw.R;

import app.util2.BitmapUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import reny.core.MyBaseActivity;
import reny.core.ResultNewException;
import reny.entity.event.EventServiceEnum;
import reny.entity.response.LoginData;
import reny.entity.response.PublishInfoResponse;
import reny.entity.response.UserDetailsInfo;

public class InfoPublishSucActivity extends MyBaseActivity<InfoPublishSucBinding> {

    /**
     * Seconds shown in the countdown text; the tick equal to this value ends the countdown.
     */
    public int countdownSeconds = 3;
    public BasePresenter presenter;
    public PublishInfoResponse publishInfo;
    /**
     * The first entry of the comma-separated image ids, kept as a fallback thumbnail when no
     * bitmap has loaded.
     */
    public String imageId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_publish_suc;
    }

    @Override
    public BasePresenter createPresenter() {
        if (presenter == null) {
            // A presenter with an empty initialize; here it only holds the countdown subscription
            // through addCallback.
            presenter = new BasePresenter(this, new RequestViewModel()) {
                @Override
                public void initialize() {

                }
            };
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The same simple-name key is used when forwarding the response to the detail pages.
        if (getIntent() != null && getIntent().hasExtra(PublishInfoResponse.class.getSimpleName())) {
            publishInfo = getIntent().getParcelableExtra(PublishInfoResponse.class.getSimpleName());
        }
        // A missing extra closes the page before any button is wired; the return keeps the code
        // below from dereferencing null.
        if (publishInfo == null) {
            ToastUtils.showLong("参数传递错误，请重试");
            finish();
            return;
        }

        //视频类资讯开始进行倒计时
        if (publishInfo.getType() == 2) {
            // For video items the clickable roundTextOne is replaced by roundTextTwo, which shows
            // the countdown until startCountdown swaps them back.
            binding.roundTextOne.setVisibility(View.GONE);
            binding.roundTextTwo.setVisibility(View.VISIBLE);
            // The initial text matches the first tick, which also shows 3 seconds.
            binding.roundTextTwo.setText(String.format("查看详情（%ss）", countdownSeconds));
            startCountdown();
        }

        //查看详情
        binding.roundTextOne.setOnClickListener(v -> {
            // Types 1 and 2 forward the response and close this page; any other value only shows a
            // message and keeps the page open.
            if (publishInfo.getType() == 1) {
                Intent intent = new Intent(getActivity(), InfoDetailsReviewActivity.class);
                intent.putExtra(PublishInfoResponse.class.getSimpleName(), publishInfo);
                startActivity(intent);
                finish();
            } else if (publishInfo.getType() == 2) {
                Intent intent = new Intent(getActivity(), VideoInfoDetailsReviewActivity.class);
                intent.putExtra(PublishInfoResponse.class.getSimpleName(), publishInfo);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showLong("未知资讯类型，无法查看资讯详情");
            }
        });
        //继续发布
        binding.roundTextThree.setOnClickListener(v -> {
            // When the user is not logged in, the button does nothing here.
            if (!LoginData.isLogin(getActivity())) {
                return;
            }

            // A verified user with no cached category goes to the category chooser first;
            // otherwise the user goes straight to the video recording page.
            if (UserDetailsInfo.self.isAuth()) {
                String infoCategoryCache = SharedPrefs.getInstance(R.string.UserChooseInfoCategory).getString(R.string.UserChooseInfoCategory);
                Intent intent = new Intent(getActivity(), TextUtils.isEmpty(infoCategoryCache) ? InfoCategoryActivity.class : InfoPublishChoseVideoActivity.class);
                startActivity(intent);
                finish();
            } else {
                // An unverified user gets a UserAuth event, a message and the real-name page, and
                // this page stays open.
                EventBus.getDefault().post(EventServiceEnum.UserAuth);
                ToastUtils.showLong("发布资讯需要实名认证");
                Intent intent = new Intent(getActivity(), RealNameActivity.class);
                startActivity(intent);
            }
        });

        // Example: ids "a,b,c" give imageId "a"; an empty first entry skips the bitmap load.
        if (!CommonUtils.isEmpty(publishInfo.getImageIds())) {
            final String[] split = publishInfo.getImageIds().split(",");
            if (split.length > 0) {
                try {
                    imageId = split[0];
                    if (!TextUtils.isEmpty(imageId)) {
                        // The load finishes asynchronously, possibly after the share popup has
                        // already been built.
                        ImageLoader.loadImage(baseActivity, imageId, new ImageLoader.ImageLoadCallback() {
                            @Override
                            public void onResourceReady(Bitmap resource) {
                                try {
                                    // The bitmap is stored for showSharePopup; if the popup
                                    // already exists, its thumb is not changed by this field.
                                    thumbnail = BitmapUtils.createThumb(resource);
                                    ShareHelper.buildWeb(publishInfo.getLinkUrl())
                                            .setThumb(new com.umeng.socialize.media.UMImage(getActivity(), thumbnail));
                                } catch (Exception e) {
                                    // Failures while building the thumbnail are only printed; the
                                    // popup then falls back to imageId.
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
        showSharePopup();
    }

    @Override
    public Toolbar getToolbar() {
        // Reads through binding without a null check, so it relies on the binding being set.
        return binding.toolbarBinding.toolbar;
    }

    public SharePopup sharePopup;

    //显示分享窗口
    public void showSharePopup() {
        // Runs only with focus and only while no popup exists; sharePopup is never reset, so the
        // popup is built and shown once.
        if (windowFocused) {
            if (sharePopup == null) {
                if (publishInfo != null) {
                    BaseMediaObject baseMediaObject = ShareHelper.buildWeb(publishInfo.getLinkUrl());
                    if (publishInfo.getType() == 1) { //图文
                        baseMediaObject.setTitle("【快讯】" + publishInfo.getTitle());
                        baseMediaObject.setDescription(publishInfo.getSummary());
                    } else if (publishInfo.getType() == 2) { //视频
                        baseMediaObject.setTitle(publishInfo.getTitle());
                        baseMediaObject.setDescription("快来围观@" + publishInfo.getAuthor() + "在示例平台上传的视频吧");
                    } else {
                        // An unknown type builds no popup, so this message repeats each time the
                        // window regains focus.
                        ToastUtils.showLong("未知资讯类型，数据异常");
                        return;
                    }

                    // The loaded bitmap is preferred; otherwise the image id string is passed as
                    // the thumbnail source.
                    if (thumbnail != null) {
                        baseMediaObject.setThumb(new com.umeng.socialize.media.UMImage(getActivity(), thumbnail));
                    } else if (!TextUtils.isEmpty(imageId)) {
                        baseMediaObject.setThumb(new com.umeng.socialize.media.UMImage(getActivity(), imageId));
                    }
                    sharePopup = new SharePopup(getActivity(), R.mipmap.ic_publish_suc, "发布成功", "想要扩大人脉圈？\n那就分享给更多人看吧！", baseMediaObject);
                    sharePopup.showPopupWindow();
                }
            }
        }
    }

    /**
     * 启动倒计时，结束后显示查看详情按钮
     */
    private void startCountdown() {
        //使用RxJava
        Observable<Long> interval = Observable.interval(1, TimeUnit.SECONDS);
        // The subscription is handed to the presenter through addCallback.
        presenter.addCallback(interval
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new NewResultObserver<Long>() {
                    @Override
                    public void onSuccess(Long timeSecond) {
                        // Ticks start at 0 after one second: values 0, 1, 2, 3 show 3s, 2s, 1s and
                        // 0s, so the swap happens about four seconds after start.
                        binding.roundTextTwo.setText(String.format("查看详情（%ss）", countdownSeconds - timeSecond.intValue()));
                        // At tick 3 the interval is disposed so no further ticks update the hidden
                        // view.
                        if (timeSecond >= countdownSeconds) {
                            if (!isDisposed()) {
                                dispose();
                            }
                            binding.roundTextTwo.setVisibility(View.GONE);
                            binding.roundTextOne.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onResultError(ResultNewException e) {
                        // On an error the countdown is abandoned and the details button is shown
                        // at once.
                        binding.roundTextTwo.setVisibility(View.GONE);
                        binding.roundTextOne.setVisibility(View.VISIBLE);
                    }
                }));
    }

    public boolean windowFocused = false;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Records focus for the gate in showSharePopup; gaining focus triggers the first popup
        // attempt.
        windowFocused = hasFocus;

        //分享弹窗
        showSharePopup();
    }

    public Bitmap thumbnail;

    @Override
    public void onDestroy() {
        // The bitmap is recycled before the superclass teardown, and any failure while recycling
        // is ignored.
        if (thumbnail != null) {
            try {
                thumbnail.recycle();
                thumbnail = null;
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();

    }
}
