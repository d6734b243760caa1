package com.baidu.mapapi.map;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's BaiduMap, the map of a MapView. The map tiles cannot be
 * loaded here: it keeps the status, overlays and "my location" settings it is given, and tells
 * the status-change listener when the status is set.
 */
public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;

    /** Told when the map has loaded. */
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    /** Told when the map's status (centre, zoom) changes. */
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    /** Told about touches on the map. */
    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    private final List<MarkerOptions> overlays = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private MapStatus mapStatus = new MapStatus.Builder().build();
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MyLocationConfiguration myLocationConfiguration;
    private OnMapStatusChangeListener statusChangeListener;
    OnMapLoadedCallback loadedCallback;
    OnMapTouchListener touchListener;

    public void setMapType(int type) {
        mapType = type;
    }

    public float getMaxZoomLevel() {
        return 21f;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
        if (statusChangeListener != null) {
            statusChangeListener.onMapStatusChangeStart(mapStatus);
            statusChangeListener.onMapStatusChange(mapStatus);
            statusChangeListener.onMapStatusChangeFinish(mapStatus);
        }
    }

    public Marker addOverlay(MarkerOptions options) {
        overlays.add(options);
        return new Marker(options.getPosition());
    }

    public void clear() {
        overlays.clear();
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }
}
