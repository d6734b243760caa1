package click;

import android.view.View;

/**
 * Click listeners that ignore repeated taps: after a tap is handled, further taps on the same
 * view within a second are dropped, so one tap can't submit or open a screen twice. The screens
 * call it by several names.
 */
public class ClickUtils {

    /**
     * One second, compared against each wrapped view's own last accepted tap.
     */
    public static final long INTERVAL_MILLIS = 1000;

    /**
     * One value shared by every isFastClick caller in the app, so a call from one screen can block
     * a call from another within the window.
     */
    public static long lastClickTime;

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(new View.OnClickListener() {
            // Each wrapped listener keeps its own time, starting at 0, so the first tap always
            // passes.
            public long last;

            @Override
            public void onClick(View v) {
                long now = System.currentTimeMillis();
                // With >=, a tap exactly 1000 ms later is accepted. The time is stored before the
                // listener runs, so a listener that throws still starts the window.
                if (now - last >= INTERVAL_MILLIS) {
                    last = now;
                    listener.onClick(v);
                }
            }
        });
    }

    /**
     * This method and the ones below are aliases of setOnClickListener and behave the same.
     */
    public static void setOnClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void click(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setOnSingleClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setOnSafeClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void setThrottledClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void applySafeClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    public static void throttleClick(View view, View.OnClickListener listener) {
        setOnClickListener(view, listener);
    }

    /**
     * True when the last accepted call was less than the given number of seconds ago; otherwise
     * this call is accepted and its time kept.
     */
    public static synchronized boolean isFastClick(int seconds) {
        long now = System.currentTimeMillis();
        // The 1000L keeps the product in long. With seconds 0, every call is accepted unless the
        // clock moved back.
        if (now - lastClickTime < seconds * 1000L) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
