package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's Marker: a marker added to the map.
 */
public class Marker {
    private LatLng position;

    Marker(LatLng position) {
        this.position = position;
    }
}
