/*
 * Lazily created singleton that builds NoHttp requests against baseUrl() and queues them, using a
 * request queue of size 5 for API calls and a download queue of size 3. Every send variant follows
 * one path: create a string request for baseUrl() plus the relative URL, optionally give it a
 * cache key with REQUEST_NETWORK_FAILED_READ_CACHE, attach parameters as fields, a JSON body or
 * file parts, tag it with the activity as cancel sign, and queue it under what with an
 * HttpResponseListener wrapped around the caller's HttpListener. Variants differ in whether they
 * add site_id and in what their cache key contains.
 */
package com.lornenix.eleganthouse.nohttp;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.lornenix.eleganthouse.common.MyApplication;
import com.lornenix.eleganthouse.util.FastJsonUtil;
import com.lornenix.eleganthouse.util.KLog;
import com.lornenix.eleganthouse.util.StringUtil;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.CacheMode;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RequestQueueManage {
    /**
     * Shared by every send method; cancelBySign and cancelAll act on it and not on downloads.
     */
    private RequestQueue mRequestQueue;
    private static RequestQueueManage instance = null; // 没有volatile关键字的话，此处有隐患
    /**
     * Used only by download and the two cancelDownAll methods.
     */
    private DownloadQueue mDownloadQueue;


    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from each creating one.
     */
    public static RequestQueueManage getInstance() {
        if (instance == null) {
            synchronized (RequestQueueManage.class) {
                if (instance == null) {
                    instance = new RequestQueueManage();
                }
            }
        }
        return instance;
    }

    /**
     * The server every request goes to: the system property eleganthouse.api when it is set (a
     * run or a test points it at its own backend), else the production address.
     */
    private static String baseUrl() {
        return System.getProperty("eleganthouse.api", "https://api.example/api/");
    }

    /**
     * Private, so getInstance is the only way to obtain an instance; both queues are created here
     * together with it.
     */
    private RequestQueueManage() {
        mRequestQueue = NoHttp.newRequestQueue(5);
        mDownloadQueue = NoHttp.newDownloadQueue(3);
    }


    /**
     * @param activity    请求activity
     * @param relativeUrl 相对url
     * @param what        请求标识
     * @param listener    回调接口
     * @param canCancel   传给响应监听，未使用
     * @param isLoading   加载数据时候。是否显示加载对话框
     * @param isCacheData 请求时是否缓存
     */
    public <T> void sendGet(Activity activity, String relativeUrl, int what, HttpListener<JSONObject> listener, boolean
            canCancel, boolean isLoading,  boolean isCacheData) {

        // No parameters and no site_id; when caching, the key is only the full URL, e.g. baseUrl()
        // + "home/list".
        Request<String> request = NoHttp.createStringRequest(baseUrl() + relativeUrl, RequestMethod.GET);

        if (isCacheData) {
            request.setCacheKey(baseUrl() + relativeUrl);
            request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        }
        // The activity is the cancel sign, so cancelBySign(activity) drops the requests it queued
        // through this class.
        request.setCancelSign(activity);
        mRequestQueue.add(what, request, new HttpResponseListener<>(activity, request, listener,canCancel,
                isLoading));
    }
    /**
     * @param activity    请求activity
     * @param params      请求参数
     * @param relativeUrl 相对url
     * @param what        请求标识
     * @param listener    回调接口
     * @param canCancel   传给响应监听，未使用
     * @param isLoading   加载数据时候。是否显示加载对话框
     * @param isCacheData  请求时是否缓存
     */
    public <T> void sendGet(Activity activity, Map<String, Object> params, String relativeUrl, int what,
                             HttpListener<JSONObject> listener,
                             boolean canCancel, boolean isLoading, boolean isCacheData) {
        //添加请求参数
        params.put("site_id", MyApplication.getSiteId());
        // This query string is only written to the log below; the request gets its parameters from
        // request.add(params). Values go in unencoded in keySet order, e.g. keys page then size
        // give ?page=1&size=10, with site_id among them since it was just put in.
        StringBuilder patm = new StringBuilder();
        int i = 0;
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (i == 0) {
                patm.append("?");
                patm.append(key);
                patm.append("=");
                patm.append(value);
            } else {
                patm.append("&");
                patm.append(key);
                patm.append("=");
                patm.append(value);
            }
            i++;
        }


        KLog.iTag("params" + StringUtil.toWhat(what), params.toString());
        KLog.iTag("params" + StringUtil.toWhat(what), baseUrl() + relativeUrl + patm.toString());
        Request<String> request = NoHttp.createStringRequest(baseUrl() + relativeUrl,
                RequestMethod.GET);

        // This key includes params.toString(), so each parameter set for the same relativeUrl is
        // cached separately.
        if (isCacheData) {
            // site_id is already in params at this point, so it is part of this key.
            request.setCacheKey(baseUrl() + relativeUrl + params.toString());
            request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        }
        request.add(params);
        request.setCancelSign(activity);
        mRequestQueue.add(what, request, new HttpResponseListener<>(activity, request, listener,canCancel,
                isLoading));
    }
    /**
     * Same steps and same cache key as the parameterless sendGet; no site_id is added.
     */
    public <T> void sendGetCache(Activity activity, String relativeUrl, int what, HttpListener<JSONObject> listener,
                                 boolean
                                 canCancel, boolean isLoading,  boolean isCacheData) {

        Request<String> request = NoHttp.createStringRequest(baseUrl() + relativeUrl, RequestMethod.GET);
        if (isCacheData) {
            request.setCacheKey(baseUrl() + relativeUrl);
            request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        }
        request.setCancelSign(activity);
        mRequestQueue.add(what, request, new HttpResponseListener<>(activity, request, listener,canCancel,
                isLoading));
    }


    /**
     *有缓存功能
     * @param activity    请求activity
     * @param params      请求参数
     * @param relativeUrl 相对url
     * @param what        请求标识
     * @param listener    回调接口
     * @param canCancel   传给响应监听，未使用
     * @param isLoading   加载数据时候。是否显示加载对话框
     * @param isCacheData  请求时是否缓存
     */
    public <T> void sendGetCache(Activity activity, Map<String, Object> params, String relativeUrl, int what,
                            HttpListener<JSONObject> listener,
                            boolean canCancel, boolean isLoading, boolean isCacheData) {

        // Unlike the params overload of sendGet, this one never adds site_id, so the request and
        // its cache key carry only the caller's parameters.
        StringBuilder patm=new StringBuilder();
        int i=0;
        for (String key : params.keySet()) {
            Object value=params.get(key);
            if(i==0){
                patm.append("?");
                patm.append(key);
                patm.append("=");
                patm.append(value);
            }else{
                patm.append("&");
                patm.append(key);
                patm.append("=");
                patm.append(value);
            }
            i++;
        }
        KLog.iTag("params" + StringUtil.toWhat(what), params.toString());
        Request<String> request = NoHttp.createStringRequest(baseUrl() + relativeUrl, RequestMethod.GET);

        if (isCacheData) {
            request.setCacheKey(baseUrl() + relativeUrl + params.toString());
            request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        }
        request.add(params);
        request.setCancelSign(activity);
        mRequestQueue.add(what, request, new HttpResponseListener<>(activity, request, listener,canCancel,
                isLoading));
    }

    /**
     * @param activity    请求activity
     * @param relativeUrl 相对url
     * @param what        请求标识
     * @param listener    回调接口
     * @param canCancel   传给响应监听，未使用
     * @param isLoading   加载数据时候。是否显示加载对话框
     * @param isCacheData 请求时是否缓存
     */
    public <T> void sendPost(Activity activity, String relativeUrl, int what, HttpListener<JSONObject> listener,
                             boolean
            canCancel, boolean isLoading, boolean isCacheData) {
        // Delegates with an empty HashMap, so the body holds only site_id and a cached key is
        // baseUrl() + relativeUrl + "{}", because the key is built before site_id is put in.
        sendPost(activity, new HashMap<>(), relativeUrl,
                what, listener,
                canCancel,
                isLoading,
                isCacheData);
    }

    public <T> void sendPostCaseSetSiteID(Activity activity, String relativeUrl, int what, HttpListener<JSONObject> listener,
                             boolean
                                                 canCancel, boolean isLoading, boolean isCacheData) {
        // Delegates with an empty HashMap, so the request has no parameters at all and a cached
        // key ends in "{}".
        sendPostCaseSetSiteID(activity, new HashMap<>(), relativeUrl,
                what, listener,
                canCancel,
                isLoading,
                isCacheData);
    }

    /**
     * @param activity    请求activity
     * @param params      请求参数
     * @param relativeUrl 相对url
     * @param what        请求标识
     * @param listener    回调接口
     * @param canCancel   传给响应监听，未使用
     * @param isLoading   加载数据时候。是否显示加载对话框
     * @param isCacheData  请求时是否缓存
     */
    public <T> void sendPost(Activity activity, Map<String, Object> params, String relativeUrl, int what,
                             HttpListener<JSONObject> listener,
                             boolean canCancel, boolean isLoading, boolean isCacheData) {

        Request<String> request = NoHttp.createStringRequest(baseUrl() + relativeUrl, RequestMethod
                .POST);
        if (isCacheData) {
            // The key is built before site_id is put into params, so it never contains site_id,
            // unlike the key in sendGet with params.
            request.setCacheKey(baseUrl() + relativeUrl + params.toString());
            request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        }

        //添加请求参数
        params.put("site_id", MyApplication.getSiteId());

        KLog.iTag("url", relativeUrl);
        KLog.iTag("params" + StringUtil.toWhat(what), params.toString());
        // params now holds site_id as well and is sent as ordinary request fields; the caller's
        // map keeps that entry after the call.
        request.add(params);
        request.setCancelSign(activity);
        mRequestQueue.add(what, request, new HttpResponseListener<>(activity, request, listener,canCancel,
                isLoading));
    }
