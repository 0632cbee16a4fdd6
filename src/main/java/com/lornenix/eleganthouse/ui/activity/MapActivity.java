/*
 * Shows a Baidu map centred at zoom 18 on a latitude and longitude passed as strings in the
 * starting intent's extras under "lat" and "long". The point is drawn as the my-location marker
 * with a custom icon and a green accuracy circle. The map view's resume, pause and destroy calls
 * are passed on from the activity's lifecycle.
 */
package com.lornenix.eleganthouse.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.ui.base.BaseActivity;

/**
 * 地图
 */
public class MapActivity extends BaseActivity {


    MapView mMapView;

    BaiduMap mBaiduMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        findByTitle("详情");

        initMap();
    }

    private void initMap(){
        // Both extras must be present and parse as decimal numbers. parseDouble throws on null or
        // malformed text: "31.2" parses, "" does not.
        double lati = Double.parseDouble(getIntent().getExtras().getString("lat"));//纬度
        double longi = Double.parseDouble(getIntent().getExtras().getString("long"));//经度
        mBaiduMap = mMapView.getMap();
        // Turns on the my-location layer that the location data and configuration below draw into.
        mBaiduMap.setMyLocationEnabled(true);
        // Accuracy 100 sets the size of the accuracy circle; direction 0 is the marker's heading.
        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(100)
                .direction(0)
                .latitude(lati)
                .longitude(longi)
                .build();

        mBaiduMap.setMyLocationData(locData);

        // NORMAL mode does not move the camera, so the map status below does the centring. The two
        // colours are the accuracy circle's translucent fill and its stroke.
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true,
                BitmapDescriptorFactory.fromResource(R.drawable.ic_location), Color.parseColor("#3246A638"), Color.parseColor("#46A638"));

        mBaiduMap.setMyLocationConfiguration(config);

        // The status is applied at once through setMapStatus, not animated.
        MapStatus status = new MapStatus.Builder().target(new LatLng(lati, longi)).zoom(18).build();
        mMapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(status));
    }

    public void onClick(View view) {
        // 操作点击事件
        if(view.getId()== R.id.igv_back){
            finish();
        }
    }

    @Override
    public void onLoadComplete(Object object) {

    }

    @Override
    public void onLoadComplete(int type, Object object) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }
}
