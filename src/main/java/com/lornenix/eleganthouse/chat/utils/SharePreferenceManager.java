/*
 * Each setter writes one key of the private chat_cached_data preferences file through apply, which
 * changes the in-memory values at once and writes to disk in the background. The file is fetched
 * from the application context on every call, so MyApplication.onCreate must have run before any
 * setter is used.
 */
package com.lornenix.eleganthouse.chat.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lornenix.eleganthouse.common.MyApplication;

/**
 * 聊天账号的本地缓存：上次登录的用户名、密码与头像路径
 */
public class SharePreferenceManager {

    private static final String FILE_NAME = "chat_cached_data";
    private static final String CACHED_USERNAME = "cached_username";
    private static final String CACHED_PSW = "cached_psw";
    private static final String CACHED_AVATAR_PATH = "cached_avatar_path";

    private static SharedPreferences prefs() {
        return MyApplication.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setCachedUsername(String username) {
        prefs().edit().putString(CACHED_USERNAME, username).apply();
    }

    public static void setCachedPsw(String psw) {
        prefs().edit().putString(CACHED_PSW, psw).apply();
    }

    /**
     * null removes the cached path.
     */
    public static void setCachedAvatarPath(String path) {
        prefs().edit().putString(CACHED_AVATAR_PATH, path).apply();
    }
}
