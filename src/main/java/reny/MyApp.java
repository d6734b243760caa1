package reny;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;

import app.util2.PushConfig;
import permission.PermissionRequester;
import reny.entity.response.LoginData;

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
    }
}
