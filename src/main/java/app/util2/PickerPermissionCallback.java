/*
 * Carries one image-picker configuration through a permission request. When all permissions are
 * granted, it opens the gallery with those settings and returns the selection under the stored
 * request code. Otherwise it shows a short toast from the permissionChooseImg string.
 */
package app.util2;

import android.app.Activity;

import com.hjq.permissions.OnPermissionCallback;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralvavo.tdw.R;

import java.util.List;

/**
 * {@link PictureHelper} 权限申请回调
 */
public final class PickerPermissionCallback implements OnPermissionCallback {

    /**
     * Each setting is fixed at construction and passed to the picker builder unchanged in
     * onGranted.
     */
    public final Activity activity;
    public final int maxSelectNum;
    public final boolean enableCrop;
    public final int aspectX;
    public final int aspectY;
    public final boolean circleDimmed;
    public final List<LocalMedia> selectedList;
    public final int cropWidth;
    public final int cropHeight;
    public final int requestCode;

    public PickerPermissionCallback(
            Activity activity,
            int maxSelectNum,
            boolean enableCrop,
            int aspectX,
            int aspectY,
            boolean circleDimmed,
            List<? extends LocalMedia> selectedList,
            int cropWidth,
            int cropHeight,
            int requestCode
    ) {
        this.activity = activity;
        this.maxSelectNum = maxSelectNum;
        this.enableCrop = enableCrop;
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.circleDimmed = circleDimmed;
        // The wildcard list is cast so it can go to selectionMedia as the items that start out
        // selected.
        this.selectedList = (List<LocalMedia>) selectedList;
        this.cropWidth = cropWidth;
        this.cropHeight = cropHeight;
        this.requestCode = requestCode;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        // allGranted is false when only some of the permissions were granted, and that case gets
        // the same toast as a denial.
        if (allGranted) {
            PictureSelector.create(activity)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .imageSpanCount(3)
                    .selectionMode(maxSelectNum > 1
                            ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                    .previewImage(true)
                    .sizeMultiplier(0.9F)
                    .setOutputCameraPath("/Picture")
                    .isEnableCrop(enableCrop)
                    .withAspectRatio(aspectX, aspectY)
                    .circleDimmedLayer(circleDimmed)
                    .showCropFrame(!circleDimmed)
                    .showCropGrid(false)
                    .selectionMedia(selectedList)
                    .cropWH(cropWidth, cropHeight)
                    .isDragFrame(false)
                    .forResult(requestCode);
        } else {
            ToastUtils.showShort(ResourceUtils.getString2(R.string.permissionChooseImg));
        }
    }

    @Override
    public void onDenied(List<String> permissions, boolean neverAskAgain) {
        ToastUtils.showShort(ResourceUtils.getString2(R.string.permissionChooseImg));
    }
}
