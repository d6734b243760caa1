/*
 * Holds a place picked on the map so it can travel through an Intent as a Parcelable.
 * writeToParcel writes the fields in one order and the Parcel constructor reads them back in that
 * same order. The fields are public and can also be set one at a time through the setters.
 */
package com.ralvavo.tdw.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.mapapi.model.LatLng;

/**
 * A place picked on the map (MapActivity's result "result"): its address and coordinates, and the
 * province, city and district around it.
 */
public class LocationCityDetailInfo implements Parcelable {
    public String province;
    public String city;
    public String district;
    public String address;
    public LatLng latLng;

    public LocationCityDetailInfo() {
    }

    /**
     * The read order must match writeToParcel exactly: province, city, district, address, then
     * latLng; a change on one side needs the same change on the other.
     */
    protected LocationCityDetailInfo(Parcel in) {
        province = in.readString();
        city = in.readString();
        district = in.readString();
        address = in.readString();
        // LatLng's class loader is needed to rebuild the nested Parcelable.
        latLng = in.readParcelable(LatLng.class.getClassLoader());
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to size arrays of them.
     */
    public static final Creator<LocationCityDetailInfo> CREATOR = new Creator<LocationCityDetailInfo>() {
        @Override
        public LocationCityDetailInfo createFromParcel(Parcel in) {
            return new LocationCityDetailInfo(in);
        }

        @Override
        public LocationCityDetailInfo[] newArray(int size) {
            return new LocationCityDetailInfo[size];
        }
    };

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(address);
        // The flags are passed on to the nested LatLng.
        dest.writeParcelable(latLng, flags);
    }

    @Override
    public int describeContents() {
        // 0: the object holds no file descriptors.
        return 0;
    }
}
