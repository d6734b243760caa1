/*
 * Restores a short-video draft from a JSON cache in shared preferences and lets the user set its
 * title, linked variety (SearchPz), category and cover image. It then hands the video and a cover
 * file to the upload presenter. initView reads the cache and finishes the screen if none exists.
 * After that, listeners and activity results edit cacheVideoInfo in place, and onDestroy writes it
 * back, so the draft outlives the screen. generatedThumb selects the cover: when true, thumbBitmap
 * (a frame cropped from the video) is the cover; when false, choseImgPath points at a picked
 * image. Lifecycle callbacks pause, resume and release the presenter's upload client. showMessage
 * passes a code and message on to presenter.publishInfo.
 */
package reny.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvavo.tdw.R;

import app.base.BasePresenter;
import app.databinding.ActivityVideoPublishBinding;
import app.net.RequestViewModel;
import app.request.ImageLoader;
import app.util2.BitmapUtils;
import app.util2.CommonUtils;
import app.util2.DisplayUtils;
import app.util2.FileUtil;
import app.util2.PictureHelper;
import app.util2.ResourceUtils;
import app.util2.SharedPrefs;
import app.util2.ToastUtils;
import app.util2.UserInfoUtil;
import app.view.MessageView;

import app.presenter.VideoUploadPresenter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import reny.core.MyBaseActivity;
import reny.entity.database.SearchPz;
import reny.entity.other.CacheVideoInfo;
import reny.entity.other.UserChooseInfoCategory;
import reny.entity.response.LoginData;

import click.ClickUtils;
import common.JsonHelper;

/**
 * @description: 视频发布
 */
public class InfoVideoPublishActivity extends MyBaseActivity<ActivityVideoPublishBinding> implements MessageView {
    /**
     * Result of the last cover pick. initView creates it empty, and the picker's returned list
     * replaces it. Its first item is the cover.
     */
    public List<LocalMedia> selectedMedia;
    /**
     * Last saved category, reloaded by loadUserCategory. Null means none is saved, which blocks
     * publishing and reopens the category screen.
     */
    public UserChooseInfoCategory userCategory;
    public SearchPz selectedPz;
    /**
     * Request codes that onActivityResult uses to tell the variety search and the category screen
     * apart.
     */
    public static final int SEARCH_PZ_REQUEST = 3999;
    public static final int CATEGORY_REQUEST = 5000;

    /**
     * Draft being edited. Null only when initView found no cache or resetForm ran; in both cases
     * onDestroy skips saving it.
     */
    public CacheVideoInfo cacheVideoInfo;
    public VideoUploadPresenter presenter;
    /**
     * Video frame cropped to screenWidth x screenHeight. It is built lazily where it is still null
     * and recycled in onDestroy.
     */
    public Bitmap thumbBitmap;
    public boolean generatedThumb = true;//当前是否是生成的视频深图

