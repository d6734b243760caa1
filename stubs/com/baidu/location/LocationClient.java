package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location SDK's LocationClient. The Baidu location service cannot be
 * reached from here: start() reports one result of type TypeServerError (no coordinates) to the
 * listeners, on the main thread.
 */
public class LocationClient {
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The option is stored but never read; the SDK repeats results at its scan span.
     */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        requestLocation();
    }

    public int requestLocation() {
        handler.post(() -> {
            if (!started) {
                return;
            }
            BDLocation location = new BDLocation();
            location.setLocType(BDLocation.TypeServerError);
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
        return 0;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
