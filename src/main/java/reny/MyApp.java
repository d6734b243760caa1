package reny;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import org.lzh.framework.updatepluginlib.UpdateConfig;

import app.util2.PushConfig;
import permission.PermissionRequester;
import reny.entity.response.LoginData;
import reny.global.update.DialogShowStrategy;
import reny.global.update.ToastCallback;

/**
 * The application: holds the instance, the shared Gson and the version name that the rest of the
 * code reads, and sets up the helpers at start.
 */
public class MyApp extends Application {
    public static MyApp instance;
    public static String versionName = "";
    public static Gson gson = new Gson();

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        PermissionRequester.init(this);
        LoginData.readData();
        PushConfig.preInitPush();
        PushConfig.initPush();
        // The update check reports through the app's own callback and strategy; the code names no
        // check URL, so a check the user asks for ends in the callback's failure toast.
        ToastCallback updateCallback = new ToastCallback();
        UpdateConfig.getConfig().init(this).setCheckCallback(updateCallback).setDownloadCallback(updateCallback)
                .setUpdateStrategy(new DialogShowStrategy());
    }
}
