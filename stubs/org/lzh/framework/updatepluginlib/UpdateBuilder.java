package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.Looper;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.CheckWorker;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.base.DownloadWorker;
import org.lzh.framework.updatepluginlib.base.InstallStrategy;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.UpdatePreference;

import java.io.File;

/**
 * Stand-in for UpdatePlugin 3.x's UpdateBuilder: one version check. check() fetches the version
 * information (check worker, on a worker thread), parses it, compares its version code with the
 * installed app's, and tells the check callback; for a newer, not ignored version it asks the user
 * on the activity in front (when the strategy says so: update now / later / ignore this version),
 * then downloads the APK (download worker and callback; a progress dialog when the strategy says
 * so) and installs it (install strategy).
 */
public class UpdateBuilder {
    private final UpdateConfig config;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private CheckEntity checkEntity;
    private UpdateParser updateParser;
    private CheckCallback checkCallback;
    private DownloadCallback downloadCallback;
    private UpdateStrategy updateStrategy;
    private InstallStrategy installStrategy;
    private CheckWorker checkWorker;
    private DownloadWorker downloadWorker;

    private UpdateBuilder(UpdateConfig config) {
        this.config = config;
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder(UpdateConfig.getConfig());
    }

    private <T> T or(T own, T global) {
        return own != null ? own : global;
    }

    public void check() {
        final CheckEntity entity = or(checkEntity, config.getCheckEntity());
        final UpdateParser parser = or(updateParser, config.getUpdateParser());
        final CheckWorker worker = or(checkWorker, config.getCheckWorker());
        final CheckCallback callback = or(checkCallback, config.getCheckCallback());
        if (callback != null) {
            callback.onCheckStart();
        }
        new Thread(() -> {
            try {
                if (entity == null || parser == null) {
                    throw new IllegalStateException("no check url or update parser set");
                }
                Update update = parser.parse(worker.check(entity));
                mainHandler.post(() -> onChecked(update, callback));
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (callback != null) {
                        callback.onCheckError(e);
                    }
                });
            }
        }, "update-check").start();
    }

    private int installedVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    private void onChecked(Update update, CheckCallback callback) {
        Context context = config.getContext();
        if (update == null || update.getVersionCode() <= installedVersionCode(context)) {
            if (callback != null) {
                callback.noUpdate();
            }
            return;
        }
        if (!update.isForced() && UpdatePreference.getIgnoreVersions().contains(String.valueOf(update.getVersionCode()))) {
            if (callback != null) {
                callback.onCheckIgnore(update);
            }
            return;
        }
        if (callback != null) {
            callback.hasUpdate(update);
        }
        UpdateStrategy strategy = or(updateStrategy, config.getUpdateStrategy());
        Activity activity = config.getFrontActivity();
        if (strategy.isShowUpdateDialog(update) && activity != null && !activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle("发现新版本 " + (update.getVersionName() == null ? "" : update.getVersionName()))
                    .setMessage(update.getUpdateContent())
                    .setCancelable(!update.isForced())
                    .setPositiveButton("立即更新", (d, w) -> download(update));
            if (!update.isForced()) {
                builder.setNegativeButton("以后再说", (d, w) -> {
                    if (callback != null) {
                        callback.onUserCancel();
                    }
                });
                if (update.isIgnore()) {
                    builder.setNeutralButton("忽略此版本", (d, w) -> {
                        UpdatePreference.saveIgnoreVersion(update.getVersionCode());
                        if (callback != null) {
                            callback.onUserCancel();
                        }
                    });
                }
            }
            builder.show();
        } else if (!strategy.isShowUpdateDialog(update)) {
            download(update);
        }
    }

    private void download(Update update) {
        final DownloadCallback callback = or(downloadCallback, config.getDownloadCallback());
        final DownloadWorker worker = or(downloadWorker, config.getDownloadWorker());
        final UpdateStrategy strategy = or(updateStrategy, config.getUpdateStrategy());
        final InstallStrategy installer = or(installStrategy, config.getInstallStrategy());
        final Context context = config.getContext();
        final File target = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir()
                : context.getCacheDir(), "update_" + update.getVersionCode() + ".apk");
        Activity activity = config.getFrontActivity();
        final ProgressDialog dialog = strategy.isShowDownloadDialog() && activity != null && !activity.isFinishing()
                ? new ProgressDialog(activity) : null;
        if (dialog != null) {
            dialog.setTitle("下载中...");
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            dialog.setMax(100);
            dialog.setCancelable(false);
            dialog.show();
        }
        if (callback != null) {
            callback.onDownloadStart();
        }
        new Thread(() -> {
            try {
                worker.download(update.getUpdateUrl(), target, (current, total) -> mainHandler.post(() -> {
                    if (dialog != null && total > 0) {
                        dialog.setProgress((int) (current * 100 / total));
                    }
                    if (callback != null) {
                        callback.onDownloadProgress(current, total);
                    }
                }));
                mainHandler.post(() -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (callback != null) {
                        callback.onDownloadComplete(target);
                    }
                    if (strategy.isAutoInstall()) {
                        installer.install(context, target.getAbsolutePath(), update);
                    }
                });
            } catch (Exception e) {
                mainHandler.post(() -> {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    if (callback != null) {
                        callback.onDownloadError(e);
                    }
                });
            }
        }, "update-download").start();
    }
}
