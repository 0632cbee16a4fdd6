package com.lornenix.eleganthouse.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备与应用信息、拨号、尺寸换算
 */
public class AndroidUtils {

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Layouts are written in pixels of the screen itself (ScreenAdapterTools leaves sizes as they
     * are), so a design pixel is a screen pixel.
     */
    public static int adjustPixel(Context context, float px) {
        return (int) px;
    }

    public static int intGetStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * The system page of this app's details, where permissions can be granted.
     */
    public static Intent getAppDetailSettingIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    public static String getVersionName(Context context) {
        return (String) getCurrentVersion(context).get("versionName");
    }

    /**
     * versionCode (int) and versionName (String) of the installed app.
     */
    public static Map<String, Object> getCurrentVersion(Context context) {
        Map<String, Object> map = new HashMap<>();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            map.put("versionCode", info.versionCode);
            map.put("versionName", info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            map.put("versionCode", 0);
            map.put("versionName", "");
        }
        return map;
    }
}
