/*
 * Holds a located position as coordinates, province, city, district and a combined address string.
 * These can be filled from either an Android Address or a Baidu address detail bean. Both fill
 * methods skip null input, turn null parts into empty strings, join the parts with no separator
 * into addrStr, and mirror the results into a new LocAddress. The plain setters change only the
 * field they name, so after using them the top-level fields and the nested LocAddress can
 * disagree.
 */
package reny.entity.other;

import android.location.Address;

import java.io.Serializable;

import reny.entity.response.BaiduApiAddress;

public final class BDLocation implements Serializable {
    /**
     * Each fill call replaces this with a new instance instead of updating the old one, so a
     * LocAddress reference taken earlier keeps the old values.
     */
    public static final class LocAddress implements Serializable {
        public String address;
        public String province;
        public String city;
        public String district;
    }

    /**
     * Neither fill method touches the coordinates; only setLongitude and setLatitude change them.
     */
    public double longitude;
    public double latitude;
    public String addrStr;
    public LocAddress address;
    public String province;
    public String city;
    public String district;

    public final double getLongitude() {
        return longitude;
    }

    public final void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public final double getLatitude() {
        return latitude;
    }

    public final void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public final String getAddrStr() {
        return addrStr;
    }

    public final void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    public final LocAddress getAddress() {
        return address;
    }

    public final void setAddress(LocAddress address) {
        this.address = address;
    }

    public final String getProvince() {
        return province;
    }

    public final void setProvince(String province) {
        this.province = province;
    }

    public final String getCity() {
        return city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getDistrict() {
        return district;
    }

    public final void setDistrict(String district) {
        this.district = district;
    }

    /**
     * Maps the admin area, locality and sub-locality to province, city and district. A null
     * address leaves every field as it was. For example, admin area "P", a null locality and
     * sub-locality "D" give addrStr "PD", city "" and district "D".
     */
    public final void setLogAddress(Address address) {
        if (address != null) {
            this.addrStr =
                "" + orEmpty(address.getAdminArea()) + orEmpty(address.getLocality()) + orEmpty(address.getSubLocality());
            this.province = orEmpty(address.getAdminArea());
            this.city = orEmpty(address.getLocality());
            this.district = orEmpty(address.getSubLocality());
            this.address = new LocAddress();
            this.address.address = this.addrStr;
            this.address.province = this.province;
            this.address.city = this.city;
            this.address.district = this.district;
        }
    }

    /**
     * Works like setLogAddress, but the street is appended only to addrStr and has no field of its
     * own. So province "P", city "C", district "D" and street "S" give addrStr "PCDS" while
     * district stays "D".
     */
    public final void setAddressDetailBean(BaiduApiAddress.ContentBean.AddressDetailBean addressDetail) {
        if (addressDetail != null) {
            this.addrStr =
                "" + orEmpty(addressDetail.getProvince()) + orEmpty(addressDetail.getCity()) + orEmpty(addressDetail.getDistrict())
                    + orEmpty(addressDetail.getStreet());
            this.province = orEmpty(addressDetail.getProvince());
            this.city = orEmpty(addressDetail.getCity());
            this.district = orEmpty(addressDetail.getDistrict());

            this.address = new LocAddress();
            this.address.address = this.addrStr;
            this.address.province = this.province;
            this.address.city = this.city;
            this.address.district = this.district;
        }
    }

    /**
     * Turning null into "" keeps the text "null" out of the concatenations and means no part is
     * null after a fill.
     */
    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

}
