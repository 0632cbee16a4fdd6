/*
 * Stand-in for the Baidu map SDK's map controller (com.baidu.mapapi.map.BaiduMap). It keeps what the
 * code sets: the location data and the map status (centre and zoom) are readable through
 * getLocationData() and getMapStatus(). Nothing is drawn.
 */
package com.baidu.mapapi.map;

public class BaiduMap {

    private MyLocationData mLocationData;
    private MapStatus mMapStatus = new MapStatus.Builder().build();

    BaiduMap() {
    }

    /** Kept for the call: the stand-in draws no location layer. */
    public void setMyLocationEnabled(boolean enabled) {
    }

    /** Kept for the call: the stand-in draws no location layer. */
    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
        mLocationData = data;
    }

    public MyLocationData getLocationData() {
        return mLocationData;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mMapStatus = update.mapStatus;
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }
}
