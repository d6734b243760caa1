package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.CheckWorker;
import org.lzh.framework.updatepluginlib.base.DownloadCallback;
import org.lzh.framework.updatepluginlib.base.DownloadWorker;
import org.lzh.framework.updatepluginlib.base.InstallStrategy;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.impl.DefaultCheckWorker;
import org.lzh.framework.updatepluginlib.impl.DefaultDownloadWorker;
import org.lzh.framework.updatepluginlib.impl.DefaultInstallStrategy;
import org.lzh.framework.updatepluginlib.model.CheckEntity;
import org.lzh.framework.updatepluginlib.model.Update;

/**
 * Stand-in for UpdatePlugin 3.x's UpdateConfig: the global settings every UpdateBuilder starts
 * from (check request, parser, callbacks, strategies, workers); init() follows the application's
 * activities, so that the dialogs show on the one in front.
 */
public class UpdateConfig {
    private static final UpdateConfig DEFAULT = new UpdateConfig();

    private Context context;
    private Activity frontActivity;
    private CheckEntity checkEntity;
    private UpdateParser updateParser;
    private CheckCallback checkCallback;
    private DownloadCallback downloadCallback;
    private UpdateStrategy updateStrategy = new UpdateStrategy() {
        @Override
        public boolean isShowUpdateDialog(Update update) {
            return true;
        }

        @Override
        public boolean isAutoInstall() {
            return true;
        }

        @Override
        public boolean isShowDownloadDialog() {
            return true;
        }
    };
    private InstallStrategy installStrategy = new DefaultInstallStrategy();
    private CheckWorker checkWorker = new DefaultCheckWorker();
    private DownloadWorker downloadWorker = new DefaultDownloadWorker();

    public static UpdateConfig getConfig() {
        return DEFAULT;
    }

    /** The application context; found through the running application when not set. */
    public Context getContext() {
        if (context == null) {
            try {
                context = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("UpdateConfig has no context", e);
            }
        }
        return context;
    }

    public UpdateConfig init(Context context) {
        this.context = context.getApplicationContext();
        ((Application) this.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                frontActivity = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (frontActivity == activity) {
                    frontActivity = null;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
        return this;
    }

    /** The activity last resumed (null when it is gone). */
    Activity getFrontActivity() {
        return frontActivity;
    }

    public UpdateConfig setUrl(String url) {
        checkEntity = new CheckEntity().setUrl(url);
        return this;
    }

    public UpdateConfig setUpdateParser(UpdateParser parser) {
        updateParser = parser;
        return this;
    }

    public UpdateConfig setCheckCallback(CheckCallback callback) {
        checkCallback = callback;
        return this;
    }

    public UpdateConfig setDownloadCallback(DownloadCallback callback) {
        downloadCallback = callback;
        return this;
    }

    public UpdateConfig setUpdateStrategy(UpdateStrategy strategy) {
        updateStrategy = strategy;
        return this;
    }

    public CheckEntity getCheckEntity() {
        return checkEntity;
    }

    public UpdateParser getUpdateParser() {
        return updateParser;
    }

    public CheckCallback getCheckCallback() {
        return checkCallback;
    }

    public DownloadCallback getDownloadCallback() {
        return downloadCallback;
    }

    public UpdateStrategy getUpdateStrategy() {
        return updateStrategy;
    }

    public InstallStrategy getInstallStrategy() {
        return installStrategy;
    }

    public CheckWorker getCheckWorker() {
        return checkWorker;
    }

    public DownloadWorker getDownloadWorker() {
        return downloadWorker;
    }
}