    /**
     * The 525:290 base size fixes the cover's aspect ratio. initView rescales it to the screen
     * width, and the gallery picker receives it as given.
     */
    public int baseWidth = 525;//基准宽度
    public int baseHeight = 290;//基准高度
    public int screenWidth = baseWidth;//转换成屏幕比例后的宽度
    public int screenHeight = baseHeight;//转换成屏幕比例后的高度
    /**
     * Read from an integer resource. In this class it only feeds the "n/max" counter text.
     */
    public int titleMaxLen;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_video_publish;
    }

    @Override
    public Toolbar getToolbar() {
        return binding.toolbar.toolbar;
    }

    /**
     * ..............................继承基本方法..............................................
     */

    @Override
    public void setLoading(boolean b) {
        // Any exception from the visibility change is printed and dropped, so a loading update
        // never propagates an error.
        try {
            binding.bottomLayout.setVisibility(b ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void resetForm() {
        // Nulling the field first keeps onDestroy from writing the cleared draft back into the
        // preferences that are cleared next. The "video" directory is deleted as well.
        cacheVideoInfo = null;
        SharedPrefs.getInstance(R.string.CACHE_VIDEO_INFO).clear();
        File dir = new File(FileUtil.getDirPath("video"));
        FileUtil.deleteFile(dir);
    }

    @Override
    public void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // A missing Intent ends handling even for RESULT_OK, so results without data are ignored.
        if (data == null) return;
        if (result == RESULT_OK) {
            switch (request) {
                case CATEGORY_REQUEST://选择分类后返回
                    loadUserCategory();
                    break;

                case PictureConfig.CHOOSE_REQUEST://重新选取了封面
                    // The old list is cleared and then replaced by the picker's list. The first
                    // item becomes the cover, the row is shown and generatedThumb turns false, so
                    // publishing uses this file.
                    selectedMedia.clear();
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    if (selectedMedia != null && selectedMedia.size() > 0) {
                        cacheVideoInfo.setChoseImgPath(PictureHelper.getPath(selectedMedia.get(0)));
                        ImageLoader.load(binding.photoImage, cacheVideoInfo.getChoseImgPath());
                        ImageLoader.load(binding.coverImage, cacheVideoInfo.getChoseImgPath());
                        binding.titleRow.setVisibility(View.VISIBLE);
                        generatedThumb = false;
                    }
                    break;

                case SEARCH_PZ_REQUEST:
                    // The variety arrives as a Parcelable extra keyed by the class's simple name.
                    // The label prefers getRealMName and falls back to getMName when that is
                    // empty.
                    selectedPz = data.getParcelableExtra(SearchPz.class.getSimpleName());
                    if (selectedPz != null) {
                        cacheVideoInfo.setPz(selectedPz);
                        binding.hintText.setText(TextUtils.isEmpty(selectedPz.getRealMName()) ? selectedPz.getMName() : selectedPz.getRealMName());
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Saves the draft under the same key initView reads, so reopening the screen restores
        // title, variety and cover choice.
        if (cacheVideoInfo != null) {
            SharedPrefs.getInstance(R.string.CACHE_VIDEO_INFO).putValue(R.string.CACHE_VIDEO_INFO, JsonHelper.gson.toJson(cacheVideoInfo));
        }
        PictureHelper.clearCache(getContext());
        super.onDestroy();
        // The bitmap is recycled after super.onDestroy and the field is nulled, so nothing reuses
        // the freed pixels.
        if (thumbBitmap != null) {
            thumbBitmap.recycle();
            thumbBitmap = null;
        }
        // The upload client exists only once the presenter has created one. Without it there is
        // nothing to release, pause or resume.
        if (presenter.uploadClient != null) {
            presenter.uploadClient.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses an upload in progress while the screen is not in front; onResume continues it.
        if (presenter.uploadClient != null) {
            presenter.uploadClient.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter.uploadClient != null) {
            presenter.uploadClient.resume();
        }
    }

    @Override
    public void showMessage(String code, String message) {
        // When the user is not logged in, the message is dropped without publishing.
        if (!LoginData.isLogin(getContext())) {
            return;
        }
        String userName = UserInfoUtil.getRealName();
        // Publishes using the saved category, the draft, the user's real name and the code and
        // message received here.
        presenter.publishInfo(userCategory, cacheVideoInfo, 2, userName, code, message);
    }

    @Override
    public BasePresenter getPresenter() {
        // Created once and reused. The listeners and lifecycle methods read the presenter field
        // directly rather than calling this method.
        if (presenter == null) {
            presenter = new VideoUploadPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //获取缓存数据
        String cacheJson = SharedPrefs.getInstance(R.string.CACHE_VIDEO_INFO).getString3(R.string.CACHE_VIDEO_INFO, null);
        // An empty or missing cache leaves cacheVideoInfo null, which ends the screen with a
        // storage or permission hint.
        if (!TextUtils.isEmpty(cacheJson)) {
            cacheVideoInfo = JsonHelper.gson.fromJson(cacheJson, CacheVideoInfo.class);
        }
        if (cacheVideoInfo == null) {
            ToastUtils.showLong("请检查手机是否能存储文件信息，或缺少相关权限");
            finish();
            return;
        }

        //根据屏幕尺寸调整UI控件尺寸
        screenWidth = DisplayUtils.getScreenWidth(getContext());
        // Keeps the 525:290 ratio with integer math. For example, a width of 1080 gives 1080 * 290
        // / 525 = 596.
        screenHeight = screenWidth * baseHeight / baseWidth;

        titleMaxLen = ResourceUtils.getInteger3(R.integer.publish_info_title_len);
        binding.tipText.setText("0/" + titleMaxLen);
        // The saved title and variety name, when present, are restored into the form.
        if (!TextUtils.isEmpty(cacheVideoInfo.getTitle())) {
            binding.feedbackEdit.setText(cacheVideoInfo.getTitle());
        }
        if (!CommonUtils.isEmpty(cacheVideoInfo.getPz()) && !TextUtils.isEmpty(cacheVideoInfo.getPz().getMName())) {
            binding.hintText.setText(cacheVideoInfo.getPz().getMName());
        }

        binding.feedbackEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The title is stored trimmed on every change, so a title of only spaces counts as
                // empty when publishing.
                cacheVideoInfo.setTitle(charSequence.toString().trim());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the raw text length, including spaces that the stored title
                // drops.
                binding.tipText.setText(editable.length() + "/" + titleMaxLen);
            }
        });

        //视频处理
        String videoPath = cacheVideoInfo.getVideoPath();
        // With no video path, the play frame is hidden. The publish button later rejects the draft
        // for the same reason.
        if (!TextUtils.isEmpty(videoPath)) {
            //优先显示路径中的图片
            if (!TextUtils.isEmpty(cacheVideoInfo.getChoseImgPath())) {
                generatedThumb = false;
                ImageLoader.load(binding.photoImage, cacheVideoInfo.getChoseImgPath());
                ImageLoader.load(binding.coverImage, cacheVideoInfo.getChoseImgPath());
                binding.titleRow.setVisibility(View.VISIBLE);
            } else {
                generatedThumb = true;
                // Takes a frame from the video file and center-crops it to the screen-scaled cover
                // size.
                Bitmap eagerBitmap = BitmapUtils.getVideoFrame(videoPath);
                thumbBitmap = BitmapUtils.centerCropBitmap(eagerBitmap, screenWidth, screenHeight);
                ImageLoader.load(binding.photoImage, thumbBitmap);
                binding.titleRow.setVisibility(View.GONE);
            }
            //加载视频时长
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(videoPath);
                player.prepare();
                // Milliseconds become whole seconds by integer division, padded to two digits. For
                // example, 9500 ms gives 9 and "00:09"; 12000 ms gives "00:12".
                int second = player.getDuration() / 1000;
                binding.cancelButton.setText("00:" + (second < 10 ? ("0" + second) : second));
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtils.showLong("视频文件读取出错，如有异常请重新拍摄");
            } finally {
                // The player is released in finally, whether prepare succeeded or threw.
                player.release();
            }

            //打开播放器预览视频
            binding.photoImage.setOnClickListener(v -> {
                // Opens the preview with its buttons hidden; no path is passed in this Intent.
                Intent intent = new Intent(getContext(), VideoPreviewActivity.class);
                intent.putExtra("hideButtons", true);
                startActivity(intent);
            });
        } else {
            binding.playFrame.setVisibility(View.GONE);
            ToastUtils.showLong("视频文件路径找不到，请重新拍摄");
        }

        // Opens the variety search. Its result arrives in the SEARCH_PZ_REQUEST branch of
        // onActivityResult.
        binding.hintText.setOnClickListener(v -> {
            Intent pzIntent = new Intent(getContext(), SearchPzActivity.class);
            startActivityForResult(pzIntent, SEARCH_PZ_REQUEST);
        });

        //分类
        loadUserCategory();
        binding.publishText.setOnClickListener(v -> {
            // Reopens the category screen with chooseAgain set. On RESULT_OK, loadUserCategory
            // rereads the saved choice.
            Intent categoryIntent = new Intent(getContext(), InfoCategoryActivity.class);
            categoryIntent.putExtra("chooseAgain", true);
            startActivityForResult(categoryIntent, CATEGORY_REQUEST);
        });

        selectedMedia = new ArrayList<>(1);
        binding.videoFrame.setOnClickListener(view -> {
            // Opens the gallery with the 525x290 base size and a count of 1.
            PictureHelper.openGalleryWithSelection(getContext(), baseWidth, baseHeight, 1, null);
        });

        //切换回视频自动生成的截图
        binding.iconImage.setOnClickListener(v -> {
            // Drops the picked image and goes back to the video frame, building it from the
            // captured videoPath if it was never made.
            cacheVideoInfo.setChoseImgPath(null);
            if (thumbBitmap == null) {
                Bitmap eagerBitmap = BitmapUtils.getVideoFrame(videoPath);
                thumbBitmap = BitmapUtils.centerCropBitmap(eagerBitmap, screenWidth, screenHeight);
            }
            ImageLoader.load(binding.photoImage, thumbBitmap);
            binding.titleRow.setVisibility(View.GONE);
            generatedThumb = true;
        });

        //发布视频
        ClickUtils.setOnClickListener(binding.publishButton, v -> {
            // While an upload is running, a tap only re-shows progress by sending message 0 to the
            // presenter's handler.
            if (presenter.getUploadState() == VideoUploadPresenter.UploadState.Uploading) {
                ToastUtils.showLong("正在上传视频中");
                presenter.progressHandler.sendEmptyMessage(0);
                return;
            }
            // Checks run in order: video path, title, variety, category, then login. The first
            // failure shows a toast and stops.
            if (TextUtils.isEmpty(videoPath)) {
                ToastUtils.showLong("保存的视频文件不存在，请重新拍摄");
                return;
            }
            if (TextUtils.isEmpty(cacheVideoInfo.getTitle())) {
                ToastUtils.showLong("请输入小视频标题");
                return;
            }
            if (cacheVideoInfo.getPz() == null || TextUtils.isEmpty(cacheVideoInfo.getPz().getMName())) {
                ToastUtils.showLong("请选择关联的品种名");
                return;
            }
            // A missing category sends the user straight to the category screen instead of only
            // warning.
            if (userCategory == null) {
                ToastUtils.showLong("未选择产地/市场");
                Intent categoryIntent = new Intent(getContext(), InfoCategoryActivity.class);
                categoryIntent.putExtra("chooseAgain", true);
                startActivityForResult(categoryIntent, CATEGORY_REQUEST);
                return;
            }
            // When the user is not logged in, the tap ends silently here.
            if (!LoginData.isLogin(getContext())) return;

            File coverJpeg;
            // A generated cover is written as thumb.jpg under FileUtil.getDirPath(null). A picked
            // cover is used from its stored path.
            if (generatedThumb) {//直接在视频中生成的封面
                coverJpeg = BitmapUtils.saveBitmapAsJpeg(thumbBitmap, FileUtil.getDirPath(null), "thumb.jpg");
            } else {
                coverJpeg = new File(cacheVideoInfo.getChoseImgPath());
            }
            // Upload starts only when the cover file exists on disk.
            if (coverJpeg != null && coverJpeg.exists()) {
                presenter.uploadVideoWithCover(videoPath, coverJpeg);
            } else {
                // The cover state is repaired for the next tap. The bitmap is regenerated, or the
                // path is re-read from selectedMedia, or the cover falls back to the generated
                // frame. The user must tap publish again.
                ToastUtils.showLong("未获取到封面图，请重试");
                if (generatedThumb) {
                    if (thumbBitmap == null) {
                        Bitmap eagerBitmap = BitmapUtils.getVideoFrame(videoPath);
                        thumbBitmap = BitmapUtils.centerCropBitmap(eagerBitmap, screenWidth, screenHeight);
                    }
                } else if (selectedMedia != null && selectedMedia.size() > 0) {
                    cacheVideoInfo.setChoseImgPath(PictureHelper.getPath(selectedMedia.get(0)));
                } else {
                    generatedThumb = true;
                    ImageLoader.load(binding.photoImage, thumbBitmap);
                    cacheVideoInfo.setChoseImgPath(null);
                    binding.titleRow.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Called from initView and after the category screen returns OK. Each call overwrites
     * userCategory, and a missing saved value leaves it null.
     */
    private void loadUserCategory() {
        // Reads the category the user last chose from prefs. The area name is shown only when a
        // category has been saved.
        userCategory = JsonHelper.gson.fromJson(SharedPrefs.getInstance(R.string.UserChooseInfoCategory).getString4(R.string.UserChooseInfoCategory), UserChooseInfoCategory.class);
        if (userCategory != null) {
            binding.publishText.setText(userCategory.getAreaName());
        }
    }
}
