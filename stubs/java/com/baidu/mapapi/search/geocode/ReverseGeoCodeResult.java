/*
 * Stand-in for the Baidu map SDK's reverse geocode result
 * (com.baidu.mapapi.search.geocode.ReverseGeoCodeResult): the address of a point.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class ReverseGeoCodeResult extends SearchResult {

    private final String mAddress;

    ReverseGeoCodeResult(String address) {
        mAddress = address;
    }

    public String getAddress() {
        return mAddress;
    }
}
