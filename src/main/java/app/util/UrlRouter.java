package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import reny.ui.activity.WebActivity;

/**
 * Opens a link from an advert, a banner, a push message, a deep link or a web page inside the
 * app: the page is shown in WebActivity with the given title (WebActivity shows "查看详情" for
 * an empty one). An empty link opens nothing.
 */
public class UrlRouter {

    public static void openLink(Context context, String link, String title) {
        // A null context or a null or empty link opens nothing.
        if (context == null || TextUtils.isEmpty(link)) {
            return;
        }
        Intent intent = new Intent(context, WebActivity.class);
        // Trimmed so spaces around the link are not sent as part of the URL.
        intent.putExtra("url", link.trim());
        intent.putExtra("title", title);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
