/*
 * Handles a click on a push notification. It opens MainActivity, parses the "body" extra as JSON
 * into UmPushData, routes to the URL and title it carries through UrlRouter, and then finishes
 * itself.
 */
package reny.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import app.util.UrlRouter;

import com.umeng.message.UmengNotifyClickActivity;

import reny.entity.response.UmPushData;

import common.JsonHelper;

/**
 * 友盟推送跳转在此Activity进行处理
 */
public class UmengPushActivity extends UmengNotifyClickActivity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);

        startActivity(new Intent(this, MainActivity.class));

        try {
            //获取自定义消息内容
            String body = intent.getStringExtra("body");
            // A null body, malformed JSON or missing inner body throws and is only logged. The
            // user then lands on MainActivity alone.
            UmPushData umPushData = JsonHelper.gson.fromJson(body,UmPushData.class);
            UrlRouter.openLink(this,umPushData.getBody().getUrl(),umPushData.getBody().getTitle());
        }catch (Exception e){
            e.printStackTrace();//如果此处失败则客户端无法跳转
        }

        finish();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the newest notification
        // rather than the first one.
        setIntent(intent);
    }
}
