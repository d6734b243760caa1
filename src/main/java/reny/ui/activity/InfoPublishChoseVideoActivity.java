/*
 * Runs the record-a-video step of publishing. It restores cached video details from shared
 * preferences and asks whether to reuse an unfinished video. It then writes the current location
 * into the cache and launches the recorder once media permissions are granted. Control runs from
 * the cancel button through checkUnfinishedVideo, resetAndRequestLocation and the location
 * callback to requestRecordPermissions and the recorder screen, and ends in onActivityResult,
 * which moves the file into the video folder, saves cacheVideoInfo as JSON and opens the preview.
 * Every step reads or writes cacheVideoInfo, and loadCacheVideoInfo must run before it is
 * dereferenced; a RecorderVideo event restarts the cycle and a PublishInfoSuc event closes the
 * page.
 */
package reny.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import app.net.BasePresenter;
import app.databinding.ActivityInfoPublishChoseVideoBinding;
import app.net.BaseLocationPresenter;
import app.net.RequestViewModel;
import app.presenter.LocationPresenter;
import app.util2.FileUtil;
import app.util2.Permissions;
import app.util2.SharedPrefs;
import app.util2.ToastUtils;
import app.view.SubmitView;

import com.aliyun.svideosdk.common.struct.common.AliyunSnapVideoParam;
import com.aliyun.svideosdk.common.struct.common.VideoQuality;
import com.aliyun.svideosdk.common.struct.recorder.CameraType;
import com.aliyun.svideosdk.common.struct.recorder.FlashType;
import com.aliyun.svideosdk.recorder.AliyunIRecorder;
import com.aliyun.svideosdk.recorder.impl.AliyunRecorderCreator;
import com.hjq.permissions.OnPermissionCallback;
import com.reny.git.lib_alivideo.recorder.AliyunVideoRecorder;
import com.ralvavo.tdw.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import reny.core.MyBaseActivity;
import reny.entity.event.PublishInfoSuc;
import reny.entity.event.RecorderVideo;
import reny.entity.other.BDLocation;
import reny.entity.other.CacheVideoInfo;
import reny.entity.other.LocationData;

import common.JsonHelper;

//发布资讯-录制、选择视频页面
public class InfoPublishChoseVideoActivity extends MyBaseActivity<ActivityInfoPublishChoseVideoBinding> implements SubmitView {

    /**
     * Created lazily in createPresenter and used for the permission request, the location request
     * and the confirm dialog, so those calls depend on createPresenter having run first.
     */
    public LocationPresenter presenter;

    //录制的视频将被保存在此文件夹中
    public static final String VIDEO_DIR = "video";

    //缓存的视频信息
    public CacheVideoInfo cacheVideoInfo;

    //录制视频的返回参数
    public static int REQUEST_RECORD = 5001;

    //阿里云录制示例
    public AliyunIRecorder recorder;

