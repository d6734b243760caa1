package listener;

import android.content.Context;
import android.view.View;

import app.util2.AnalyticsUtil;

/**
 * A click listener for the older screens: records the click under its event name and ignores
 * taps that come within a second of the last one handled.
 */
public abstract class DebouncedClickListener implements View.OnClickListener {

    public static final long INTERVAL_MILLIS = 1000;

    public final Context context;
    public final String eventName;
    public long lastClickTime;

    public DebouncedClickListener(Context context, String eventName) {
        this.context = context;
        this.eventName = eventName;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < INTERVAL_MILLIS) {
            return;
        }
        lastClickTime = now;
        AnalyticsUtil.onEventWithActivity(context, eventName);
        onEventClick(v);
    }

    public abstract void onEventClick(View view);
}
