/*
 * Stand-in for Baidu location's fix (com.baidu.location.BDLocation). The stand-in's fixes are made
 * by FixSetting from system properties; a failed fix has locType TypeServerError, coordinates
 * Double.MIN_VALUE and no address.
 */
package com.baidu.location;

public class BDLocation {

    /** A fix from the network location server. */
    public static final int TypeNetWorkLocation = 161;
    /** The location server failed; the fix holds no place. */
    public static final int TypeServerError = 167;
    /** No network for the request; the fix holds no place. */
    public static final int TypeNetWorkException = 63;
    /** The request's settings could not be met; the fix holds no place. */
    public static final int TypeCriteriaException = 62;

    int locType = TypeServerError;
    double latitude = Double.MIN_VALUE;
    double longitude = Double.MIN_VALUE;
    String province;
    String city;
    String cityCode;
    String district;
    String street;
    String addrStr;

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