//不添加site_id参数
    public <T> void sendPostCaseSetSiteID(Activity activity, Map<String, Object> params, String relativeUrl, int what,
                             HttpListener<JSONObject> listener,
                             boolean canCancel, boolean isLoading, boolean isCacheData) {

        Request<String> request = NoHttp.createStringRequest(baseUrl() + relativeUrl, RequestMethod
                .POST);
        if (isCacheData) {
            request.setCacheKey(baseUrl() + relativeUrl + params.toString());
            request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        }

        KLog.iTag("url", relativeUrl);
        KLog.iTag("params" + StringUtil.toWhat(what), params.toString());
        request.add(params);
        request.setCancelSign(activity);
        mRequestQueue.add(what, request, new HttpResponseListener<>(activity, request, listener,canCancel,
                isLoading));
    }
    /**
     * 用在post请求，请求url参数为json
     *
     * @param activity    请求activity
     * @param params      请求参数
     * @param relativeUrl 相对url
     * @param what        请求标识
     * @param listener    回调接口
     * @param canCancel   传给响应监听，未使用
     * @param isLoading   加载数据时候。是否显示加载对话框
     * @param isCacheData 请求时是否缓存
     */
    public <T> void sendJson(Activity activity, String params, String relativeUrl, int what, HttpListener<JSONObject> listener,
                             boolean canCancel, boolean isLoading, boolean isCacheData) {
        // params is sent as the body unchanged, so it must already be JSON text; the key appends
        // that raw text, so the same object written with other spacing or key order is cached
        // under a different key.
        Request<String> request = NoHttp.createStringRequest(baseUrl() + relativeUrl,
                RequestMethod.POST);
        if (isCacheData) {
            request.setCacheKey(baseUrl() + relativeUrl + params);
            request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        }

        KLog.iTag("url", relativeUrl);
        KLog.iTag("params" + StringUtil.toWhat(what), params);
        //设置请求参数为json
        request.setDefineRequestBodyForJson(params);
        request.setCancelSign(activity);

        mRequestQueue.add(what, request, new HttpResponseListener<>(activity, request, listener,canCancel,
                isLoading));
    }


    public <T> void sendJson(Activity activity, Map<String, Object> params, String relativeUrl, int what,
                             HttpListener<JSONObject> listener,
                             boolean canCancel, boolean isLoading, boolean isCacheData) {

        Request<String> request = NoHttp.createStringRequest(baseUrl() + relativeUrl, RequestMethod
                .POST);
        if (isCacheData) {
            // The key uses the map's toString rather than the JSON body built below, the same form
            // the form-posting sendPost uses for an equal map and URL; no site_id is added.
            request.setCacheKey(baseUrl() + relativeUrl + params.toString());
            request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        }
        //params 转json
         String json = FastJsonUtil.collectToString(params);

        KLog.iTag("url", relativeUrl);
        KLog.iTag("params" + StringUtil.toWhat(what),  json);
        //设置请求参数为json
        request.setDefineRequestBodyForJson(json);
        request.setCancelSign(activity);

        mRequestQueue.add(what, request, new HttpResponseListener<>(activity,request, listener,canCancel,
                isLoading));
    }

    /**
     * 文件上传带参数
     * File 类型接收
     *
     * @param activity    请求activity
     * @param params      请求参数
     * @param filesL      上传文件（file集合）
     * @param relativeUrl 相对url
     * @param what        请求标识
     * @param listener    回调接口
     * @param canCancel   传给响应监听，未使用
     * @param isLoading   加载数据时候。是否显示加载对话框
     * @param isCacheData 请求时是否缓存
     */
    public <T> void sendPost(Activity activity, Map<String, Object> params, Map<String, File> filesL,
                             String relativeUrl, int what,
                             HttpListener<JSONObject> listener,
                             boolean canCancel, boolean isLoading, boolean isCacheData) {
        // Posts fields and files in one request; site_id is not added.
        Request<String> request = NoHttp.createStringRequest(baseUrl() + relativeUrl, RequestMethod
                .POST);
        if (isCacheData) {
            // Only params feed the key, so uploads of different files with equal params and URL
            // share one cache key.
            request.setCacheKey(baseUrl() + relativeUrl + params.toString());
            request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        }

        request.add(params);
        request.setCancelSign(activity);

        // Each entry becomes one file part named by its key; an empty map leaves a fields-only
        // post.
        for (String k : filesL.keySet()) {
            File f = filesL.get(k);
            request.add(k, new FileBinary(f));
        }

        KLog.iTag("params" + StringUtil.toWhat(what), params.toString());

        mRequestQueue.add(what, request, new HttpResponseListener<>(activity, request, listener,canCancel,
                isLoading));
    }


    /**
     * Same as the file-map sendPost, except that files arrive as path strings and all go under the
     * one field name key.
     */
    public <T> void sendPostFileList(Activity activity, Map<String, Object> params, String key,
                                     ArrayList<String> filesL,
                                     String relativeUrl, int what,
                                     HttpListener<JSONObject> listener,
                                     boolean canCancel, boolean isLoading, boolean isCacheData) {

        Request<String> request = NoHttp.createStringRequest(baseUrl() + relativeUrl, RequestMethod
                .POST);
        if (isCacheData) {
            request.setCacheKey(baseUrl() + relativeUrl + params.toString());
            request.setCacheMode(CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE);
        }

        request.add(params);
        request.setCancelSign(activity);

        // Each path is wrapped in a File, and the whole list is added under key in one call, so
        // several files share that field name.
        ArrayList<Binary> pics = new ArrayList<>();
        for (String k : filesL) {
            File f = new File(k);
            pics.add(new FileBinary(f));
        }
        //多个文件使用同一字段上传
        request.add(key, pics);

        KLog.iTag("params" + StringUtil.toWhat(what), params.toString());

        mRequestQueue.add(what, request, new HttpResponseListener<>(activity, request, listener,canCancel,
                isLoading));
    }

    /**
     * Passes straight to the download queue with no base URL, cache key, cancel sign, HUD or
     * HttpResponseListener, so downloadListener receives NoHttp's download events directly.
     */
    public void download(int what, DownloadRequest request, DownloadListener downloadListener) {

        mDownloadQueue.add(what, request, downloadListener);
    }

    /**
     * Cancel the request for sign.
     *
     * @param sign sign.
     */
    public void cancelBySign(Object sign) {
        // Any exception from cancelling is swallowed and the method just returns.
        try {
            mRequestQueue.cancelBySign(sign);

        } catch (Exception e) {
            return;
        }
    }

    /**
     * Cancel all requests in the queue.
     */
    public void cancelAll() {
        // Affects only the request queue; downloads keep running.
        mRequestQueue.cancelAll();
    }

    public void cancelDownAll(Object sign) {
        // download() sets no sign, so only signs the caller put on its DownloadRequest can match.
        mDownloadQueue.cancelBySign(sign);
    }
    public void cancelDownAll() {
        // Cancels every queued download and leaves the request queue untouched.
        mDownloadQueue.cancelAll();
    }
}
