/*
 * Saves edits to the user's profile, uploading a new avatar and extra images first when any are
 * given. saveUserInfo compresses the local files with Luban on the IO scheduler. uploadImages
 * sends them and writes the returned URLs into the shared userInfoRequest, and submitUserInfo then
 * posts that request. A failed step opens a dialog that offers to retry it or to carry on without
 * it. The imageFiles list and the hasNewAvatar flag carry state from saveUserInfo to uploadImages,
 * which is why the avatar path must stay first. loadQualificationState is a separate query whose
 * result goes straight to the view.
 */
package app.presenter;

import android.text.TextUtils;

import app.util2.CommonUtils;
import app.util2.FileUtil;
import app.util2.ToastUtils;
import app.util2.UserInfoUtil;
import app.view.QualificationView;

import app.net.ApiServices;
import app.net.BaseObserver;
import app.net.BasePresenter;

import request.RequestParams;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

import background.IoScheduler;

import mainthread.MainScheduler;

import org.greenrobot.eventbus.EventBus;

import reny.core.ResultNewException;
import reny.entity.event.EventServiceEnum;
import reny.entity.request.EditUserInfoRequest;
import reny.entity.response.OnlyData;
import reny.entity.response.QualificationState;
import reny.entity.response.UploadImage;
import reny.entity.response.UserDetailsInfo;

import app.state.EditUserInfoModel;

import top.zibin.luban.Luban;

import app.util3.Logger;

import common.ResponseCheck;

public class EditUserInfoPresenter extends BasePresenter<QualificationView, EditUserInfoModel> {

    /**
     * Compressed files waiting to be uploaded; the list is kept across saves and cleared at the
     * start of each save that has images.
     */
    public List<File> imageFiles;
    /**
     * True when the first file in imageFiles is the avatar, which tells uploadImages to take the
     * first returned URL as the avatar.
     */
    public boolean hasNewAvatar;
    /**
     * Request body built up across calls: uploads add the avatar and image URLs to it, and
     * submitUserInfo sends it as it stands.
     */
    public EditUserInfoRequest userInfoRequest = new EditUserInfoRequest();

    public EditUserInfoPresenter(QualificationView view, EditUserInfoModel model) {
        super(view, model);
    }

    private void uploadImages() {
        getView().setLoading(true);

        // The files go out together with a nested param map; isPress false and bucket 1 are passed
        // through unchanged.
        RequestParams params = newApiRequest("UploadImage")
                .buildWithFiles(imageFiles, newApiRequest("pram").put("isPress", false).put("bucket", 1).buildMap());

        addDisposable(ApiServices.getNewApiServiceV2()
                .uploadImgs(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new BaseObserver<UploadImage>(this) {
                    @Override
                    public void onSuccess(UploadImage bean) {
                        if (bean != null && !CommonUtils.isEmpty(bean.getListData())) {
                            // The avatar was put into the paths first, so its URL is element 0. It
                            // is removed so that only image URLs remain. For example, an avatar
                            // plus two images returns three URLs: the first becomes the avatar and
                            // two are left.
                            if (hasNewAvatar) {
                                String avatar = bean.getListData().get(0).getUrl();
                                userInfoRequest.setAvatar(avatar);
                                bean.getListData().remove(0);
                            }

                            if (bean.getListData().size() > 0) {
                                List<String> imgs = new ArrayList<>(bean.getListData().size());

                                for (int i = 0; i < bean.getListData().size(); i++) {
                                    imgs.add(bean.getListData().get(i).getUrl());
                                }

                                // New URLs come first, followed by any images already on the
                                // request, so earlier images are kept rather than replaced.
                                if (!CommonUtils.isEmpty(userInfoRequest.getImages())) {
                                    imgs.addAll(userInfoRequest.getImages());
                                }

                                userInfoRequest.setImages(imgs);
                            }
                        }

                        // Runs even when the response is null or empty, so the other fields are
                        // still saved.
                        submitUserInfo();
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        getView().setLoading(false);

                        // Loading is turned off while the dialog shows. One button submits the
                        // info without the new images; the other repeats the upload with the same
                        // imageFiles.
                        showConfirmDialog(
                                "\n" + e.getMessage() + "\n",
                                "保存其它信息",
                                "重新上传图片",
                                (dialog, which) -> {
                                    submitUserInfo();
                                },
                                (dialog, which) -> {
                                    uploadImages();
                                });


                        Logger.log(e.getMessage());
                    }
                }));
    }

