package reny;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.model.Update;

import app.util2.PushConfig;
import http.BaseApiClient;
import permission.PermissionRequester;
import reny.api.ApiNewService;
import reny.entity.response.LoginData;
import reny.global.update.DialogShowStrategy;
import reny.global.update.ToastCallback;

/**
 * The application: holds the instance, the shared Gson and the version name that the rest of the
 * code reads, and sets up the helpers at start.
 */
public class MyApp extends Application {
    public static MyApp instance;
    /**
     * Stays empty until something assigns it; nothing in this class does.
     */
    public static String versionName = "";
    public static Gson gson = new Gson();

    /**
     * Valid only once onCreate has run; before then instance is null and this throws a
     * NullPointerException.
     */
    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any helper starts, so a helper that reads instance or getAppContext during
        // init sees this application. Moving it lower would leave it null for them.
        instance = this;
        PermissionRequester.init(this);
        LoginData.readData();
        PushConfig.preInitPush();
        PushConfig.initPush();
        // The update check asks the common service for the newest version ({code, message, data})
        // and reports through the app's own callback and strategy.
        ToastCallback updateCallback = new ToastCallback();
        UpdateConfig.getConfig().init(this)
                .setUrl(BaseApiClient.serverUrl(ApiNewService.BASE_URL + ApiNewService.commonRoot + "app/getNewVersion"))
                .setUpdateParser(response -> {
                    JsonObject answer = JsonParser.parseString(response).getAsJsonObject();
                    // Any code other than 0 becomes an exception carrying the server's message,
                    // instead of an Update. A missing code or message field throws too.
                    if (answer.get("code").getAsInt() != 0) {
                        throw new IllegalStateException(answer.get("message").getAsString());
                    }
                    // Only the data object is mapped onto Update.
                    return gson.fromJson(answer.get("data"), Update.class);
                })
                .setCheckCallback(updateCallback).setDownloadCallback(updateCallback)
                .setUpdateStrategy(new DialogShowStrategy());
    }
}
