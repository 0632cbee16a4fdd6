package com.lornenix.eleganthouse.common;

import android.app.Application;
import android.content.Context;

import com.baidu.location.BDLocation;
import com.lornenix.eleganthouse.service.LocationService;
import com.lornenix.eleganthouse.util.PreferencesUtil;
import com.yanzhenjie.nohttp.NoHttp;

/**
 * 应用入口：保存全局上下文、当前站点与底部选中的标签
 */
public class MyApplication extends Application {

    private static Context mContext;
    /**
     * The site every request carries as site_id; kept in preferences so a restart keeps the
     * city the user chose.
     */
    private static String mSiteId;
    private static String mSiteName;
    /**
     * The bottom tab MainActivity shows when it comes back to the front.
     */
    private static int mCurTabIndex = 0;
    /**
     * The last good location fix, kept by MyLocationListener; null until one arrives.
     */
    public static BDLocation mBdLocation;
    /**
     * The location service the screens share; its mSearch reverse-geocodes their addresses.
     */
    public LocationService locationService;

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = getApplicationContext();
        NoHttp.initialize(this);
        mSiteId = (String) PreferencesUtil.get(mContext, Constants.PreferencesUtilKey.SITE_ID, "1");
        mSiteName = (String) PreferencesUtil.get(mContext, Constants.PreferencesUtilKey.SITE_NAME, "上海");
        locationService = new LocationService(mContext);
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * The login token, read fresh each time so a login or logout takes effect at once.
     */
    public static String getUserAuth() {
        return (String) PreferencesUtil.get(mContext, Constants.PreferencesUtilKey.USER_AUTH, "");
    }

    public static String getSiteId() {
        return mSiteId;
    }

    public static void setSiteId(String siteId) {
        mSiteId = siteId;
        PreferencesUtil.put(mContext, Constants.PreferencesUtilKey.SITE_ID, siteId);
    }

    public static String getSiteName() {
        return mSiteName;
    }

    public static void setSiteName(String siteName) {
        mSiteName = siteName;
        PreferencesUtil.put(mContext, Constants.PreferencesUtilKey.SITE_NAME, siteName);
    }

    public static BDLocation getBdLocation() {
        return mBdLocation;
    }

    public static int getCurTabIndex() {
        return mCurTabIndex;
    }

    public static void setCurTabIndex(int curTabIndex) {
        mCurTabIndex = curTabIndex;
    }
}
