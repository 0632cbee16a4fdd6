/*
 * Stand-in for the Baidu map SDK's geocoder (com.baidu.mapapi.search.geocode.GeoCoder). There is no
 * search server: reverseGeoCode answers through the listener on the main looper with what the
 * stand-in knows of the point. The point of the configured location fix (com.baidu.location.FixSetting)
 * gets that fix's address; any other point gets an address text made from its coordinates. After
 * destroy() the listener is dropped, so answers still on their way reach no one; a listener set
 * afterwards gets the answers of later requests.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.BDLocation;
import com.baidu.location.FixSetting;
import com.baidu.mapapi.model.LatLng;

import java.util.Locale;

public class GeoCoder {

    private OnGetGeoCoderResultListener mListener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    /** Returns false, answering nothing, when the option holds no point. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(addressOf(option.location));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                OnGetGeoCoderResultListener listener = mListener;
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        mListener = null;
    }

    private static String addressOf(LatLng point) {
        BDLocation fix = FixSetting.read();
        if (fix.getLocType() == BDLocation.TypeNetWorkLocation
                && Math.abs(fix.getLatitude() - point.latitude) < 1e-6
                && Math.abs(fix.getLongitude() - point.longitude) < 1e-6) {
            return fix.getAddrStr();
        }
        return String.format(Locale.US, "纬度%.6f 经度%.6f", point.latitude, point.longitude);
    }
}
