package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Baidu map SDK's GeoCoder. The Baidu search service cannot be reached from
 * here: a reverse lookup answers, on the main thread, with a NETWORK_ERROR result (empty address,
 * no places).
 */
public class GeoCoder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        handler.post(() -> {
            if (listener != null) {
                ReverseGeoCodeResult result = new ReverseGeoCodeResult();
                result.setLocation(option.location);
                listener.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
