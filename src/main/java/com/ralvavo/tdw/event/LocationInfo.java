/*
 * Keeps the latest location fix as one lazily created, process-wide instance. setLocation copies
 * the fix's coordinates and address string into fields that the getters return. Until a non-null
 * fix arrives, getLatLng returns a 0,0 point and the other getters return null.
 */
package com.ralvavo.tdw.event;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;

/**
 * 当前定位信息：保存最近一次的定位结果、经纬度和地址
 */
public class LocationInfo {

    private BDLocation location;
    private LatLng latLng = new LatLng(0, 0);
    private String addStr;

    /** 单例模式 **/
    private LocationInfo(){}
    public static LocationInfo getInstance() {
        return Holder.instance;
    }
    private static class Holder {
        private static final LocationInfo instance = new LocationInfo();
    }


    public void setLocation(BDLocation location) {
        // A null fix is ignored, so the values from the previous fix stay in place.
        if (location == null) {
            return;
        }
        this.location = location;
        latLng = null;
        latLng = new LatLng(location.getLatitude(), location.getLongitude());
        addStr = location.getAddrStr();
    }

    public BDLocation getLocation() {
        return location;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getAddStr() {
        return addStr;
    }

}
