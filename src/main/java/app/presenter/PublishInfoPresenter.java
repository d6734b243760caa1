package app.presenter;

import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import app.view.LoadingView;

import app.util2.CommonUtils;
import app.util2.FileUtil;
import app.util2.PictureHelper;

import androidx.appcompat.app.AlertDialog;

import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.EventBus;

import reny.core.ResultNewException;
import reny.entity.event.PublishInfoSuc;
import reny.entity.response.PublishInfoResponse;
import reny.entity.response.UploadImage;
import reny.ui.activity.InfoPublishSucActivity;

import app.net.ApiServices;
import app.net.BaseObserver;
import app.net.BasePresenter;
import app.net.RequestViewModel;

import top.zibin.luban.Luban;

import app.util3.Logger;
import io.reactivex.schedulers.Schedulers;

/**
 *   desc   : 资讯发布
 */
public class PublishInfoPresenter extends BasePresenter<LoadingView, RequestViewModel> {

    /**
     * Shared by the image-upload and publish failure paths; created once and reused, so each
     * failure overwrites the message and buttons.
     */
    public AlertDialog.Builder errorDialog;

    public PublishInfoPresenter(LoadingView view, RequestViewModel requestViewModel) {
        super(view, requestViewModel);
    }

    /**
     * 发布
     *
     * @param catalogId 资讯分类
     * @param title     资讯标题
     * @param summary   资讯摘要/内容
     */
    public void publishWithMedia(int catalogId, String catalogName, String title, String summary, int type, String author, String areaIds, int mbIds, List<LocalMedia> dataList) {
        // A null or empty list goes straight to text-only publishing without any upload.
        if (dataList != null && dataList.size() > 0) {
            List<File> uploadList = new ArrayList<>(dataList.size());
            for (LocalMedia media : dataList) {
                if (media != null) {
                    // A media item whose path cannot be resolved is logged and dropped, so fewer
                    // files than selected may be uploaded.
                    try {
                        uploadList.add(new File(PictureHelper.getPath(media)));
                    } catch (Exception e) {
                        Logger.log(e.getMessage());
                    }
                }
            }
            compressAndUpload(catalogId, catalogName, title, summary, type,author, areaIds, mbIds, uploadList);
        } else {
            publishPlainText(catalogId, catalogName, title, summary, type,author, areaIds, mbIds);
        }
    }

    /**
     * 使用无图发布
     */
    private void publishPlainText(int catalogId, String catalogName, String title, String summary, int type, String author, String areaIds, int mbIds) {
        // The summary is wrapped into the same HTML shape that the image path builds, only without
        // image blocks.
        String content = "<div><p style=\"line-height: 30px;\">" + summary + "</p></div>";
        String images = "";
        publishInfo2(catalogId, catalogName, title, summary, content, type, author, areaIds, mbIds, images);
    }

