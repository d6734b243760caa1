/*
 * Sends analytics events through the Umeng MobclickAgent. Two of the helpers prefix the event name
 * with the calling activity's className when the context is a MyBaseActivity. onEventPair joins
 * its two parts as "prefix_suffix".
 */
package app.util2;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import reny.core.MyBaseActivity;

public class AnalyticsUtil {
    public static void onEventWithActivity(Context context, String eventName) {
        try {
            // A context that is not a MyBaseActivity throws ClassCastException here. The catch
            // prints it and the event is still sent under the bare name.
            MyBaseActivity activity = (MyBaseActivity) context;
            eventName = String.format("%s_%s", activity.className, eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MobclickAgent.onEvent(context, eventName);
    }

    /**
     * With prefix "home" and suffix "click", the event name is "home_click". A null part is
     * formatted as the text "null".
     */
    public static void onEventPair(Context context, String prefixString, String suffixString) {
        String eventName;
        eventName = String.format("%s_%s", prefixString, suffixString);
        MobclickAgent.onEvent(context, eventName);
    }

    public static void onEventWithAttributes(Context context, String eventName, HashMap<String, String> attributes) {
        try {
            MyBaseActivity activity = (MyBaseActivity) context;
            // The prefixing works as in onEventWithActivity. The attribute map is passed on
            // unchanged.
            eventName = String.format("%s_%s", activity.className, eventName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        MobclickAgent.onEvent(context, eventName, attributes);
    }
}
