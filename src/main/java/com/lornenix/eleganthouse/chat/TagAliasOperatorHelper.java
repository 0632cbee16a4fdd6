/*
 * Logs the result of a push alias operation under the JPush tag and changes nothing else. Callers
 * reach its one shared instance through getInstance.
 */
package com.lornenix.eleganthouse.chat;

import android.content.Context;

import cn.jpush.android.api.JPushMessage;

import com.lornenix.eleganthouse.util.KLog;

/**
 * 推送别名设置结果的处理：只记录日志
 */
public class TagAliasOperatorHelper {

    private static final String TAG = "JPush";

    private static TagAliasOperatorHelper mInstance;

    private TagAliasOperatorHelper() {
    }

    /**
     * Synchronized so that two threads calling at once cannot both see null and build two
     * instances. The instance is created on the first call.
     */
    public static synchronized TagAliasOperatorHelper getInstance() {
        if (mInstance == null) {
            mInstance = new TagAliasOperatorHelper();
        }
        return mInstance;
    }

    /**
     * Error code 0 means the alias was set.
     */
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        if (jPushMessage.getErrorCode() == 0) {
            KLog.iTag(TAG, "alias set: " + jPushMessage.getAlias() + ", sequence " + jPushMessage.getSequence());
        } else {
            KLog.iTag(TAG, "alias failed, errorCode " + jPushMessage.getErrorCode() + ": " + jPushMessage);
        }
    }
}
