/*
 * Turns NoHttp's string-response events into HttpListener calls for one request, optionally
 * bracketing it with a loading HUD. On success it cuts the JSON object out of the response text,
 * reads the envelope's status, msg and data, and routes by status: 1 goes to onSucceed with the
 * object text, 4000 produces no callback, and anything else goes to onFailed with an
 * HttpErrorModel. Transport failures arrive in onFailed here, which maps the exception type to a
 * localized message, shows a toast for some types, and reports status 0.
 */
package com.lornenix.eleganthouse.nohttp;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.R;
import com.lornenix.eleganthouse.model.HttpErrorModel;
import com.lornenix.eleganthouse.ui.widget.ToastUtil;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.ProgressHud;
import com.lornenix.eleganthouse.util.StringUtil;
import com.lornenix.eleganthouse.util.UnicodeUtil;
import com.yanzhenjie.nohttp.error.NetworkError;
import com.yanzhenjie.nohttp.error.NotFoundCacheError;
import com.yanzhenjie.nohttp.error.TimeoutError;
import com.yanzhenjie.nohttp.error.URLError;
import com.yanzhenjie.nohttp.error.UnKnownHostError;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.Map;

public class HttpResponseListener<T> implements OnResponseListener<String> {
    /**
     * 请求
     */
    private Request<?> mRequest;
    /**
     * 结果回调
     */
    private HttpListener<JSONObject> callback;

    /**
     * 加载数据时候。是否显示加载对话框
     */
    private boolean isLoading;

    /**
     * Activity used to show the HUD, resolve error strings and show toasts.
     */
    private Activity mContext;

    /**
     * @param context   请求activity
     * @param request   请求
     * @param callback  结果回调
     * @param canCancel 未使用
     * @param isLoading 加载数据时候。是否显示加载对话框
     */
    public HttpResponseListener(Activity context, Request<?> request, HttpListener<JSONObject> callback, boolean
                                        canCancel, boolean isLoading) {
        this.mContext = context;
        this.mRequest = request;
        this.callback = callback;
        this.isLoading = isLoading;
    }


    /**
     * 开始
     *
     * @param what what.
     */
    @Override
    public void onStart(int what) {
        if (isLoading){
            ProgressHud.showLoading(mContext);
        }
    }

    /**
     * 结束
     *
     * @param what what.
     */
    @Override
    public void onFinish(int what) {
        // Dismisses whether or not isLoading was set, even when onStart showed nothing.
        ProgressHud.dismissLoading();
    }

    /**
     * 成功
     *
     * @param what     what.
     * @param response response.
     */
    @Override
    public void onSucceed(int what, Response<String> response) {
        String json = response.get();
        //转中文

        json = UnicodeUtil.unicodeToStr(json);
        KLog.iTag("onSucceed" + StringUtil.toWhat(what), json);

        String data = "";
        String body;
        try {
            // Keeps the text from the first '{' to the last '}' inclusive, e.g. x{"status":1}y
            // becomes {"status":1}; with no '{' at all indexOf gives -1 and substring throws,
            // which the catch turns into a status-0 failure.
            body = json.substring(json.indexOf("{"), json.lastIndexOf("}") + 1);
        } catch (Exception e) {
            // Reports status 0 with a generic message, once, and stops there.
            HttpErrorModel errorModel = new HttpErrorModel();
            errorModel.setStatus(0);
            errorModel.setMsg("接口数据异常");
            errorModel.setData(data);
            callback.onFailed(what, errorModel);
            return;
        }
        int status = -1;
        String msg = "";
        try {

            // Parses the raw response rather than the Unicode-converted json, so the status fields
            // and body come from different strings.
            Map mapTypes = JSON.parseObject(response.get());
            // The three reads share one try, so a missing key stops the rest: {"status":1} with no
            // msg leaves status 1, msg and data empty, and still counts as success.
            status = Integer.parseInt(mapTypes.get("status").toString());
            msg= mapTypes.get("msg").toString();
            data= mapTypes.get("data").toString();
        } catch (Exception e) {
        }
        // status is still -1 when parsing failed or status was absent, which falls to default and
        // reports status -1.
        switch (status) {
            case 1://请求成功

                // Hands over the extracted object text, not the data field.
                callback.onSucceed(what, body);
                break;
            case 0://请求失败
                HttpErrorModel httpErrorModel = new HttpErrorModel();
                httpErrorModel.setStatus(status);
                httpErrorModel.setMsg(msg);
                httpErrorModel.setData(data);
                callback.onFailed(what, httpErrorModel);
                break;
            // Ends the request with no listener call at all, neither success nor failure.
            case 4000://不回调
                break;
            default://其余失败
                HttpErrorModel otherErrorModel = new HttpErrorModel();
                otherErrorModel.setStatus(status);
                otherErrorModel.setMsg(msg);
                otherErrorModel.setData(data);
                callback.onFailed(what, otherErrorModel);
                break;
        }
    }

    /**
     * 失败
     *
     * @param what      what.
     * @param response response.
     */
    @Override
    public void onFailed(int what, Response<String> response) {
        HttpErrorModel errorModel = new HttpErrorModel();
        // Every transport failure reports status 0, and data "onFailed" separates it from a server
        // status-0 reply, whose data is the envelope's data field.
        errorModel.setStatus(0);
        errorModel.setData("onFailed");
        Exception exception = response.getException();
        if (exception instanceof NetworkError) {
            errorModel.setMsg(mContext.getResources().getString(R.string.error_please_check_network));
            // Only this branch and the final else show a toast; timeout, unknown-host and URL
            // errors reach only the callback.
            ToastUtil.show(mContext,R.string.error_please_check_network);
        }else if (exception instanceof TimeoutError) {
            errorModel.setMsg(mContext.getResources().getString(R.string.error_timeout));
        }  else if (exception instanceof UnKnownHostError) {
            errorModel.setMsg(mContext.getResources().getString(R.string.error_not_found_server));
        } else if (exception instanceof URLError) {
            errorModel.setMsg(mContext.getResources().getString(R.string.error_url_error));
        } else if (exception instanceof NotFoundCacheError) {
            // 这个异常只会在仅仅查找缓存时候出现，如果我们允许缓存为null的时候就不用处理了。

        } else {
            errorModel.setMsg(mContext.getResources().getString(R.string.error_unknow));
            ToastUtil.show(mContext,R.string.error_unknow);
        }
        KLog.iTag("onFailed" + StringUtil.toWhat(what), "错误：" +exception.getMessage());
        // NotFoundCacheError arrives here with msg never set; on this path a null callback is
        // skipped.
        if (callback!=null)
            callback.onFailed(what, errorModel);
    }

}
