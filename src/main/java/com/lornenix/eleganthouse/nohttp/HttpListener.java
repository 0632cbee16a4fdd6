/*
 * Callback contract through which a request reports either its response text or an HttpErrorModel,
 * tagged with its what id.
 */
package com.lornenix.eleganthouse.nohttp;

import com.lornenix.eleganthouse.model.HttpErrorModel;

public interface HttpListener<T> {
    /**
     * 请求成功调用
     */
    void onSucceed(int what, String response);

    /**
     * 请求失败执行
     */
    void onFailed(int what, HttpErrorModel errorModel);


}
