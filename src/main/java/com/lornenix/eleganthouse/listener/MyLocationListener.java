package com.lornenix.eleganthouse.listener;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.entity.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 定位回调：定位成功时保存到 MyApplication，并以构造时给定的标识发出 MessageEvent（数据为 BDLocation）
 */
public class MyLocationListener extends BDAbstractLocationListener {

    /**
     * The receivers switch on it: "location_event" (LocationActivity), "location_construction_event"
     * (ConstructionFragment).
     */
    private String eventFlag;

    public MyLocationListener(String eventFlag) {
        this.eventFlag = eventFlag;
    }

    /**
     * A failed fix (no place) is neither kept nor sent, so the last good fix stays in
     * MyApplication.
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null || location.getLocType() == BDLocation.TypeServerError
                || location.getLocType() == BDLocation.TypeNetWorkException
                || location.getLocType() == BDLocation.TypeCriteriaException) {
            return;
        }
        MyApplication.mBdLocation = location;
        EventBus.getDefault().post(new MessageEvent(eventFlag, location));
    }
}
