/*
 * Sets up Umeng analytics and push on the application instance. preInitPush only registers the app
 * key and channel. initPush does the full init, sets the resource package, registers the vendor
 * push channels, and requests a device token. It also installs a click handler that routes URL
 * notifications through UrlRouter. Both methods read MyApp.instance, so it must be set before
 * either is called.
 */
package app.util2;

import android.content.Context;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.ralvavo.tdw.R;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.oppo.OppoRegister;
import org.android.agoo.vivo.VivoRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.greenrobot.eventbus.EventBus;

import app.util.UrlRouter;

import reny.MyApp;
import reny.entity.event.EventServiceEnum;

import app.util3.Logger;

public class PushConfig {

    //umeng
    public static final String UMENG_APP_KEY = "YOUR_UMENG_APP_KEY";
    public static final String UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";

    public static String getChannel() {
        return "umeng";
    }

    public static void preInitPush() {
        UMConfigure.preInit(MyApp.instance, UMENG_APP_KEY, getChannel());
    }

    public static void initPush() {
        UMConfigure.setLogEnabled(false);
        // Logging is turned off and encryption on before init, so these settings are in place when
        // init runs.
        UMConfigure.setEncryptEnabled(true);
        UMConfigure.init(MyApp.instance, UMENG_APP_KEY, getChannel(), UMConfigure.DEVICE_TYPE_PHONE, UMENG_MESSAGE_SECRET);

        final PushAgent pushAgent = PushAgent.getInstance(MyApp.instance);

        try {
            // The package name of the generated R class is used as the resource package for
            // notification resources. Failures are only printed.
            Class rClass = R.class;
            String name = rClass.getPackage().getName();
            pushAgent.setResourcePackageName(name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each vendor channel is registered after init, and before pushAgent.register requests a
        // token.
        MiPushRegistar.register(MyApp.instance, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
        HuaWeiRegister.register(MyApp.instance);
        OppoRegister.register(MyApp.instance, "YOUR_OPPO_APP_KEY", "YOUR_OPPO_APP_SECRET");
        VivoRegister.register(MyApp.instance);

        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Logger.info("注册成功：deviceToken：-------->  " + deviceToken);
                // The token is stored in MyApp.versionName. Posting SetAliasAndTags on the default
                // EventBus tells subscribers a token is now available.
                MyApp.versionName = deviceToken;
                EventBus.getDefault().post(EventServiceEnum.SetAliasAndTags);
            }

            @Override
            public void onFailure(String s, String s1) {
                Logger.info("注册失败：-------->  " +
                        "s:" + s +
                        ",s1:" + s1);
            }
        });

        // At most three notifications from this app are kept on display.
        pushAgent.setDisplayNotificationNumber(3);
        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                Logger.info("launchApp");
                super.launchApp(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                Logger.info("openActivity:" + msg.activity);
                super.openActivity(context, msg);
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                // URL notifications go through the app's own UrlRouter instead of the default
                // handling.
                UrlRouter.openLink(context, msg.url, null);
            }

            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                // Custom actions are only logged; no further handling happens here.
                Logger.info("dealWithCustomAction:" + msg.custom);
            }
        };
        pushAgent.setNotificationClickHandler(notificationClickHandler);
    }
}