    //视频录制开始的时间
    public long recordTime = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_info_publish_chose_video;
    }

    @Override
    public BasePresenter createPresenter() {
        // Later calls return the same instance instead of building a new presenter.
        if (presenter == null) {
            presenter = new LocationPresenter(this, new RequestViewModel());
        }
        return presenter;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public Toolbar getToolbar() {
        // Null-guarded, so a missing binding or missing toolbar layout yields null rather than an
        // exception.
        if (binding != null) {
            if (binding.toolbarLayout != null) {
                return binding.toolbarLayout.toolbar;
            }
            return null;
        }
        return null;
    }

    //加载缓存的视频信息
    private void loadCacheVideoInfo() {
        // Loads only while the field is null, so later calls keep the in-memory object even after
        // the stored copy has been cleared.
        if (cacheVideoInfo == null) {
            // The preferences file and the key are both the CACHE_VIDEO_INFO resource; the value
            // is the JSON written in onActivityResult.
            String cacheInfoStr = SharedPrefs.getInstance(R.string.CACHE_VIDEO_INFO).getString(R.string.CACHE_VIDEO_INFO, null);
            if (!TextUtils.isEmpty(cacheInfoStr)) {
                cacheVideoInfo = JsonHelper.gson.fromJson(cacheInfoStr, CacheVideoInfo.class);
            }
            // Falls back to an empty object when nothing is stored or the JSON parses to null, so
            // callers can dereference cacheVideoInfo without checking.
            if (cacheVideoInfo == null) {
                cacheVideoInfo = new CacheVideoInfo();
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Must run before the cancel button can fire, because checkUnfinishedVideo reads
        // cacheVideoInfo directly.
        loadCacheVideoInfo();

        binding.submitButton.setOnClickListener(v -> startActivity(new Intent(getActivity(), InfoPublishActivity.class)));

        // The cancel button starts the recording flow rather than leaving the page.
        binding.cancelButton.setOnClickListener(v -> checkUnfinishedVideo());

        //下划线
        binding.descriptionView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
        binding.descriptionView.getPaint().setAntiAlias(true);// 抗锯齿

        binding.descriptionView.setOnClickListener(v -> startActivity(new Intent(getActivity(), VideoStudyActivity.class)));

        binding.titleView.setOnClickListener(v -> {
            Uri uri = Uri.parse("mailto:support@app.example");
            Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
            startActivity(intent);
        });

        //清楚缓存资源
        FileUtil.deleteFile(new File(FileUtil.getDir("raw")));
    }

    //录制视频流程
    //1、判断缓存中是否有视频 有->提示重拍或保留  无->继续
    //2、判断是否有定位权限 有-> 刷新 无-> 请求权限
    //3、定位 定位成功或失败都继续
    //4、请求摄像机权限 有->进入摄像页面 无->请求权限
    private void requestRecordPermissions() {
        // The recorder instance is created once, reused on later passes and released in onDestroy.
        if(recorder == null){
            recorder = AliyunRecorderCreator.getRecorderInstance(getActivity());
        }
        // The rationale text is passed for the permission prompt; the outcome comes back only
        // through the two callbacks below.
        presenter.requestPermissions(Permissions.mediaPermissions, "录制视频需要存储权限，录音权限，拍照权限", new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                // all is false on a partial grant, and then the recorder is not opened.
                if (all) {
                    // The clip is bounded between 10 and 30 seconds, given in milliseconds as 10 *
                    // 1000 and 30 * 1000.
                    AliyunSnapVideoParam recordParam = new AliyunSnapVideoParam.Builder()
                            .setResulutionMode(2)
                            .setRatioMode(2)
                            .setRecordMode(0)
                            .setBeautyLevel(80)
                            .setBeautyStatus(true)
                            .setCameraType(CameraType.BACK)
                            .setFlashType(FlashType.OFF)
                            .setNeedClip(true)
                            .setMaxDuration(30 * 1000)
                            .setMinDuration(10 * 1000)
                            .setVideQuality(VideoQuality.HD)
                            .build();
                    // Stamped just before launch; onActivityResult uses it as the base of the
                    // 24-hour check, as the new file name and as the stored creation time.
                    recordTime = System.currentTimeMillis();
                    // The outcome returns to onActivityResult under REQUEST_RECORD.
                    AliyunVideoRecorder.startRecordForResult(getActivity(), REQUEST_RECORD, recordParam);
                    //是否显示录制教程
                    boolean isStudied = SharedPrefs.getInstance(R.string.VIDEO_STUDY).getBoolean(R.string.VIDEO_STUDY, false);
                    // The tutorial opens over the recorder only on the first run; the flag is
                    // written at once, so later recordings skip it.
                    if (!isStudied) {
                        startActivity(new Intent(getActivity(), VideoStudyActivity.class));
                        SharedPrefs.getInstance(R.string.VIDEO_STUDY).putBoolean(R.string.VIDEO_STUDY, true);
                    }
                } else {
                    ToastUtils.showLong("缺少必要的权限，请到设置-权限管理中开启");
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                // The never flag is ignored, so a permanent and a one-time denial show the same
                // message.
                ToastUtils.showLong("缺少必要的权限，请到设置-权限管理中开启");
            }
        });

    }

    //清除资讯缓存视频信息
    private void resetAndRequestLocation() {
        //清空缓存视频信息
        SharedPrefs.getInstance(R.string.CACHE_VIDEO_INFO).clear();
        // Only the stored JSON is removed; the in-memory cacheVideoInfo keeps its fields and is
        // refreshed here with the last known location.
        updateLocationInfo();

        //删除视频缓存文件
        FileUtil.deleteFile(new File(FileUtil.getDir(VIDEO_DIR)));

        //开启定位
        presenter.requestLocation("发布视频将记录您的位置信息水印，增加您的视频真实性，建议打开定位权限",
                true, new BaseLocationPresenter.LocationCallback() {
                    // The success and failure callbacks both go on to the permission step, so a
                    // failed location fix never blocks recording.
                    @Override
                    public void onLocated(BDLocation bdLocation) {
                        // The location is written again after the new fix and before recording
                        // starts.
                        updateLocationInfo();
                        requestRecordPermissions();
                    }

                    @Override
                    public void onLocateFailed(BDLocation bdLocation) {
                        updateLocationInfo();
                        requestRecordPermissions();
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }
                });
    }

    //更新定位信息到缓存数据
    private void updateLocationInfo() {
        // Guarantees cacheVideoInfo is non-null before the setters below.
        loadCacheVideoInfo();

        // A null location means there is no fix yet, and the cache is then left unchanged.
        BDLocation bdLocation = LocationData.self().getBdLocation();
        if (bdLocation != null) {
            // Stored as longitude, then a colon, then latitude, e.g. 116.4 and 39.9 give
            // "116.4:39.9".
            cacheVideoInfo.setGpsCoordinate(bdLocation.getLongitude() + ":" + bdLocation.getLatitude());

            // The full address string is the default, replaced below when the structured parts
            // give something better.
            String address = bdLocation.getAddrStr();
            //省 市 区 县
            if (null != bdLocation.getAddress()) {
                String province = bdLocation.getAddress().province;
                String city = bdLocation.getAddress().city;
                String district = bdLocation.getAddress().district;
                List<String> addInfoList = new ArrayList<String>();
                if (!TextUtils.isEmpty(province)) {
                    addInfoList.add(province);
                }
                if (!TextUtils.isEmpty(city)) {
                    addInfoList.add(city);
                }
                if (!TextUtils.isEmpty(district)) {
                    addInfoList.add(district);
                }
                // Example: province "A", city "B", empty district builds "A B " and the substring
                // drops the trailing space, leaving "A B".
                if (addInfoList.size() > 0) {
                    StringBuilder builder = new StringBuilder("");
                    for (int i = 0; i < addInfoList.size(); i++) {
                        builder.append(addInfoList.get(i)).append(" ");
                    }
                    address = builder.substring(0, builder.length() - 1);
                }
            }
            if (TextUtils.isEmpty(address)) {
                // This point is also reached when getAddress() returned null; the catch then
                // swallows the exception and address stays empty.
                try {
                    address = bdLocation.getAddress().address;
                } catch (Exception ignore) {
                }
            }
            if (TextUtils.isEmpty(address)) {
                // Last fallback to the full address string.
                address = bdLocation.getAddrStr();
            }
            // When every candidate is empty the address already in the cache is kept.
            if (!TextUtils.isEmpty(address)) {
                cacheVideoInfo.setGpsAddress(address);
            }
        }
    }

    @Override
    public void completeSubmit() {
        // The submit callback only refreshes the cached location.
        updateLocationInfo();
    }

    //检查是否有未完成的视频，
    // 1、无则开启视频录制
    // 2、有，则提示重拍或去发布
    // 3、有，但是视频错误，则重拍
    private void checkUnfinishedVideo() {
        // The path is set only in onActivityResult after a successful move.
        final String videoPath = cacheVideoInfo.getVideoPath();
        if (!TextUtils.isEmpty(videoPath)) {
            if (new File(videoPath).exists()) {
                try {
                    // The file timestamp is parsed as milliseconds; a parse failure lands in the
                    // catch below and forces a retake. The limit 48 * 60 * 60 * 1000 is 172 800
                    // 000 ms, which still fits in an int.
                    long videoCreateTime = Long.parseLong(FileUtil.getFileTimestamp(videoPath));
                    //发布页离开超过48小时，视频将失效
                    if (System.currentTimeMillis() - videoCreateTime > 48 * 60 * 60 * 1000) {
                        ToastUtils.showLong("录制的视频超过48小时，请重新拍摄");
                        resetAndRequestLocation();
                    } else {
                        //视频资源未被清理，则提示继续或重新拍摄
                        presenter.showConfirmDialog(true, null, "检测到您有未完成的视频发布，可点击重新发布", "重拍", "去发布", (dialog, which) -> {
                            // "Retake" wipes the cache and starts over; the other button opens the
                            // video publish page and leaves the cache untouched.
                            resetAndRequestLocation();
                        }, (dialog, which) -> startActivity(new Intent(getActivity(), InfoVideoPublishActivity.class)));
                    }
                } catch (Exception e) {
                    // Any failure while checking the file counts as an invalid video.
                    resetAndRequestLocation();
                }
            } else {
                //视频资源已被清理
                resetAndRequestLocation();
            }
        } else {
            resetAndRequestLocation();
        }
    }

    //录制视频完毕 重置视频状态，刷新定位
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onVideoRecorded(RecorderVideo recorderVideo) {
        // Resetting here also requests the location again, which in turn reopens the recorder.
        resetAndRequestLocation();
    }

    //发布成功，关闭页面
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishInfoSuccess(PublishInfoSuc psuc) {
        // Another page posts this event after a successful publish.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are handled only by the superclass.
        if (requestCode == REQUEST_RECORD) {//视频录制的返回值进行判定
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    // The default 0 matches neither accepted value, so a missing extra is ignored
                    // silently.
                    int result_type = data.getIntExtra("result_type", 0);
                    if (result_type == 4001 || result_type == 4002) {//4001 裁剪界面返回，4002 录制界面返回
                        // The extra key is chosen by the returning screen: the cropped path for
                        // 4001, the recorded path for 4002.
                        String path = data.getStringExtra(result_type == 4001 ? "crop_path" : "output_path");//裁剪后或录制的文件路径
                        if (TextUtils.isEmpty(path)) {
                            ToastUtils.showLong("视频路径不存在，请重新拍摄");
                            return;
                        }

                        File recorderFile = new File(path);
                        if (recorderFile.exists()) {
                            try {
                                //检查确定视频录制时间是否超时
                                long timeInterval = Long.parseLong(FileUtil.getFileTimestamp(path)) - recordTime;
                                // The limit is 86 400 000 ms; e.g. recordTime 1 000 000 and a file
                                // stamp of 1 500 000 give 500 000, so the clip is kept.
                                if (timeInterval > 24 * 60 * 60 * 1000) {
                                    ToastUtils.showLong("视频录制时间超过24小时，请重新拍摄视频");
                                } else {
                                    //将资源保存到新的路径下，以时间戳为名称
                                    final File targetFile = new File(FileUtil.getDir(VIDEO_DIR), recordTime + ".mp4");
                                    // If the rename fails, nothing is cached and no preview opens;
                                    // only the source file is deleted below.
                                    if (recorderFile.renameTo(targetFile)) {
                                        //保存视频信息
                                        cacheVideoInfo.setVideoPath(targetFile.getAbsolutePath());
                                        // The creation time stored is the moment the recording
                                        // started, not the file's timestamp.
                                        cacheVideoInfo.setVideoCreateTime(recordTime);

                                        //清除之前的信息，将缓存的视频信息保存起来
                                        SharedPrefs.getInstance(R.string.CACHE_VIDEO_INFO)
                                                .putValue(R.string.CACHE_VIDEO_INFO, JsonHelper.gson.toJson(cacheVideoInfo));
                                        // The preview opens only after the JSON has been written,
                                        // so it can read the new path from preferences.
                                        startActivity(new Intent(getActivity(), VideoPreviewActivity.class));
                                    }
                                }
                                //删除缓存文件
                                FileUtil.deleteFile(recorderFile);
                            } catch (Exception e) {
                                ToastUtils.showLong("发生异常，请重新拍摄视频");
                                // The source file is removed on failure as well, so each failed
                                // attempt leaves no leftover in the recorder's output location.
                                FileUtil.deleteFile(recorderFile);
                            }
                        } else {
                            ToastUtils.showLong("视频文件不存在，请重新拍摄视频");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The recorder is released only if a recording flow created it.
        if (recorder != null) {
            recorder.release();
        }
    }
}
