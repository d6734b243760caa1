package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * Stand-in for the Baidu map SDK's PoiInfo: a place found by a search.
 */
public class PoiInfo {
    public String name;
    public String address;
    public LatLng location;
}