    //压缩
    private void compressAndUpload(int catalogId, String catalogName, String title, String summary, int type, String author, String areaIds, int mbIds, List<File> uploadList) {
        // Stays on until upload or publish finishes; every failure branch turns it off.
        getView().setLoading(true);
        // Compression runs off the main thread; the error handler and upload run on the main
        // thread after the second scheduler switch.
        addDisposable(Flowable.just(uploadList)
                .observeOn(Schedulers.io())
                .map(files -> Luban.with(getContext()).setTargetDir(FileUtil.getCompressDir(null)).load(files).get())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                                    getView().setLoading(false);
                                    // On compression failure the dialog offers uploading the
                                    // uncompressed originals or retrying compression.
                                    showDialog(null, null, null, (dialog, which) -> uploadImages(catalogId, catalogName, title, summary, type, author, areaIds, mbIds, uploadList), (dialog, which) -> compressAndUpload(catalogId, catalogName, title, summary, type, author, areaIds, mbIds, uploadList));
                                })
            .onErrorResumeNext(Flowable.empty())
            .subscribe(files -> uploadImages(catalogId, catalogName, title, summary, type, author, areaIds, mbIds, files)));
    }

    //上传图片
    private void uploadImages(int catalogId, String catalogName, String title, String summary, int type, String author, String areaIds, int mbIds, List<File> imageFiles) {
        getView().setLoading(true);
        RequestBody body = newRequest("UploadImage")
            .buildMultipart(imageFiles,
                newRequest("pram").put("bucket", 2).toObject());
        //请求网络
        addDisposable(ApiServices.getNewApiServiceV2()
            .uploadImgs(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new BaseObserver<UploadImage>(this) {

                @Override
                public void onSuccess(UploadImage response) {
                    //获取图片的ids，用逗号隔开
                    StringBuilder imageIds = new StringBuilder("");
                    if (response != null && !CommonUtils.isEmpty(response.getListData())) {
                        for (int i = 0; i < response.getListData().size(); i++) {
                            imageIds.append(response.getListData().get(i).getName());
                            // Only the first three image names go into imageIds. With five images
                            // the loop stops at i == 2, giving "a,b,c"; with one or two it stops
                            // after the first name, giving just "a".
                            if (response.getListData().size() < 3 || i == 2) {
                                break;
                            }
                            // No trailing comma after the last name.
                            if (i != response.getListData().size() - 1) {
                                imageIds.append(",");
                            }
                        }
                    }
                    StringBuilder contentBuilder = new StringBuilder();
                    contentBuilder.append("<div>");
                    contentBuilder.append("<p style=\"line-height: 30px;\">").append(summary).append("</p>");
                    //循环生成数据
                    if (response != null && !CommonUtils.isEmpty(response.getListData())) {
                        // Unlike imageIds, every returned image is embedded in the content, not
                        // just the first three.
                        for (UploadImage.ListDataBean bean : response.getListData()) {
                            contentBuilder.append("<div style=\"text-align:center;overflow:hidden; margin-top: 10px;\">");
                            contentBuilder.append("<img style=\"width:auto; height:auto; max-width:100%;\" src=\"").append(bean.getUrl()).append("\" />");
                            contentBuilder.append("</div>");
                        }
                    }
                    contentBuilder.append("</div>");
                    Logger.log(contentBuilder.toString());
                    publishInfo2(catalogId, catalogName, title, summary, contentBuilder.toString(), type, author, areaIds, mbIds, imageIds.toString());
                }

                @Override
                public void onFail(ResultNewException e) {
                    getView().setLoading(false);
                    //上传图片失败 提示
                    if (errorDialog == null) {
                        errorDialog = new AlertDialog.Builder(getContext());
                    }
                    // Blank lines pad the message inside the dialog.
                    errorDialog.setMessage("\n" + e.getMessage() + "\n");
                    errorDialog.setCancelable(false);
                    errorDialog.setNeutralButton("取消", (dialog, which) -> {
                    });
                    // Lets the user give up on images and publish the text alone.
                    errorDialog.setNegativeButton("直接上传资讯",
                                  (dialog, which) -> publishPlainText(catalogId, catalogName, title, summary, type, author, areaIds, mbIds));
                    // Retries with the same files, so already compressed copies are not compressed
                    // again.
                    errorDialog.setPositiveButton("重新上传图片",
                                  (dialog, which) -> uploadImages(catalogId, catalogName, title, summary, type, author, areaIds, mbIds, imageFiles));
                    errorDialog.show();
                    Logger.log(e.getMessage());
                }
            }));
    }

    public AlertDialog.Builder tipDialog;

    /**
     * Reuses one non-cancelable dialog with a single dismiss button.
     */
    public void showTip(String tip) {
        if (tipDialog == null) {
            tipDialog = new AlertDialog.Builder(getContext());
        }
        tipDialog.setMessage("\n" + tip + "\n");
        tipDialog.setCancelable(false);
        tipDialog.setNegativeButton("我知道了", null);
        tipDialog.show();
    }

    //发布资讯
    private void publishInfo2(int catalogId, String catalogName, String title, String summary, String content, int type, String author, String areaIds, int mbIds, String imageIds) {
        getView().setLoading(true);
        //摘要超过200截取
        String shortSummary = summary != null && summary.length() > 200 ? summary.substring(0, 200) : summary;
        RequestBody paramMap = newRequest("publishInfo").
            put("catalogId", catalogId).
            put("catalogName", catalogName).
            put("title", title).put("summary", shortSummary).put("content", content).put("type", type).
            put("author", author).put("areaIds", areaIds).put("mbIds", mbIds + "").put("imageIds", imageIds).build();

        addDisposable(ApiServices.getNewApiServiceV2()
            .publishInfo(paramMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(new BaseObserver<PublishInfoResponse>(this) {
                @Override
                public void onSuccess(PublishInfoResponse response) {
                    getView().setLoading(false);
                    EventBus.getDefault().post(new PublishInfoSuc());
                    Intent intent = new Intent(getContext(), InfoPublishSucActivity.class);
                    intent.putExtra(PublishInfoResponse.class.getSimpleName(), response);
                    // This screen finishes before the success screen starts, so going back does
                    // not return to the publish form.
                    finish();
                    startActivity(intent);
                }

                @Override
                public void onFail(ResultNewException e) {
                    getView().setLoading(false);
                    Logger.log(e.getCode() + "--" + e.getMessage());
                    if (errorDialog == null) {
                        errorDialog = new AlertDialog.Builder(getContext());
                    }
                    errorDialog.setMessage("\n" + e.getMessage() + "\n");
                    errorDialog.setCancelable(false);
                    errorDialog.setNegativeButton("取消", null);
                    // Retries with the already built content and image ids, so images are not
                    // uploaded again.
                    errorDialog.setPositiveButton("重新上传", (dialog, which) -> publishInfo2(catalogId, catalogName, title, shortSummary, content, type, author, areaIds, mbIds, imageIds));
                    errorDialog.show();
                }
            }));
    }

    @Override
    public void release() {

    }
}
