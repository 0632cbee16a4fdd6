/*
 * Stand-in for the Baidu map SDK's geocode result (com.baidu.mapapi.search.geocode.GeoCodeResult).
 * The code makes no forward geocode, so the stand-in never gives one.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {

    GeoCodeResult() {
    }
}
