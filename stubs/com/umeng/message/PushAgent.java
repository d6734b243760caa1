package com.umeng.message;

import android.content.Context;

import com.umeng.message.api.UPushAliasCallback;
import com.umeng.message.api.UPushRegisterCallback;

/**
 * Stand-in for Umeng push 6.x's PushAgent. Push cannot run here (no push service to register
 * with): register reports a failure, alias changes report that they were not made, and the
 * settings are only kept.
 */
public class PushAgent {
    private static PushAgent instance;

    private String resourcePackageName;
    private int displayNotificationNumber;
    private UmengNotificationClickHandler notificationClickHandler;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void register(UPushRegisterCallback callback) {
        if (callback != null) {
            // Called before register returns. The library reports later, once the push service
            // answers.
            callback.onFailure("-1", "push service not available");
        }
    }

    public void onAppStart() {
    }

    public void setResourcePackageName(String name) {
        resourcePackageName = name;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }

    public void addAlias(String alias, String type, UPushAliasCallback callback) {
        if (callback != null) {
            callback.onMessage(false, "push service not available");
        }
    }

    public void deleteAlias(String alias, String type, UPushAliasCallback callback) {
        if (callback != null) {
            callback.onMessage(false, "push service not available");
        }
    }
}
