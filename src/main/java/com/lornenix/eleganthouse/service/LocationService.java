/*
 * Wraps one Baidu location client together with a GeoCoder. The constructor applies the default
 * option before anything else, so a service works without calling setLocationOption. Callers
 * register their BDAbstractLocationListener instances and then call start() and stop(); fixes
 * reach whichever listeners are registered at that time.
 */
package com.lornenix.eleganthouse.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.geocode.GeoCoder;

/**
 * 定位服务：包装百度定位客户端，并带一个地理编码检索对象（反查地址用）
 */
public class LocationService {

    private LocationClient client;
    private LocationClientOption mDefaultOption;
    /**
     * 地理编码检索；MyApplication 中的实例由各页面共用
     */
    public GeoCoder mSearch;

    public LocationService(Context context) {
        client = new LocationClient(context);
        client.setLocOption(getDefaultLocationClientOption());
        // One GeoCoder is created for each service, next to its client.
        mSearch = GeoCoder.newInstance();
    }

    /**
     * A null listener is ignored silently rather than passed to the client.
     */
    public void registerListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.registerLocationListener(listener);
        }
    }

    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * A null option leaves the current one in place.
     */
    public void setLocationOption(LocationClientOption option) {
        if (option != null) {
            client.setLocOption(option);
        }
    }

    /**
     * 默认定位参数：高精度、百度经纬度坐标、单次定位、需要地址
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // The option is built on the first call and cached, so each later call returns that same
        // object.
        if (mDefaultOption == null) {
            mDefaultOption = new LocationClientOption();
            mDefaultOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            mDefaultOption.setCoorType("bd09ll");
            mDefaultOption.setScanSpan(0);
            mDefaultOption.setIsNeedAddress(true);
            mDefaultOption.setOpenGps(true);
        }
        return mDefaultOption;
    }

    /**
     * 当前使用的定位参数
     */
    public LocationClientOption getOption() {
        // This reads from the client, so after setLocationOption it returns the replacement rather
        // than the default.
        return client.getLocOption();
    }

    public void start() {
        client.start();
    }

    public void stop() {
        client.stop();
    }
}
