/*
 * Stand-in for JMessage's client (cn.jpush.im.android.api.JMessageClient). There is no chat server:
 * login with a non-empty user name and password succeeds (responseCode 0) and makes that user the
 * current user, kept in memory until logout; an empty one fails with responseCode 871301. The
 * callback comes on the main looper. The current user has no avatar file; the app key is the
 * manifest meta-data JPUSH_APPKEY when init was given a context that has it, otherwise "".
 */
package cn.jpush.im.android.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;

import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {

    private static String sAppKey = "";
    private static UserInfo sMyInfo;

    public static void init(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.getString("JPUSH_APPKEY") != null) {
                sAppKey = metaData.getString("JPUSH_APPKEY");
            }
        } catch (PackageManager.NameNotFoundException e) {
            sAppKey = "";
        }
    }

    public static void login(final String userName, String password, final BasicCallback callback) {
        final boolean ok = !TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    sMyInfo = new MyInfo(userName, sAppKey);
                    callback.gotResult(0, "Success");
                } else {
                    callback.gotResult(871301, "Invalid parameters: user name and password must not be empty");
                }
            }
        });
    }

    public static void logout() {
        sMyInfo = null;
    }

    /** The user logged in, or null after logout or before any login. */
    public static UserInfo getMyInfo() {
        return sMyInfo;
    }

    private static final class MyInfo extends UserInfo {

        private final String mUserName;
        private final String mAppKey;

        MyInfo(String userName, String appKey) {
            mUserName = userName;
            mAppKey = appKey;
        }

        @Override
        public String getUserName() {
            return mUserName;
        }

        @Override
        public String getAppKey() {
            return mAppKey;
        }

        @Override
        public File getAvatarFile() {
            return null;
        }
    }
}
