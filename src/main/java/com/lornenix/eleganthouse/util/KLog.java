/*
 * Sends messages to android.util.Log under the tag "KLog", or under the caller's own tag for the
 * two-argument iTag. Messages go out at info level, except dTag, which logs at debug;
 * String.valueOf turns a null message into the text "null".
 */
package com.lornenix.eleganthouse.util;

import android.util.Log;

/**
 * 日志输出
 */
public class KLog {

    private static final String TAG = "KLog";

    public static void a(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void dTag(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void iTag(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void iTag(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
