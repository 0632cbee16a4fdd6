/*
 * Stand-in for Baidu location's listener (com.baidu.location.BDAbstractLocationListener), registered
 * on a LocationClient to receive its fixes on the main looper.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
