/*
 * Downloads an app update package in the background when the service is started with an UpPackage
 * extra, shows progress in a custom notification, stores the downloaded file's path in the
 * database under the package version, and then launches the system package installer.
 * onStartCommand gets the DAO and passes the package to startDownload, which allows only one
 * DownloadTask at a time. The task's doInBackground streams the URL to disk through downloadFile,
 * renames the result to a timestamped .apk, and inserts or updates the row. onPostExecute reads
 * that row back to build the install intent. release clears the task field and stops the service.
 */
package com.ralvavo.tdw.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.IBinder;
import androidx.core.content.FileProvider;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.ralvavo.tdw.R;
import com.ralvavo.tdw.activity.MainTabActivity;
import db.DaoManager;
import reny.MyApp;
import com.ralvavo.tdw.dao.UpPackageDao;
import com.ralvavo.tdw.entity.UpPackage;

import androidx.core.app.NotificationCompat;

import storage.StoragePaths;
import util.FileUtil;
import app.util3.Logger;
import app.util2.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

public class UpdateVersionService extends Service {
    NotificationManager notificationManager;
    /**
     * One fixed ID is shared by every showProgress call and by both cancel calls, so each progress
     * update replaces the previous notification and a cancel removes it.
     */
    private static final int notificationId = 1001;
    /**
     * Non-null while a download is in flight; startDownload checks it to ignore repeated start
     * requests, and release sets it back to null.
     */
    DownloadTask downloadTask;
    UpPackageDao packageDao;

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }


    @Override
    public IBinder onBind(Intent intent) {
        Logger.log(UpdateVersionService.class.getSimpleName(), "onBind ");
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The DAO is fetched on every start command before startDownload runs, because the task's
        // background and result code both read it.
        packageDao= DaoManager.getDaoSession().getUpPackageDao();
        // A null intent or one without the "upPackage" extra starts nothing, and the service keeps
        // running.
        if (intent != null && intent.hasExtra("upPackage")) {
            UpPackage upPackage = intent.getParcelableExtra("upPackage");
            startDownload(upPackage);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void startDownload(final UpPackage upPackage) {
        // While a task exists, a second start request only logs and does not queue a new download.
        if (downloadTask == null) {
            downloadTask = new DownloadTask() {
                InputStream input;
                OutputStream output;
                // total starts at 0 and is passed as both the start and total arguments of
                // downloadFile.
                long total = 0;
                HttpURLConnection connection = null;

                @Override
                protected Boolean doInBackground(UpPackage... params) {
                    return downloadPackage(params);
                }

                @Override
                protected void onPostExecute(Boolean aBoolean) {
                    handleResult(aBoolean);
                }

                // Closes the streams and swallows any IOException from close, disconnects, nulls
                // downloadTask so a later start can create a fresh task, and stops the service.
                @Override
                protected void release() {
                    try {
                        if (input != null) {
                            input.close();
                            input = null;
                        }
                        if (output != null) {
                            output.close();
                            output = null;
                        }
                    } catch (IOException e) {
                    }
                    if (connection != null) {
                        connection.disconnect();
                        connection = null;
                    }
                    downloadTask = null;
                    stopSelf();
                }

                // Only the first package is used; an empty argument array returns false without
                // touching the network.
                protected Boolean downloadPackage(UpPackage... upPackages1) {

                    if (upPackages1.length > 0) {
                        UpPackage upPackage = upPackages1[0];
                        try {
                            if (!TextUtils.isEmpty(upPackage.getAppUrl())) {
                                Logger.log(this.getClass().getName(), "原包可用");
                                // downloadFile returns "" on failure, and new File("") has no
                                // parent, so the next line throws and the catch below returns
                                // false.
                                String appfile = downloadFile(upPackage.getAppUrl(), connection, input, output, total, total);
                                Logger.log(this.getClass().getName(), "appfile=" + appfile);
                                File file = new File(appfile);
                                // Keeps the downloaded file in the same directory under a new
                                // millisecond-timestamp name ending in .apk.
                                File tfile = new File(file.getParentFile().getPath(), System.currentTimeMillis() + ".apk");
                                file.renameTo(tfile);
                                upPackage.setAppFilePath(tfile.getAbsolutePath());
                                // The version is the lookup key, so repeated downloads of one
                                // version update a single row instead of inserting duplicates.
                                if(packageDao.load(upPackage.getVersion())==null){
                                    packageDao.insert(upPackage);
                                }else{
                                    packageDao.update(upPackage);
                                }
                                return true;
                            } else {
                                Logger.log(this.getClass().getName(), "没有任何连接可用");
                                return false;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }finally {
                            // Runs whatever the outcome and on the background thread, so release
                            // and stopSelf happen before onPostExecute.
                            downloadTask.release();
                        }
                    } else {
                        return false;
                    }
                }


                @Override
                protected void onPreExecute() {
                    // Runs on the UI thread before the download, and progress 0 makes showProgress
                    // add the start ticker text.
                    showProgress("0%", 0);
                }

                protected void handleResult(Boolean result) {
                    if (!result) {
                        notificationManager.cancel(notificationId);
                        ToastUtils.showShort("文件下载失败，请重新下载");
                    } else {
                        // The file path is read back from the database row for this version, not
                        // from the in-memory package; an empty path only logs and nothing is
                        // installed.
                        UpPackage storedPackage = packageDao.load(upPackage.getVersion());
                        String appfile = storedPackage.getAppFilePath();
                        if (TextUtils.isEmpty(appfile)) {
                            Logger.log(this.getClass().getName(), "数据库查询失败");
                        } else {
                            notificationManager.cancel(notificationId);
                            PendingIntent contentIntent = PendingIntent.getActivity(UpdateVersionService.this, 0, buildInstallIntent(new File(appfile)), 0);
                            new NotificationCompat.Builder(getApplicationContext()).setContentTitle("示例应用下载完成").setContentText("示例应用" + upPackage.getVersionName() + "下载成功，点击安装").setContentIntent(contentIntent).setWhen(System.currentTimeMillis()).setPriority(Notification.PRIORITY_DEFAULT).setAutoCancel(true).setOngoing(false).setDefaults(Notification.DEFAULT_VIBRATE).setSmallIcon(R.mipmap.ic_launcher).build();
                            installApk(new File(appfile));
                        }
                    }
                }

            };
            Logger.log(this.getClass().getName(),"执行了哦");
            // executeOnExecutor first appeared at API 11; the thread-pool executor lets this task
            // run alongside other AsyncTasks.
            if (Build.VERSION.SDK_INT >= 11) {
                downloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, upPackage);
            } else {
                downloadTask.execute(upPackage);
            }

        } else {
            Logger.log(UpdateVersionService.class.getSimpleName(), "startDownload ");
        }
    }

    /**
     * Background work takes UpPackage parameters and yields a Boolean success flag; release is the
     * cleanup hook that subclasses must supply.
     */
    public abstract class DownloadTask extends AsyncTask<UpPackage, Long, Boolean> {


        protected abstract void release();
    }

    /**
     * Streams the URL in 8 KiB chunks to a new millisecond-named .patch file in the download
     * directory. It returns that path once the bytes written equal Content-Length, or "" after an
     * exception or when a known length is never matched exactly.
     */
    final String downloadFile(String fileUrl, HttpURLConnection httpConn, InputStream input, OutputStream output, long start, long total) {
        String savePahPatch = "";
        try {
            savePahPatch = StoragePaths.downloadDir + File.separator + System.currentTimeMillis() + ".patch";
            URL url = new URL(fileUrl);
            httpConn = (HttpURLConnection) url.openConnection();
            if (httpConn == null) {
                return "";
            }

            httpConn.setConnectTimeout(10000);
            httpConn.setReadTimeout(10000);
            // getContentLength gives -1 when the server sends no length, so total never equals it
            // and the whole stream is read to the end.
            long sumbytes = httpConn.getContentLength();
            int readlen;
            input = httpConn.getInputStream();
            byte[] b = new byte[8 * 1024];
            FileUtil.prepareFile(savePahPatch);
            output = new FileOutputStream(savePahPatch, false);
            while ((readlen = input.read(b)) != -1) {
                output.write(b, 0, readlen);
                total += readlen;
                // Returns as soon as the byte count reaches the advertised length; the finally
                // block still closes everything.
                if (total == sumbytes) {
                    return savePahPatch;
                } else {
                    // For example, 40960 of 102400 bytes gives 40.0, which is shown as "40%"; with
                    // an unknown length the value is negative.
                    float progress = (float) total / (float) sumbytes * 100;
                    // Values at or below 1% (and negative ones) skip the update, so the 0%
                    // notification stays until progress passes 1%.
                    if (progress > 1) {
                        showProgress((int) progress + "%", (int) progress);
                    }
                }

            }
            // At end of stream a known length was never hit exactly, so the file is treated as
            // incomplete; with an unknown length the path is kept.
            if (sumbytes >= 0) {
                savePahPatch = "";
            }
            return savePahPatch;
        } catch (Exception e) {
            e.printStackTrace();
            savePahPatch = "";
            return savePahPatch;
        } finally {
            try {
                if (input != null) {
                    input.close();
                }
            } catch (IOException e) {
            }
            try {
                if (output != null) {
                    output.close();
                }
            } catch (IOException e) {
            }
            if (httpConn != null) {
                httpConn.disconnect();
            }
        }
    }

    /**
     * Posts a legacy Notification with a custom RemoteViews layout holding the percent text and a
     * 0-100 progress bar; it is called from both the UI thread and the download thread.
     */
    final void showProgress(String percent, int progress) {
        Notification notification = new Notification();
        notification.icon = R.mipmap.ic_launcher;
        if (progress == 0) {
            notification.tickerText = "开始下载";
        }
        RemoteViews contentView = new RemoteViews(getPackageName(), R.layout.update_version_notification);
        contentView.setTextViewText(R.id.update_version_percent, percent);
        contentView.setProgressBar(R.id.update_version_progress, 100, progress, false);
        notification.contentView = contentView;
        // Tapping the progress notification opens MainTabActivity, and SINGLE_TOP reuses the
        // instance already on top instead of stacking a new one.
        Intent intent = new Intent(this, MainTabActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notification.contentIntent = PendingIntent.getActivity(this, 0, intent, 0);
        notificationManager.notify(notificationId, notification);
    }

    public static void installApk(File file) {
        Intent intent = buildInstallIntent(file);
        List<ResolveInfo> resInfoList = MyApp.instance.getPackageManager().queryIntentActivities(intent, 0);
        // When no activity resolves the install intent, nothing is started and no error is shown.
        if (resInfoList.size() > 0) {
            MyApp.instance.startActivity(intent);
        }
    }

    public static Intent buildInstallIntent(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri contentUri = FileProvider.getUriForFile(MyApp.instance, "com.ralvavo.tdw.fileprovider", file);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }
}
