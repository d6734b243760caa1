/*
 * Launches the image picker with preset crop and selection settings and turns a picker result into
 * a usable file or path. Each open method funnels into launchPicker, which asks for the image
 * permissions and hands the settings to a PickerPermissionCallback that opens the gallery once
 * they are granted. On the result side, collectPaths lists the candidate paths of a LocalMedia in
 * order of preference. The first of those that exists on disk is returned as a File or as a
 * String. The instance methods are private and are reached through the static wrappers via the
 * single INSTANCE.
 */
package app.util2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util3.Logger;
import permission.PermissionRequester;

/**
 * 照片选择 工具
 *
 */
public final class PictureHelper {

    /**
     * 照片 默认最大宽高
     */
    public static final int MAX_WIDTH = 800;
    /**
     * Default crop output size for the open methods that take no explicit size.
     */
    public static final int MAX_HEIGHT = 800;
    public static final PictureHelper INSTANCE = new PictureHelper();


    /**
     * Deletes both the picker library's cache and the FileUtil cache directory; any exception is
     * logged and not rethrown.
     */
    public static void clearCache(Context context) {
        try {
            PictureFileUtils.deleteAllCacheDirFile(context);
            FileUtil.deleteFile(new File(FileUtil.getCachePath(null)));
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    /**
     * Returns "" when no path exists, so callers must test for empty rather than null.
     */
    private final String firstExistingPath(List<String> paths) {
        String path = "";
        Iterator<String> iterator = paths.iterator();

        while (iterator.hasNext()) {
            String it = iterator.next();
            if ((new File(it)).exists()) {
                path = it;
                break;
            }
        }

        return path;
    }

    /**
     * The order sets the preference: cropped, then compressed, then original, then the Android Q
     * copy, then the real path, then the plain path. The first three count only when their flag is
     * set. A cropped image that still exists therefore wins over its source.
     */
    private final List<String> collectPaths(LocalMedia media) {
        List<String> result = new ArrayList<>();
        if (media != null) {
            if (media.isCut() && !TextUtils.isEmpty(media.getCutPath())) {
                String cutPath = media.getCutPath();
                result.add(cutPath);
            }

            if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
                String compressPath = media.getCompressPath();
                result.add(compressPath);
            }

            if (media.isOriginal() && !TextUtils.isEmpty(media.getOriginalPath())) {
                String originalPath = media.getOriginalPath();
                result.add(originalPath);
            }

            if (!TextUtils.isEmpty(media.getAndroidQToPath())) {
                String androidQToPath = media.getAndroidQToPath();
                result.add(androidQToPath);
            }

            if (!TextUtils.isEmpty(media.getRealPath())) {
                String realPath = media.getRealPath();
                result.add(realPath);
            }

            if (!TextUtils.isEmpty(media.getPath())) {
                String path = media.getPath();
                result.add(path);
            }
        }

        return result;
    }

    /**
     * Same scan as firstExistingPath, but it yields null when nothing exists.
     */
    private final File firstExistingFile(List<String> paths) {
        File found = null;
        Iterator<String> iterator = paths.iterator();

        while (iterator.hasNext()) {
            String path = iterator.next();
            File file = new File(path);
            if (file.exists()) {
                found = file;
                break;
            }
        }

        return found;
    }

    /**
     * Only the first selected item is used; an empty or missing selection gives null.
     */
    public static final File getFileFromIntent(Intent intent) {
        File file = null;
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
        if (selectList != null && selectList.size() > 0) {
            file = PictureHelper.getFile(selectList.get(0));
        }

        return file;
    }

    public static final File getFile(LocalMedia localMedia) {
        File file = null;
        if (localMedia != null) {
            PictureHelper helper = INSTANCE;
            file = helper.firstExistingFile(helper.collectPaths(localMedia));
        }

        return file;
    }

    /**
     * String counterpart of getFileFromIntent that gives "" instead of null.
     */
    public static final String getPathFromIntent(Intent intent) {
        String path = "";
        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(intent);
        if (selectList != null && selectList.size() > 0) {
            path = getPath(selectList.get(0));
        }

        return path;
    }

    public static final String getPath(LocalMedia localMedia) {
        String path = "";
        if (localMedia != null) {
            PictureHelper helper = INSTANCE;
            path = helper.firstExistingPath(helper.collectPaths(localMedia));
        }

        return path;
    }

    /**
     * Circular 1:1 crop of a single image to 400×400, returned under the caller's request code.
     */
    public static final void openCropPicker(Activity activity, int requestCode) {
        INSTANCE.launchPicker(activity, true, true, 1, 1, 1, 400, 400, requestCode, null);
    }

    /**
     * The permission list, the rationale text and all the settings are passed along, and nothing
     * opens until the callback is told the permissions were granted.
     */
    private final void launchPicker(final Activity activity, final boolean enableCrop, final boolean circleDimmed,
                                    final int maxSelectNum, final int aspectX, final int aspectY,
                                    final int cropWidth, final int cropHeight, final int requestCode,
                                    final List<? extends LocalMedia> selectedList) {
        String[] permissions = Permissions.ChooseImgPermissions;
        PermissionRequester.request(permissions, "选择图片需要获取存储权限", new PickerPermissionCallback(
                activity,
                maxSelectNum,
                enableCrop,
                aspectX,
                aspectY,
                circleDimmed,
                selectedList,
                cropWidth,
                cropHeight,
                requestCode
        ));
    }

    public static final void openGalleryWithSelection(Activity activity, int aspectX, int aspectY,
                                                      int maxSelectNum, List<? extends LocalMedia> selectedList) {
        // Rectangular crop at the caller's ratio with up to maxSelectNum images, keeping the
        // current selection.
        INSTANCE.launchPicker(activity, true, false, maxSelectNum, aspectX, aspectY, MAX_WIDTH, MAX_HEIGHT, PictureConfig.CHOOSE_REQUEST, selectedList);
    }

    public static final void openMultiSelect(Activity activity, int maxSelectNum, List<? extends LocalMedia> selectedList) {
        // Multi-select without cropping, keeping the current selection.
        INSTANCE.launchPicker(activity, false, false, maxSelectNum, 1, 1, MAX_WIDTH, MAX_HEIGHT, PictureConfig.CHOOSE_REQUEST, selectedList);
    }

    public static final void openDefaultPicker(Activity activity) {
        INSTANCE.launchPicker(activity, true, false, 1, 1, 1, MAX_WIDTH, MAX_HEIGHT, PictureConfig.CHOOSE_REQUEST, null);
    }

    public static final void openPickerForResult(Activity activity, int requestCode) {
        INSTANCE.launchPicker(activity, true, false, 1, 1, 1, MAX_WIDTH, MAX_HEIGHT, requestCode, null);
    }

    public static final void openScaledPicker(Activity activity, int width, int height) {
        int h = MAX_WIDTH;
        int w = MAX_HEIGHT;
        // 按宽高比例放大较长一边的裁剪尺寸
        if (width != 0 && height != 0) {
            // Width 3 and height 4 give h = 800 × 4/3 = 1066 after truncation, with w staying 800.
            // Width 16 and height 9 give w = 1422, with h staying 800.
            if (width <= height) {
                h = (int)((float)MAX_WIDTH * ((float)height / (float)width));
            } else {
                w = (int)((float)MAX_HEIGHT * ((float)width / (float)height));
            }
        }

        // The raw width and height also serve as the crop aspect ratio.
        INSTANCE.launchPicker(activity, true, false, 1, width, height, w, h, PictureConfig.CHOOSE_REQUEST, null);
    }

    public static final void openPickerWithCrop(Activity activity, boolean enableCrop) {
        // Single image, with cropping switched on or off by the flag.
        INSTANCE.launchPicker(activity, enableCrop, false, 1, 1, 1, MAX_WIDTH, MAX_HEIGHT, PictureConfig.CHOOSE_REQUEST, null);
    }


}