    public void saveUserInfo(String avatar, List<String> images) {
        getView().setLoading(true);
        // Reset on every save so that a flag left from an earlier save can't make uploadImages
        // treat an image URL as the avatar.
        hasNewAvatar = false;

        // With nothing to upload, the request is submitted straight away.
        if (TextUtils.isEmpty(avatar) && CommonUtils.isEmpty(images)) {
            submitUserInfo();
        } else {
            if (imageFiles == null) {
                imageFiles = new ArrayList<>();
            }

            imageFiles.clear();

            // Order matters: the avatar comes first, then the images, matching how uploadImages
            // splits the returned URLs.
            List<String> paths = new ArrayList<>();

            if (!TextUtils.isEmpty(avatar)) {
                hasNewAvatar = true;
                paths.add(avatar);
            }

            if (!CommonUtils.isEmpty(images)) {
                paths.addAll(images);
            }

            // The Luban call sits in map after observeOn(IO), so compression runs off the main
            // thread; results come back on the main scheduler.
            addDisposable(Flowable.just(paths)
                    .observeOn(IoScheduler.get())
                    .map(s -> Luban.with(getContext())
                            .setTargetDir(FileUtil.getCacheDirPath(null))
                            .load(s)
                            .get())
                    .observeOn(MainScheduler.get())
                    .doOnError(error -> {
                        // onErrorResumeNext then replaces the error with an empty stream, so the
                        // subscribe consumer does not run and only the dialog decides what happens
                        // next.
                        getView().setLoading(false);

                        // One choice uploads the original, uncompressed files; the other restarts
                        // the whole save with the same avatar and images.
                        showConfirmDialog(null, null, null,
                                (dialog, which) -> {
                                    for (String img : paths) {
                                        imageFiles.add(new File(img));
                                    }

                                    uploadImages();
                                },
                                (dialog, which) -> {
                                    saveUserInfo(avatar, images);
                                });
                    })
                    .onErrorResumeNext(Flowable.empty())
                    .subscribe(files -> {
                        // The compressed files are appended to the list cleared above and then
                        // uploaded.
                        imageFiles.addAll(files);
                        uploadImages();
                    }));
        }


    }

    public void loadQualificationState() {
        getView().setLoading(true);

        // Queries by the logged-in user's id taken from UserInfoUtil.
        RequestParams params = newApiRequest("getQualificationState")
                .put("perid", UserInfoUtil.getId())
                .build();

        addDisposable(ApiServices.getNewApiServiceV2()
                .getQualificationState(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new BaseObserver<QualificationState>(this) {
                    @Override
                    public void onSuccess(QualificationState bean) {
                        getView().setLoading(false);
                        getView().showQualificationState(bean);
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        getView().setLoading(false);
                        ToastUtils.showLong(e.getMessage());
                    }
                }));
    }

    public void submitUserInfo() {
        // Also called right after a successful upload, so the loading state stays on from the
        // upload through the save.
        getView().setLoading(true);

        RequestParams params = newApiRequest("saveUserInfo")
                .putObject(userInfoRequest)
                .build();

        addDisposable(ApiServices.getNewApiServiceV2()
                .editUserInfo(params)
                .subscribeOn(IoScheduler.get())
                .observeOn(MainScheduler.get())
                .subscribeWith(new BaseObserver<OnlyData>(this) {
                    @Override
                    public void onSuccess(OnlyData bean) {
                        getView().setLoading(false);

                        // A response counts as saved only when its data passes
                        // ResponseCheck.isTrue; a null bean or any other value shows the failure
                        // toast.
                        if (bean != null && ResponseCheck.isTrue(bean.getData())) {
                            // On success the selected media is cleared and data2User runs on the
                            // request. UserDetailsInfo.self is persisted next, and the UserAuth
                            // event is posted last, after the save.
                            getView().clearSelectedMedia();
                            userInfoRequest.data2User();
                            UserDetailsInfo.saveData(UserDetailsInfo.self);
                            ToastUtils.showLong("保存成功");
                            EventBus.getDefault().post(EventServiceEnum.UserAuth);
                        } else {
                            ToastUtils.showLong("保存失败");
                        }
                    }

                    @Override
                    public void onError(ResultNewException e) {
                        getView().setLoading(false);
                        Logger.log(e.getMessage());
                        ToastUtils.showLong(e.getMessage());
                    }
                }));
    }

    @Override
    public void onDestroy() {

    }
}
