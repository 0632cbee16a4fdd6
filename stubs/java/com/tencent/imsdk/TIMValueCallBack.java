/*
 * Stand-in for Tencent IM's result callback with a value (com.tencent.imsdk.TIMValueCallBack, v3 API).
 */
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {

    void onError(int code, String desc);

    void onSuccess(T t);
}
