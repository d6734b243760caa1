/*
 * Handles JPush broadcasts by action. Registration ids and custom messages are only logged. A
 * received notification is passed, with all of its extras, to ScreenAndLockService. A tapped
 * notification has its extras JSON parsed into PushExtras, and its link is opened through
 * UrlRouter with the notification title. Any other action is only logged.
 */
package com.ralvavo.tdw.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import reny.MyApp;
import com.ralvavo.tdw.entity.PushExtras;
import com.ralvavo.tdw.service.ScreenAndLockService;

import app.util3.Logger;

import app.util.UrlRouter;

/**
 * 自定义接收器
 */
public class MyJPushReceiver extends BroadcastReceiver {

    static String logTag = "MyJPushReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every branch below reads from this bundle, so each expects the intent to carry extras.
        Bundle bundle = intent.getExtras();
        Logger.log(logTag, "onReceive - " + intent.getAction());
        Logger.logBundle(bundle);
        if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            Logger.log(logTag, "[MyReceiver] 接收Registration Id : " + regId);

        } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Logger.log(logTag, "收到了自定义消息。消息内容是：" + bundle.getString(JPushInterface.EXTRA_MESSAGE));

        } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
            Logger.log(logTag, "收到了通知");
            Logger.logBundle(bundle);

            // 交给服务处理通知（亮屏/锁屏提醒）
            Intent mIntent = new Intent(context, ScreenAndLockService.class);
            // The whole bundle is copied onto the service intent so the service reads the same
            // JPush keys.
            mIntent.putExtras(bundle);
            context.startService(mIntent);

        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Logger.log(logTag, "用户点击打开了通知");
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            // Gson returns null for null JSON, and the next line turns that case into a null link.
            PushExtras pushExtras = MyApp.gson.fromJson(extras, PushExtras.class);
            String link = pushExtras == null ? null : pushExtras.getLinkUrl();
            String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
            // With no link, nothing opens and the tap is only logged.
            if (!TextUtils.isEmpty(link)) {
                UrlRouter.openLink(context, link, title);
            }

        } else {
            Logger.log(logTag, "Unhandled intent - " + intent.getAction());
        }
    }
}
