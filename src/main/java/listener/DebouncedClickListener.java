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
    /** Page name the event is reported under; null: the screen's own class name. */
    public final String eventPage;
    /**
     * Starts at 0, so the first tap always passes.
     */
    public long lastClickTime;

    public DebouncedClickListener(Context context, String eventName) {
        this(context, null, eventName);
    }

    public DebouncedClickListener(Context context, String eventPage, String eventName) {
        this.context = context;
        this.eventPage = eventPage;
        this.eventName = eventName;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // Only handled taps move lastClickTime. With the last one at 10000 ms, a tap at 10900 is
        // ignored and one at 11000 is handled.
        if (now - lastClickTime < INTERVAL_MILLIS) {
            return;
        }
        lastClickTime = now;
        // The event is recorded before onEventClick, so it counts even if the handler throws.
        if (eventPage == null) {
            AnalyticsUtil.onEventWithActivity(context, eventName);
        } else {
            AnalyticsUtil.onEventPair(context, eventPage, eventName);
        }
        onEventClick(v);
    }

    public abstract void onEventClick(View view);
}
