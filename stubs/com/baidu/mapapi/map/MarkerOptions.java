package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

/**
 * Stand-in for the Baidu map SDK's MarkerOptions: a marker's position, image(s) and animation.
 */
public class MarkerOptions {

    /** How the marker appears. */
    public enum MarkerAnimateType {
        /**
         * Only none and grow exist in this stub; the Baidu SDK also offers drop and jump.
         */
        none,
        grow
    }

    LatLng position;
    BitmapDescriptor icon;
    ArrayList<BitmapDescriptor> icons;
    int zIndex;
    int period;
    boolean draggable;
    MarkerAnimateType animateType = MarkerAnimateType.none;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
        this.icons = icons;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions animateType(MarkerAnimateType type) {
        animateType = type;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
