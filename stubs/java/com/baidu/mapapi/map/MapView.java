/*
 * Stand-in for the Baidu map SDK's map view (com.baidu.mapapi.map.MapView). Map tiles need the SDK's
 * native engine and its servers, so this is a plain View that draws nothing; it holds the BaiduMap
 * whose state (location data, map status) the code sets and can read back.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MapView extends View {

    private final BaiduMap mMap = new BaiduMap();

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }
}
