package reny.global.update;

import org.greenrobot.eventbus.EventBus;
import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.model.Update;

import java.io.File;

import app.util2.ToastUtils;

import reny.entity.event.UpdateStateChange;

/**
 * Follows the update plugin's check and download: remembers whether a newer version exists
 * (settings shows a red tip, told by UpdateStateChange) and whether one is downloading, and
 * reports the outcome of a check the user asked for in a toast.
 */
public class ToastCallback implements CheckCallback, DownloadCallback {

    /**
     * Static, so shared across instances. hasUpdate changes only when a check ends with or without
     * an update, not on a check error.
     */
    public static boolean hasUpdate = false;
    public static boolean onDownloading = false;

    @Override
    public void onCheckStart() {
    }

    @Override
    public void hasUpdate(Update update) {
        // Set before posting, so subscribers of UpdateStateChange read the new value.
        hasUpdate = true;
        EventBus.getDefault().post(new UpdateStateChange());
    }

    @Override
    public void noUpdate() {
        hasUpdate = false;
        EventBus.getDefault().post(new UpdateStateChange());
        if (DialogShowStrategy.forceShowUpdateDialog) {
            ToastUtils.showShort("已是最新版本");
        }
    }

    @Override
    public void onCheckError(Throwable t) {
        // Only a check the user asked for shows the failure. Background checks fail silently.
        if (DialogShowStrategy.forceShowUpdateDialog) {
            ToastUtils.showShort("检查更新失败，请稍后重试");
        }
    }

    @Override
    public void onUserCancel() {
    }

    @Override
    public void onCheckIgnore(Update update) {
    }

    @Override
    public void onDownloadStart() {
        onDownloading = true;
    }

    @Override
    public void onDownloadComplete(File file) {
        onDownloading = false;
    }

    @Override
    public void onDownloadProgress(long current, long total) {
    }

    @Override
    public void onDownloadError(Throwable t) {
        onDownloading = false;
        // Unlike the check messages, this toast shows for every download, whether the user asked
        // for it or not.
        ToastUtils.showShort("下载失败，请稍后重试");
    }
}
