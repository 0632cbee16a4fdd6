/*
 * Stand-in for Tencent IM's result callback without a value (com.tencent.imsdk.TIMCallBack, v3 API).
 */
package com.tencent.imsdk;

public interface TIMCallBack {

    void onError(int code, String desc);

    void onSuccess();
}
