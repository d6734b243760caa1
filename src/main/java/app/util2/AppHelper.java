package app.util2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.ralvavo.tdw.R;

import java.util.UUID;

/**
 * App-wide facts: the version name, the mark added to the web views' user agent, the device token
 * and the launcher icon's unread badge.
 */
public class AppHelper {

    /**
     * The installed version name, or "" when it can't be read.
     */
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A version name left unset comes back null; mapping it to "" keeps "null" out of the
            // user agent.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Appended to the web views' user agent so the pages know they run inside the app, e.g.
     * " com.ralvavo.tdw/1.0".
     */
    public static String getUserAgent() {
        // Uses the application context, so callers need no context of their own.
        Context context = reny.MyApp.getAppContext();
        return " " + context.getPackageName() + "/" + getVersionName(context);
    }

    /**
     * The device token kept under R.string.Token; a random UUID is stored the first time.
     */
    public static String getOrCreateToken() {
        String token = SharedPrefs.getInstance(R.string.Token).getString4(R.string.Token);
        // isEmpty also catches a stored "", so a blank value is replaced like a missing one.
        if (TextUtils.isEmpty(token)) {
            token = UUID.randomUUID().toString();
            // Written back under the same key, so every later call returns this same token.
            SharedPrefs.getInstance(R.string.Token).putString(R.string.Token, token);
        }
        return token;
    }

    /**
     * Sets the unread count on the launcher icon through the badge broadcast that launchers
     * listen to; 0 clears it.
     */
    public static void updateBadgeCount(Context context, int count) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        // Without a launcher entry there is no activity to badge, so nothing is sent.
        if (component == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        // The badge belongs to the launcher activity, so both its package and its class are sent.
        intent.putExtra("badge_count_package_name", component.getPackageName());
        intent.putExtra("badge_count_class_name", component.getClassName());
        context.sendBroadcast(intent);
    }
}
