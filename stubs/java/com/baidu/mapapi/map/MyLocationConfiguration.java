/*
 * Stand-in for the Baidu map SDK's location-layer style (com.baidu.mapapi.map.MyLocationConfiguration).
 * The stand-in draws no location layer, so the style is only taken.
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
    }
}
