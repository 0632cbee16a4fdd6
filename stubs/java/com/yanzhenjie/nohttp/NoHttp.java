// Stand-in for NoHttp 1.1.x (com.yanzhenjie.nohttp.NoHttp): the factory of queues and requests.
// Requests run over java.net.HttpURLConnection on the queue's worker threads; listener calls come on
// the main looper. initialize(Context) is optional here: with it, cached replies are kept under the
// app's cache dir, without it in memory.
package com.yanzhenjie.nohttp;

import android.content.Context;

import com.yanzhenjie.nohttp.download.DownloadQueue;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.RequestQueue;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class NoHttp {

    private static Context sContext;

    private NoHttp() {
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /** The context given to initialize, or null. */
    public static Context getContext() {
        return sContext;
    }

    /** A queue that runs up to threadPoolSize requests at once, in the order they were added. */
    public static RequestQueue newRequestQueue(int threadPoolSize) {
        return new RequestQueue(threadPoolSize);
    }

    /** A queue that runs up to threadPoolSize downloads at once, in the order they were added. */
    public static DownloadQueue newDownloadQueue(int threadPoolSize) {
        return new DownloadQueue(threadPoolSize);
    }

    public static Request<String> createStringRequest(String url, RequestMethod method) {
        return new StringRequest(url, method);
    }
}
